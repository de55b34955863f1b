/*
 * Returns the response's error message, with a null message turned into "null".
 */
package app.response;

import com.torritra.models.common.CommonResponse;

public final class ErrorMessageStringGetter {

    public static String model(CommonResponse commonResponse) {
        return String.valueOf(commonResponse.getError().getMessage());
    }
}
