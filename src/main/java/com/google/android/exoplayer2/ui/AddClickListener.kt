package com.google.android.exoplayer2.ui

import android.view.View
import app.adapters.GalleryAdapter

/**
 * The gallery strip's last cell (the device's gallery) was tapped.
 */
class AddClickListener(private val adapter: GalleryAdapter) : View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.listener.onGalleryClicked()
    }
}
