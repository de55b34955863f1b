package app.sheets

import androidx.lifecycle.Observer
import app.util2.AppUtils
import app.util2.SecurePrefs
import com.torritra.models.common.CommonResponse
import com.torritra.models.lounge.ChannelUsersItem
import com.torritra.models.lounge.LoungeJoinResponse
import com.torritra.models.lounge.LoungeTablesItem

/**
 * The reply to taking a seat at a lounge table (lounge/join, LoungeViewModel.joinResponse): the
 * user is recorded as in the lounge at that table with its channel, the button stops loading and
 * the sheet closes; an error shows. Split from the merged app.response.ResponseCallback (kind 5,
 * LoungeJoinSheet and its table).
 */
class LoungeJoinReplyObserver(
    private val sheet: LoungeJoinSheet,
    private val table: LoungeTablesItem
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val loungefragment = sheet

        val tableItem = table

        val commonResponse = value as CommonResponse<*>
        // Subscriptions on the sheet's view model are cleared before the result is
        // handled. This happens on both success and failure.
        loungefragment.viewModel.disposables.c()

        // Success requires no error and a non-null success payload with non-null data.
        // Anything else goes to the error branch.
        if (commonResponse.error == null && commonResponse.success != null && commonResponse.success!!.data != null) {

            val loungeJoinResponse = (commonResponse.success?.data as LoungeJoinResponse?)!!
            val channelUsersItem = ChannelUsersItem()
            // These flags are written before the response fields are checked. Any
            // successful join marks the user as in a lounge and not in a room, and records
            // the table id and source id.
            SecurePrefs.getInstance(loungefragment.contextToPass)!!
                .putBoolean("isUserJoinedInRoom", false)
            SecurePrefs.getInstance(loungefragment.contextToPass)!!
                .putBoolean("isUserJoinedInLounge", true)
            SecurePrefs.getInstance(loungefragment.contextToPass)!!
                .putString("loungeId", tableItem.id)
            SecurePrefs.getInstance(loungefragment.contextToPass)!!
                .putInt("loungeSourceId", tableItem.sourceId)
            // Each field is copied only when the response value is non-empty, so an empty
            // or null value leaves the ChannelUsersItem default in place.
            if (!loungeJoinResponse.userId.isNullOrEmpty()) {
                channelUsersItem.userId = loungeJoinResponse.userId
            }
            if (!loungeJoinResponse.loungeTableId.isNullOrEmpty()) {
                channelUsersItem.loungeTableId = loungeJoinResponse.loungeTableId
            }
            if (!loungeJoinResponse.loungeChannelId.isNullOrEmpty()) {
                channelUsersItem.loungeChannelId = loungeJoinResponse.loungeChannelId
                // The channel id is also stored in SecurePrefs, but only when the response
                // supplies a non-empty one. Otherwise any earlier stored value stays.
                SecurePrefs.getInstance(loungefragment.contextToPass)!!.putString(
                    "loungeChannelId",
                    loungeJoinResponse.loungeChannelId
                )
            }
            if (!loungeJoinResponse.seatNumber.isNullOrEmpty()) {
                // toInt throws NumberFormatException when the seat number is not a plain
                // integer.
                channelUsersItem.seatNumber = loungeJoinResponse.seatNumber.toInt()
            }
            if (!loungeJoinResponse.channelUserToken.isNullOrEmpty()) {
                channelUsersItem.channelUserToken = loungeJoinResponse.channelUserToken
            }
            if (!loungeJoinResponse.channelUserTokenExpiryMilli.isNullOrEmpty()) {
                channelUsersItem.channelUserTokenExpiryMilli =
                    loungeJoinResponse.channelUserTokenExpiryMilli
            }
            if (!loungeJoinResponse.loungeChannelUserId.isNullOrEmpty()) {
                channelUsersItem.loungeChannelUserId =
                    loungeJoinResponse.loungeChannelUserId
                // Same rule as the channel id: an empty loungeChannelUserId leaves the
                // previously stored value untouched.
                SecurePrefs.getInstance(loungefragment.contextToPass)!!.putString(
                    "loungeChannelUserId",
                    loungeJoinResponse.loungeChannelUserId
                )
            }
            if (!loungeJoinResponse.agoraJoinId.isNullOrEmpty()) {
                channelUsersItem.agoraJoinId = loungeJoinResponse.agoraJoinId
            }
            if (!loungeJoinResponse.firstName.isNullOrEmpty()) {
                channelUsersItem.firstName = loungeJoinResponse.firstName
            }
            if (!loungeJoinResponse.lastName.isNullOrEmpty()) {
                channelUsersItem.lastName = loungeJoinResponse.lastName
            }
            if (loungeJoinResponse.profilePictures != null) {
                channelUsersItem.profilePictures = loungeJoinResponse.profilePictures
            }
            if (loungeJoinResponse.organisationName != null) {
                channelUsersItem.organisationName = loungeJoinResponse.organisationName
            }
            if (!loungeJoinResponse.isScreenShare.isNullOrEmpty()) {
                channelUsersItem.isScreenShare = loungeJoinResponse.isScreenShare
            }
            if (!loungeJoinResponse.designation.isNullOrEmpty()) {
                channelUsersItem.designation = loungeJoinResponse.designation
            }
            if (!loungeJoinResponse.channelStartMilli.isNullOrEmpty()) {
                channelUsersItem.channelStartMilli =
                    loungeJoinResponse.channelStartMilli
            }
            if (!loungeJoinResponse.channelExipryMilli.isNullOrEmpty()) {
                channelUsersItem.channelExipryMilli =
                    loungeJoinResponse.channelExipryMilli
            }
            if (!loungeJoinResponse.channelUserExhibitorId.isNullOrEmpty()) {
                channelUsersItem.channelUserExhibitorId =
                    loungeJoinResponse.channelUserExhibitorId
            }

            loungefragment.setButtonLoading(loungefragment.layoutBottomSheetBinding.submitButton, false)
            loungefragment.dismiss()
        } else {
            val msg: String? = commonResponse.error?.message
            AppUtils.showErrorMessage(
                loungefragment.requireActivity(),
                null,
                msg!!,
                true
            )
            // On both outcomes the button loading state is reset and the sheet is
            // dismissed.
            loungefragment.setButtonLoading(loungefragment.layoutBottomSheetBinding.submitButton, false)
            loungefragment.dismiss()
        }
    }
}
