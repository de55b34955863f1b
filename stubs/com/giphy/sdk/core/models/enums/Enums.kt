/*
 * Stand-ins for the Giphy SDK's model enums (com.giphy.sdk.core.models.enums), an outside SDK with
 * no served package: the constants that the app's code names.
 */
package com.giphy.sdk.core.models.enums

/** What kind of item a media is. */
enum class MediaType { gif, sticker, text, emoji }

/** Which rendition of a media to load. */
enum class RenditionType { fixedWidth, fixedHeight, original, fixedWidthSmall }
