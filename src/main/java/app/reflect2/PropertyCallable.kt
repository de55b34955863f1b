package app.reflect2

import di.i_2

/**
 * The callable's result type is fixed to i_2 whatever V is.
 */
interface PropertyCallable<out V> : SuspendableCallable<i_2> {

}
