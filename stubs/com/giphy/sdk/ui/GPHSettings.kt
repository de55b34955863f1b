/*
 * Stand-in for the Giphy SDK's picker settings (com.giphy.sdk.ui.GPHSettings), an outside SDK with
 * no served package. It keeps the settings that the app's code sets: grid type, theme, the content
 * types offered (mediaTypeConfig, under the name the app's build gave it, j), the sticker column
 * count and the selected content type. a(...) is the data class's copy with defaults, under its
 * shrunk name: a bit set in mask keeps the value of settings, a clear bit takes the argument.
 */
package com.giphy.sdk.ui

import com.giphy.sdk.core.models.enums.RenditionType
import com.giphy.sdk.ui.themes.GPHTheme
import com.giphy.sdk.ui.themes.GridType

class GPHSettings(
    var gridType: GridType = GridType.waterfall,
    var theme: GPHTheme = GPHTheme.Automatic,
    @JvmField var j: Array<GPHContentType> = arrayOf(GPHContentType.gif, GPHContentType.sticker, GPHContentType.text, GPHContentType.emoji),
    var stickerColumnCount: Int = 2,
    var selectedContentType: GPHContentType = GPHContentType.gif
) {
    companion object {
        /** copy$default: the arguments the app's code passes, in the data class's order. */
        @JvmStatic
        fun a(
            settings: GPHSettings,
            gridType: GridType?,
            theme: GPHTheme?,
            mediaTypeConfig: Array<GPHContentType>?,
            showConfirmationScreen: Boolean,
            showAttribution: Boolean,
            renditionType: RenditionType?,
            clipsPreviewRenditionType: RenditionType?,
            confirmationRenditionType: RenditionType?,
            imageFormat: Any?,
            showCheckeredBackground: Boolean,
            stickerColumnCount: Int,
            selectedContentType: GPHContentType?,
            showSuggestionsBar: Boolean,
            suggestionsBarFixedPosition: Boolean,
            enableDynamicText: Boolean,
            enablePartnerProfiles: Boolean,
            isNotifyOnTapped: Any?,
            mask: Int
        ): GPHSettings = GPHSettings(
            if (mask and 1 != 0 || gridType == null) settings.gridType else gridType,
            if (mask and 2 != 0 || theme == null) settings.theme else theme,
            if (mask and 4 != 0 || mediaTypeConfig == null) settings.j else mediaTypeConfig,
            if (mask and 1024 != 0) settings.stickerColumnCount else stickerColumnCount,
            if (mask and 2048 != 0 || selectedContentType == null) settings.selectedContentType else selectedContentType
        )
    }
}
