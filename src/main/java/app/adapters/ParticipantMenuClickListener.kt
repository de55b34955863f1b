/*
 * Handles taps on a participant row's controls according to the action code given at construction.
 * Code 0 opens a popup menu next to the row's secondary icon, code 1 sends a raise-hand response
 * of "YES" through the adapter, and any other code sends "NO". Every branch first needs a
 * non-empty userId and reads the row position from the holder at the moment of the tap. The
 * popup's remove item takes its label from the adapter's cameFrom and isLiveUserScreen values, and
 * passes the popup, adapter, user id and position to ActionClickListener.
 */
package app.adapters

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.text.method.ScrollingMovementMethod
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.feed.ActionClickListener
import com.torritra.dartmouthfest.R
import com.torritra.models.joinroom.LiveUserDataItem

class ParticipantMenuClickListener(
    val liveUserDataItem: LiveUserDataItem,
    val adapter: ParticipantsAdapter,
    val holder: ParticipantsAdapter.ParticipantViewHolder,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // The == true comparison makes a null userId behave like an empty one, so the tap
                // does nothing.
                if (liveUserDataItem.userId?.isNotEmpty() == true) {
                    val anchorView = holder.binding!!.iconSecondary
                    val userId = liveUserDataItem.userId!!
                    // bindingAdapterPosition is read at tap time, so it reflects any moves since
                    // binding. It is RecyclerView.NO_POSITION (-1) if the holder is no longer
                    // bound.
                    val item = holder.bindingAdapterPosition

                    val popUpWindow = PopupWindow(adapter.context)
                    val popupLayout = LayoutInflater.from(adapter.context)
                        .inflate(R.layout.participant_pop_up_layout, null)
                    popUpWindow.isFocusable = true
                    popUpWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    popUpWindow.isOutsideTouchable = true
                    popUpWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    popUpWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    popUpWindow.contentView = popupLayout

                    val location = IntArray(2)
                    anchorView.getLocationInWindow(location)
                    // y is the anchor's top edge in window coordinates. It is compared below
                    // against a cut-off scaled from the display height.
                    val y = location[1]
                    println("Position Y:" + y)
                    val displayMetrics: DisplayMetrics = adapter.context.resources.displayMetrics
                    val isTablet = adapter.context.resources.getBoolean(R.bool.isTablet)
                    var screenHeight: Int
                    if (isTablet) {
                        // The cut-off is 80% of the display height on tablets and about 73% on
                        // phones. For example, a 2400 px phone gives (2400 * 2.2 / 3).toInt() =
                        // 1760.
                        screenHeight = (displayMetrics.heightPixels * 2.4 / 3).toInt()
                    } else {
                        screenHeight = (displayMetrics.heightPixels * 2.2 / 3).toInt()
                    }

                    println("Height:" + screenHeight)
                    val anchorHeight: Int = anchorView.height

                    var xOffset = 0

                    var yOffset = anchorHeight - 20

                    println("Menu:" + popUpWindow.contentView.measuredHeight)
                    // Open above the anchor when it sits in the lower part of the screen
                    if (!popUpWindow.isShowing) {
                        // Using the phone numbers above, an anchor at y = 1720 with height 60 ends
                        // at 1780, which is greater than 1760, so the menu opens upward with a
                        // fixed offset of -150 (-115 on tablets). An anchor ending exactly at 1760
                        // still opens downward.
                        if ((y + anchorView.height) > screenHeight) {
                            if (isTablet) {
                                popUpWindow.showAsDropDown(anchorView, 0, -115)
                            } else {
                                popUpWindow.showAsDropDown(anchorView, 0, -150)
                            }
                            println("Open Top")
                        } else {
                            // The downward offset is integer math on the anchor height. For
                            // example, height 60 gives yOffset 40 and a y offset of 40 / 2 - 25 =
                            // -5.
                            popUpWindow.showAsDropDown(anchorView, xOffset, (yOffset / 2) - 25)
                            println("Open Bottom")
                        }
                    }
                    var popupView: View
                    // The popup's window root is the content view's grandparent on API 23 and
                    // later, and its parent before that. Its layout params must be
                    // WindowManager.LayoutParams for the cast below to work.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                        popupView = popUpWindow.contentView.parent.parent as View
                    } else {
                        popupView = popUpWindow.contentView.parent as View
                    }
                    val wm: WindowManager =
                        adapter.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                    val p = popupView.layoutParams as WindowManager.LayoutParams
                    // This runs after showAsDropDown because the params exist only once the popup
                    // has been added to the window. FLAG_DIM_BEHIND is set with dimAmount 0, so
                    // nothing behind the popup is darkened.
                    p.flags = p.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
                    p.dimAmount = 0.0f
                    wm.updateViewLayout(popupView, p)
                    val removeFromThisRoomParent =
                        popUpWindow.contentView.findViewById<ConstraintLayout>(R.id.clRemoveFromThisRoomParent)
                    val tvRemoveFromThisRoom =
                        popUpWindow.contentView.findViewById<TextView>(R.id.tvRemoveFromThisRoom)
                    // The label depends on adapter.cameFrom, and any other source keeps the layout's
                    // default text. For spectators, enabled chooses unban over ban.
                    if (adapter.cameFrom == "Participants") {
                        tvRemoveFromThisRoom.text =
                            adapter.context.resources.getString(R.string.REMOVE_FROM_THIS_ROOM)
                    } else if (adapter.cameFrom == "Spectators") {
                        if (!adapter.isLiveUserScreen) {
                            tvRemoveFromThisRoom.text =
                                adapter.context.resources.getString(R.string.BAN_FROM_THIS_ROOM)
                        } else {
                            tvRemoveFromThisRoom.text =
                                adapter.context.resources.getString(R.string.UNBAN_FROM_THIS_ROOM)
                        }
                    }
                    // Lets a label longer than the view scroll inside the text view.
                    tvRemoveFromThisRoom.movementMethod =
                        ScrollingMovementMethod()
                    // The click handler receives the popup, adapter, user id and the position read
                    // above.
                    tvRemoveFromThisRoom.setOnClickListener(
                        ActionClickListener(
                            popUpWindow,
                            adapter,
                            userId,
                            item
                        )
                    )
                }
            }

            1 -> {
                if (liveUserDataItem.userId?.isNotEmpty() == true) {
                    val userId = liveUserDataItem.userId!!
                    val item = holder.bindingAdapterPosition
                    // Code 1 and every other code share this shape and differ only in whether
                    // "YES" or "NO" is sent with the user id and position.
                    adapter.sendRaiseHandResponse(userId, "YES", item)
                }
            }

            else -> {
                if (liveUserDataItem.userId?.isNotEmpty() == true) {
                    val userId = liveUserDataItem.userId!!
                    val item = holder.bindingAdapterPosition
                    adapter.sendRaiseHandResponse(userId, "NO", item)
                }
            }
        }
    }

}
