/*
 * Holds a single comment text in a mutable field that starts empty.
 */
package com.torritra.models.feeds

data class Comments(
    var comment: String = "",
)
