/*
 * Pairs an emoji's string form with an integer value.
 */
package com.torritra.models.chat

data class EmojiModel(
    var iconString: String,
    var iconValue: Int
)
