/*
 * Wraps a single contest comment found under the JSON key "comment".
 */
package com.torritra.models.contest

import com.google.gson.annotations.SerializedName

data class ContestCommentResponse(
  @SerializedName("comment") val comment: ContestCommentItem? = null,
)
