package app.sheets

import app.callback.LoadingCallback

class CountrySearchListener(private val host: TakeNoteBottomSheet) : LoadingCallback {
    override fun onStarted() {
    }

    /**
     * The field's text is read, trimmed, before the field is cleared, and is the note submitted.
     */
    override fun onFinished() {
        // keeps the typed text, resets the search text, then submits the kept text

        val notes = host.layoutBottomSheetBinding.edtSearch.text.toString().trim().toString()
        host.layoutBottomSheetBinding.edtSearch.setText("")
        host.submitNote(host.noteType, host.agendaId, notes)
    }

}
