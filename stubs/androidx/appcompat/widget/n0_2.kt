/**
 * Stand-in for the app's own delayed actions that its build moved into a library package under
 * the shrunk name androidx.appcompat.widget.n0_2 (a Runnable made with the screen or view holder
 * it acts on and posted with a delay); written from its callers. The single-device alert's:
 * after the stored tokens are cleared, end the account's sessions on the other devices. A row's
 * (the leaderboard's, a my-schedule session's) and a medium booth card's: take taps again once its
 * sheet is opening; a booth card's (the card), a profile's meeting slot (the slot's container) and a
 * product video's delete button likewise.
 * The onboarding form's (run on the UI thread once a field's file is uploaded): its
 * upload row shows the file's name in place of the upload button.
 */
package androidx.appcompat.widget

import androidx.recyclerview.widget.RecyclerView
import android.view.View
import app.adapters.MeetingSlotAdapter
import app.exhibitor.video.ProductVideoAdapter
import app.databinding.CardBinding2
import app.databinding.ProfileCardBinding
import app.sheets.SingleDeviceAlertSheet
import com.torritra.ui.activity.onboarding.OnBoardingActivity

class n0_2 private constructor(private val kind: Int, private val owner: Any) : Runnable {

    constructor(sheet: SingleDeviceAlertSheet) : this(0, sheet)

    constructor(holder: RecyclerView.ViewHolder) : this(1, holder)

    constructor(binding: ProfileCardBinding) : this(2, binding)

    constructor(activity: OnBoardingActivity) : this(3, activity)

    constructor(binding: CardBinding2) : this(4, binding)

    constructor(holder: MeetingSlotAdapter.MeetingSlotViewHolder) : this(5, holder)

    constructor(holder: ProductVideoAdapter.ProductVideoHolder) : this(6, holder)

    override fun run() {
        when (kind) {
            1 -> (owner as RecyclerView.ViewHolder).itemView.isEnabled = true
            2 -> (owner as ProfileCardBinding).bottomLayout.isEnabled = true
            4 -> (owner as CardBinding2).cardView.isEnabled = true
            5 -> (owner as MeetingSlotAdapter.MeetingSlotViewHolder).binding.containerLayout.isEnabled = true
            6 -> (owner as ProductVideoAdapter.ProductVideoHolder).binding.imageView.isEnabled = true
            3 -> (owner as OnBoardingActivity).let {
                it.titleView?.text = it.userProfileFieldsItem?.fieldValue
                it.primaryLayout?.visibility = View.VISIBLE
                it.secondaryLayout?.visibility = View.GONE
            }
            else -> (owner as SingleDeviceAlertSheet).logoutOtherDevices()
        }
    }
}
