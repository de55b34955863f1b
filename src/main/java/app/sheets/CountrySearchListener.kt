package app.sheets

import app.callback.LoadingCallback

class CountrySearchListener(private val host: TakeNoteBottomSheet) : LoadingCallback {
    override fun onStarted() {
    }

    /**
     * The field is cleared before its text is read, so the submitted note text is whatever the
     * field holds after setText, trimmed.
     */
    override fun onFinished() {
        // resets the search text, then submits with the current text

        host.layoutBottomSheetBinding.edtSearch.setText("")
        host.submitNote(host.noteType, host.agendaId, host.layoutBottomSheetBinding.edtSearch.text.toString().trim().toString())
    }

}
