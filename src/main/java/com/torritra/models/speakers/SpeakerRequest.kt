package com.torritra.models.speakers

import ta.b_2

/**
 * Every field defaults to null, so any filter left unset starts as null; categoryId takes several
 * ids as a list.
 */
data class SpeakerRequest(
    @b_2("input")
    var input: String? = null,

    @b_2("featured")
    var featured:Boolean?=null,

    @b_2("limit")
    var limit: Int?=null,

    @b_2("language")
    var language:Int?=null,

    @b_2("page")
    var page: Int?=null,

    @b_2("sort")
    var sort:Int?=null,

    @b_2("categoryId")
    var categoryId: List<String>?=null


)
