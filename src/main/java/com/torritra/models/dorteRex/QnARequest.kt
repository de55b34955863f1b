/*
 * Builds one mutable request body that several question-and-answer calls share. Every field is
 * nullable and starts as null, so a caller sets only the keys its call uses. Gson maps each
 * property to the JSON key named in its SerializedName, so snake_case agenda_id and current_page
 * sit beside camelCase currentPage.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName

/**
 * Fields typed Any? take whatever the caller assigns, such as a number or a string, and Gson
 * writes them by their runtime type. The Int? fields only hold whole numbers.
 */
data class QnARequest(
    @field:SerializedName(value = "moduleType")
    var moduleType: String? = null,

    @field:SerializedName(value = "question")
    var question: String? = null,

    @field:SerializedName(value = "moduleId")
    var moduleId: Any? = null,

    @field:SerializedName(value = "isAnonymous")
    var isAnonymous: Any? = null,

    @field:SerializedName(value = "questionId")
    var questionId: String? = null,

    @field:SerializedName(value = "answer")
    var answer: String? = null,

    @field:SerializedName(value = "action")
    var action: Int? = null,

    @field:SerializedName(value = "status")
    var status: Int? = null,

    @field:SerializedName(value = "sort")
    var sort: Int? = null,

    @field:SerializedName(value = "limit")
    var limit: Int? = null,

    @field:SerializedName(value = "currentPage")
    var currentPage: Int? = null,

    @field:SerializedName(value = "isUpvote")
    var isUpvote: Any? = null,

    @field:SerializedName(value = "feedId")
    var feedId: Any? = null,

    @field:SerializedName(value = "agenda_id")
    var agenda_id: Any? = null,

    @field:SerializedName(value = "current_page")
    var current_page: Any? = null,

    @field:SerializedName(value = "commentId")
    var commentId: Any? = null,


    @field:SerializedName(value = "channelId")
    var channelId: Any? = null
)
