/*
 * Appends the character at index within str's slice from start to end plus offset, then suffix,
 * and returns the builder's full text.
 */
package app.adapters;

public final class StringBuildUtil {
    public static String appendCharAt(int end, int offset, String str, int start, int index, StringBuilder sb, String suffix) {
        sb.append(str.subSequence(start, end + offset).toString().charAt(index));
        sb.append(suffix);
        return sb.toString();
    }
}
