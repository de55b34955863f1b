/*
 * Callback interface whose one method receives a WeldeTecFragment.
 */
package app.weldetec;

public interface InitCallback {
    void onInit(WeldeTecFragment fragment);
}
