package app.lounge;

import android.content.Context;

public final class FragmentStrings {
    // Null-checks the context and the resolved string, reporting the given expressions on failure.
    public static String getFragmentString(Context context, String contextExpression, AgendaSessionFragment agendaSessionFragment, int resId, String stringExpression) {
        h1.b_2.g(context, contextExpression);
        // The string is read through the fragment's own context, not the context that was passed
        // in. The passed context is only null-checked.
        String string = agendaSessionFragment.requireContext().getString(resId);
        h1.b_2.g(string, stringExpression);
        return string;
    }
}
