package com.torritra.models.feeds

import serialization.JsonKey

/**
 * With no constructor parameters, feedId is set after construction and stays null until assigned.
 */
class FeedDetailsRequst {
    @JsonKey("feedId")
    var feedId: String? = null
}
