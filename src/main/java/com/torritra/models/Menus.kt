/*
 * Plain holder for a menu entry's title, selection flag and icon.
 */
package com.torritra.models

data class Menus(
    var title: String = "",
    var isSelected: Boolean = false,
    var icon: Int = 0
)
