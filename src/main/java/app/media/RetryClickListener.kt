/*
 * Runs the owning view holder's retry callback on click and ignores the state.
 */
package app.media

import android.view.View

class RetryClickListener(
	val owner: NetworkStateViewHolder,
	state: NetworkState
) : View.OnClickListener {
	override fun onClick(v: View?) {
		owner.retryCallback.invoke()
	}

}
