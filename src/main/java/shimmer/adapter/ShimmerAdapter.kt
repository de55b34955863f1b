/*
 * Supplies placeholder rows that wrap layoutRes in a shimmer layout, with minItemCount setting how
 * many rows appear. The styling fields are copied onto a layout only when its holder is created.
 * Changes made later reach only holders created after the change.
 */
package shimmer.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Custom ShimmerAdapter for wrapping your items in.
 * </br>
 * Allows to customize shimmer behaviour.
 */
class ShimmerAdapter : RecyclerView.Adapter<ShimmerViewHolder>() {

    var minItemCount = 0
    var layoutRes: Int = 0
    var shimmerColor = 0
    var shimmerAngle = 0
    var maskWidth = 0f
    var shimmerAnimationDuration: Int = 0
    var background: Drawable? = null
    var animationReversed = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShimmerViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // layoutRes must name a real layout by this point, since the holder inflates it inside the
        // shimmer.
        val viewHolder = ShimmerViewHolder(inflater, parent, layoutRes)
        viewHolder.shimmerLayout.setShimmerColor(shimmerColor)
        viewHolder.shimmerLayout.setShimmerAngle(shimmerAngle)
        viewHolder.shimmerLayout.setMaskWidth(maskWidth)
        // With no background set, the layout keeps the background it already had.
        if (background != null) {
            viewHolder.shimmerLayout.background = background
        }
        viewHolder.shimmerLayout.setShimmerAnimationDuration(shimmerAnimationDuration)
        viewHolder.shimmerLayout.setAnimationReversed(animationReversed)
        return viewHolder
    }

    override fun onBindViewHolder(holder: ShimmerViewHolder, position: Int) {

        // No position data is bound, so every row gets the same call.
        holder.shimmerLayout.c()
    }

    /**
     * minItemCount starts at 0, so the list shows no rows until its owner sets it.
     */
    override fun getItemCount(): Int {
        return minItemCount
    }
}
