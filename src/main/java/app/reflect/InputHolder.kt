package app.reflect

/**
 * A mutable box for one value that a lambda or listener shares with the code that made it (what
 * Kotlin's Ref.ObjectRef is for a captured var): the onboarding form's inputs and labels, a poll's
 * status type, a session's timer.
 */
class InputHolder<T> {
    @JvmField
    var value: T? = null
}
