/*
 * Shows an editable list of tag titles. Each row has a text field and two icons whose visibility
 * comes from the tag's flags. Text edits go to a TitleTextWatcher, and right-icon taps go to
 * ClickHandler; both receive the holder, the adapter and the position. getOptionsJson later reads
 * the tags list and returns its non-empty titles as a JSON array string.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SearchFieldBinding
import com.google.gson.Gson
import com.torritra.dartmouthfest.R
import com.torritra.models.feeds.Tags
import theme.ThemeColors
import java.util.ArrayList
import java.util.Collections
import app.feed.ClickHandler

class TagsAdapter(
    var context: Context,
    var tags: ArrayList<Tags>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var enabled = false


    inner class TagViewHolder(val binding: SearchFieldBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return tags.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as TagViewHolder

        if (tags.isNotEmpty()) {
            val item = tags[position]

            when {
                // isDefault is tested first, so a tag with both flags shows only the left icon.
                item.isDefault -> {
                    viewHolder.binding.rightIcon.visibility = View.GONE
                    viewHolder.binding.leftIcon.visibility = View.VISIBLE
                }
                item.isDeleteNeed -> {
                    viewHolder.binding.rightIcon.visibility = View.VISIBLE
                    viewHolder.binding.leftIcon.visibility = View.GONE

                }
                else -> {
                    // INVISIBLE, unlike GONE, keeps the icons' space in the layout.
                    viewHolder.binding.rightIcon.visibility = View.INVISIBLE
                    viewHolder.binding.leftIcon.visibility = View.INVISIBLE

                }
            }

            // The same arguments are passed for rightIcon below, so both icons get matching
            // backgrounds.
            viewHolder.binding.leftIcon.background = androidx.constraintlayout.motion.widget.a0_2.a(
                ThemeColors.resolveColor(
                    context,
                    context.getString(R.string.ACCENT_COLOR)
                ),
                context.resources.getDimension(R.dimen._100sdp),
                1,
                ThemeColors.resolveColor(context, context.getString(R.string.ACCENT_COLOR)),
                1
            )

            viewHolder.binding.rightIcon.background =
                androidx.constraintlayout.motion.widget.a0_2.a(
                    ThemeColors.resolveColor(
                        context,
                        context.getString(R.string.ACCENT_COLOR)
                    ),
                    context.resources.getDimension(R.dimen._100sdp),
                    1,
                    ThemeColors.resolveColor(context, context.getString(R.string.ACCENT_COLOR)),
                    1
                )
            // The text is set before this bind adds its watcher, so the new watcher does not see
            // the bound title.
            viewHolder.binding.editText.setText(item.title)

            viewHolder.binding.editText.addTextChangedListener(
                TitleTextWatcher(
                    viewHolder,
                    this,
                    position
                )
            )

            viewHolder.binding.rightIcon.setOnClickListener(
                ClickHandler(
                    viewHolder,
                    this,
                    position
                )
            )
            // This handler receives the adapter and holder but no position.
            viewHolder.binding.leftIcon.setOnClickListener(
                com.google.android.exoplayer2.ui.l_2(this, viewHolder)
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Passing parent with attachToRoot false lets the root take parent-based layout params,
        // and RecyclerView attaches the view itself.
        val binding = SearchFieldBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )

        return TagViewHolder(binding)

    }


    /**
     * Keeps titles in list order and skips empty ones. Titles "Music", "" and "Art" give
     * ["Music","Art"], and no usable titles give [].
     */
    fun getOptionsJson(): String {

        val list: MutableList<String> = ArrayList()
        Collections.reverse(list)
        val count = tags.size
        var i = 0
        // The post-increment visits each index once. With count 3, i is 1, 2 and 3 inside the
        // body, so indices 0 through 2 are read before the test 3 < 3 ends the loop.
        while (i++ < count) {
            if (tags[i-1].title.length>0) {
                list.add(tags[i-1].title)
            }
        }

        val array = list.toTypedArray()
        return Gson().toJson(array)
    }



}
