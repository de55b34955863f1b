/*
 * Passes text through ui.n_2.y0 and shows the string form of the result in the themed text view.
 */
package app.response;

import com.torritra.theme.views.CustomThemeTextView;

public final class TrimmedTextSetter {

    public static void setTrimmedText(String text, CustomThemeTextView customThemeTextView) {
        customThemeTextView.setText(ui.n_2.y0(text).toString());
    }
}
