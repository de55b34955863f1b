package app.exhibitor.listeners

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.adapters.QnaAdapter
import app.sheets.PeopleProfileSheet

/**
 * A tap on a voter's picture in the Q&A votes sheet: opens the voter's profile sheet. The
 * QnaVoteAdapter case (type 6) of the merged onboarding.picker.ExhibitorClickListener, as a class
 * of its own (the merged class stays excluded).
 */
class QnaVoterProfileClickListener(
    private val qnaVoteAdapter: QnaVoteAdapter,
    private val qViewHolder: QnaVoteAdapter.QnaVoteViewHolder,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val args = Bundle()
        // The attendee is looked up through the holder's position, while the captured position is
        // what gets passed to the sheet.
        args.putString("AttendeeId", qnaVoteAdapter.items[qViewHolder.adapterPosition].id)
        val peopleProfileSheet =
            PeopleProfileSheet(position, QnaAdapter::class.java.simpleName, EmptyCheckListener())
        peopleProfileSheet.arguments = args
        peopleProfileSheet.show(
            (qnaVoteAdapter.activity as FragmentActivity).supportFragmentManager,
            PeopleProfileSheet.TAG
        )
        // The profile image ignores taps until the posted runnable runs 500 ms later on the main
        // thread.
        val profileImage = qViewHolder.itemDorteRexUserUpVoteBinding!!.profileImage
        profileImage.isEnabled = false
        Handler(Looper.getMainLooper()).postDelayed({ profileImage.isEnabled = true }, 500)
    }
}
