/*
 * Appends an Integer's text, or "null", then a character, and returns the builder's whole content.
 */
package text.util;

public final class TextAppender {

    public static String appendIntegerAndChar(final StringBuilder stringBuilder, final Integer integer, final char ch) {
        stringBuilder.append(integer);
        stringBuilder.append(ch);
        return stringBuilder.toString();
    }

}
