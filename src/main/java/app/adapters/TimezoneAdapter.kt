/*
 * Lists timezones in a RecyclerView with text search and single selection. filteredTimeZones is
 * what is shown and starts as the very same list object as timeZones. TimezoneFilter replaces it
 * with matches and reports the new size through onListSizeChanged. Selection lives in each
 * Timezone's isSelected flag, so it survives filtering. Clicks and selectByDescription update
 * those flags, call onItemSelected, and then redraw every row.
 */
package app.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PhoneCodeTextViewBinding
import extensions.gone
import com.torritra.dartmouthfest.R
import com.torritra.models.onboarding.Timezone
import theme.ThemeColors
import java.util.Locale

class TimezoneAdapter(
    val timeZones: ArrayList<Timezone>,
    activity: Activity,
    private val context: Context,
    private val onListSizeChanged: (Int) -> Unit,
    private val onItemSelected:(Timezone?) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
    var filteredTimeZones: java.util.ArrayList<Timezone> = arrayListOf()

    init {
        // This shares the reference, not a copy, so isSelected changes show through either list.
        filteredTimeZones = timeZones
    }

    override fun getItemCount(): Int {
        filteredTimeZones.size
        return filteredTimeZones.size
    }
    override fun getFilter(): Filter {
        return TimezoneFilter()
    }

    inner class TimezoneFilter : Filter() {
        /**
         * Android's Filter runs this on a worker thread and publishResults on the UI thread.
         */
        override fun performFiltering(constraint: CharSequence?): FilterResults {

            val query = constraint.toString()
            val filtered: ArrayList<Timezone>
            // Only an empty query returns the whole list. A query such as "PaC" matches any
            // description containing "pac" in any case, and entries with a null description never
            // match.
            if (query.isEmpty()) {
                filtered = timeZones
            } else {
                val filteredList: ArrayList<Timezone> = arrayListOf()
                for (timezone in timeZones) {
                    if (timezone.description?.lowercase(Locale.ROOT)?.contains(query.lowercase(Locale.ROOT)) == true) {
                        filteredList.add(timezone)
                    }
                }
                filtered = filteredList
            }
            val filterResults = FilterResults()
            filterResults.values = filtered
            return filterResults
        }

        override fun publishResults(constraint: CharSequence?, filterResults: FilterResults?) {
            // The cast holds because performFiltering always stores an ArrayList<Timezone> in
            // values.
            filteredTimeZones =
                filterResults?.values as ArrayList<Timezone>
            onListSizeChanged(filteredTimeZones.size)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TimezoneViewHolder(
            binding = PhoneCodeTextViewBinding.inflate(
                LayoutInflater.from(
                    parent.context
                )
            )
        )
    }

    class TimezoneViewHolder(var binding: PhoneCodeTextViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as TimezoneViewHolder
        viewHolder.binding.txtPhoneCode.text = filteredTimeZones[position].description
        viewHolder.binding.divider.gone()
        viewHolder.binding.imgPhoneCode.setImageTint(context.getString(R.string.PRIMARY_FONT_COLOR))
        viewHolder.binding.txtPhoneCode.setTextColor(ThemeColors.resolveColor(context, context.getString(R.string.PRIMARY_FONT_COLOR)))
        /**
         * A null isSelected counts as unselected.
         */
        if (filteredTimeZones[position].isSelected == true) {
            viewHolder.binding.imgPhoneCode.visibility = View.VISIBLE
        } else {
            viewHolder.binding.imgPhoneCode.visibility = View.GONE
        }
        /**
         * Exactly one row is marked selected. Every entry in the full list is cleared first,
         * including entries filtered out.
         */
        viewHolder.binding.relPhoneCode.setOnClickListener {
            // The callback runs before the flags change, so it sees the previous selection state.
            onItemSelected(filteredTimeZones[position])
            timeZones.forEachIndexed { index, item ->
                item.isSelected = false
            }
            filteredTimeZones[position].isSelected = true
            notifyDataSetChanged()
        }
    }

    /**
     * Searches only the visible list, so a selection hidden by the current filter gives null.
     */
    fun getSelectedTimezone():Timezone?{
        if(filteredTimeZones.isNotEmpty()){
            return filteredTimeZones.find { timezone ->
                timezone.isSelected == true
            }
        }
        return null
    }

    fun selectByDescription(description:String?){
        // A null or empty description does nothing and fires no callback.
        if(!description.isNullOrEmpty()){
            var selectedTimeZone:Timezone? = null
            // Only visible entries are cleared and checked, and the match is case-sensitive. Each
            // matching entry is flagged, and the callback gets the last match, or null when
            // nothing matches.
            for (timezone in filteredTimeZones){
                timezone.isSelected = false
                if(timezone.description?.contains(description) == true){
                    timezone.isSelected = true
                    selectedTimeZone = timezone
                }
            }
            onItemSelected(selectedTimeZone)
            notifyDataSetChanged()
        }

    }
}
