/*
 * Passes each QnaAdapter item action to the class-level AskQuestionStatusFragment.submitAction
 * unchanged, with the owning fragment added as the first argument so the handler acts on that
 * instance.
 */
package app.lounge

import app.adapters.QnaAdapter

class QuestionAnswerListener(private val owner: AskQuestionStatusFragment) : QnaAdapter.OnItemActionListener {
    override fun onItemAction(position: Int,messageId:String, userId:String, answer:String,
        actionType: Int
    ) {
        AskQuestionStatusFragment.submitAction(
            owner,
            position,
            messageId,
            userId,
            answer,
            actionType
        )
    }
}
