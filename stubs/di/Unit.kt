/*
 * Stand-in for Kotlin's Unit under the name the app's build gave it, i_2 (a type alias).
 */
package di

typealias i_2 = kotlin.Unit
