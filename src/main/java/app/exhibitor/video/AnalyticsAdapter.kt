/*
 * Lists analytics summaries, one row each, showing the category as title, the count formatted by
 * AppUtils.formatCount, and an icon. The icon comes from the item's drawable resource id.
 */
package app.exhibitor.video

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TitleRowBinding
import app.util2.AppUtils
import com.torritra.dartmouthfest.R
import com.torritra.models.AnalyticsSummaryModel

class AnalyticsAdapter(private var analyticsItems: ArrayList<AnalyticsSummaryModel>, context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun getItemCount(): Int {
        return analyticsItems.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as AnalyticsViewHolder
        val binding = holder.binding
        // The title is written only when the category is non-null and non-empty.
        if (analyticsItems[position].summaryCategory != null && analyticsItems[position].summaryCategory!!.isNotEmpty()) {
            binding?.titleText?.text = analyticsItems[position].summaryCategory
        }
        // A null count is formatted as 0.
        binding?.subtitleText?.text = AppUtils.formatCount(analyticsItems[position].summaryCount ?: 0)
        // imageId must be non-null; the !! throws otherwise.
        binding?.iconImage?.setImageResource(analyticsItems[position].imageId!!)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: TitleRowBinding = DataBindingUtil.inflate(inflater, R.layout.item_exhibitor_central_analytics, parent, false)
        return AnalyticsViewHolder(binding)

    }

    inner class AnalyticsViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The binding is cast to TitleRowBinding and throws if the layout binding has another
         * type.
         */
        var binding: TitleRowBinding? = binding as TitleRowBinding
    }
}
