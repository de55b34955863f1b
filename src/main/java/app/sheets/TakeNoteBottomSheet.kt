package app.sheets

import android.app.Activity
import app.databinding.SearchBarBinding2

/**
 * The sheet that saves a note, which the tree lacks: written from the cases that use it (the
 * merged observers app/blockedusers/ResponseObserver kind 18 and NotesResponseObserver, the
 * CountrySearchListener confirm callback, and its Hilt base HiltJoinBottomSheet), with only the
 * members they call. Its note submit is not in the tree; nothing opens the sheet.
 */
abstract class TakeNoteBottomSheet : HiltJoinBottomSheet() {
    lateinit var activityToPass: Activity
    lateinit var layoutBottomSheetBinding: SearchBarBinding2
    var noteType = ""
    var agendaId = ""

    abstract fun submitNote(noteType: String, agendaId: String, notes: String)
}
