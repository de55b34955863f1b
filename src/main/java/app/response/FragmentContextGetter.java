package app.response;

import android.content.Context;
import app.feeds2.FeedsFragment;

public final class FragmentContextGetter {

    public static Context model(FeedsFragment feedsFragment, String expression, String extra) {
        Context context = feedsFragment.requireContext();
        // Checks the required context, using the expression string to label a failure.
        h1.b_2.g(context, expression);
        return context;
    }
}
