/*
 * Routes an item action from the group chat adapter into the fragment. The query and exhibitor id
 * are first stored on the fragment. A zero exhibitor id or a nonzero chat id goes straight to
 * handleReactionAction. Otherwise ChatOptionsBottomSheet opens, and its callback finishes the call
 * later from the stored values, so they must be set before the sheet shows.
 */
package app.lounge

import app.adapters.GroupChatAdapter
import app.callback.IntPairCallback
import app.sheets.ChatOptionsBottomSheet
import app.sheets.PeopleProfileSheet

class ItemPickerListener(private val fragment: GroupChatFragment) :
    GroupChatAdapter.ActionListener {

    override fun onAction(query: String, exhibitorId: Int, position:Int, name:String,  chatId:Int) {
        fragment.pendingQuery=query
        fragment.pos=exhibitorId
        if (exhibitorId==0){
            fragment.handleReactionAction(exhibitorId, query,chatId )
        }else{
            // A zero chatId means no chat has been picked yet, so the sheet asks for one.
            if(chatId==0){
                val dialog= ChatOptionsBottomSheet(GroupChatAdapter::class.java.simpleName,"Name",0,"")
                val ft = fragment.requireActivity().supportFragmentManager
                dialog.show(ft, PeopleProfileSheet.TAG)
                dialog.viewModel= DialogValueListener(fragment)
            }else{
                fragment.handleReactionAction(exhibitorId, query,chatId)
            }
        }




    }
    class DialogValueListener(private val fragment: GroupChatFragment) : IntPairCallback{
        override fun onIntPair(first: Int, second: Int) {
            // The picked value `first` becomes the chat id and `second` is ignored; exhibitor id
            // and query are read back from what onAction stored.
            fragment.handleReactionAction(fragment.pos, fragment.pendingQuery, first)
        }

    }

}
