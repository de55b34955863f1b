/*
 * Shows the quiz finish screen. onCreateView inflates the layout and reads the isQuizFinish flag
 * from arguments. onViewCreated uses that flag to show or hide the container, then sets
 * backgrounds on the title and container from a0_2.a, built from color and dimension resources.
 */
package contest.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.TextActionBinding
import app.lounge.EventIdFragment
import com.torritra.dartmouthfest.R

class QuizFinishFragment : EventIdFragment() {
    var binding: TextActionBinding? = null
    var fragmentContext: Context? = null
    var isQuizFinish = false
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(
                getContext()
            ), R.layout.quiz_contest_finish, null, false
        )
        fragmentContext = requireActivity()
        fragmentContext = requireContext()
        // With no arguments, isQuizFinish stays false, so onViewCreated hides the container.
        if (arguments != null) {
            isQuizFinish = arguments!!.getBoolean("isQuizFinish")
        }
        // Returns null when inflation produced no binding; onViewCreated then skips every step
        // guarded by a null binding.
        return if (binding != null) binding!!.getRoot() else null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // GONE removes the container from layout entirely rather than leaving an empty gap.
        if (isQuizFinish) {
            binding?.containerLayout?.visibility = View.VISIBLE
        } else {
            binding?.containerLayout?.visibility = View.GONE
        }
        if (binding?.titleText != null) {
            // The same color is passed in both color positions, with the _100sdp radius and the
            // _1sdp stroke truncated to Int. The call order is (color, radius, stroke, color, 0).
            val TileStartColor = fragmentContext!!.resources.getColor(R.color.color_4E59B8)
            val TileEndColor = fragmentContext!!.resources.getColor(R.color.color_4E59B8)
            val StrokeWidth = fragmentContext!!.resources.getDimension(R.dimen._1sdp)
                .toInt()

            val RoundCorner = fragmentContext!!.resources.getDimension(R.dimen._100sdp)
            binding!!.titleText.background =
                androidx.constraintlayout.motion.widget.a0_2.a(
                    TileStartColor,
                    RoundCorner,
                    StrokeWidth,
                    TileEndColor,
                    0
                )
        }

        if (binding?.containerLayout != null) {
            // For the container, the first argument is 0 and e0e0e0 is the fourth, with a _10sdp
            // radius and the same _1sdp stroke.
            val TileEndColor = fragmentContext!!.resources.getColor(R.color.color_e0e0e0)
            val StrokeWidth = fragmentContext!!.resources.getDimension(R.dimen._1sdp)
                .toInt()

            val RoundCorner = fragmentContext!!.resources.getDimension(R.dimen._10sdp)
            binding!!.containerLayout.background =
                androidx.constraintlayout.motion.widget.a0_2.a(
                    0, RoundCorner, StrokeWidth, TileEndColor, 0
                )
        }
    }
}
