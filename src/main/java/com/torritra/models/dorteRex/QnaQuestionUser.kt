/*
 * Describes the user attached to a question as Gson reads it, with id taken from the JSON key _id.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName

/**
 * Names start as empty strings and pictures as an empty object, but an explicit JSON null still
 * leaves them null.
 */
data class QnaQuestionUser(

    @field:SerializedName(value = "firstName")
    var firstName: String? = "",

    @field:SerializedName(value = "lastName")
    var lastName: String? = "",

    @field:SerializedName(value = "profilePictures")
    var profilePictures: QNAQuestionProfilePictures? = QNAQuestionProfilePictures(),

    @field:SerializedName(value = "_id")
    val id: String? = null

)
