/*
 * Shows a searchable list of languages, marking the selected one with an icon and accent colour.
 * The adapter keeps the full list in languages and displays filteredLanguages, which starts as
 * that same list object. LanguageFilter matches entries by name or native name, and publishResults
 * swaps in the matches, reports their count through onLanguageSelected and redraws.
 * getSelectedLanguage searches only what is currently shown. Row taps are handed to ClickHandler
 * along with the holder, this adapter and the position.
 */
package app.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageTextRowBinding3
import com.torritra.dartmouthfest.R
import com.torritra.models.onboarding.Language
import theme.ThemeColors
import app.feed.ClickHandler

class LanguageAdapter(val languages: ArrayList<Language>,
                      activity: Activity,
                      private var context: Context,
                      private val onLanguageSelected: (Int) -> Unit): RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>(), Filterable {

    /**
     * Item count, binding and getSelectedLanguage all read this list, never languages directly.
     */
    var filteredLanguages: ArrayList<Language> = ArrayList()

    init {
        filteredLanguages = languages
    }

    inner class LanguageViewHolder(binding: ViewDataBinding): RecyclerView.ViewHolder(binding.root) {
       var binding: ImageTextRowBinding3? = null
        init {
            this.binding = binding as ImageTextRowBinding3
        }
    }

    override fun getItemCount(): Int {
        return filteredLanguages.size
    }

    /**
     * A null isSelected counts as unselected. Unselected rows hide the icon with GONE so it takes
     * no space. Both colours are looked up through ThemeColors by the names stored in string
     * resources.
     */
    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {

        holder.binding?.label?.text = filteredLanguages[position].nativeName
        if (filteredLanguages[position].isSelected == true) {
            holder.binding?.icon?.visibility = View.VISIBLE
            holder.binding?.label?.setTextColor(ThemeColors.resolveColor(context, context.getString(R.string.ACCENT_COLOR)))
        } else {
            holder.binding?.icon?.visibility = View.GONE
            holder.binding?.label?.setTextColor(ThemeColors.resolveColor(context, context.getString(R.string.PRIMARY_FONT_COLOR)))
        }
        // The position is fixed when the row is bound, so the handler sees the index into
        // filteredLanguages at that moment.
        holder.binding?.container?.setOnClickListener(ClickHandler(holder, this, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val binding: ImageTextRowBinding3 = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_language_layout, parent, false)
        return LanguageViewHolder(binding)
    }

    /**
     * Returns the first selected entry in display order, or null when none is selected or the list
     * is empty. A selected language that the current query filters out is not found.
     */
    fun getSelectedLanguage() : Language? {
        var selectedLanguage: Language? = null
        if (filteredLanguages.isNotEmpty()) {
            for (item in filteredLanguages) {
                if (item.isSelected == true) {
                    selectedLanguage = item
                    break
                }
            }
        }
        return selectedLanguage
    }

    inner class LanguageFilter: Filter() {

        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val query = constraint.toString()
            val matched: ArrayList<Language>
            // An empty query returns the languages list object itself, not a copy. Otherwise the
            // match is a case-insensitive substring test, so "EN" matches "English". A null name
            // or nativeName never matches.
            if (query.isEmpty()) {
                matched = languages
            } else {
                val filtered = ArrayList<Language>()
                for (language in languages) {
                    if (language.name?.lowercase()?.contains(query.lowercase()) == true ||
                        language.nativeName?.lowercase()?.contains(query.lowercase()) == true
                    ) {
                        filtered.add(language)
                    }
                }
                matched = filtered
            }
            val results = FilterResults()
            results.values = matched
            return results

        }

        /**
         * Runs after performFiltering. It passes the number of matches, not a position, to
         * onLanguageSelected.
         */
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            filteredLanguages = results?.values as ArrayList<Language>
            onLanguageSelected.invoke(filteredLanguages.size)
            notifyDataSetChanged()
        }
    }

    /**
     * Each call creates a new filter instance.
     */
    override fun getFilter(): Filter {
       return LanguageFilter()
    }

}
