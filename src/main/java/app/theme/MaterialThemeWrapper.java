/*
 * Builds the Context a view should inflate with when its attributes or default style name a
 * materialThemeOverlay. With no overlay, or with a ContextThemeWrapper whose theme resource
 * already equals the overlay, the context is returned unchanged. Otherwise the context is wrapped
 * with the overlay, and the view's own theme attribute is applied on top with force true, so the
 * view theme's values override the overlay's.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import appcompat.ContextThemeWrapper;

import com.facebook.login.R;

public class MaterialThemeWrapper {
    public static final int[] THEME_ATTRS = { android.R.attr.theme, R.attr.theme };
    public static final int[] OVERLAY_ATTRS = { com.torritra.dartmouthfest.R.attr.materialThemeOverlay };

    public static Context resolveThemedContext(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, OVERLAY_ATTRS, defStyleAttr, defStyleRes);
        final int themeOverlayId = typedArray.getResourceId(0, 0);
        typedArray.recycle();
        final boolean hasOverlay = themeOverlayId != 0;
        final boolean isContextThemeWrapper = context instanceof ContextThemeWrapper;

        if (isContextThemeWrapper)
        {
            // Prevents stacking the same overlay again on a context that is already wrapped with
            // it.
            if (((ContextThemeWrapper) context).mThemeResource == themeOverlayId)
                return context;
        }

        if (!hasOverlay)
            return context;

        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, themeOverlayId);
        typedArray = context.obtainStyledAttributes(attrs, THEME_ATTRS);
        final int themeId = typedArray.getResourceId(0, 0);
        final int themeId2 = typedArray.getResourceId(1, 0);
        typedArray.recycle();
        // android:theme wins; the second theme attribute is only used when it is missing
        final int finalThemeId = themeId != 0 ? themeId : themeId2;
        if (finalThemeId != 0) {
            contextThemeWrapper.getTheme().applyStyle(finalThemeId, true);
        }
        return contextThemeWrapper;
    }
}
