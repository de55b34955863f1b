/*
 * Component-side hook that SessionBottomSheetBase calls with itself as a LikesBottomSheet.
 */
package app.sheets;

public interface ResponseListener {
    void onResult(LikesBottomSheet likesBottomSheet);
}
