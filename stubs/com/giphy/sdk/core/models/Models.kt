/*
 * Stand-ins for the Giphy SDK's media models (com.giphy.sdk.core.models), an outside SDK with no
 * served package. Only the members that the app's code reads or sets: a media item's id, type,
 * sticker flag, user dictionary and video renditions, and the meta and pagination of a list
 * response. There is no GIPHY service here; a media item is made from its id.
 */
package com.giphy.sdk.core.models

import com.giphy.sdk.core.models.enums.MediaType

/** A GIF, sticker, text or emoji, known by its id. */
class Media(val id: String) {
    var type: MediaType? = MediaType.gif
    var isSticker: Boolean = false
    var userDictionary: HashMap<String, String>? = null
    var video: Video? = null
}

/** A media item's video and its renditions. */
class Video(var assets: VideoAssets? = null)

/** The video renditions by size; any may be missing. */
class VideoAssets(
    var size360p: Asset? = null,
    var size480p: Asset? = null,
    var size720p: Asset? = null,
    var size1080p: Asset? = null,
    var source: Asset? = null
)

/** One rendition: its address and width in pixels. */
class Asset(var url: String? = null, var width: Int = 0)

/** A response's meta data; responseId tags the items of a page. */
class Meta(var responseId: String? = null)

/** Where a page starts in the whole result. */
class Pagination(var offset: Int = 0)
