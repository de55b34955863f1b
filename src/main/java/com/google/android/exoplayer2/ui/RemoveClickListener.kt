package com.google.android.exoplayer2.ui

import android.view.View
import app.adapters.GalleryAdapter

/**
 * The gallery strip's first cell (the camera) was tapped.
 */
class RemoveClickListener(private val adapter: GalleryAdapter) : View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.listener.onCameraClicked()
    }
}
