/*
 * Plain holder for one quiz question and its options.
 */
package com.torritra.models.contest

import java.util.ArrayList

/**
 * questionId defaults to 0, not null.
 */
data class QuizContest(
    var questionId:Int=0,
    var questionTitle:String?=null,
    var options:ArrayList<QuizOptions>?=null
)
