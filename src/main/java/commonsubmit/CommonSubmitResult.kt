package commonsubmit

import com.torritra.models.common.CommonResponse

/**
 * The state that app.viewstate.ProductFileMapper's case 12 wraps a reply in; the mapper is all
 * that names it, so it holds just that variant.
 */
sealed class CommonSubmitResult {
    data class Success2(val response: CommonResponse<*>) : CommonSubmitResult()
}
