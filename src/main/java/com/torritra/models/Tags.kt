/*
 * Selectable tag with a title and id, both defaulting to empty strings.
 */
package com.torritra.models

data class Tags(
    var title: String = "",
    var id: String = "",
    var isSelected: Boolean = false
)
