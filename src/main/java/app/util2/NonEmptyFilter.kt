/*
 * Predicate function object that is true only for non-empty strings.
 */
package app.util2

object NonEmptyFilter : Function1<String, Boolean> {
    override fun invoke(it: String): Boolean {
        return it.isNotEmpty()
    }
}
