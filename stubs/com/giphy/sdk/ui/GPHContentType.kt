/*
 * Stand-in for the Giphy SDK's content type (com.giphy.sdk.ui.GPHContentType), an outside SDK with
 * no served package: the constants that the app's code names.
 */
package com.giphy.sdk.ui

enum class GPHContentType { gif, sticker, text, emoji }
