package app.feeds2;

/**
 * Injector of the feed tab's fragment: its base (DelayedSessionLoad) casts the fragment component
 * to it and injects the fragment when first attached.
 */
public interface FeedsInjector {
    void inject(FeedsFragment feedsFragment);
}
