package hi

import java.lang.reflect.Method

/** Holds a cached set of three reflectively looked-up methods. */
object ReflectionCache {
    class Entry(
        val first: Method?,
        val second: Method?,
        val third: Method?
    )

    /**
     * An entry whose three methods are all null.
     */
    val defaultEntry = Entry(null, null, null)
    /**
     * Null until assigned.
     */
    var cache: Entry? = null
}
