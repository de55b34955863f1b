/*
 * Sentinel meaning "not computed yet". It differs from null, so a null result can still be cached.
 */
package core.types

internal object UninitializedMarker
