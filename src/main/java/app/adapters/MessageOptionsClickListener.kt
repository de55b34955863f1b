/*
 * Handles clicks on a group chat message row, using the message list, listener and chat config
 * held by `GroupChatAdapter`. Modes 0 and 1 pass the message's id, position and text to
 * `defaultListener.onAction` with code 1. The popup mode first hides the keyboard, then shows a
 * popup anchored at the row's play icon. The chat config and the `USER_ROLE` value stored in
 * `SecurePrefs` choose one of three popup layouts. The popup's rows report codes 0 or 2, or hand
 * off to a `FieldClickListener`. The message is looked up by the holder's current adapter position
 * each time a click arrives.
 */
package app.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import app.databinding.PopupMenuBinding
import app.util2.SecurePrefs
import com.torritra.dartmouthfest.R
import onboarding.FieldClickListener
import java.util.Locale

/**
 * Click handler for chat message rows.
 * [clickType] 0 and 1 report the message to the adapter's listener,
 * any other value opens the message options popup.
 */
internal class ShowUrlRunnable(
    private val groupChatAdapter: GroupChatAdapter,
    private val messageViewHolder: GroupChatAdapter.MessageViewHolder,
    private val clickType: Int
) : View.OnClickListener {

    /**
     * The holder-first argument order fixes `clickType` at 0.
     */
    constructor(
        messageViewHolder: GroupChatAdapter.MessageViewHolder,
        groupChatAdapter: GroupChatAdapter
    ) : this(groupChatAdapter, messageViewHolder, 0)

    override fun onClick(v: View?) {
        when (clickType) {
            0 -> {
                // The position is negative when the holder no longer maps to an item. The range
                // and id checks let a stale click do nothing instead of indexing out of bounds.
                if (messageViewHolder.bindingAdapterPosition >= 0 && messageViewHolder.bindingAdapterPosition < groupChatAdapter.messages.size && groupChatAdapter.messages[messageViewHolder.bindingAdapterPosition].id != null) {
                    // Arguments are the message id, code 1, the position, the text (or an empty
                    // string) and a trailing 0.
                    groupChatAdapter.defaultListener.onAction(
                        groupChatAdapter.messages[messageViewHolder.bindingAdapterPosition].id!!, 1, messageViewHolder.bindingAdapterPosition,
                        groupChatAdapter.messages[messageViewHolder.bindingAdapterPosition].message ?: "", 0)
                }
            }
            1 -> {
                // Sends the same report as mode 0, guarded by a non-negative position and a
                // non-null id.
                if (messageViewHolder.bindingAdapterPosition >= 0 && groupChatAdapter.messages[messageViewHolder.bindingAdapterPosition].id != null) {
                    groupChatAdapter.defaultListener.onAction(
                        groupChatAdapter.messages[messageViewHolder.bindingAdapterPosition].id ?: "", 1, messageViewHolder.bindingAdapterPosition,
                        groupChatAdapter.messages[messageViewHolder.bindingAdapterPosition].message ?: "", 0)
                }
            }
            else -> {
                val adapterPos = messageViewHolder.bindingAdapterPosition
                // The popup opens only for a message with a non-empty `action`. Otherwise the
                // click does nothing.
                if (adapterPos >= 0 && groupChatAdapter.messages[adapterPos].action != null && groupChatAdapter.messages[adapterPos].action!!.isNotEmpty()
                ) {
                    // The keyboard is hidden through the play icon's window token before the popup
                    // is shown.
                    val imm =
                        messageViewHolder.chatMessageItemBinding!!.playIcon.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(
                        messageViewHolder.chatMessageItemBinding!!.playIcon.windowToken,
                        0
                    )
                    val anchor = messageViewHolder.chatMessageItemBinding!!.playIcon
                    // Non-null here because of the guard above; read again at the holder's current
                    // position.
                    val action = groupChatAdapter.messages[messageViewHolder.bindingAdapterPosition].action!!

                    // The branch order matters. Moderated Q&A wins regardless of host or role.
                    // Next come users who are neither host nor `ADMIN`, and host or `ADMIN` users
                    // fall to the last branch.
                    if (groupChatAdapter.chatConfig?.isModerateQna == true) {
                        val popupBind =
                            PopupMenuBinding.inflate(groupChatAdapter.chatConfig!!.layoutInflater)
                        // The window is sized to its content and passes true for focusable.
                        val popupWindow = PopupWindow(popupBind.root, WRAP_CONTENT, WRAP_CONTENT, true)
                        popupWindow.showAsDropDown(anchor)
                        // This layout only sets the title row, labelled with the DELETE string and
                        // icon.
                        popupBind.titleText.text = groupChatAdapter.context.resources.getString(R.string.DELETE)
                        popupBind.imageOne.visibility = View.VISIBLE
                        popupBind.imageOne.setImageDrawable(ContextCompat.getDrawable(groupChatAdapter.context, R.drawable.ic_delete_product))
                        // Each popup listener dismisses the window and then reports. The card
                        // reports code 2 and the first row reports code 0. The message is read at
                        // the position current at tap time, not at opening.
                        popupBind.cardView.setOnClickListener {
                            popupWindow.dismiss()
                            groupChatAdapter.defaultListener.onAction(
                                groupChatAdapter.messages[messageViewHolder.bindingAdapterPosition].id!!, 2, messageViewHolder.bindingAdapterPosition,
                                groupChatAdapter.messages[messageViewHolder.bindingAdapterPosition].message ?: "", 0)
                        }
                        popupBind.firstRow.setOnClickListener {
                            popupWindow.dismiss()
                            groupChatAdapter.defaultListener.onAction(
                                groupChatAdapter.messages[messageViewHolder.bindingAdapterPosition].id!!, 0, messageViewHolder.bindingAdapterPosition,
                                groupChatAdapter.messages[messageViewHolder.bindingAdapterPosition].message ?: "", 0)
                        }
                    } else if (groupChatAdapter.chatConfig?.isHost != true &&
                        // check user has role
                        SecurePrefs.getInstance(groupChatAdapter.activity)
                            ?.getString("USER_ROLE", "") != "ADMIN"
                    ) {
                        // With a null chat config no binding is made, so the safe calls below skip
                        // all popup setup.
                        val popupBind =
                            groupChatAdapter.chatConfig?.let { PopupMenuBinding.inflate(it.layoutInflater) }
                        var popupWindow = PopupWindow(popupBind?.root, WRAP_CONTENT, WRAP_CONTENT, true)
                        popupWindow.showAsDropDown(anchor)
                        popupBind?.titleText?.text = groupChatAdapter.context.resources.getString(R.string.DELETE)
                        popupBind?.imageOne?.visibility = View.VISIBLE
                        popupBind?.imageOne?.setImageDrawable(ContextCompat.getDrawable(groupChatAdapter.context, R.drawable.ic_delete_product))
                        // Same reports as the moderated layout: card gives code 2, first row gives
                        // code 0.
                        popupBind?.cardView?.setOnClickListener {
                            popupWindow.dismiss()
                            groupChatAdapter.defaultListener.onAction(
                                groupChatAdapter.messages[messageViewHolder.bindingAdapterPosition].id!!, 2, messageViewHolder.bindingAdapterPosition,
                                groupChatAdapter.messages[messageViewHolder.bindingAdapterPosition].message ?: "", 0)
                        }
                        popupBind?.firstRow?.setOnClickListener {
                            popupWindow.dismiss()
                            groupChatAdapter.defaultListener.onAction(
                                groupChatAdapter.messages[messageViewHolder.bindingAdapterPosition].id!!, 0, messageViewHolder.bindingAdapterPosition,
                                groupChatAdapter.messages[messageViewHolder.bindingAdapterPosition].message ?: "", 0)
                        }
                    } else {
                        // Reached when not moderating and either the user is host or the stored
                        // role is `ADMIN`.
                        val popupBinding =
                            groupChatAdapter.chatConfig?.let { PopupMenuBinding.inflate(it.layoutInflater) }
                        val popupWindow =
                            PopupWindow(popupBinding?.root, WRAP_CONTENT, WRAP_CONTENT, true)
                        popupWindow.showAsDropDown(anchor)

                        if (action.isNotEmpty()) {
                            // The action is compared with the upper-cased PIN and UNPIN strings.
                            // `Locale.ROOT` keeps the result independent of the device locale. For
                            // example, if PIN reads "Pin", an action "PIN" gets the PIN label and
                            // "UNPIN" matches the UNPIN text. Any other action also falls back to
                            // the PIN label.
                            if (action == groupChatAdapter.context.resources.getString(R.string.PIN).uppercase(Locale.ROOT)) popupBinding?.subtitleText?.text =
                                groupChatAdapter.context.resources.getString(R.string.PIN) else if (action == groupChatAdapter.context.resources.getString(R.string.UNPIN).uppercase(
                                    Locale.ROOT)
                            ) popupBinding?.subtitleText?.text =
                                groupChatAdapter.context.resources.getString(R.string.UNPIN) else popupBinding?.subtitleText?.text = groupChatAdapter.context.resources.getString(R.string.PIN)
                        }
                        // The second image shows the pinned indicator and the first shows the
                        // delete icon.
                        popupBinding?.imageTwo?.visibility = View.VISIBLE
                        popupBinding?.imageTwo?.setImageDrawable(
                            ContextCompat.getDrawable(
                                groupChatAdapter.context,
                                R.drawable.ic_pinned_msg_indicator
                            )
                        )
                        popupBinding?.imageOne?.visibility = View.VISIBLE
                        popupBinding?.imageOne?.setImageDrawable(
                            ContextCompat.getDrawable(
                                groupChatAdapter.context,
                                R.drawable.ic_delete_product
                            )
                        )
                        // The second row shows for a host or a stored `ADMIN` role, the same
                        // condition that selects this branch.
                        popupBinding?.secondRow?.visibility = if (groupChatAdapter.chatConfig?.isHost == true) View.VISIBLE else if (SecurePrefs.getInstance(
                                groupChatAdapter.activity
                            )?.getString("USER_ROLE", "") == "ADMIN"
                        ) View.VISIBLE else View.GONE
                        // Taps on the second row go to `FieldClickListener` with the holder,
                        // adapter, action and this popup window.
                        popupBinding?.secondRow?.setOnClickListener(
                            FieldClickListener(
                                messageViewHolder, groupChatAdapter, action, popupWindow
                            )
                        )
                        // In this layout the first row reports code 2, while in the other two
                        // layouts it reports code 0.
                        popupBinding?.firstRow?.setOnClickListener {
                            popupWindow.dismiss()
                            groupChatAdapter.defaultListener.onAction(
                                groupChatAdapter.messages[messageViewHolder.bindingAdapterPosition].id!!, 2, messageViewHolder.bindingAdapterPosition,
                                groupChatAdapter.messages[messageViewHolder.bindingAdapterPosition].message ?: "", 0)
                        }
                    }
                }
            }
        }
    }
}
