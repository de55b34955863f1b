package com.torritra.models.dorteRex

import ta.b_2

/**
 * One request shape serves several calls. Every field defaults to null, and the Any? fields accept
 * whatever type the caller puts in. Both "currentPage" and "current_page" are distinct keys, so
 * setting one does not fill the other.
 */
data class QnARequest(
    @field:b_2(value = "moduleType")
    var moduleType: String? = null,

    @field:b_2(value = "question")
    var question: String? = null,

    @field:b_2(value = "moduleId")
    var moduleId: Any? = null,

    @field:b_2(value = "isAnonymous")
    var isAnonymous: Any? = null,

    @field:b_2(value = "questionId")
    var questionId: String? = null,

    @field:b_2(value = "answer")
    var answer: String? = null,

    @field:b_2(value = "action")
    var action: Int? = null,

    @field:b_2(value = "status")
    var status: Int? = null,

    @field:b_2(value = "sort")
    var sort: Int? = null,

    @field:b_2(value = "limit")
    var limit: Int? = null,

    @field:b_2(value = "currentPage")
    var currentPage: Int? = null,

    @field:b_2(value = "isUpvote")
    var isUpvote: Any? = null,

    @field:b_2(value = "feedId")
    var feedId: Any? = null,

    @field:b_2(value = "agenda_id")
    var agenda_id: Any? = null,

    @field:b_2(value = "current_page")
    var current_page: Any? = null,

    @field:b_2(value = "commentId")
    var commentId: Any? = null,


    @field:b_2(value = "channelId")
    var channelId: Any? = null
)
