package androidx.lifecycle

import app.api.ApiService
import ch.k_2
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.feeds.FeedPostRequest
import com.torritra.models.feeds.FeedsItem

/**
 * The app's network holder under the shrunk name its build gave it. The data sources take one and
 * reach the ApiService as its field i; g posts a feed item (feed/create). It hands on to
 * [ApiClient], the app's one network client, which callers also reach under its own name and as
 * ServiceHolder.
 */
class r_2(@JvmField val client: ApiClient) {

    /** The client's ApiService. */
    @JvmField
    val i: ApiService = client.service

    /** ApiService.createFeed (feed/create): a text, photo or video post. */
    fun g(request: Request<FeedPostRequest>): k_2<CommonResponse<FeedsItem>> = i.createFeed(request)
}
