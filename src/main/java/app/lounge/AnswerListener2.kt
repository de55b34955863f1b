/*
 * Passes each item action from the Q&A list to the hosting QnaFragment, choosing between sending
 * the action and deleting the question.
 */
package app.lounge

import app.adapters.QnaAdapter

class AnswerListener2(private val host: QnaFragment) : QnaAdapter.OnItemActionListener {

    override fun onItemAction(action: Int, replyId: String, qid: String, answer:String, position:Int) {
        // A non-empty replyId always sends the action, even when action is 1. Only an empty
        // replyId with action 1 deletes the question.
        when {
            replyId.isNotEmpty() -> host.sendQuestionAction(action, replyId, qid,answer,position)
            action == 1 -> host.deleteQuestion(qid)
            else -> host.sendQuestionAction(action, replyId, qid,answer,position)
        }
    }
}
