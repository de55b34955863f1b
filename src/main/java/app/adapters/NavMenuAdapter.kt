/*
 * Renders each TabsModel as a title and icon row for a navigation menu. A selected tab's title and
 * icon are tinted with the accent color, and the rest with the primary font color. Each icon is
 * decoded from URL-encoded SVG text with Sharp and loaded through Glide. Row clicks go to
 * ClickHandler with the adapter, position and holder. selectedIndex records the selected row, and
 * clearSelection resets it along with that tab's isSelected flag.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.callback.TabCallback
import app.databinding.TitleImageBinding
import com.bumptech.glide.Glide
import com.torritra.dartmouthfest.R
import com.torritra.models.TabsModel
import com.pixplicity.sharp.Sharp
import java.net.URLDecoder
import java.util.ArrayList
import theme.ThemeColors
import app.feed.ClickHandler

class NavMenuAdapter(
    val arrayList: ArrayList<TabsModel>,
    val context: Context,
    val callback: TabCallback
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * -1 means no row is selected. Any other value must be a valid index into arrayList.
     */
    var selectedIndex: Int = -1

    override fun getItemCount(): Int {
        return arrayList.size
    }

    /**
     * Holds only the binding created most recently. Each holder keeps its own binding.
     */
    var binding: TitleImageBinding? = null
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        binding =
            DataBindingUtil.inflate(
                layoutInflater,
                R.layout.bottom_sheet_nav_menu_item,
                null,
                false
            )
        return NavMenuViewHolder(binding!!)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holderItem = holder as NavMenuViewHolder
        // Both colors are resolved from the text of string resources through
        // ThemeColors.resolveColor.
        var iconTint:Int = ThemeColors.resolveColor(context,
            context.getString(R.string.PRIMARY_FONT_COLOR)
        )

        if (arrayList[position].isSelected) {
            iconTint =
                ThemeColors.resolveColor(context, context.getString(R.string.ACCENT_COLOR))
        }

        val itemBinding = holderItem.binding!!
        arrayList[position].apply {
            itemBinding.title.text= tabName

            itemBinding.title.setTextColor(iconTint)

            try {

                // iconSvg is URL-encoded text. A decode or parse failure is printed, the icon is
                // cleared, and the tint and live badge are still set for that row.
                val decodedNonDQ = URLDecoder.decode(iconSvg, "UTF-8")

                val svg: Sharp = com.pixplicity.sharp.b_2(decodedNonDQ)

                // Inside apply, this assignment stores the result on the tab itself.
                icon = svg.d()

                Glide.with(context).load(svg.d()).into(itemBinding.image)
                itemBinding.image.setColorFilter(iconTint)

                // Visibility is set both ways so a reused row does not keep another tab's live
                // badge.
                if (isLive) {
                    itemBinding.container.visibility = View.VISIBLE
                } else {
                    itemBinding.container.visibility = View.GONE
                }
            } catch (ex: Exception) {
                println("Decoded SVG exec= ${ex.message}")
                Glide.with(context).clear(itemBinding.image)
                itemBinding.image.setColorFilter(iconTint)
                itemBinding.container.visibility = if (isLive) View.VISIBLE else View.GONE
            }

        }

        // The click handler gets the bind-time position, not one read when the click happens.
        holderItem.binding!!.root.setOnClickListener(ClickHandler(this, position, holderItem))

    }

    fun clearSelection() {
        if (selectedIndex != -1) {
            // Clearing the flag and rebinding that row returns it to the primary font tint. The
            // index is reset to -1 in every case.
            arrayList[selectedIndex].isSelected = false
            notifyItemChanged(selectedIndex)
        }
        selectedIndex = -1
    }

    inner class NavMenuViewHolder(binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var binding: TitleImageBinding? = binding as TitleImageBinding
    }

}
