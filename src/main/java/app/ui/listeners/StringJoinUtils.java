/*
 * Appends three strings to the builder in order and returns its whole contents, including anything
 * it already held.
 */
package app.ui.listeners;

public final class StringJoinUtils {
    public static String appendAll(StringBuilder sb, String str, String str2, String str3) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        return sb.toString();
    }
}
