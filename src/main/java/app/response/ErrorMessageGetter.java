/*
 * Returns the error message of a response and throws if it is null; a null error object fails
 * earlier, at getMessage.
 */
package app.response;

import com.torritra.models.common.CommonResponse;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorMessageGetter {

    public static String getErrorMessage(CommonResponse commonResponse) {
        String message = commonResponse.getError().getMessage();
        Intrinsics.checkNotNull(message);
        return message;
    }
}
