package app.response;

import com.torritra.utils.CircularImageView;

public final class StringBuilderFactory {

    public static StringBuilder model(CircularImageView circularImageView, String expression) {
        // The image view is only checked and never used; the builder is always new and empty.
        h1.b_2.g(circularImageView, expression);
        return new StringBuilder();
    }
}
