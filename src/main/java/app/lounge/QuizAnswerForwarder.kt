/*
 * Forwards each QnaAdapter item action, with all its arguments unchanged, to
 * AskQuestionStatusFragment.submitAction for the owning fragment.
 */
package app.lounge

import app.adapters.QnaAdapter

class QuizAnswerForwarder(val fragment: AskQuestionStatusFragment) : QnaAdapter.OnItemActionListener {
    override fun onItemAction(position: Int, questionId: String, itemName: String, answer: String, score: Int) {
        AskQuestionStatusFragment.submitAction(fragment, position, questionId, itemName, answer, score)
    }
}
