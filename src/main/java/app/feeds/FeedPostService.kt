/*
 * Declares three feed-posting operations: listing templates, fetching a link preview and creating
 * a feed. Each takes a Request wrapping FeedPostRequest and returns a k_2 holding a single or
 * array response envelope.
 */
package app.feeds

import ch.k_2
import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.feeds.FeedPostRequest
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.feeds.PreviewLinkResponse
import com.torritra.models.feeds.TemplateVo

interface FeedPostService {

	fun fetchTemplates(request: Request<FeedPostRequest>): k_2<CommonArrayResponse<TemplateVo>>

	fun fetchPreviewLink(request: Request<FeedPostRequest>): k_2<CommonResponse<PreviewLinkResponse>>

	fun createFeed(request: Request<FeedPostRequest>): k_2<CommonResponse<FeedsItem>>
}
