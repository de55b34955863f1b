package app.reflect

/**
 * A value a lambda of the shrunk build shares with the code around it (Kotlin's Ref.ObjectRef
 * under the app's name): the poll card keeps its status in one for the card's menu, the session
 * screen its refresh timer.
 */
class InputHolder<T> {
    @JvmField
    var value: T? = null
}
