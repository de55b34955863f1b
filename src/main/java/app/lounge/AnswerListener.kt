package app.lounge

import app.adapters.QnaAdapter

class AnswerListener(val fragment: DetailFragment) : QnaAdapter.OnItemActionListener {
    override fun onItemAction(action: Int, id: String, question: String, answer: String, position: Int) {
        // A non-empty id always goes to sendQuestionAction.
        if (id.isNotEmpty()) {
            DetailFragment.sendQuestionAction(fragment, action, id, question, answer, position)
        } else {
            // Without an id, action 1 deletes by question text; other actions still go through
            // sendQuestionAction.
            if (action == 1) DetailFragment.deleteQuestion(fragment, question)
            else DetailFragment.sendQuestionAction(fragment, action, id, question, answer, position)
        }
    }
}
