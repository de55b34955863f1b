/*
 * Holds a mutable, nullable feed id and option id, both defaulting to null.
 */
package com.torritra.models.contest

data class Answers(
    var feedId : String? = null,
    var optionId:String?=null
)
