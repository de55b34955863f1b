package commonrequest

import com.torritra.models.common.CommonResponse

/**
 * The state that app.viewstate.ProductFileMapper's case 4 wraps a reply in; the mapper is all
 * that names it, so it holds just that variant.
 */
sealed class CommonRequestResult {
    data class Success2(val response: CommonResponse<*>) : CommonRequestResult()
}
