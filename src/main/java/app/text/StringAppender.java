/*
 * Appends a string (as "null" if null) and a char, returning the builder's full text.
 */
package app.text;

public final class StringAppender {
  public static String append(StringBuilder builder, String s, char c) {
    builder.append((Object) s);
    builder.append(c);
    return builder.toString();
  }
}
