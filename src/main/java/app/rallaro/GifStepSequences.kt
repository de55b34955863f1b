/*
 * Fixed lists of GifStep entries, each built with isLoaded false and each ending in a TERMINATE
 * step; callers pick a list by rendition need.
 */
package app.rallaro

import com.giphy.sdk.core.models.enums.RenditionType
import com.giphy.sdk.ui.drawables.GifStepAction
import app.util.arrayListOf

internal object GifStepSequences {
    val defaultSteps =
        arrayListOf(GifStep(RenditionType.fixedWidth, false, GifStepAction.TERMINATE))

    private val FixedHeightSteps =
        arrayListOf(GifStep(RenditionType.fixedHeight, false, GifStepAction.TERMINATE))

    /**
     * The only list with more than one step: fixedWidth marked NEXT comes first, then original
     * marked TERMINATE closes the sequence.
     */
    private val losslessSteps = arrayListOf(
        GifStep(
            RenditionType.fixedWidth,
            false,
            GifStepAction.NEXT
        ), GifStep(RenditionType.original, false, GifStepAction.TERMINATE)
    )

    val smallSteps =
        arrayListOf(GifStep(RenditionType.fixedWidthSmall, false, GifStepAction.TERMINATE))
}
