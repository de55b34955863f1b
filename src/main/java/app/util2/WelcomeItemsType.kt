package app.util2

import com.torritra.models.welcomevideo.WelcomeItemModel
import reflect.GenericTypeToken

/**
 * Captures List<WelcomeItemModel> so the element type survives erasure.
 */
class WelcomeItemsType : GenericTypeToken<List<WelcomeItemModel>>() {
}
