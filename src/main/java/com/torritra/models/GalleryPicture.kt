package com.torritra.models

/**
 * One photo or video of the device's gallery, by its content URI (empty for the gallery strip's
 * first and last cells).
 */
data class GalleryPicture(val contentUri: String)
