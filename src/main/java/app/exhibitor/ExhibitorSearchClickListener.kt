package app.exhibitor

import android.content.Context
import android.content.Intent
import android.view.View

/**
 * The booth list's search field (app/sheets/MultiClickListener, type 6): opens search with the
 * booths' categories. Coming from ViewAllNavigationActivity the category list goes under the
 * reception key, else the event's subsections go under the plain key. Search belongs to another
 * part and is opened by its name.
 */
class ExhibitorSearchClickListener(private val context: Context, private val fragment: DorteRexFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val intent = Intent().setClassName(context, "com.torritra.ui.activity.search.SearchActivity")
        intent.putExtra("camefrom", DorteRexFragment::class.java.simpleName)
        if (fragment.cameFrom == "ViewAllNavigationActivity") {
            intent.putExtra("EXHIBITOR EXHIBITOR_CATEGORY_FROM_RECEPTION", fragment.categoryList)
        } else {
            intent.putExtra("EXHIBITOR CATEGORY", fragment.eventSubsections)
        }
        fragment.startActivity(intent)
    }
}
