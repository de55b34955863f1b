/*
 * Callback that receives a LikesBottomSheet2 instance once it is ready.
 */
package app.sheets;

public interface FragmentCallback {
    void onFragmentReady(LikesBottomSheet2 likesBottomSheet2);
}
