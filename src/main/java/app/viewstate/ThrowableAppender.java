/*
 * Appends a Throwable's toString text, or "null", then one character, and returns the builder's
 * whole content.
 */
package app.viewstate;

public final class ThrowableAppender {

    public static String appendThrowableAndChar(final StringBuilder stringBuilder, final Throwable t, final char ch) {
        stringBuilder.append(t);
        stringBuilder.append(ch);
        return stringBuilder.toString();
    }

}
