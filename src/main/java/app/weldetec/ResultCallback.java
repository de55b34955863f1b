/*
 * Callback interface whose one method receives an ExhibitorProductAndServiceFragment.
 */
package app.weldetec;

public interface ResultCallback {
    void onResult(ExhibitorProductAndServiceFragment fragment);
}
