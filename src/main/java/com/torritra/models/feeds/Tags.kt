/*
 * A mutable, Serializable tag record with no Gson name mapping; strings default to empty and flags
 * to false, so fields start empty or false rather than null.
 */
package com.torritra.models.feeds

import java.io.Serializable

data class Tags(
        var title: String = "",
        var isSelected: Boolean = false,
        var id: String = "",
        var speakerProfile: String = "",
        var featureValue: String = "",
        var type: String = "",
        var isDefault: Boolean = false,
        var isDeleteNeed: Boolean = false
) : Serializable
