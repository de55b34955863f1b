/*
 * Stand-in for the Giphy SDK's GifStepAction (com.giphy.sdk.ui.drawables), an outside SDK with no
 * served package: what to do once a rendition has loaded, go on to the next or stop.
 */
package com.giphy.sdk.ui.drawables

enum class GifStepAction { NEXT, TERMINATE }
