/*
 * Builds one placeholder row. viewholder_shimmer is inflated as the item view, which must be a
 * ShimmerLayout, and the given layout is then inflated into it as its child.
 */
package shimmer.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torritra.dartmouthfest.R
import io.supercharge.shimmerlayout.ShimmerLayout

class ShimmerViewHolder(inflater: LayoutInflater, group: ViewGroup, layout: Int) : RecyclerView.ViewHolder(
    inflater.inflate(
        R.layout.viewholder_shimmer,
        group, false
    )
) {

    val shimmerLayout: ShimmerLayout = itemView as ShimmerLayout

    init {
        inflater.inflate(layout, shimmerLayout, true)
    }
}
