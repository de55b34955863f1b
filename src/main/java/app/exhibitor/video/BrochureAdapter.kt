/*
 * Lists brochure files, each row in one of two states chosen by the item's progress value.
 * Progress 0 or idleProgress shows the container view; any other value shows the content layout
 * with a percentage and a progress bar. Both views show a file-type icon from
 * AppUtils.getFileIconRes and the real filename. Taps on the row and on the container go to the
 * BrochureItemListener supplied at construction.
 */
package app.exhibitor.video

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.torritra.dartmouthfest.R
import app.databinding.LoadingBinding
import app.weldetec.BrochureUploadFragment
import app.util2.AppUtils
import com.torritra.models.dorteRex.ProductFilesModel

class BrochureAdapter(
    broucherList: ArrayList<ProductFilesModel>,
    context: Context,
    private var activity: Activity?,
    brochureUploadFragment: BrochureUploadFragment?,
    private var callback: BrochureItemListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var brochures: ArrayList<ProductFilesModel>
    /**
     * A progress equal to this value is drawn in the same state as progress 0.
     */
    private var idleProgress = 99


    override fun getItemCount(): Int {
        return brochures.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as BrochureViewHolder
        val binding = holder.binding
        // Progress 0 selects the container state and hides the percentage layout.
        if (brochures[position].progress == 0) {
            binding.container.visibility = View.VISIBLE
            binding.contentLayout.visibility = View.GONE
            // The icon is picked from the file name, with an empty string when it is null.
            binding.iconImage.setImageResource(
                AppUtils.getFileIconRes(brochures[holder.bindingAdapterPosition].real_filename?:""))
        } else {
            binding.container.visibility = View.GONE
            binding.contentLayout.visibility = View.VISIBLE
            val progress = brochures[position].progress

            // A progress of 45 shows "45%" and sets the bar to 45. A progress of 99 also writes
            // "99%", but the branch below swaps back to the container state.
            binding.subtitleText.text = "$progress%"
            binding.iconImage.setImageResource(
                AppUtils.getFileIconRes(brochures[holder.bindingAdapterPosition].real_filename?:""))
            if (progress == idleProgress) {
                binding.container.visibility = View.VISIBLE
                binding.contentLayout.visibility = View.GONE
            } else
                binding.progressBar.progress = brochures[position].progress!!
        }

        // The title is set only for a non-empty filename.
        if (brochures[position].real_filename != null && brochures[position].real_filename!!.isNotEmpty()) {
            binding.titleText.text = brochures[position].real_filename
        }

        // The row listener reads bindingAdapterPosition at tap time. The container listener passes
        // the position captured when the row was bound.
        holder.itemView.setOnClickListener { callback?.onItemClick(holder.bindingAdapterPosition) }
        binding.container.setOnClickListener { callbackRef?.onItemClick(position) }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: LoadingBinding = DataBindingUtil.inflate(inflater, R.layout.item_exhibitor_central_broucher, parent, false)
        return BrochureViewHolder(binding)

    }

    inner class BrochureViewHolder(var binding: LoadingBinding) :
        RecyclerView.ViewHolder(binding.root)


    /**
     * Receives the adapter position of a tapped row or container.
     */
    interface BrochureItemListener {
        fun onItemClick(position: Int)


    }

    /**
     * Assigned in init from the same callback the constructor received.
     */
    private var callbackRef: BrochureItemListener?

    init {
        // brochures has no initializer, so it must be assigned here before any adapter method
        // reads it.
        brochures = broucherList
        callbackRef = callback
    }
}
