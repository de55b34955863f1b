/*
 * The failure state of PeopleDataHolder.PeopleDetailResult, carrying the Throwable.
 */
package app.viewstate

data class ThrowableResult(
    val throwable: Throwable
): PeopleDataHolder.PeopleDetailResult() {
    /**
     * Prints "Failure(throwable=...)" instead of the class name.
     */
    override fun toString(): String = "Failure(throwable=$throwable)"
}
