/*
 * Sends QnaAdapter item actions to QnaFragment. Every action goes to sendQuestionAction except one
 * case, an empty id with type 1, which deletes the question given by parentId.
 */
package app.lounge

import app.adapters.QnaAdapter

class QuestionAnswerListener2(val activity: QnaFragment) : QnaAdapter.OnItemActionListener {
    override fun onItemAction(
        type: Int,
        id: String,
        parentId: String,
        answer: String,
        index: Int
    ) {
        if (id.isNotEmpty()){
            activity.sendQuestionAction(type, id, parentId, answer, index)
        }
        else{
            // Example: type 1 with id "" calls deleteQuestion(parentId), while type 1 with a
            // non-empty id is sent as an action.
            if (type==1){
                activity.deleteQuestion(parentId)
            }else{
                activity.sendQuestionAction(type, id, parentId, answer, index)
            }
        }
    }
}
