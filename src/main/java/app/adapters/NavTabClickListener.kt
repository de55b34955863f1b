package app.adapters

import android.view.View
import com.torritra.dartmouthfest.R
import com.torritra.models.TabsModel
import theme.ThemeColors

/**
 * A tap on a row of the main screen's tab list (NavMenuAdapter): only the previously selected tab
 * is deselected, the tapped one is tinted with the accent colour and handed to the adapter's
 * callback. Taken from the merged click handler app.feed.ClickHandler (kind 2, selectNavTab); the
 * adapter keeps the selected row in selectedIndex (-1 when none).
 */
class NavTabClickListener(
    val navMenuAdapter: NavMenuAdapter,
    val position: Int,
    val holder: NavMenuAdapter.NavMenuViewHolder
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (navMenuAdapter.selectedIndex != -1) navMenuAdapter.arrayList[navMenuAdapter.selectedIndex].isSelected = false
        navMenuAdapter.selectedIndex = position
        navMenuAdapter.arrayList[position].isSelected = true
        val accentColor = ThemeColors.resolveColor(navMenuAdapter.context, navMenuAdapter.context.getString(R.string.ACCENT_COLOR))
        holder.binding!!.image.setColorFilter(accentColor)
        holder.binding!!.title.setTextColor(accentColor)
        // selectedIndex now equals position, so the callback receives the new tab.
        navMenuAdapter.callback.onTabSelected(navMenuAdapter.selectedIndex, navMenuAdapter.arrayList[navMenuAdapter.selectedIndex] as TabsModel)
    }
}
