/*
 * Shows the given Error on the host through AppUtils, with the response's error message as the
 * text; a null message becomes "null".
 */
package app.response;

import app.util2.AppUtils;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.error.Error;

public final class ErrorMessageHelper {

    public static void model(CommonResponse commonResponse, AppUtils appUtils, androidx.fragment.app.FragmentActivity host, Error error) {
        appUtils.showErrorMessage(host, error, String.valueOf(commonResponse.getError().getMessage()));
    }
}
