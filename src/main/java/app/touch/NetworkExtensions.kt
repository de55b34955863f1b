package app.touch

import android.content.Context

/**
 * Whether the device is online, as the booth screens ask it of their context
 * (`requireContext().isNetworkAvailable()`). Written from those callers; it is
 * NetworkUtils.isNetworkConnected.
 */
fun Context.isNetworkAvailable(): Boolean = NetworkUtils.isNetworkConnected(this)
