/*
 * Lazily splits the input into index ranges around the matches that getNextMatch reports. The
 * callback takes the input and a search position and returns a match's start and length, or null.
 * Each iterator yields the span before each match and then the rest of the input, so even empty
 * input yields one range. hasNext computes one step ahead, and next consumes that step.
 */
package app.text2

internal class MatchSequence(private val input: CharSequence, private val startIndex: Int, private val limit: Int, private val getNextMatch: (CharSequence, Int) -> Pair<Int, Int>?) : Sequence<IntRange> {
    override fun iterator(): Iterator<IntRange> {
        return object : Iterator<IntRange> {
            var nextState = -1 // -1 for unknown, 0 for done, 1 for continue
            var nextItem: IntRange? = null
            var counter = 0
            var currentStartIndex = startIndex.coerceIn(0, input.length)
            var nextSearchIndex = currentStartIndex

            private fun calculateNext() {
                if (nextSearchIndex < 0) {
                    nextState = 0
                    nextItem = null
                } else {
                    // If getNextMatch reports commas, limit 2 on "a,b,c" finds the comma at 1 on
                    // the first call, and the second call yields 2..4. A positive limit therefore
                    // caps the output at limit ranges, and counter only advances when limit is
                    // positive.
                    if (limit > 0 && ++counter >= limit || nextSearchIndex > input.length) {
                        nextItem = currentStartIndex..input.lastIndex
                        nextSearchIndex = -1
                    } else {
                        val match = getNextMatch(input, nextSearchIndex)
                        if (match == null) {
                            nextItem = currentStartIndex..input.lastIndex
                            nextSearchIndex = -1
                        } else {
                            val (index, length) = match
                            nextItem = com.google.common.base.b_2.D(currentStartIndex, index)
                            currentStartIndex = index + length
                            // An empty match moves the search one past its end, so the next call
                            // cannot report the same empty match again and loop forever.
                            nextSearchIndex = currentStartIndex + (if (length == 0) 1 else 0)
                        }
                    }

                    nextState = 1
                }
            }

            override fun hasNext(): Boolean {
                if (nextState == -1)
                    calculateNext()
                return nextState == 1
            }

            override fun next(): IntRange {
                if (nextState == -1)
                    calculateNext()

                if (nextState == 0)
                    throw NoSuchElementException()
                val result = nextItem as IntRange
                // Clean next to avoid keeping reference on yielded instance
                nextItem = null
                // Resetting to unknown makes the following hasNext or next compute a fresh step.
                nextState = -1
                return result
            }
        }
    }
}
