package hi

/** A frame that can report the frame it was called from. */
interface CallerFrame {
    /**
     * Nullable, so callers must handle a frame with no caller.
     */
    fun callerFrame(): CallerFrame?
}
