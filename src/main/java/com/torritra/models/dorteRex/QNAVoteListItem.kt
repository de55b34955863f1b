/*
 * Gson maps one vote-list entry; every field is nullable and defaults to null.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Keys _id and organisation_name map to id and organisationName, and profilePictures holds a
 * nested QNAVoteProfilePictures object.
 */
data class QNAVoteListItem(
    @JsonKey("firstName") val firstName: String? = null,
    @JsonKey("lastName") val lastName: String? = null,
    @JsonKey("profilePictures") val profilePictures: QNAVoteProfilePictures? = null,
    @JsonKey("_id") val id: String? = null,
    @JsonKey("designation") val designation: String? = null,
    @JsonKey("organisation_name") val organisationName: String? = null,
)
