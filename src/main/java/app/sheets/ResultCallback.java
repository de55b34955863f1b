/*
 * Callback that receives an EditCoverImageSheet through onResult.
 */
package app.sheets;

public interface ResultCallback {
  void onResult(EditCoverImageSheet result);
}
