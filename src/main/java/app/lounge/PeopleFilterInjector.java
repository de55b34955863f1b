package app.lounge;

/**
 * Injects the people filter page; its base casts the fragment component to this.
 */
public interface PeopleFilterInjector {
    void inject(PeopleFilterFragment fragment);
}
