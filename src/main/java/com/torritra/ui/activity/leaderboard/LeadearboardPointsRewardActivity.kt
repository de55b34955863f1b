/*
 * Shows a leaderboard points screen that doubles as a rewards screen, chosen by the "camefrom"
 * intent extra. onCreate themes the status bar, sets the content view through DataBinding, and
 * picks the header text and whether the status text or the shimmer list is visible. It then asks
 * LeaderBoardPointViewModel to fetch points, passing the current connectivity. Results and errors
 * arrive through LiveData, observed with ResponseObserver2 and ResponseObserver tied to this
 * activity's lifecycle.
 */
package com.torritra.ui.activity.leaderboard

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.databinding.ShimmerScrollBinding
import app.response.ResponseObserver
import app.response.ResponseObserver2
import androidx.core.graphics.ColorUtils
import app.touch.NetworkUtils
import com.torritra.dartmouthfest.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.leaderboard.LeaderBoardPointRequest
import com.torritra.viewmodels.leaderboard.LeaderBoardPointViewModel
import theme.ThemeColors
import ui.base.BaseInjectActivity

class LeadearboardPointsRewardActivity : BaseInjectActivity("LeadearboardPointsRewardActivity"),
    View.OnClickListener {
    /**
     * This stays empty unless the extra holds a non-empty string; only the exact value "rewards"
     * switches the screen to rewards mode.
     */
    var cameFrom = ""

    /**
     * Assigned in onCreate by DataBindingUtil.setContentView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ShimmerScrollBinding

    /**
     * Created lazily by viewModels() and kept in this activity's ViewModelStore, so it survives
     * configuration changes.
     */
    val viewModel: LeaderBoardPointViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.statusBarColor = ThemeColors.primaryColor(this)

        val flags = if (ColorUtils.calculateLuminance(window.statusBarColor) < 0.5) {
            window.decorView.systemUiVisibility and 0x00002000.inv() // reset status text dark
        } else {
            window.decorView.systemUiVisibility or 0x00002000 // set status text dark
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility = flags
        }


        binding = DataBindingUtil.setContentView(this, R.layout.layout_leaderboard_points)

        // For example, camefrom = "" leaves cameFrom empty, while camefrom = "rewards" stores it.
        val bundle = intent.extras
        if (bundle != null) {
            if (bundle.get("camefrom") != null) {
                if (bundle.getString("camefrom")!!.isNotEmpty()) {
                    cameFrom = bundle.getString("camefrom", "")
                }
            }
        }
        binding.contentFrame.setOnClickListener(this)


        // Rewards mode shows the status text and hides the shimmer list; every other value does
        // the reverse, and the fetch below runs in both cases.
        if (cameFrom == "rewards") {
            binding.headerText.text =
                this@LeadearboardPointsRewardActivity.resources.getString(R.string.REWARDS)
            binding.statusText.visibility = View.VISIBLE
            binding.shimmerList.visibility = View.GONE
        } else {
            binding.headerText.text =
                this@LeadearboardPointsRewardActivity.resources.getString(R.string.LEADER_POINTS)
            binding.statusText.visibility = View.GONE
            binding.shimmerList.visibility = View.VISIBLE
        }

        // The request goes out before the observers are attached. LiveData still hands its latest
        // value to an observer once it becomes active, so an early reply is delivered.
        viewModel.fetchLeaderBoardPointResponse(Request(Payload(LeaderBoardPointRequest())), NetworkUtils.isNetworkConnected(this))
        viewModel.leaderBoardPointsResponse.observe(this, ResponseObserver2(this))
        viewModel.leaderBoardPointError.observe(this, ResponseObserver(this))

        // Placeholder rows use this layout, which is set before the shimmer adapter is shown.
        binding.shimmerList.setDemoLayoutReference(R.layout.leaderboard_list_point_item_shimmer_placeholder)
        binding.shimmerList.showShimmerAdapter()

        // check orientation
        when (this@LeadearboardPointsRewardActivity.resources.configuration.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
            }
            Configuration.ORIENTATION_LANDSCAPE -> {
            }
        }
    }

    /**
     * Only frmCancel is handled, and it just closes this screen.
     */
    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.frmCancel -> finish()
        }
    }

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }
}
