/*
 * Shows filter tags as rows, marks each one selected or not, and styles it in either the accent
 * colour or the primary font colour. Selection is stored in each Tags object's isSelected flag.
 * Binding sets the flag when the tag is already selected, when showClose is on, or when its
 * featureValue contains selectedFilter, and clearSelection resets both the flags and
 * selectedFilter. Taps on the row and on its icon go to TagSelectClickListener with codes 0 and 1.
 * getSelectedTags collects the selected tags and splits a combined images-and-videos tag into two.
 */
package app.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.motion.widget.a0_2
import androidx.recyclerview.widget.RecyclerView
import app.callback.TagsCallback
import androidx.databinding.DataBindingUtil
import app.databinding.ThemedItemBinding
import com.torritra.dartmouthfest.R
import com.torritra.models.feeds.Tags
import theme.ThemeColors

class FilterOptionAdapter(
    context: Context,
    tags: ArrayList<Tags>,
    showClose: Boolean,
    listener: TagsCallback,
    multiSelect: Boolean,
    showAll: Boolean,
    compact: Boolean,
    selectedFilterValue: String
) :

    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var context: Context = context

    val listener: TagsCallback = listener
    val multiSelect: Boolean = multiSelect
    val showAll: Boolean = showAll
    val compact: Boolean = compact
    /**
     * Preselects matching tags on bind. An empty value means no preselection.
     */
    var selectedFilter: String = selectedFilterValue

    /**
     * Replaced in init by the caller's list itself, not a copy, so flags set here are visible to
     * the caller and the other way round.
     */
    var filterTags = ArrayList<Tags>()
    /**
     * Set from the constructor value in init. When true, every bound tag is drawn and flagged as
     * selected.
     */
    var showClose: Boolean = false

    init {
        this.filterTags = tags
        this.showClose = showClose
    }

    override fun getItemCount(): Int {
        return filterTags.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as FilterViewHolder

        if (filterTags.isNullOrEmpty())
            return

        val item = filterTags[position]

        viewHolder.binding.labelText.text = item.title

        if (showClose) viewHolder.binding.iconImage.setImageResource ( R.drawable.ic_close_blue )
        else viewHolder.binding.iconImage.setImageResource ( R.drawable.ic_check_blue )

        // && binds tighter than ||, so the featureValue test applies only when selectedFilter is
        // non-empty. For example, selectedFilter "VIDEO" selects a tag whose featureValue is
        // "PHOTO_VIDEO".
        if (item.isSelected || showClose || selectedFilter.isNotEmpty() && item.featureValue.contains(
                selectedFilter
            )) {
            // Writing the flag back means a tag picked by showClose or selectedFilter stays
            // selected in the model, including in getSelectedTags, even after those inputs change.
            // It stays that way until clearSelection runs.
            item.isSelected = true

            viewHolder.binding.iconImage.visibility = View.VISIBLE
            viewHolder.binding.labelText.setTextColor(ThemeColors.resolveColor(this.context, this.context.getString(R.string.ACCENT_COLOR)))
            viewHolder.binding.iconImage.setImageResource(R.drawable.ic_close_blue)
            viewHolder.binding.iconImage.setImageTint ( this.context.getString ( R.string.ACCENT_COLOR ) )
            val borderColor = ThemeColors.resolveColor(this.context, this.context.getString(R.string.ACCENT_COLOR))
            // The 1sdp stroke width is truncated to whole pixels. Both states pass the same
            // _100sdp value and width to a0_2.a, so only the colour differs.
            val strokeWidth = context.resources.getDimension(R.dimen._1sdp).toInt()
            viewHolder.binding.container.background =
                a0_2.a(0, context.resources.getDimension(R.dimen._100sdp), strokeWidth, borderColor, 0)

        } else {
            viewHolder.binding.iconImage.visibility = View.VISIBLE
            viewHolder.binding.labelText.setTextColor(ThemeColors.resolveColor(this.context, this.context.getString(R.string.PRIMARY_FONT_COLOR)))
            viewHolder.binding.iconImage.setImageResource(R.drawable.ic_add)
            viewHolder.binding.iconImage.setImageTint ( this.context.getString ( R.string.PRIMARY_FONT_COLOR ) )
            val borderColor = ThemeColors.resolveColor(this.context, this.context.getString(R.string.PRIMARY_FONT_COLOR))
            val strokeWidth = context.resources.getDimension(R.dimen._1sdp).toInt()
            viewHolder.binding.container.background =
                a0_2.a(0, context.resources.getDimension(R.dimen._100sdp), strokeWidth, borderColor, 0)
        }

        // Each row gets two listeners: code 0 for the whole container and code 1 for the icon,
        // each carrying the item and the position from this bind.
        viewHolder.binding.container.setOnClickListener ( TagSelectClickListener ( this, item, position, 0 ) )
        viewHolder.binding.iconImage.setOnClickListener ( TagSelectClickListener ( this, item, position, 1 ) )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflates with the adapter's context rather than the parent's. Passing parent with
        // attachToRoot false gives the row layout params based on the parent without attaching it.
        val binding: ThemedItemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.feed_filter_row_layout, parent, false)
        return FilterViewHolder(binding)
    }

    inner class FilterViewHolder : RecyclerView.ViewHolder {
        val binding: ThemedItemBinding

        constructor(binding: ThemedItemBinding) : super(binding.root) {
            this.binding = binding
        }
    }

    /**
     * selectedFilter is emptied first, even for an empty list, because binding would otherwise
     * reselect every tag that matches it. The full refresh then redraws all rows as unselected,
     * unless showClose is on.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun clearSelection() {
        selectedFilter = ""
        if (filterTags.isNullOrEmpty())
            return

        for (i in 0 until filterTags.count()) {
            val tags = filterTags[i]
            tags.isSelected = false
        }
        notifyDataSetChanged()

    }

    /**
     * Walks filterTags in order and returns a new list; an empty filterTags gives an empty list. A
     * selected tag whose title equals the IMAGES_AND_VIDEOS string, ignoring case, is replaced by
     * two new unselected Tags built from the IMAGES and VIDEOS strings, with "PHOTO" and "VIDEO"
     * as the last argument. That case also sets isSelected on the tag at index 0. For example,
     * [Images & videos (selected), Docs (selected)] returns [Images, Videos, Docs].
     */
    fun getSelectedTags(): ArrayList<Tags> {
        val selectetTags = ArrayList<Tags>()
        for (i in 0 until filterTags.count()) {
            val tags = filterTags[i]
            if (tags.isSelected) {
                if (tags.title.equals(context.getString(R.string.IMAGES_AND_VIDEOS), true)) {
                    val selectedTags1 = filterTags[0]
                    selectedTags1.isSelected = true
                    selectetTags.add(Tags(context.getString(R.string.IMAGES), false, "", "", "PHOTO"))
                    selectetTags.add(Tags(context.getString(R.string.VIDEOS), false, "", "", "VIDEO"))
                } else {
                    val selectedTags1 = filterTags[i]
                    selectetTags.add(selectedTags1)
                }

            }
        }
        return selectetTags

    }
}
