/*
 * Shows search results as labelled groups. Each ExhibitorsItemWrapper row gets a header with its
 * label and a see-all link, plus a nested vertical list of its exhibitors run by a new
 * ExhibitorsAdapter. A tap on the see-all text sends the group's label to the LabelClickListener
 * given at construction. An empty label or an empty list hides the matching part of the row.
 */
package app.exhibitor.listeners

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DorteRexSearchBinding as ItemDorteRexSearchListAllBinding
import com.torritra.dartmouthfest.R
import com.torritra.models.dorteRex.ExhibitorsItemWrapper
import java.util.ArrayList

class ExhibitorWrapperAdapter constructor(
    wrappers: ArrayList<ExhibitorsItemWrapper>,
    context: Context, seeAllListener: LabelClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val context: Context
    var wrappers: ArrayList<ExhibitorsItemWrapper>
    /**
     * Holds the same object as seeAllListener after init, and see-all taps are delivered through
     * this field.
     */
    private var listener: LabelClickListener
    var seeAllListener: LabelClickListener

    override fun getItemCount(): Int {
        return wrappers.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holderView = holder as WrapperViewHolder
        if (wrappers.get(position).label.isNotEmpty()) {
            holderView.binding!!.layoutTop.visibility = View.VISIBLE
            holderView.binding!!.textTitle.setText(wrappers.get(position).label)
            // The SEE_ALL_TITLE_RESULT string is formatted with the label as its argument.
            holderView.binding!!.textSubtitle.text = context.resources.getString(
                R.string.SEE_ALL_TITLE_RESULT,
                wrappers.get(position).label
            )
            holderView.binding!!.textSubtitle.setOnClickListener {
                listener.onLabelClick(wrappers.get(position).label)
            }
        } else {
            holderView.binding!!.layoutTop.visibility = View.GONE
        }
        // Each bind gives the nested list a new LinearLayoutManager and a new ExhibitorsAdapter
        // over the wrapper's own list, so a recycled row shows only the current group.
        if (wrappers.get(position).list.isNotEmpty()) {
            holderView.binding!!.layoutBottom.visibility = View.VISIBLE
            holderView.binding!!.listItems.layoutManager = LinearLayoutManager(context)
            val adapter = ExhibitorsAdapter(wrappers.get(position).list, context)
            holderView.binding!!.listItems.adapter = adapter
        } else {
            holderView.binding!!.layoutBottom.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(group: ViewGroup, i1: Int): RecyclerView.ViewHolder {
        // Inflated without a parent; RecyclerView attaches the root when the row is laid out.
        val binding = ItemDorteRexSearchListAllBinding.inflate(
            LayoutInflater.from(group.context)
        )
        return WrapperViewHolder(binding)
    }

    inner class WrapperViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        var binding: ItemDorteRexSearchListAllBinding?

        init {
            this.binding = binding as ItemDorteRexSearchListAllBinding
        }
    }

    interface LabelClickListener {
        fun onLabelClick(label: String)
    }

    /**
     * Both listener fields receive the single seeAllListener passed in, before any row is bound.
     */
    init {
        this.wrappers = wrappers
        this.context = context
        listener = seeAllListener
        this.seeAllListener = seeAllListener
    }
}
