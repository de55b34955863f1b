package app.sheets

import app.adapters.FilesAdapter
import app.feed.FileActionObserver
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.profile.BriefcaseActionRequest

/**
 * A briefcase action (add, remove) on one of the session sheet's files, as the session screen's
 * app.sessiondetail.BriefcaseActionListener does it: the action goes to the files view model for
 * the session, and its reply is observed by [FileActionObserver] (its case 2). Written from its
 * caller (AgendaFilesObserver), which hands it to the sheet's FilesAdapter.
 */
class BriefcaseFileActionListener(private val sheet: SessionDetailBottomSheet) : FilesAdapter.FileActionListener {
    override fun onFileAction(format: String, fileUrl: String, fileName: String, position: Int) {
        val request = Request(Payload(BriefcaseActionRequest().apply {
            this.action = format
            this.briefcaseType = "FILE"
            // An empty display name falls back to the real filename, so the request always carries
            // a filename.
            if (fileUrl.isNotEmpty()) {
                this.filename = fileUrl
            } else {
                this.filename = fileName
            }
            this.realFilename = fileName
            this.type = "SESSION"
            this.typeId = sheet.sessionId.toString()
        }))
        sheet.filesActionViewModel.performFileAction(request = request)
        sheet.filesActionViewModel.briefcaseActionResponse.observe(
            sheet,
            FileActionObserver(sheet, position)
        )
    }
}
