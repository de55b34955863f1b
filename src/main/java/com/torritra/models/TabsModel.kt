/*
 * Describes one tab. Its name and fragment must be passed in, the id defaults to -1, and the other
 * fields default to empty, false or null.
 */
package com.torritra.models

import android.graphics.drawable.Drawable
import androidx.fragment.app.Fragment

data class TabsModel(
    var tabName: String,
    var tabFragment: Fragment?,
    var tabId: Int = -1,
    var iconSvg: String = "",
    var isSelected: Boolean = false,
    var icon: Drawable? = null,
    var tabOrignalName: String = "",
    var embedCode: String = "",
    var isLive: Boolean = false
)
