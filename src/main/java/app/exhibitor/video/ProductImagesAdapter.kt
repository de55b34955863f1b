/*
 * Binds product entries into cards showing a title, an HTML description and an image that Glide
 * loads from the CDN. Tapping a card calls listener.onSelected(true, position), while a tap on the
 * icon goes to ClickHandler with this adapter, the holder and the position. fallbackListener
 * starts as the same listener and is the one PositionCallback calls with its fixed position.
 */
package app.exhibitor.video

import android.content.Context
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.torritra.dartmouthfest.R
import app.databinding.ShapeImageBinding
import app.feed.ClickHandler
import com.bumptech.glide.Glide
import com.torritra.di.Store
import com.torritra.models.weldetec.ExhibitorResponse
import com.torritra.models.dorteRex.ProductImagesModel
import eventconfig.EventConfig
import java.util.ArrayList

class ProductImagesAdapter(
    private val productList: ArrayList<ProductImagesModel>,
    val context: Context,
    exhibitorResponse: ExhibitorResponse,
    var listener: SelectionListener
) : RecyclerView.Adapter<ProductImagesAdapter.ProductViewHolder>() {

    /**
     * This starts as the constructor's listener; reassigning either property later does not change
     * the other.
     */
    var fallbackListener:SelectionListener = listener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ProductViewHolder(DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_exhibitor_central_product_and_services, null, false))

    override fun getItemCount(): Int = productList.size

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        // The title fills subtitleText and the description fills titleText; a null or empty value
        // leaves that view's text unassigned.
        if (productList[position].title != null && productList[position].title!!.isNotEmpty()){
            holder.binding!!.subtitleText.text = productList[position].title
        }
        if (productList[position].description != null && productList[position].description!!.isNotEmpty()){
            // API 24 and later parse with FROM_HTML_MODE_LEGACY; older versions use the
            // single-argument call.
            holder.binding!!.titleText.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(productList[position].description, Html.FROM_HTML_MODE_LEGACY)
            } else {
                Html.fromHtml(productList[position].description)
            }
        }
        var url = ""
        // For img_file_name "p.png", the URL is cdnBaseUrl + "exhibitor/products/" + EVENT_KEY +
        // "/400/p.png"; with no name, url stays empty and Glide is still called with it.
        if (productList[position].img_file_name != null && productList[position].img_file_name!!.isNotEmpty()){
            url = Store.cdnBaseUrl + "exhibitor/products/" + EventConfig.EVENT_KEY + "/400/"+ productList[position].img_file_name
        }
        Glide.with(context)
            .load(url) // image url
            .into(holder.binding!!.shapeImage)

        holder.binding!!.root.setOnClickListener {
            // This always reports true, with the position captured at bind time.
            listener.onSelected(true, position)
        }

        holder.binding!!.iconImage.setOnClickListener(ClickHandler(this, holder, position))

    }

    interface SelectionListener {
        fun onSelected(isSelected: Boolean, position: Int)
    }

    inner class ProductViewHolder(binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var binding: ShapeImageBinding? = binding as ShapeImageBinding
    }
}
