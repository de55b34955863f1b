/*
 * Shows blocked users in a RecyclerView, one row per entry in blockedUsers. Each row gets the full
 * name, a designation line, a profile image from the CDN with the first name's initials, and a
 * rounded themed action button. Tapping the button sends the user, its position and UNBLOCK to the
 * owner's onItemClick. The owner fills blockedUsers and must notify the adapter itself, because
 * nothing here calls a notify method.
 */
package com.torritra.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AvatarBinding
import app.response.StringBuilderFactory
import app.util2.AppUtils
import com.torritra.dartmouthfest.R
import com.torritra.di.Store
import com.torritra.models.block.user.BlockedUsers
import theme.ThemeColors

class BlockedUsersAdapter(
    var context: Context,
    val onItemClick: (BlockedUsers, Int, BlockedUsersAdapter.ActionType) -> Unit
) : RecyclerView.Adapter<BlockedUsersAdapter.BlockedUsersViewHolder>() {

    /**
     * May be set to null. getItemCount then reports zero, and every lookup in onBindViewHolder
     * goes through safe calls.
     */
    var blockedUsers: MutableList<BlockedUsers>? = mutableListOf()

    /**
     * Tag passed to onItemClick so the caller knows which action the row asked for.
     */
    enum class ActionType { UNBLOCK, UPDATE_UI }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlockedUsersViewHolder {
        val inflater = LayoutInflater.from(context)
        return BlockedUsersViewHolder(
            DataBindingUtil.inflate<AvatarBinding>(inflater, R.layout.item_blocked_user, parent, false)
        )
    }

    override fun onBindViewHolder(holder: BlockedUsersViewHolder, position: Int) {
        holder.binding.apply {

            // String templates print null parts as the text "null". For example, firstName "Ann"
            // with a null lastName shows "Ann null".
            emailText.text =
                "${blockedUsers?.get(position)?.firstName} ${blockedUsers?.get(position)?.lastName}"

            val designation = blockedUsers?.get(position)?.designation
            val organisation = blockedUsers?.get(position)?.organization
            // The joined form needs both parts, e.g. "Engineer", the localized AT string, then
            // "Lab". Otherwise only designation is shown, which can be null or empty even when
            // organisation is set.
            if (!designation.isNullOrEmpty() && !organisation.isNullOrEmpty()) {
                nameText.text =
                    designation + " " + context.resources.getString(R.string.AT) + " " + organisation
            } else {
                nameText.text = designation
            }

            val imgPath = StringBuilderFactory.model(avatar, "ivUserPic")
                .append(Store.cdnBaseUrl)
                .append("profile/")
                .append(blockedUsers?.get(position)?.profileURL)
                .toString()
            // firstName.toString() turns a null first name into the string "null" before initials
            // are made from it.
            AppUtils.loadProfileImage(
                context,
                avatar,
                null,
                imgPath,
                AppUtils.getNameInitials(blockedUsers?.get(position)?.firstName.toString())
            )

            // The button background comes from the theme's main background and accent colors, so
            // it follows whichever theme is active.
            roleText.background = AppUtils.createRoundedDrawable(
                ThemeColors.mainBackgroundColor(
                    context
                ),
                ThemeColors.accentColor(
                    context
                ),
                2,
                context.resources.getDimension(R.dimen._500sdp),
                0
            )
            // Each bind replaces the listener left from the row's previous item. The user is
            // looked up again at tap time using the position captured here.
            roleText.setOnClickListener {
                blockedUsers?.get(position)?.let {
                    onItemClick(
                        it,
                        position,
                        ActionType.UNBLOCK
                    )
                }
            }
        }
    }

    class BlockedUsersViewHolder(val binding: AvatarBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val VIEW_TYPE: Int = 0
        }
    }

    override fun getItemCount(): Int {
        return blockedUsers?.size ?: 0
    }
}
