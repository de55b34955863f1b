/*
 * Holds a quiz option's id, title and a mutable selection flag that starts unselected.
 */
package com.torritra.models.contest

data class QuizOptions(
    var optionId: Int = 0,
    var optionTitleTitle: String?=null,
    var isSelected: Boolean=false
)
