package app.weldetec

import android.view.View
import androidx.lifecycle.Observer
import app.util2.AppUtils
import com.torritra.models.common.CommonResponse
import com.torritra.models.weldetec.ExhibitorResponse

/**
 * The booth's engagement settings on exhibitor central's engagement tab
 * (app/feeds2/ResponseDispatcher, kind 6): each switch is on for the value 1; the Q&A moderation
 * and anonymity options show only while Q&A is on. The merged case named the tab's views by their
 * layout ids (switchLiveChat, switchQna, ...): here they are the binding's fields the tab's own
 * clicks read (firstSwitch live chat, secondSwitch polls, thirdSwitch Q&A, emailCheckBox
 * moderation, notifyCheckBox anonymity, left and right layouts the Q&A options).
 */
class ExhibitorEngagementObserver(private val frag: WeldeTecEngagementFragment) : Observer<CommonResponse<ExhibitorResponse>?> {
    override fun onChanged(value: CommonResponse<ExhibitorResponse>?) {
        val commonResponse = value ?: return
        if (commonResponse.error == null) {
            val data = commonResponse.success?.data
            if (data != null) {
                frag.exhibitorResponse = data
                frag.liveChat = data.liveChat
                frag.QnA = data.qna
                frag.QnA_moderation = data.qnaModeration
                frag.livePolls = data.livePolls
                frag.QnA_anonymous = data.qnaAnonymous
                frag.binding.firstSwitch.isChecked = frag.liveChat == 1
                frag.binding.thirdSwitch.isChecked = frag.QnA == 1
                frag.binding.secondSwitch.isChecked = frag.livePolls == 1
                frag.binding.emailCheckBox.isChecked = frag.QnA_moderation == 1
                frag.binding.notifyCheckBox.isChecked = frag.QnA_anonymous == 1
                if (frag.QnA == 1) {
                    frag.binding.rightLayout.visibility = View.VISIBLE
                    frag.binding.leftLayout.visibility = View.VISIBLE
                } else {
                    frag.binding.rightLayout.visibility = View.GONE
                    frag.binding.leftLayout.visibility = View.GONE
                }
            }
        } else {
            AppUtils.handleApiError(frag.requireActivity(), commonResponse.error, commonResponse.error.message.toString())
        }
    }
}
