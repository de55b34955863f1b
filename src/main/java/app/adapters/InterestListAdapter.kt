/*
 * Shows a selectable list of IndustryItem names that can be narrowed by a text filter. industries
 * holds the full list and filteredIndustries the rows on screen; both start as the same list.
 * getFilter hands back an InterestFilter, whose performFiltering builds the matching list and
 * whose publishResults swaps it in, shows or hides emptyView and redraws. A tap flips isSelected
 * on the item object itself, and since filtered lists hold the same objects, a selection survives
 * later filtering.
 */
package app.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.motion.widget.a0_2
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RelativeLabelBinding
import androidx.databinding.DataBindingUtil
import com.torritra.dartmouthfest.R
import com.torritra.models.onboarding.IndustryItem
import theme.ThemeColors
import java.util.Locale

class InterestListAdapter(
    private var industries: ArrayList<IndustryItem?>,
    private val activity: Activity,
    private val context: Context,
    private var emptyView: RelativeLayout
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable  {

    /**
     * Points at the very same list as industries until a filter result replaces it, so the full
     * list shows before any filtering.
     */
    var filteredIndustries: ArrayList<IndustryItem?> = industries

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return IndustryViewHolder(DataBindingUtil.inflate<RelativeLabelBinding>(inflater, R.layout.layout_interest_list_item, parent, false))
    }

    override fun getItemCount(): Int {
        return filteredIndustries.size
    }

    override fun getFilter(): Filter {
        return InterestFilter(this)
    }

    private class InterestFilter(private val adapter: InterestListAdapter) : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // A null constraint turns into the text "null" through Kotlin's nullable toString, so
            // it takes the matching branch and not the empty one.
            val charString = constraint.toString()
            val result: ArrayList<IndustryItem?>
            if (charString.isEmpty()) {
                // Filter runs performFiltering on a worker thread. publishResults then sets the
                // list on the UI thread.
                result = adapter.industries
            } else {
                val filteredList = ArrayList<IndustryItem?>()
                for (industry in adapter.industries) {
                    // Case-insensitive substring match: "fin" keeps "Finance" and "Fintech". Null
                    // items and items with a null name never match.
                    if (industry?.name?.lowercase(Locale.ROOT)?.contains(charString.lowercase()) == true) {
                        filteredList.add(industry)
                    }
                }
                result = filteredList
            }

            val filterResults = FilterResults()
            filterResults.values = result
            return filterResults
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // Replaces the shown list with the list built in performFiltering; industries is left
            // as it was.
            adapter.filteredIndustries = results?.values as ArrayList<IndustryItem?>
            // No matches show emptyView in place of rows; any match hides it again.
            if (adapter.filteredIndustries.size <= 0) {
                adapter.emptyView.visibility = View.VISIBLE
            } else {
                adapter.emptyView.visibility = View.GONE
            }
            // Rows may appear, vanish or reorder in any way after filtering, so the whole list is
            // redrawn.
            adapter.notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as IndustryViewHolder
        viewHolder.binding?.label?.text = filteredIndustries[position]?.name

        val isSelected = filteredIndustries[position]?.isSelected
        // A null isSelected is styled as unselected, since updateItemStyle only checks for true.
        updateItemStyle(isSelected, viewHolder.binding?.container, viewHolder.binding?.label)

        viewHolder.binding?.container?.setOnClickListener {
            // Flips the item's flag, with null counting as false so the first tap selects; only
            // this row is restyled and no notify call is made.
            filteredIndustries[position]?.isSelected = !(filteredIndustries[position]?.isSelected ?: false)

            val clickedIndustry = filteredIndustries[position]
            val isClickedSelected = clickedIndustry?.isSelected == true
            updateItemStyle(isClickedSelected, viewHolder.binding?.container, viewHolder.binding?.label)
        }
    }

    /**
     * Selected rows get the secondary font color for the label and full accent and primary font
     * colors for the background; other rows get the primary font color and the variants resolved
     * with 70.
     */
    fun updateItemStyle(isSelected: Boolean?, container: RelativeLayout?, label: TextView?) {
        if (isSelected == true) {
            label?.setTextColor(ThemeColors.resolveColor(context, context.getString(R.string.SECONDARY_FONT_COLOR)))
            container?.background = a0_2.a(
                ThemeColors.resolveColor(context, context.getString(R.string.ACCENT_COLOR)),
                activity.resources.getDimension(R.dimen._12sdp),
                1,
                ThemeColors.resolveColor(context, context.getString(R.string.PRIMARY_FONT_COLOR)),
                0
            )
        } else {
            label?.setTextColor(ThemeColors.resolveColor(context, context.getString(R.string.PRIMARY_FONT_COLOR)))
            container?.background = a0_2.a(
                ThemeColors.resolveColor(context, context.getString(R.string.ACCENT_COLOR), 70),
                activity.resources.getDimension(R.dimen._12sdp),
                1,
                ThemeColors.resolveColor(context, context.getString(R.string.PRIMARY_FONT_COLOR), 70),
                0
            )
            // Laid over the background that was just set, and only for unselected rows.
            container?.background?.setTint(ThemeColors.resolveColor(context, context.getString(R.string.ACCENT_COLOR), 25))
        }
    }

    class IndustryViewHolder(viewBinding: ViewDataBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        /**
         * The cast needs the binding inflated in onCreateViewHolder, which is always a
         * RelativeLabelBinding.
         */
        var binding: RelativeLabelBinding? = viewBinding as RelativeLabelBinding
    }
}
