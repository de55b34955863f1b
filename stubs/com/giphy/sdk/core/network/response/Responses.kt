/*
 * Stand-ins for the Giphy SDK's API responses (com.giphy.sdk.core.network.response), an outside
 * SDK with no served package: a page of media with its meta data and pagination, and a single
 * media.
 */
package com.giphy.sdk.core.network.response

import com.giphy.sdk.core.models.Media
import com.giphy.sdk.core.models.Meta
import com.giphy.sdk.core.models.Pagination

/** A page of media items. */
class ListMediaResponse(
    var data: List<Media>? = null,
    var pagination: Pagination? = null,
    var meta: Meta? = null
)

/** One media item. */
class MediaResponse(var data: Media? = null)
