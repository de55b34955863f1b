/*
 * Stand-in for the Giphy SDK's grid of results (com.giphy.sdk.ui.universallist.SmartGridRecyclerView),
 * an outside SDK with no served package: a plain RecyclerView.
 */
package com.giphy.sdk.ui.universallist

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

open class SmartGridRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle)
