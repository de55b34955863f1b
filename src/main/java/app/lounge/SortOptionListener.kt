/*
 * Applies a sort choice in AskQuestionStatusFragment: the result is stored, and the subtitle shows
 * the recent label for 1 and the most-upvoted label for any other value.
 */
package app.lounge

import com.torritra.dartmouthfest.R

class  SortOptionListener(private val owner: AskQuestionStatusFragment) : app.callback.IntValueCallback {
    override fun onIntValue(result: Int ) {
        owner.sortOrder = result
        if(result == 1){
            owner.binding.subtitleText.text = owner.hostContext.resources.getString(R.string.SORT_BY_TYPE,owner.hostContext.resources.getString(R.string.RECENT))
        }else{
            owner.binding.subtitleText.text = owner.hostContext.resources.getString(R.string.SORT_BY_TYPE,owner.hostContext.resources.getString(R.string.MOST_UPVOTED))
        }
        // Both page counters return to 0 so the refetch starts from the first page. A sourceScreen
        // of "SessionDetailActivity" selects session questions; any other source selects room
        // questions.
        owner.currentPage = 0
        owner.pageIndex = 0

        if (owner.sourceScreen == "SessionDetailActivity") {
            owner.fetchQuestions()
        } else {
            owner.fetchRoomQuestions()
        }
    }

}
