/*
 * Returns the data of a response's success part, throwing if that part is null; null data itself
 * is returned unchanged.
 */
package app.response;

import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import kotlin.jvm.internal.Intrinsics;

public final class SuccessDataGetter {

    public static Object model(CommonResponse commonResponse) {
        Success success = commonResponse.getSuccess();
        Intrinsics.checkNotNull(success);
        return success.getData();
    }
}
