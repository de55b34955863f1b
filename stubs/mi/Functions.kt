/*
 * Stand-ins for Kotlin's function types (kotlin.jvm.functions) under the names the app's build
 * gave them: a_2 is Function0 and l_2 Function1 (type aliases).
 */
package mi

/** kotlin.jvm.functions.Function0 */
typealias a_2<R> = kotlin.jvm.functions.Function0<R>

/** kotlin.jvm.functions.Function1 */
typealias l_2<P1, R> = kotlin.jvm.functions.Function1<P1, R>
