package app.adapters

import android.view.View

/**
 * A file row's more button: opens the row's options popup, with "add to" or "remove from" the
 * briefcase by whether the file is in it. (The shrunk build had merged this listener into
 * app.feed.ClickHandler as its kind 19; it stands apart so that the files list does not wait for
 * the other kinds' screens.)
 */
class FilesMoreClickListener(
    private val mContext: FilesAdapter,
    private val holder: FilesAdapter.FilesViewHolder,
    private val position: Int
) : View.OnClickListener {

    /**
     * The size check guards the holder's position against a stale one before indexing files; the popup
     * still receives the captured index.
     */
    override fun onClick(it: View) {
        val files = mContext.arrayListProductFiles
        if (files.size > holder.adapterPosition && files[holder.adapterPosition]?.isInBriefcase != null && (files[holder.adapterPosition]?.isInBriefcase?.isNotEmpty()) == true) {
            val isInBriefcase = files[holder.adapterPosition]?.isInBriefcase
            if (isInBriefcase != null) {
                mContext.showOptionsPopup(holder.layoutFilesBroucherItemBinding!!.photoImage, position, isInBriefcase)
                return
            }
        }
        mContext.showOptionsPopup(holder.layoutFilesBroucherItemBinding!!.photoImage, position, "NO")
    }
}
