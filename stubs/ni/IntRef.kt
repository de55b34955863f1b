/**
 * Stand-in for `ni.o_2`, Kotlin's `kotlin.jvm.internal.Ref.IntRef` under its shrunk name (a
 * mutable Int a lambda or listener shares with its creator; the feed detail screen's layout and
 * scroll listeners share the toolbar height in one).
 */
package ni

typealias o_2 = kotlin.jvm.internal.Ref.IntRef
