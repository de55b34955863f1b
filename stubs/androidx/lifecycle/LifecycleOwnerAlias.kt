/*
 * Stand-in for androidx.lifecycle.LifecycleOwner under the name the app's build gave it, n_2: a
 * type alias, so that the screens' view lifecycle owners are passed where the app's code names
 * n_2.
 */
package androidx.lifecycle

typealias n_2 = LifecycleOwner
