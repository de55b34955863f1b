package app.util2

import com.torritra.models.welcomevideo.WelcomeItemModel
import za.a_2 as GenericTypeToken

/**
 * Captures List<WelcomeItemModel> so the element type survives erasure.
 */
class WelcomeItemsType : GenericTypeToken<List<WelcomeItemModel>>() {
}
