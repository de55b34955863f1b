/*
 * Describes a pagination load state as a status plus an optional message, with equality based on
 * those two fields only.
 */
package app.media

import com.giphy.sdk.ui.pagination.Status

class NetworkState(
	val status: Status?,
	val message: String? = null
) {

	/**
	 * Not part of equals or hashCode, so two states that differ only in retry action compare
	 * equal.
	 */
	var retryAction: Function0<Unit>? = null

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is NetworkState) return false
		return status == other.status && message == other.message
	}

	override fun hashCode(): Int {
		var result = status.hashCode()
		result = 31 * result + (message?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String {
		return "NetworkState(status=$status, msg=$message)"
	}

	companion object {
		val SUCCESS = NetworkState(Status.SUCCESS, null)
		val SUCCESS_INITIAL = NetworkState(Status.SUCCESS_INITIAL, null)
		val RUNNING = NetworkState(Status.RUNNING, null)
		val RUNNING_INITIAL = NetworkState(Status.RUNNING_INITIAL, null)
	}

}
