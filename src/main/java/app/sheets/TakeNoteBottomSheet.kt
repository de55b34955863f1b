package app.sheets

import android.app.Activity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The sheet that saves a note, which the tree lacks: written from the case that uses it (the
 * merged observer app/blockedusers/ResponseObserver, kind 18), with only the members it calls.
 */
class TakeNoteBottomSheet : BottomSheetDialogFragment() {
    lateinit var activityToPass: Activity
}
