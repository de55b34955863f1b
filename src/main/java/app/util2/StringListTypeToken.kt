/*
 * Carries the generic type List<String> to Gson, which erasure would otherwise lose.
 */
package app.util2

import com.google.gson.reflect.TypeToken

class StringListTypeToken : TypeToken<List<String>>()
