package app.response;

import com.torritra.models.common.CommonResponse;

public final class ErrorMessageGetter {

    public static String getErrorMessage(CommonResponse commonResponse) {
        String message = commonResponse.getError().getMessage();
        // A null message fails here instead of being passed on to callers.
        h1.b_2.f(message);
        return message;
    }
}
