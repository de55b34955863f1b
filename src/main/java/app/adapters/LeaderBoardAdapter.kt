/*
 * Lists leaderboard point rules as label pairs, with each row's rule in the title text and its
 * score in the value text. Binding reads straight from the rows list, and every holder wraps a
 * LabelPairBinding that it casts to when constructed.
 */
package app.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.torritra.dartmouthfest.R
import com.torritra.models.leaderboard.LeaderBoardPointsResponse
import com.torritra.viewmodels.leaderboard.LeaderBoardPointViewModel
import app.databinding.LabelPairBinding
import java.util.ArrayList

class LeaderBoardAdapter(leaderBoardPointViewModel: LeaderBoardPointViewModel, val rows: ArrayList<LeaderBoardPointsResponse>, tab_position_title: String, activity: Activity, context: Context) : RecyclerView.Adapter<LeaderBoardAdapter.LeaderBoardViewHolder>() {
    override fun getItemCount(): Int {
        rows.size
        return rows.size
    }

    override fun onBindViewHolder(holder: LeaderBoardViewHolder, position: Int) {
        // Marking the holder not recyclable keeps RecyclerView from putting it in its recycled
        // pool for reuse at other positions.
        holder.setIsRecyclable(false)
        val leaderBoardPointsResponse: LeaderBoardPointsResponse = rows.get(position)
        holder.binding?.titleText?.setText(leaderBoardPointsResponse.rule)
        holder.binding?.valueText?.setText(leaderBoardPointsResponse.score)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LeaderBoardViewHolder {
        // Inflating with the parent makes the root's layout params come from the RecyclerView
        // rather than from defaults.
        val binding: LabelPairBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.leaderboard_point_list_item, parent, false)
        return LeaderBoardViewHolder(binding)
    }

    class LeaderBoardViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
        /**
         * Nullable so it can be assigned in init; binding reaches it through safe calls.
         */
        var binding: LabelPairBinding? = null

        init {
            // The cast throws if the holder is given a binding of another type; onCreateViewHolder
            // only passes LabelPairBinding.
            this.binding = binding as LabelPairBinding
        }
    }

}
