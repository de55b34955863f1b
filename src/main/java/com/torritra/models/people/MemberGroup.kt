/*
 * Plain mutable name and id pair, both defaulting to empty strings rather than null.
 */
package com.torritra.models.people

data class MemberGroup(
    var name: String = "",
    var id: String = ""
)
