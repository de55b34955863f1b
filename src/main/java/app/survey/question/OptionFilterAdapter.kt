/*
 * Lists options and narrows them by text. The Filter builds a matching subset of optionsList,
 * publishResults swaps it into filteredOptions and toggles emptyView, and binding and clicks read
 * only filteredOptions. A check image is shown on rows whose Option is flagged selected, and a tap
 * hands that Option to onOptionClick. filteredOptions starts as the same list object as
 * optionsList, and an empty query sets it back to that object.
 */
package app.survey.question

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.torritra.models.survey.Option
import app.databinding.PhoneCodeTextViewBinding

class OptionFilterAdapter(
    val optionsList: ArrayList<Option>,
    activity: Activity,
    context: Context,
    var emptyView: RelativeLayout,
    val onOptionClick: (Option) -> Unit
) : RecyclerView.Adapter<OptionFilterAdapter.OptionHolder>(), Filterable {

    var filteredOptions = optionsList

    override fun getItemCount(): Int {
        return filteredOptions.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Matching is a case-insensitive substring test on value; "ind" matches "India", and
             * rows with a null value never match. Under Filter's contract this runs on a worker
             * thread, while publishResults runs on the main thread.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val charString = constraint?.toString() ?: ""
                val matched: ArrayList<Option>
                if (charString.isEmpty()) {
                    matched = optionsList
                } else {
                    val filteredList = ArrayList<Option>()
                    for (row in optionsList) {
                        if (row.value?.lowercase()?.contains(charString.lowercase()) == true) {
                            filteredList.add(row)
                        }
                    }
                    matched = filteredList
                }
                val filterResults = FilterResults()
                filterResults.values = matched
                return filterResults
            }

            /**
             * Null results leave the current list in place. An empty match shows emptyView.
             */
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                if (results?.values != null) {
                    filteredOptions = results.values as ArrayList<Option>
                    if (filteredOptions.size <= 0) {
                        emptyView.visibility = View.VISIBLE
                    } else {
                        emptyView.visibility = View.GONE
                    }
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Positions here index filteredOptions, so after filtering they do not line up with
     * optionsList.
     */
    override fun onBindViewHolder(holder: OptionHolder, position: Int) {
        holder.binding.txtPhoneCode.text = filteredOptions[position].value
        if (filteredOptions[position].isSelected) {
            holder.binding.imgPhoneCode.visibility = View.VISIBLE
        } else {
            holder.binding.imgPhoneCode.visibility = View.GONE
        }
        holder.binding.relPhoneCode.setOnClickListener {
            // Reads the item when clicked, using the holder's current position in whatever list is
            // filtered at that moment.
            val currentPosition = holder.adapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) {
                onOptionClick(filteredOptions[currentPosition])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionHolder {
        val binding = PhoneCodeTextViewBinding.inflate(LayoutInflater.from(parent.context))
        return OptionHolder(binding)
    }

    inner class OptionHolder(var binding: PhoneCodeTextViewBinding) : RecyclerView.ViewHolder(binding.root)
}
