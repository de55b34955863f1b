package app.dorterex

import androidx.lifecycle.Observer
import app.exhibitor.listeners.QnaVoteAdapter
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.GetQnAVoteListResponse

/**
 * A page of the people who voted for a question, for the Q&A votes sheet: adds them to the sheet's
 * list (a booth's or room's page comes as list, a session's as items), keeps the page count for the
 * paging and shows the list. Written from the sheet, which observes the view model's
 * qnaVoteResponse with it.
 */
class QnaVotesObserver(private val dialog: QnAVoteDialog) : Observer<CommonResponse<GetQnAVoteListResponse>> {

    override fun onChanged(value: CommonResponse<GetQnAVoteListResponse>) {
        val data = value.success?.data ?: return
        dialog.qnaVoteItems.addAll(data.list ?: data.sessionQnAVoteList ?: emptyList())
        dialog.currentPage = data.totalPages ?: 0
        if (dialog.presenter == null) {
            dialog.presenter = QnaVoteAdapter(dialog.qnaVoteItems, dialog.hostActivity, dialog.hostContext)
            dialog.fragmentDorteRexUserUpVoteBinding.itemList.adapter = dialog.presenter
        } else {
            dialog.presenter!!.notifyDataSetChanged()
        }
    }
}
