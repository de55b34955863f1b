/*
 * Routes QnA item actions to the fragment: only action 1 on an item with an empty id deletes the
 * question, and every other case goes to sendQuestionAction.
 */
package app.lounge

import app.adapters.QnaAdapter

class AnswerListener(val fragment: QnaFragment) : QnaAdapter.OnItemActionListener {
    override fun onItemAction(action: Int, id: String, question: String, answer: String, position: Int) {
        if (id.isNotEmpty()) {
            fragment.sendQuestionAction(action, id, question, answer, position)
        } else {
            if (action == 1) fragment.deleteQuestion(question)
            else fragment.sendQuestionAction(action, id, question, answer, position)
        }
    }
}
