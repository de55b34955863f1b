package app.model

/**
 * A like or unlike of a contest entry, posted on the event bus before the server replies: the
 * entry's id, "YES" or "NO", and the new count.
 */
class ContestLikeEvent(val id: String, val liked: String, val likes: Int)
