/*
 * Carries a feed id, serialized under feedId, for a feed details request.
 */
package com.torritra.models.feeds

import com.google.gson.annotations.SerializedName as JsonKey

class FeedDetailsRequst {
    @JsonKey("feedId")
    var feedId: String? = null
}
