/*
 * Shows picked gallery pictures in rows whose content depends on position: the first row shows the
 * relFirst group, the last row relSecond, and rows between show relThird with the picture loaded
 * by Glide. Every row is wired with an ImageClickListener for its picture, a RemoveClickListener
 * on relFirst and an AddClickListener on relSecond, each given this adapter.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ui.AddClickListener
import com.google.android.exoplayer2.ui.ImageClickListener
import com.google.android.exoplayer2.ui.RemoveClickListener
import com.torritra.models.GalleryPicture
import app.callback.ClickAndPermissionListener
import androidx.databinding.DataBindingUtil
import app.databinding.RoundishImageBinding2
import com.torritra.dartmouthfest.R

class GalleryAdapter(
    var context: Context,
    var thumbs: ArrayList<GalleryPicture>,
    var listener: ClickAndPermissionListener,
    var editable: Boolean
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    class GalleryViewHolder(val binding: RoundishImageBinding2) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val viewType = 0
        }
    }

    override fun getItemCount(): Int {
        return thumbs.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as GalleryViewHolder
        if (thumbs.size != 0) {
            val thumb = thumbs[position]

            // Position picks the row form. With 4 pictures, position 0 takes the first form, 3 the
            // last, and 1 and 2 the middle. With a single picture, position 0 is also the last,
            // but the first branch wins.
            if (position == 0) {
                holder.binding.relThird.visibility = View.GONE
                holder.binding.relSecond.visibility = View.GONE
                holder.binding.relFirst.visibility = View.VISIBLE
            } else if (position == thumbs.size - 1) {
                holder.binding.relFirst.visibility = View.GONE
                holder.binding.relThird.visibility = View.GONE
                holder.binding.relSecond.visibility = View.VISIBLE
                // Only the last-row branch shows ivRoundish, and only the middle branch shows
                // roundImage.
                holder.binding.ivRoundish.visibility = View.VISIBLE
            } else {
                holder.binding.relFirst.visibility = View.GONE
                holder.binding.relSecond.visibility = View.GONE
                holder.binding.relThird.visibility = View.VISIBLE
                holder.binding.roundImage.visibility = View.VISIBLE
                // Only middle rows load a picture, so the first and last entries' contentUri is
                // never displayed here.
                Glide.with(context).load(thumb.contentUri).into(holder.binding.roundImage)
            }
            // All three listeners are attached on every bind, whichever group is visible, so
            // recycled holders always point at the current picture.
            holder.binding.roundImage.setOnClickListener(
                ImageClickListener(
                    thumb,
                    this
                )
            )

            holder.binding.relFirst.setOnClickListener(RemoveClickListener(this))
            holder.binding.relSecond.setOnClickListener(AddClickListener(this))
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflating against the parent without attaching lets the row pick up the parent's layout
        // params while RecyclerView does the attaching.
        val binding: RoundishImageBinding2 = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.add_image_row_item, parent, false)
        return GalleryViewHolder(binding)
    }
}
