package contest.ui

// Default "no callback" sentinel for callers that don't care about the total count.
public val IGNORE_TOTAL: (Int) -> Unit = { _ -> }
