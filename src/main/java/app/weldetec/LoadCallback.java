/*
 * Callback interface whose one method receives a WeldeTecProductVideosFragment.
 */
package app.weldetec;

public interface LoadCallback {
    void onLoad(WeldeTecProductVideosFragment fragment);
}
