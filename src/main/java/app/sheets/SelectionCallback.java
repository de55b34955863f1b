/*
 * Callback that receives a FeedMoreBottomSheet through onSelected.
 */
package app.sheets;

public interface SelectionCallback {
   void onSelected(FeedMoreBottomSheet sheet);
}
