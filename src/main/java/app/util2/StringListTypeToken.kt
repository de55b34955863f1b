package app.util2

import za.a_2 as GenericTypeToken

/**
 * Keeps the List<String> type argument for generic deserialization.
 */
class StringListTypeToken : GenericTypeToken<List<String>>()
