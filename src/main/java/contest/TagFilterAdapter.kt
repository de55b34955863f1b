package contest

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.callback.ErrorCallback
import app.databinding.FilterTagBinding
import com.torritra.dartmouthfest.R
import com.torritra.models.Tags
import app.feed.ClickHandler

/**
 * The contest list's type filter (All, Entry, Response, Quiz; layout contest_filter_row_layout):
 * one chip selected at a time, its check shown; a tap selects the chip and hands its type to the
 * listener (ContestStatusListFragment.onError, the list's filter handler). ContestFragment refills
 * tags when the tab changes.
 */
class TagFilterAdapter(
    private val context: Context,
    val tags: ArrayList<Tags>,
    val listener: ErrorCallback
) : RecyclerView.Adapter<TagFilterAdapter.TagViewHolder>() {

    inner class TagViewHolder(val binding: FilterTagBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
        val binding = DataBindingUtil.inflate<FilterTagBinding>(
            LayoutInflater.from(context), R.layout.contest_filter_row_layout, parent, false
        )
        return TagViewHolder(binding)
    }

    override fun getItemCount() = tags.size

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        val tag = tags[position]
        holder.binding.titleText.text = tag.title
        holder.binding.imageView.visibility = if (tag.isSelected) View.VISIBLE else View.GONE
        holder.binding.containerLayout.isSelected = tag.isSelected
        holder.binding.containerLayout.setOnClickListener(ClickHandler(this, position, tag))
    }
}
