/*
 * Holds a feed post service and three result families, for a single post, the template list and a
 * link preview, each with loading, success and failure.
 */
package app.viewstate

import app.feeds.FeedPostService
import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.feeds.PreviewLinkResponse
import com.torritra.models.feeds.TemplateVo

class FeedsSource constructor(@JvmField val repository: FeedPostService){
    sealed class FeedPostResult{
        data class Success(val feedPostResponse: CommonResponse<FeedsItem>): FeedPostResult()
        data class Failure(val throwable: Throwable): FeedPostResult()
        object Loading: FeedPostResult()
    }
    sealed class TemplateResult{
        /**
         * Templates come in the array wrapper; the other two families use the single-item one.
         */
        data class Success(val templateResponse: CommonArrayResponse<TemplateVo>): TemplateResult()
        data class Failure(val throwable: Throwable): TemplateResult()
        object Loading: TemplateResult()
    }
    sealed class PreviewLinkResult{
        data class Success(val previewLinkResponse: CommonResponse<PreviewLinkResponse>): PreviewLinkResult()
        data class Failure(val throwable: Throwable): PreviewLinkResult()
        object Loading: PreviewLinkResult()
    }
}
