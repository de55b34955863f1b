/*
 * One rendition type to load, paired with the action to take once it has loaded.
 */
package app.rallaro

import com.giphy.sdk.core.models.enums.RenditionType
import com.giphy.sdk.ui.drawables.GifStepAction

internal class GifStep(val type: RenditionType, isLoaded: Boolean, val actionIfLoaded: GifStepAction)
