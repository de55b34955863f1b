package app.model

/**
 * A like or unlike of a response to a response contest, posted on the event bus: the response's
 * id, "YES" or "NO", and the new count.
 */
class ResponseLikeEvent(val id: String, val liked: String, val likes: Int)
