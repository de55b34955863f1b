/*
 * Shows a list of product images, one card per entry, and loads each picture from a CDN path built
 * from the event key and the entry's file name. onCreateViewHolder creates the rows.
 * onBindViewHolder fills each row and gives it an ExhibitorClickListener. The row count comes from
 * productImages, so that list is the only source of rows.
 */
package app.exhibitor.listeners

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torritra.di.Store
import com.torritra.models.dorteRex.ProductImagesModel
import app.databinding.ImageCardBinding
import eventconfig.EventConfig
import androidx.databinding.DataBindingUtil
import com.torritra.dartmouthfest.R
import onboarding.picker.ExhibitorClickListener

class ProductImageAdapter(
    val productImages: ArrayList<ProductImagesModel>,
    val activity: Activity?,
    val context: Context,
    var viewType: Int,
    var boothId: String?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A null or empty img_file_name skips the load and clears whatever image the view already
     * has.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The cast holds because onCreateViewHolder returns only ProductViewHolder.
        val viewHolder = holder as ProductViewHolder

        if (!productImages[position].img_file_name.isNullOrEmpty()) {

            // For a file name of a.jpg, the part after Store.cdnBaseUrl is
            // exhibitor/products/<eventKey>/400/a.jpg.
            Glide.with(context)
                .load(
                    "${Store.cdnBaseUrl}" +
                            "exhibitor/products/${EventConfig.eventKey}/" +
                            "400/${productImages[position].img_file_name}"
                )
                .into(holder.binding.image)
        } else {
            // Clearing also cancels any load still pending from an earlier bind of this recycled
            // view.
            Glide.with(context).clear(holder.binding.image)
        }

        // A new listener is made on every bind, so it carries the current position and holder.
        viewHolder.itemView.setOnClickListener(ExhibitorClickListener(this, position, viewHolder))

    }

    override fun getItemCount(): Int {
        return productImages.size
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ImageCardBinding>(
            inflater, R.layout.item_virtual_booth_view_profile_product, null, false
        )

        return ProductViewHolder(binding)
    }

    inner class ProductViewHolder(viewBinding: ViewDataBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        val binding: ImageCardBinding = viewBinding as ImageCardBinding
    }

}
