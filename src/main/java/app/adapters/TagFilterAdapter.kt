/*
 * Shows a list of tags as selectable chips that the user can narrow with a case-insensitive title
 * search, optionally with a speaker avatar per chip. Binding reads each tag's isSelected flag to
 * pick the selected or unselected style, and a tap flips that flag and rebinds the list. Searching
 * goes through TagFilter, which swaps the filteredTags field for a matching subset. The
 * onEmptyList callback reports whether the visible list is empty.
 */
package app.adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.UserInfoBinding
import app.lounge.PeopleFragment
import app.util2.AppUtils
import com.torritra.dartmouthfest.R
import com.torritra.di.Store
import com.torritra.models.feeds.Tags
import com.torritra.theme.views.CustomThemeLinearLayout
import eventconfig.EventConfig
import java.util.Locale
import theme.ThemeColors

class TagFilterAdapter(
    var arrayList: ArrayList<Tags>,
    private val activity: Activity,
    private val context: Context,
    private val showSpeakerImages: Boolean,
    private val listener: OnTagSelectedListener,
    val sourceClassName: String,
    var filterType: String? = "",
    private var onEmptyList: (Boolean) -> Unit = {},
    map: HashMap<*, *>? = null,
    list: ArrayList<*>? = null,
    secondList: ArrayList<*>? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {


    val selectedPositions: ArrayList<Int> = ArrayList()
    var filteredTags: ArrayList<Tags> = ArrayList()

    var selectionListener: OnTagSelectedListener = listener


    // filteredTags starts as the same list instance as arrayList, not a copy. Assigning a new list
    // to arrayList later does not change what is shown until a filter runs.
    init {
        this.filteredTags = arrayList
    }

    // RecyclerView calls this often, so onEmptyList can fire many times with the same value. It is
    // skipped when sourceClassName equals PeopleFragment's simple name.
    override fun getItemCount(): Int {
        if (sourceClassName != PeopleFragment::class.java.simpleName) {
            if (filteredTags.isEmpty()) {
                onEmptyList(true)
            } else {
                onEmptyList(false)
            }
        }
        return filteredTags.size
    }

    // Each call returns a new TagFilter that reads arrayList and writes filteredTags on this
    // adapter.
    override fun getFilter(): Filter {
        return TagFilter()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TagViewHolder).loungeInterestListItemBinding!!.titleTextView.text =
            filteredTags[position].title.capitalize()
        // The container's isSelected must be set before applyFilterStyle, because the style is
        // chosen from containerLayout.isSelected, not from the tag.
        if (filteredTags[position].isSelected) {
            (holder as TagViewHolder).loungeInterestListItemBinding!!.containerLayout.isSelected = true
            applyFilterStyle(
                holder.loungeInterestListItemBinding!!.containerLayout,
                holder.loungeInterestListItemBinding!!.titleTextView
            )
        } else {
            (holder as TagViewHolder).loungeInterestListItemBinding!!.containerLayout.isSelected = false
            applyFilterStyle(
                holder.loungeInterestListItemBinding!!.containerLayout,
                holder.loungeInterestListItemBinding!!.titleTextView
            )
        }
        if (showSpeakerImages) {
            holder.loungeInterestListItemBinding!!.circularImageView.visibility = View.VISIBLE
            // A speaker with profile "a.png" gives cdnBaseUrl + "speaker/" + eventKey +
            // "/150/a.png". A null or empty profile gives an empty URL.
            val imageUrl = if(filteredTags[position].speakerProfile != null && filteredTags[position].speakerProfile.isNotEmpty()) {
                Store.cdnBaseUrl+"speaker/"+EventConfig.eventKey+"/150/"+filteredTags[position].speakerProfile
            } else {
                ""
            }
            // Fallback avatar built from the title's first letter, or a generic one
            val imageUrlDummy =
                if (filteredTags[position].title.trim { it <= ' ' } != "") {
                    // trim with it <= ' ' strips spaces and control characters. A title of "
                    // alice" yields "A", while "3D" or a blank title falls back to the generic
                    // image built with an empty letter and false.
                    val nameFirstLetter = filteredTags[position].title.trim { it <= ' ' }[0] + ""
                    if (!nameFirstLetter.isEmpty() && Regex("[A-Za-z]").matches(
                            if (nameFirstLetter.length > 1) nameFirstLetter[0] + "" else nameFirstLetter
                        )
                    ) {
                        AppUtils.buildProfileImageUrl(
                            Store.cdnBaseUrl,
                            (filteredTags[position].title.trim { it <= ' ' }[0] + "")
                                .uppercase(
                                    Locale.ROOT
                                ),
                            true
                        )
                    } else {
                        AppUtils.buildProfileImageUrl(Store.cdnBaseUrl,"", false)
                    }
                } else {
                    AppUtils.buildProfileImageUrl(Store.cdnBaseUrl,"", false)
                }
            AppUtils.loadImage(
                context, holder.loungeInterestListItemBinding!!.circularImageView,
                 null, imageUrl,
                imageUrlDummy
            )
            holder.loungeInterestListItemBinding!!

        } else {
            holder.loungeInterestListItemBinding!!.circularImageView.visibility = View.GONE
        }
        // The lambda captures the position and the filteredTags list as they were at bind time.
        // After a filter replaces the field, an older listener still points at the list it was
        // bound with.
        holder.loungeInterestListItemBinding!!.containerLayout.setOnClickListener {
            performFilterToggle(position,filteredTags)
        }

    }

    // The listener is notified before isSelected flips, so it observes the old state. position
    // indexes the filtered list, not arrayList. The full notifyDataSetChanged rebinds every row
    // after the single-item update.
    private fun performFilterToggle(position: Int,filteredTags: ArrayList<Tags>) {
        selectionListener.onItemSelected(position, "Tag")
        if(filteredTags[position].isSelected) {
            filteredTags[position].isSelected = false
        } else {
            filteredTags[position].isSelected = true
        }
        notifyItemChanged(position)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TagViewHolder(
            UserInfoBinding.inflate(
                LayoutInflater.from(parent.context)
            )
        )
    }

    // Selected chips get accent text, the ic_filter_close icon and an accent stroke. Unselected
    // chips get primary font colour, ic_filter_add and a primary-font stroke. Both use the main
    // background fill, a 2-wide stroke and the large _500sdp radius.
    fun applyFilterStyle(
        containerLayout: CustomThemeLinearLayout,
        titleTextView: TextView
    ) {
        if (containerLayout.isSelected) {
            titleTextView.setTextColor(ThemeColors.resolveColor(context,context.getString(R.string.ACCENT_COLOR)))
            AppUtils.setCompoundDrawables(context,titleTextView, 0, R.drawable.ic_filter_close,
                false, colorTint = ThemeColors.resolveColor(context,context.getString(R.string.ACCENT_COLOR)))
            containerLayout.setBackground(
                AppUtils.createRoundedDrawable(
                    context.getString(R.string.MAIN_BACKGROUND_COLOR).let { ThemeColors.resolveColor(context, it) },
                    context.getString(R.string.ACCENT_COLOR).let { ThemeColors.resolveColor(context, it) },
                    strokeWidth = 2,
                    radius = activity.resources.getDimension(R.dimen._500sdp),
                    shadowElevation = 0
                )
            )
        } else {
            titleTextView.setTextColor(ThemeColors.resolveColor(context,context.getString(R.string.PRIMARY_FONT_COLOR)))
            AppUtils.setCompoundDrawables(context,titleTextView, 0, R.drawable.ic_filter_add,
                false, colorTint = ThemeColors.resolveColor(context,context.getString(R.string.PRIMARY_FONT_COLOR)))
            containerLayout.setBackground(
                AppUtils.createRoundedDrawable(
                    context.getString(R.string.MAIN_BACKGROUND_COLOR).let { ThemeColors.resolveColor(context, it) },
                    context.getString(R.string.PRIMARY_FONT_COLOR).let { ThemeColors.resolveColor(context, it) },
                    strokeWidth = 2,
                    radius = activity.resources.getDimension(R.dimen._500sdp),
                    shadowElevation = 0
                )
            )
        }
    }

    inner class TagFilter : Filter() {


        /**
         * Android runs this on a worker thread. An empty query returns arrayList itself. Otherwise
         * titles are matched by lowercase substring in Locale.ROOT, so "DES" keeps "Design". Every
         * title must be non-null, since the !! throws otherwise.
         */
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val charString = constraint.toString()
            val filteredTags = ArrayList<Tags>()
            var resultTags: ArrayList<Tags> = filteredTags
            if (charString.isEmpty()) {
                resultTags = arrayList
            } else {
                for (filter in arrayList) {
                    if (filter.title!!.lowercase(Locale.ROOT).contains(
                            charString.lowercase(
                                Locale.ROOT
                            )
                        )
                    ) {
                        filteredTags.add(filter)
                    }
                }
                // The list is handed to publishResults, which assigns the adapter field on the
                // main thread.
                resultTags = filteredTags
            }
            val feedFilterResults = FilterResults()
            feedFilterResults.values = resultTags
            return feedFilterResults
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
            // Unlike getItemCount, this reports emptiness regardless of sourceClassName.
            filteredTags = filterResults?.values as ArrayList<Tags>
            notifyDataSetChanged()
            if (filteredTags.isEmpty()) {
                onEmptyList(true)
            } else {
                onEmptyList(false)
            }
        }
    }

    inner class TagViewHolder(binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The cast requires a UserInfoBinding, which onCreateViewHolder always supplies.
         */
        var loungeInterestListItemBinding: UserInfoBinding? = binding as UserInfoBinding

    }

    interface OnTagSelectedListener {
        /**
         * The adapter always passes "Tag" as the name, with the position in the currently filtered
         * list.
         */
        fun onItemSelected(position: Int, name: String)
    }
}
