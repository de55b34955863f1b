/*
 * Handles the reply to a session register or unregister request for a SessionDetailBottomSheet. On
 * success it updates the sheet's agenda item and status view, shows the server's message and
 * refreshes the stream button; on error it shows the error message instead.
 */
package app.response

import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import app.sheets.SessionDetailBottomSheet
import app.util2.AppUtils
import com.torritra.models.common.CommonResponse
import com.torritra.models.userinteraction.UserInteractionResponse

/**
 * Only one constructor exists, and it fixes kind to 1, so onChanged's else branch handles every
 * value.
 */
class TimezoneRegistrationObserver : Observer<Any?> {
    // 1: session registration change (0, the timezone lookup, is TimezonesResponseObserver)
    private val kind: Int
    private val owner: Any
    /**
     * Holds the API type string; "SESSION_UNREGISTER" selects the unregister path, and any other
     * value selects the register path.
     */
    private val extra: Any?
    private val target: Any?

    constructor(sheet: SessionDetailBottomSheet, apiType: String, statusView: TextView?) {
        kind = 1
        owner = sheet
        extra = apiType
        target = statusView
    }

    override fun onChanged(value: Any?) {
        when (kind) {
            else -> {
                val sheet = owner as SessionDetailBottomSheet
                val apiType = extra as String
                val statusView = target as TextView?
                val commonResponse = value as CommonResponse<*>
                if (commonResponse.error == null) {
                    val interactionResponse = commonResponse.success?.data as UserInteractionResponse?
                    val status = if (!interactionResponse!!.status.isNullOrEmpty()) interactionResponse.status!! else ""
                    // agendaItem!! throws if the sheet has no agenda item; the later safe calls
                    // then cannot be reached with a null item.
                    sheet.agendaItem!!.registrationStatus = status
                    // The comparison is exact and case-sensitive, so any other spelling is treated
                    // as a registration.
                    if (apiType == "SESSION_UNREGISTER") {
                        sheet.agendaItem?.isRegistred = "NO"
                        sheet.updateRegistrationState(sheet.agendaInfo, statusView)
                    } else {
                        sheet.agendaItem?.isRegistred = "YES"
                        sheet.updateRegistrationStatus(status, statusView)
                    }
                    // Sets the normalised status again after the state updates above,
                    // so it is never null.
                    sheet.agendaItem?.registrationStatus = status
                    // If the success message is null, toString shows the text "null".
                    AppUtils.showMessage(sheet.requireActivity(), commonResponse.success?.message.toString(),
                            sheet.bottomSheet.window?.decorView as ViewGroup, 3000)
                    // Runs after the registration flags are set, so the stream button reflects the
                    // new state.
                    sheet.updateStreamButton(sheet.agendaInfo, statusView)
                } else {
                    val errorMessage = commonResponse.error!!.message!!
                    AppUtils.showMessage(sheet.requireActivity(), errorMessage,
                            sheet.bottomSheet.window?.decorView as ViewGroup, 3000)
                }
            }
        }
    }
}
