package com.google.android.exoplayer2.ui

import android.view.View
import app.adapters.GalleryAdapter
import com.torritra.models.GalleryPicture

/**
 * A photo or video of the gallery strip was tapped: the strip's screen gets its content URI.
 */
class ImageClickListener(private val thumb: GalleryPicture, private val adapter: GalleryAdapter) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.listener.onMediaPicked(thumb.contentUri)
    }
}
