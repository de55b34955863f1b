/*
 * Looks up string resource stringResId through the context and shows it in the themed text view.
 */
package app.response;

import android.content.Context;

import com.torritra.theme.views.CustomThemeTextView;

public final class ResourceTextSetter {

    public static void setResourceText(Context context, int stringResId, CustomThemeTextView textView) {
        textView.setText(context.getResources().getString(stringResId));
    }
}
