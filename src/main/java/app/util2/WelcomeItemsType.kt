/*
 * Gson TypeToken carrying the full List<WelcomeItemModel> type for deserialization.
 */
package app.util2

import com.torritra.models.welcomevideo.WelcomeItemModel
import com.google.gson.reflect.TypeToken

class WelcomeItemsType : TypeToken<List<WelcomeItemModel>>() {
}
