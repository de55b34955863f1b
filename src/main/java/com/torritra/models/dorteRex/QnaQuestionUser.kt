package com.torritra.models.dorteRex

import ta.b_2

/**
 * Names default to empty strings and pictures to an empty instance, so a fresh object is non-null
 * where id is null.
 */
data class QnaQuestionUser(

    @field:b_2(value = "firstName")
    var firstName: String? = "",

    @field:b_2(value = "lastName")
    var lastName: String? = "",

    @field:b_2(value = "profilePictures")
    var profilePictures: QNAQuestionProfilePictures? = QNAQuestionProfilePictures(),

    @field:b_2(value = "_id")
    val id: String? = null

)
