/*
 * Shows exhibitor engagement entries as user rows and narrows them by a first-name search. The
 * constructor points filteredItems at the items list. getItemCount and onBindViewHolder read only
 * filteredItems, while SearchFilter reads items and swaps filteredItems for a new list of matches,
 * or back to items, before redrawing. Each bind fills the name, role, action count, avatar and a
 * colour-coded status badge. It shows a hybrid badge only when the "IS_HYBRID" preference is true.
 * Row clicks are handed to ClickHandler with this adapter, the position and the holder.
 */
package app.exhibitor.video

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.UserInfoBinding2
import app.feed.ClickHandler
import app.util2.AppUtils
import app.util2.SecurePrefs
import com.torritra.dartmouthfest.R
import com.torritra.di.Store
import com.torritra.models.weldetec.AnalyticsItem
import java.util.ArrayList
import java.util.Locale

class ExhibitorEngageAdapter(
    var items: ArrayList<AnalyticsItem>?,
    private val context: Context,
    val activity: Activity
) : RecyclerView.Adapter<ExhibitorEngageAdapter.EngageUserViewHolder>(), Filterable {

    /**
     * The rows are drawn from this list; after a filter it holds either the same list object as
     * items or a new list of matches.
     */
    var filteredItems: ArrayList<AnalyticsItem> = ArrayList()

    init {
        // This takes the same list object, not a copy, so until a filter runs, changes to items
        // appear in the rows; a null items throws here.
        filteredItems = items!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EngageUserViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding: UserInfoBinding2 = DataBindingUtil.inflate(inflater, R.layout.item_exhibitor_central_engage_user, parent, false)
        return EngageUserViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return filteredItems.size
    }

    override fun onBindViewHolder(holder: EngageUserViewHolder, position: Int) {
        val binder: UserInfoBinding2? = holder.binding
        var isHybrid = false

        // The preference is read on every bind; a missing prefs instance leaves isHybrid false,
        // which hides the badge frame.
        SecurePrefs.getInstance(context)?.getBoolean("IS_HYBRID", false)?.let { isHybrid = it }
        if (isHybrid){
            if (filteredItems[position].engTyp != null){
                binder?.frameRoot?.visibility = View.VISIBLE

                // An engTyp of 2 picks the on-site icon; any other non-null value, such as 1,
                // picks the virtual icon.
                if (filteredItems[position].engTyp == 2){
                    binder?.imageBadge?.setImageResource(R.drawable.ic_hybrid_on_site)
                }else{
                    binder?.imageBadge?.setImageResource(R.drawable.ic_hybrid_virtual)
                }
            }else{
                binder?.frameRoot?.visibility = View.GONE
            }
        }else{
            binder?.frameRoot?.visibility = View.GONE
        }

        // A new listener is set on each bind, carrying the position the row was bound at.
        holder.itemView.setOnClickListener(ClickHandler(this, position, holder))

        // These visibilities are set on every bind, so a recycled row always shows the info block
        // and badge and hides the detail text.
        binder!!.layoutInfo.visibility = View.VISIBLE
        binder.textBadge.visibility = View.VISIBLE
        binder.textDetail.visibility = View.GONE

        // The full name is written only when both names are present and non-empty, joined by one
        // space.
        if (filteredItems[position].user != null &&
            filteredItems[position].user!!.firstName != null &&
            filteredItems[position].user!!.lastName != null &&
            filteredItems[position].user!!.firstName!!.isNotEmpty() &&
            filteredItems[position].user!!.lastName!!.isNotEmpty()
        ) {
            binder.textExtra.text = "${filteredItems[position].user!!.firstName} ${filteredItems[position].user!!.lastName}"
        }
        if (filteredItems[position].user != null &&
            filteredItems[position].user!!.designation != null &&
            filteredItems[position].user!!.designation!!.isNotEmpty()
        ) {
            binder.textSubtitle.text = filteredItems[position].user!!.designation!!
        }
        // This overwrites the subtitle set just above when an organisation is also present:
        // designation "Lead" with organisation "Sales" becomes "Lead", the AT string and "Sales",
        // separated by spaces.
        if (filteredItems[position].user != null &&
            filteredItems[position].user!!.designation != null &&
            filteredItems[position].user!!.designation!!.isNotEmpty()
        ) {
            if (filteredItems[position].user!!.organisationName != null &&
                filteredItems[position].user!!.organisationName!!.isNotEmpty()
            ) {
                binder.textSubtitle.text =
                    "${filteredItems[position].user!!.designation} ${context.resources.getString(R.string.AT)} ${filteredItems[position].user!!.organisationName}"
            } else {
                binder.textSubtitle.text = filteredItems[position].user!!.designation
            }
        }
        // This raw status text is always replaced by the when block below, which sets
        // textBadge.text in every branch.
        if (filteredItems[position].status != null &&
            filteredItems[position].status!!.isNotEmpty()
        ) {
            binder.textBadge.text = (filteredItems[position].status)
        }
        if (filteredItems[position].actionCount != null) {
            // The count is shown as its decimal text, so 0 becomes "0".
            binder.textName.text = "${filteredItems[position].actionCount}"
        }

        var name = ""
        var url = ""

        // A null user leaves name empty, as with the null checks above.
        if (filteredItems[position].user?.firstName != null &&
            filteredItems[position].user!!.firstName!!.isNotEmpty()
        ) name = AppUtils.getNameInitials(filteredItems[position].user!!.firstName!!)

        // A null user or profilePictures leaves url empty; only a non-empty original file name
        // yields a CDN URL, else url stays empty and initials are used.
        if (filteredItems[position].user?.profilePictures?.getOrignal() != null &&
            filteredItems[position].user!!.profilePictures!!.getOrignal()!!.isNotEmpty()
        ) url =
            Store.cdnBaseUrl + "profile/" + filteredItems[position].user!!.profilePictures!!.getOrignal()

        // The same view is passed for both image arguments; name holds the first-name initials,
        // and url is empty when there is no original picture.
        AppUtils.loadProfileImage(
            context,
            binder.imageAvatar,
            binder.imageAvatar,
            url,
            name
        )

        // This is the corner radius for the badge backgrounds, read from resources on each bind.
        val corner = context.resources.getDimension(R.dimen._3sdp)

        val gd = AppUtils.createRoundedDrawable(
            ContextCompat.getColor(context, R.color.color_20_25CBF2), ContextCompat.getColor(context, R.color.color_20_25CBF2), 0, corner, 0
        )

        // Only an exact "COLD" or "HOT" gets its own style; any other value, including null or a
        // lowercase "hot", gets the WARM label and colours. COLD reuses gd from above, while the
        // other two branches build their own drawable.
        when (filteredItems[position].status) {
            "COLD" -> {
                binder.textBadge.text = context.getString(R.string.COLD)
                binder.textBadge.setTextColor(ContextCompat.getColor(context, R.color.color_25CBF2))
                binder.textBadge.background = gd
            }
            "HOT" -> {
                binder.textBadge.text = context.getString(R.string.HOT)
                binder.textBadge.setTextColor(ContextCompat.getColor(context, R.color.color_f0554b))
                val gd2 = AppUtils.createRoundedDrawable(
                    ContextCompat.getColor(context, R.color.color_20_f0554b), ContextCompat.getColor(context, R.color.color_20_f0554b), 0, corner, 0
                )
                binder.textBadge.background = gd2
            }
            else -> {
                binder.textBadge.text = context.getString(R.string.WARM)
                binder.textBadge.setTextColor(ContextCompat.getColor(context, R.color.color_fc9b00))
                val gd2 = AppUtils.createRoundedDrawable(
                    ContextCompat.getColor(context, R.color.color_20_fc9b00), ContextCompat.getColor(context, R.color.color_20_fc9b00), 0, corner, 0
                )
                binder.textBadge.background = gd2
            }
        }
    }

    override fun getFilter(): Filter {
        // A new SearchFilter is returned on each call.
        return SearchFilter()
    }

    inner class SearchFilter : Filter() {
        /**
         * This runs on a worker thread, as Filter does; an empty constraint returns items itself,
         * so publishing it restores the full list object.
         */
        override fun performFiltering(constraint: CharSequence?): FilterResults? {
            val filteredData: java.util.ArrayList<AnalyticsItem> = if (constraint.toString().isEmpty()) {
                items!!
            } else {
                val resultList = java.util.ArrayList<AnalyticsItem>()
                // Matches keep the order they have in items; for "an", the first names "Anna" and
                // "Joan" match while "Ben" does not.
                for (eventData in items!!) {
                    // Matches on first name only, case-insensitive via Locale.ROOT; a null user or
                    // first name does not match.
                    if (eventData.user?.firstName?.lowercase(Locale.ROOT)
                            ?.contains(constraint.toString().lowercase(Locale.ROOT)) == true) {
                        resultList.add(eventData)
                    }
                }
                resultList
            }
            val filterResults = FilterResults()
            filterResults.values = filteredData
            return filterResults
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // This runs on the UI thread; the cast expects the ArrayList built in
            // performFiltering, and notifyDataSetChanged then rebinds every row.
            filteredItems = results?.values as java.util.ArrayList<AnalyticsItem>
            notifyDataSetChanged()
        }
    }

    inner class EngageUserViewHolder(binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The cast holds because onCreateViewHolder inflates a UserInfoBinding2; any other binding
         * type would throw here.
         */
        var binding: UserInfoBinding2? = binding as UserInfoBinding2
    }
}
