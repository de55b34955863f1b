/*
 * Implements FeedPostService by passing each request to calls reached through the injected r_2
 * holder and returning their k_2 unchanged; createFeed picks the call from the payload's feed
 * type.
 */
package app.feeds

import androidx.lifecycle.r_2
import app.api.ApiService
import ch.k_2
import com.torritra.enumeration.FeedType
import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.feeds.FeedPostRequest
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.feeds.PreviewLinkResponse
import com.torritra.models.feeds.TemplateVo

class FeedPostServiceImpl(private val apiHolder: r_2) : FeedPostService {

	override fun fetchTemplates(request: Request<FeedPostRequest>): k_2<CommonArrayResponse<TemplateVo>> {
		return (apiHolder.i as ApiService).listFeedTemplates(request)
	}

	override fun fetchPreviewLink(request: Request<FeedPostRequest>): k_2<CommonResponse<PreviewLinkResponse>> {
		return (apiHolder.i as ApiService).getLinkPreview(request)
	}

	override fun createFeed(request: Request<FeedPostRequest>): k_2<CommonResponse<FeedsItem>> {
		// Checks run top-down and the first match wins. PHOTO, VIDEO and unmatched types all use
		// apiHolder.g, and a null payload, data or feedType matches nothing and lands there too.
		// Example: POLLS fails the INTRO, PHOTO and VIDEO checks, then reaches createPoll.
		return when {
			request.payload?.data?.feedType.equals(FeedType.INTRO.toString()) -> (apiHolder.i as ApiService).createFeedIntroduction(
				request
			)

			request.payload?.data?.feedType.equals(FeedType.PHOTO.toString()) -> apiHolder.g(request)

			request.payload?.data?.feedType.equals(FeedType.VIDEO.toString()) -> apiHolder.g(
				request
			)

			request.payload?.data?.feedType.equals(FeedType.POLLS.toString()) -> (apiHolder.i as ApiService).createPoll(
				request
			)

			else -> apiHolder.g(request)
		}
	}
}
