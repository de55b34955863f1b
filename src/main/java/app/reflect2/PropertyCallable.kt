package app.reflect2

/**
 * The callable's result type is fixed to Unit whatever V is.
 */
interface PropertyCallable<out V> : SuspendableCallable<Unit> {

}
