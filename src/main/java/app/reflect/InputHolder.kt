package app.reflect

/**
 * A mutable box for one value that a lambda or listener shares with the code that made it (what
 * Kotlin's Ref.ObjectRef is for a captured var): the onboarding form's inputs and labels, a poll's
 * status type, a session's timer.

/**
 * A value a lambda of the shrunk build shares with the code around it (Kotlin's Ref.ObjectRef
 * under the app's name): the poll card keeps its status in one for the card's menu, the session
 * screen its refresh timer.
 */
class InputHolder<T> {
    @JvmField
    var value: T? = null
}
