/*
 * Shows a searchable list of gender options in a RecyclerView and marks the selected ones with a
 * check image. The adapter keeps two lists: `options` holds the full set, and `filteredOptions`
 * holds what is on screen. A `GenderFilter` from `getFilter` swaps `filteredOptions` and toggles
 * `emptyView`. Each row click goes to a `GenderClickListener` built with this adapter and the
 * row's position.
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
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PhoneCodeTextViewBinding
import com.torritra.models.onboarding.Gender

internal class GenderAdapter(
    val options: ArrayList<Gender>,
    activity: Activity,
    context: Context,
    emptyView: RelativeLayout,
    onSelected: (String) -> Unit
) : RecyclerView.Adapter<GenderAdapter.GenderViewHolder>(),
    Filterable {
    var emptyView: RelativeLayout
    /**
     * Starts as the same list object as `options`, so every option shows until a filter result
     * replaces it.
     */
    var filteredOptions: ArrayList<Gender> = options
    val onSelected: (String) -> Unit = onSelected


    init {
        this.emptyView = emptyView;
    }

    class GenderViewHolder
        (var binding: PhoneCodeTextViewBinding) : RecyclerView.ViewHolder(binding.root)


    /**
     * Counts only the filtered list, so rows hidden by the current query are never bound.
     */
    override fun getItemCount()=filteredOptions.size
    override fun getFilter(): Filter {
        // A new filter is created on each call, and each one writes its results back into this
        // adapter.
        return GenderFilter(this)
    }

    override fun onBindViewHolder(holder: GenderViewHolder, position: Int) {
        holder.binding.txtPhoneCode.text = filteredOptions[position].name
        // Shows the check image only on selected options and hides it with GONE otherwise, so a
        // recycled row never keeps a stale mark.
        if (filteredOptions[position].isSelected) {
            holder.binding.imgPhoneCode.visibility = View.VISIBLE
        } else {
            holder.binding.imgPhoneCode.visibility = View.GONE
        }
        // The position is captured at bind time and indexes into `filteredOptions` as it stood
        // then.
        holder.binding.relPhoneCode.setOnClickListener(GenderClickListener(this, position))
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenderViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Inflated without a parent, so the row root's own layout params are not applied.
        val binding = PhoneCodeTextViewBinding.inflate(inflater)
        return GenderViewHolder(binding)
    }
}
