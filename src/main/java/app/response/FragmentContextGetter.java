/*
 * Returns the feeds fragment's context; requireContext throws if the fragment is detached, and
 * expression becomes the message of the null check.
 */
package app.response;

import android.content.Context;
import app.feeds2.FeedsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentContextGetter {

    public static Context model(FeedsFragment feedsFragment, String expression, String extra) {
        Context context = feedsFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, expression);
        return context;
    }
}
