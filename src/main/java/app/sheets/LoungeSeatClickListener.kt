package app.sheets

import android.os.Bundle
import android.view.View
import app.analytics.AnalyticsTracker
import app.databinding.ScrollListBinding
import app.response.ResponseCallback
import app.touch.NetworkUtils
import com.torritra.analytics.AnalyticsEnum
import com.torritra.dartmouthfest.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.lounge.ChannelUsersItem
import com.torritra.models.lounge.LoungeJoinRequest
import com.torritra.ui.activity.main.MainActivity
import com.torritra.viewmodels.lounge.LoungeViewModel
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/**
 * The lounge join sheet's button: takes a seat at the table (lounge/join), or, when the user
 * already sits there, leaves it. Split from the merged app.response.DispatchingClickListener (its
 * JOIN_LEAVE_LOUNGE kind); the source check names HappeningNowFragment2 by its simple name.
 */
class LoungeSeatClickListener(
    private val sheet: LoungeJoinSheet,
    private val onJoinListener: LoungeJoinSheet.OnJoinListener,
    private val userItem: Ref.ObjectRef<ChannelUsersItem?>
) : View.OnClickListener {

    override fun onClick(v: View) {
        val sheet = sheet
        val onJoinListener = onJoinListener
        val channelUsersItem = userItem


        val bundle2 = Bundle()
        run {
            val props = JSONObject()
            props.put("table id", sheet.table!!.id)
            props.put("table name", sheet.table!!.tableName)
            // The source is compared by simple class name. Any caller other than
            // `HappeningNowFragment2` is reported as "lounge".
            if (sheet.cameFrom == "HappeningNowFragment2") {
                props.put("source", "whats happening")
            } else {
                props.put("source", "lounge")
            }
            val analyticsTracker = AnalyticsTracker(9)
            analyticsTracker.track(
                sheet.requireActivity(),
                AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                "grab seat",
                LoungeJoinSheet::class.java.simpleName,
                bundle2,
                props
            )
        }
        val binding1: ScrollListBinding = sheet.layoutBottomSheetBinding
        // Leave versus join is decided by comparing the button tag with the localized LEAVE_TABLE
        // string. The tag must be set from the same resource for leave to be recognised.
        if (binding1.submitButton.tag == sheet.activityToPass.resources.getString(R.string.LEAVE_TABLE)) {
            if (sheet.requireActivity() is MainActivity) {
                (sheet.requireActivity() as MainActivity).leaveLounge(true)
            }
            // When no current user is held, an empty `ChannelUsersItem` is passed instead, so the
            // listener never receives null.
            onJoinListener.onJoinRequested(
                sheet.activityToPass.resources.getString(R.string.LEAVE_TABLE),
                channelUsersItem.element ?: ChannelUsersItem()
            )
            // The sheet is dismissed only on the leave path. On the join path it stays open with
            // the button in its loading state while the observers below wait for a result.
            sheet.dismiss()
        } else {
            val table = sheet.table!!
            val binding2: ScrollListBinding = sheet.layoutBottomSheetBinding
            sheet.setButtonLoading(binding2.submitButton, true)
            val loungeJoinRequest = LoungeJoinRequest()
            loungeJoinRequest.loungeTableId = table.id
            loungeJoinRequest.sourceId = table.sourceId
            // The seat number is the count of users already at the table. Null or empty gives 1,
            // so both an empty table and a table with one user request seat 1, while three users
            // request seat 3.
            if (!table.channelUsers.isNullOrEmpty()) {
                loungeJoinRequest.seatNumber = table.channelUsers!!.size
            } else {
                loungeJoinRequest.seatNumber = 1
            }
            val payload = Payload(loungeJoinRequest)
            val request = Request(payload)
            val loungeViewModel: LoungeViewModel = sheet.viewModel
            // The connection check runs before the request is sent. The request is sent whatever
            // the check returns.
            NetworkUtils.isNetworkConnected(sheet.contextToPass)
            loungeViewModel.joinLounge(request)
            // Success and error observers are bound to the activity's lifecycle, not the sheet's.
            // They are registered again on every join click.
            sheet.viewModel.joinResponse.observe(
                sheet.requireActivity(),
                ResponseCallback(sheet, table)
            )
            sheet.viewModel.joinError.observe(
                sheet.requireActivity(),
                LoungeJoinErrorObserver(sheet)
            )
        }
    }
}
