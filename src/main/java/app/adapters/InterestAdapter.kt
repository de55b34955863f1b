/*
 * Renders a list of interest strings as text rows. Each row's background comes from a0_2.a, given
 * a color resource, the _3sdp dimension in pixels and three zero arguments.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.motion.widget.a0_2
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.torritra.dartmouthfest.R
import app.databinding.SingleTextBinding

class InterestAdapter(var context: Context, var interests: ArrayList<String>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    class InterestViewHolder(val binding: SingleTextBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return interests.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as InterestViewHolder
        // A new background drawable is built on every bind, so rows never share one instance.
        if (interests.isNotEmpty()) {
            val interest = interests[position]
            holder.binding.messageText.text = interest
            holder.binding.messageText.background = a0_2.a(
                ContextCompat.getColor(context, R.color.color_75_4E59B8),
                context.resources.getDimension(R.dimen._3sdp),
                0,
                0,
                0
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflated against the parent but not attached; RecyclerView adds the view itself.
        val binding = SingleTextBinding.inflate(
            LayoutInflater.from(context),
            parent, false
        )

        return InterestViewHolder(binding)
    }
}
