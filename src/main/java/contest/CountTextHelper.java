/*
 * Shows a number's integer value as text in a themed text view, dropping any fraction.
 */
package contest;

import com.torritra.theme.views.CustomThemeTextView;

public final class CountTextHelper {

  /**
   * Sets number text from intValue
   */
  public static void setNumberText(
    Number number, CustomThemeTextView tv) {
    final String count = String.valueOf(number.intValue());
    tv.setText(count);
  }
}
