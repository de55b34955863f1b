/*
 * Holds a user name and designation as mutable strings, both empty by default.
 */
package com.torritra.models.feeds

data class Likes(
    var userName: String = "",
    var designation: String = ""
)
