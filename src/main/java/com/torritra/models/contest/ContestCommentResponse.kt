package com.torritra.models.contest

import ta.b_2

/**
 * Wraps a single comment under the "comment" key; it stays null when that key is absent.
 */
data class ContestCommentResponse(
  @b_2("comment") val comment: ContestCommentItem? = null,
)
