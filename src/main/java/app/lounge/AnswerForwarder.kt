/*
 * Forwards each QnaAdapter item action to AskQuestionStatusFragment.submitAction, passing the
 * owner fragment first and then all five callback arguments unchanged.
 */
package app.lounge

import app.adapters.QnaAdapter

class AnswerForwarder(
    val owner: AskQuestionStatusFragment
) : QnaAdapter.OnItemActionListener {

    override fun onItemAction(
        position: Int,
        qid: String,
        action: String,
        answer: String,
        adapterPosition: Int
    ) {
        AskQuestionStatusFragment.submitAction(
            owner,
            position,
            qid,
            action,
            answer,
            adapterPosition
        )
    }
}
