/*
 * Gson request body that pairs an agenda id with a stream flag, both defaulting to null.
 */
package com.torritra.models.session

import com.google.gson.annotations.SerializedName as JsonKey

data class SessionDetailRequest(@JsonKey("agenda_id")
						   var agenda_id: Int?=null,
								@JsonKey("is_stream")
								var is_stream:Boolean?=null
)
