@file:JvmName("StringParsers")

package app.text2

/**
 * Returns a double value produced by parsing this string, or `null` if the string is not valid number representation of number.
 */
fun String.toDoubleOrNull(): Double? {
    return try {
        if (validator.isNumeric(this))
            this.toDouble()
        else
            null
    } catch (e: NumberFormatException) {
        null
    }
}

/**
 * Parses a base-10 Int with optional sign, returning null on empty input, a lone sign, a non-digit
 * or overflow.
 */
fun String.toIntOrNull(): Int? {
    com.google.common.base.b_2.c(10)

    val length = length
    if (length == 0) return null

    var index: Int
    var minValue: Int
    var isNegative: Boolean

    val firstChar = this[0]
    // Any character below '0' can only be a sign; '-' and '+' are accepted.
    if (firstChar < '0') { // Possible leading sign
        if (length == 1) return null

        index = 1
        when (firstChar) {
            '-' -> {
                isNegative = true
                // Digits are accumulated as a negative number, so Int.MIN_VALUE fits, e.g.
                // "-2147483648".
                minValue = Int.MIN_VALUE
            }
            '+' -> {
                isNegative = false
                minValue = -Int.MAX_VALUE
            }
            else -> return null
        }
    } else {
        index = 0
        isNegative = false
        minValue = -Int.MAX_VALUE
    }
    // Bound that is safe for any radix up to 36; replaced by the exact one for radix 10 on first need
    val minValueForMaxRadix = (-Int.MAX_VALUE) / 36
    var minValueBeforeMultiply = minValueForMaxRadix

    var result = 0
    while (index < length) {
        val digit = Character.digit(this[index++].code, 10)

        if (digit < 0) return null

        // Before multiplying, the result must not go below minValue / 10, or multiplying by 10
        // would overflow.
        if (result < minValueBeforeMultiply) {
            if (minValueBeforeMultiply != minValueForMaxRadix) return null
            minValueBeforeMultiply = minValue / 10
            if (result < minValueBeforeMultiply) return null
        }

        result *= 10
        // Checks the subtraction before doing it, e.g. "2147483648" fails here as it passes
        // -Int.MAX_VALUE.
        if (result < minValue + digit) return null
        result -= digit
    }

    // Negated back for positive input; -Int.MAX_VALUE is the lowest positive case, so this never
    // overflows.
    return if (isNegative) result else -result
}
