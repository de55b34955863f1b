package app.lounge;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentStrings {
    // Null-checks the context and the resolved string, reporting the given expressions on failure.
    public static String getFragmentString(Context context, String contextExpression, AgendaSessionFragment agendaSessionFragment, int resId, String stringExpression) {
        Intrinsics.checkNotNullExpressionValue(context, contextExpression);
        // The string is read through the fragment's own context, not the context that was passed
        // in. The passed context is only null-checked.
        String string = agendaSessionFragment.requireContext().getString(resId);
        Intrinsics.checkNotNullExpressionValue(string, stringExpression);
        return string;
    }
}
