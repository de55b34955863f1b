package app.sheets

import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.util2.AppUtils
import com.torritra.dartmouthfest.R
import com.torritra.models.common.CommonResponse

/**
 * The profile sheet's bookmark reply, [added] for bookmark/add and not for bookmark/remove: the
 * opening screen hears "BOOKMARK_ADDED" / "BOOKMARK_REMOVED", the person and the bookmark icon
 * take the new state, and the sheet's listener updates the row it was opened from; an error is
 * shown as a toast. (The shrunk build had merged this into app.sheets.ActionResponseHandler as its
 * kinds 1 and 0, on other names of the sheet's members; their path for a bookmark in a members
 * list waits for a list the sheet doesn't have.)
 */
class PeopleSheetBookmarkObserver(
    private val sheet: PeopleProfileSheet,
    private val added: Boolean
) : Observer<CommonResponse<*>> {

    override fun onChanged(value: CommonResponse<*>) {
        val error = value.error
        if (error == null) {
            sheet.optionsItemClickListener?.onResult(if (added) "BOOKMARK_ADDED" else "BOOKMARK_REMOVED")
            sheet.peopleDetail?.userInfo?.isBookmark = added
            sheet.layoutBottomSheetBinding.ivIcon.setImageResource(
                if (added) R.drawable.ic_bookmark_selected else R.drawable.ic_bookmark)
            sheet.listener?.onProfileAction(sheet.position, added)
        } else {
            // 3000 ms over the activity's decor view; an error without a message throws.
            AppUtils.showPositionedToast(sheet.requireActivity(), error.message!!,
                sheet.requireActivity().window.decorView as ViewGroup, 3000)
        }
    }
}
