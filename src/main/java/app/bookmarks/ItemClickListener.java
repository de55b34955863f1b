package app.bookmarks;

/**
 * Injects the members of a {@link PersonalInfoFragment}; HiltFragmentG casts its component to
 * this type on the first attach.
 */
public interface ItemClickListener {
    void inject(PersonalInfoFragment fragment);
}
