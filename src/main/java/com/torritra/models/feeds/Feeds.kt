/*
 * Holds one integer type that defaults to zero and has no JSON key annotations.
 */
package com.torritra.models.feeds

data class Feeds(
    var type: Int = 0
)
