/*
 * Callback interface whose one method receives an ExhibitorSocialLinksFragment.
 */
package app.weldetec;

public interface UpdateCallback {
    void onUpdate(ExhibitorSocialLinksFragment fragment);
}
