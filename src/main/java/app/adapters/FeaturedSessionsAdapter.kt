/*
 * Shows one full-width card per entry in sessions: onCreateViewHolder inflates the
 * featured-session row through data binding, and onBindViewHolder only adjusts that card's layout
 * and visibility. The string at each position is never read, so the size of the list alone decides
 * how many identical cards appear.
 */
package app.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListItemCardBinding
import com.torritra.dartmouthfest.R

class FeaturedSessionsAdapter(
    val sessions: ArrayList<String>,
    activity: Activity,
    val context: Context
) : RecyclerView.Adapter<FeaturedSessionsAdapter.SessionViewHolder>() {

    inner class SessionViewHolder(viewBinding: ViewDataBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        /**
         * The cast throws unless the inflated binding is a ListItemCardBinding, so this holder
         * only accepts the row inflated in onCreateViewHolder.
         */
        val binding: ListItemCardBinding? = viewBinding as ListItemCardBinding
    }

    override fun getItemCount(): Int = sessions.size

    override fun onBindViewHolder(holder: SessionViewHolder, position: Int) {
        holder.binding?.cardMain?.layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        // The non-null cast throws if the binding or cardMain or its layout params are null; the
        // safe calls above do not guard this line.
        val layoutParams = holder.binding?.cardMain?.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.rightMargin = 0
        layoutParams.bottomMargin = context.resources.getDimension(R.dimen._16sdp).toInt()

        // The right-hand block is hidden and the label shown on every bind, so a recycled card
        // always ends up in the same state.
        holder.binding?.llRight?.visibility = View.GONE
        holder.binding?.txtLabel?.visibility = View.VISIBLE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SessionViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ListItemCardBinding>(
            layoutInflater,
            R.layout.layout_reception_featured_session_row,
            null,
            false
        )
        return SessionViewHolder(binding)
    }
}
