/*
 * Adapts a fragment's tracking update into a plain no-argument function value.
 */
package giphy.tracking

internal class UpdateTrackingFunction(private val fragment: ContestFeedFragment) : () -> Unit {
  override fun invoke() {
    fragment.updateTracking()
  }

}
