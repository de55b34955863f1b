/*
 * Data holder for a room's title, which defaults to an empty string.
 */
package com.torritra.models

data class RoomData(
    var title: String = ""
)
