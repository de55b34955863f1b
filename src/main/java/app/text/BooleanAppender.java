/*
 * Appends a Boolean (printed as "null" when null) and a char, returning the builder's whole text.
 */
package app.text;

public final class BooleanAppender {

  public static String append(StringBuilder builder, Boolean b, char c) {
    builder.append(b);
    builder.append(c);
    return builder.toString();
  }
}
