/*
 * Callback interface whose one method receives a WeldeTecEditProfileFragment.
 */
package app.weldetec;

public interface HandlerCallback {
    void handle(WeldeTecEditProfileFragment fragment);
}
