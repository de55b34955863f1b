/*
 * Pairs an image resource id with a mutable selection flag that starts false.
 */
package com.torritra.models.feeds

data class IntroductionThumb(
    var thumbImage: Int,
    var isSelected: Boolean = false
)
