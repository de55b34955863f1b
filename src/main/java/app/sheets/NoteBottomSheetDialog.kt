/*
 * Shows a bottom sheet for reading, editing, saving and deleting one note tied to the given noteId
 * and noteType. onCreateDialog builds the sheet, wires its slide and state callbacks and the text
 * watcher, then asks userInteractionViewModel for the existing note and observes the reply and any
 * error. Typing toggles the save and delete controls. Clicks route to saveNote, which sends the
 * note through speakerViewModel. A delete is a save of an empty note once the user confirms it in
 * a YesNoBottomSheet.
 */
package app.sheets

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.dartmouthfest.R
import com.torritra.enumeration.NoteType
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.notes.Notes
import com.torritra.models.userinteraction.UserInteractionRequest
import com.torritra.viewmodels.speaker.SpeakerViewModel
import com.torritra.viewmodels.userinteraction.UserInteractionViewModel
import app.callback.LoadingCallback
import app.databinding.NoteSheetBinding
import app.dialog.YesNoBottomSheet
import app.touch.NetworkUtils

class NoteBottomSheetDialog(val noteId: String?,
                            val noteType: String = "",
                            cameFrom: String = "") : InjectableBottomSheet(),
    View.OnClickListener {

  companion object {
    val TAG: String = NoteBottomSheetDialog::class.java.simpleName
  }

  lateinit var bottomSheet: BottomSheetDialog
  lateinit var layoutBottomSheetBinding: NoteSheetBinding
  private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
  private val speakerViewModel by viewModels<SpeakerViewModel>()
  private val userInteractionViewModel by viewModels<UserInteractionViewModel>()


  /**
   * While true, setDeleteEnabled leaves the delete control enabled even when the edit field is
   * empty.
   */
  @JvmField var hasText = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // bottomSheet, layoutBottomSheetBinding and bottomSheetBehavior are first assigned here, so
    // onConfigurationChanged, onCancel, onDismiss and the setters assume the dialog was already
    // created.
    bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
    bottomSheet!!.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    layoutBottomSheetBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.add_notes_bottom_sheet_layout,
        null,
        false
    )
    bottomSheet!!.setContentView(layoutBottomSheetBinding.root)
    // The behavior is read from the root's parent, which exists only after setContentView, so this
    // must come after the line above.
    bottomSheetBehavior = BottomSheetBehavior.from(layoutBottomSheetBinding.root.parent as View)

    // topStatic is the header height when the sheet is collapsed, and onSlide shrinks the header
    // from it.
    val topStatic = resources.getDimension(R.dimen._10dp).toInt()
    val notchParams = layoutBottomSheetBinding.headerLayout.layoutParams as ViewGroup.LayoutParams
    notchParams.height = topStatic
    layoutBottomSheetBinding.headerLayout.layoutParams = notchParams
    val screenHeight = Resources.getSystem().displayMetrics.heightPixels
    val scrollHeight = Resources.getSystem()
        .displayMetrics.heightPixels / 2
    // MATCH_PARENT is -1, the same value as BottomSheetBehavior.PEEK_HEIGHT_AUTO, so the behavior
    // works out the peek height itself.
    bottomSheetBehavior.peekHeight = WindowManager.LayoutParams.MATCH_PARENT
    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

    bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
      override fun onStateChanged(bottomSheetDialogView: View, state: Int) {

        // The constant is the subject, so the only branch runs when the new state equals
        // STATE_HIDDEN, and swiping the sheet away dismisses the fragment.
        when (BottomSheetBehavior.STATE_HIDDEN) {
          state -> {
            dismiss()
          }

        }
      }

      override fun onSlide(bottomSheetSlide: View, slideOffset: Float) {
        // Offsets from 0 (collapsed) to 1 (expanded) are handled, and negative offsets while
        // hiding are ignored; with topStatic 20 and offset 0.5 the header becomes 10 pixels tall.
        if (0.0 <= slideOffset && slideOffset <= 1.0) {
          val layoutParams = layoutBottomSheetBinding.headerLayout.layoutParams as ViewGroup.LayoutParams
          layoutParams.height = (topStatic * (1 - slideOffset)).toInt()
          layoutBottomSheetBinding.headerLayout.layoutParams = layoutParams
          // Only at full expansion (offset 1) is the dim removed, and any lower offset restores
          // it.
          if (1 - slideOffset <= 0f) {
            bottomSheet.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
          } else {
            bottomSheet.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
          }
        }
      }

    })
    layoutBottomSheetBinding.searchEdit.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
      }

      override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        // Clearing the text calls setDeleteEnabled(false), yet delete stays enabled if hasText is
        // set.
        if (charSequence.isNotEmpty()) {
          setSaveEnabled(true)
          setDeleteEnabled(true)
        } else {
          setSaveEnabled()
          setDeleteEnabled(false)
        }
      }

      override fun afterTextChanged(editable: Editable) {
        // Whenever the text reaches the line cap, the cap rises by one, so a field at 3 of 3 lines
        // allows 4 and keeps growing.
        if (layoutBottomSheetBinding.searchEdit.lineCount == layoutBottomSheetBinding.searchEdit.maxLines) {
          layoutBottomSheetBinding.searchEdit.maxLines =
              layoutBottomSheetBinding.searchEdit.lineCount + 1
          //ADD NUMBER OF LINE TO BE MULTILINE + 1
        }
      }
    })
    // Both controls start disabled until text is typed or hasText changes.
    setSaveEnabled(false)
    setDeleteEnabled(false)
    layoutBottomSheetBinding.subtitleText.setOnClickListener(this)
    layoutBottomSheetBinding.titleText.setOnClickListener(this)

    val notetype = noteType
    val noted_id = noteId.toString()
    val itemRequest = UserInteractionRequest()
    // The fetch is keyed by noted_id, and attendee notes also carry the id as target.
    itemRequest.noted_id = noted_id
    itemRequest.note_type = notetype
    if (notetype == NoteType.ATTENDEE.toString()) {
      itemRequest.target = noted_id
    }
    var payLoad = Payload(itemRequest)
    var request = Request(payLoad)
    // The existing note is requested at once, with the current connectivity flag passed to the
    // view model.
    userInteractionViewModel.submitInteraction(
        NetworkUtils.isNetworkConnected(requireContext()),
        request,
        "SESSION_GET_NOTE"
    )
    userInteractionViewModel.interactionResponse.observe(
        this,
        app.blockedusers.ResponseObserver(this)
    )
    // Any error from the fetch closes the sheet.
    userInteractionViewModel.error.observe(this, Observer {
      dismiss()
    })
    return bottomSheet
  }

  override fun onConfigurationChanged(newConfig: Configuration) {
    // The peek height becomes two thirds of the screen height, for example 2400 - 800 = 1600
    // pixels on a 2400-pixel screen.
    var scrollHeight = Resources.getSystem()
        .displayMetrics.heightPixels - (Resources.getSystem()
        .displayMetrics.heightPixels / 3)
    bottomSheetBehavior.peekHeight = scrollHeight
    super.onConfigurationChanged(newConfig)
  }

  override fun onCancel(dialog: DialogInterface) {
    super.onCancel(dialog)
    // The dim flag is cleared so it does not stay on the window after a cancel.
    bottomSheet.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
  }

  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    bottomSheet.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    // This also clears the subscriptions held in speakerViewModel's disposables.
    speakerViewModel.disposables.clear()
  }

  /**
   * With no argument this disables the control, which the text watcher relies on for an empty
   * field.
   */
  fun setSaveEnabled(b: Boolean = false) {
    if (b) {
      layoutBottomSheetBinding.subtitleText.alpha = 1.0f
      layoutBottomSheetBinding.subtitleText.setEnabled(true)
    } else {
      layoutBottomSheetBinding.subtitleText.alpha = 0.5f
      layoutBottomSheetBinding.subtitleText.setEnabled(false)
    }
  }

  private fun setDeleteEnabled(b: Boolean) {
    // The control is disabled only when b and hasText are both false, and enabled otherwise.
    if (!b && !hasText) {
      layoutBottomSheetBinding.titleText.alpha = 0.5f
      layoutBottomSheetBinding.titleText.setEnabled(false)
    } else {
      layoutBottomSheetBinding.titleText.alpha = 1.0f
      layoutBottomSheetBinding.titleText.setEnabled(true)
    }
  }

  override fun onClick(v: View?) {
    // Both checks compare the clicked view's id, and they are independent, so each click matches
    // at most one of the two controls.
    when (v?.id == layoutBottomSheetBinding.subtitleText.id) {
      true -> {
        //SAVE NOTE
        saveNote(false)
      }
      false -> {}
    }

    when (v?.id == layoutBottomSheetBinding.titleText.id) {
      true -> {
        //DELETE NOTE
        val activity = requireActivity()
        val loginDialog = YesNoBottomSheet(
            getString(R.string.DELETE_THIS_NOTE),
            getString(R.string.ARE_YOU_SURE_YOU_WANT_TO_DELETE),
            getString(R.string.DELETE),
            getString(R.string.CLOSE)
        )
        loginDialog.listener = object : LoadingCallback {
          override fun onStarted() {}

          // On confirmation the field is cleared and an empty note is saved, which is how a note
          // is deleted.
          override fun onFinished() {
            layoutBottomSheetBinding.searchEdit.setText("")
            saveNote(true)
          }
        }
        loginDialog.show(activity.supportFragmentManager, YesNoBottomSheet.TAG)
      }
      false -> {}
    }
  }

  /**
   * Builds a Notes payload from the field text, or from an empty string when deleting, and submits
   * it through speakerViewModel.
   */
  private fun saveNote(isDelete: Boolean) {
    var notes = Notes()
    if (isDelete)
      notes.notes = ""
    else notes.notes = layoutBottomSheetBinding.searchEdit.text.toString()
    // With an empty noteType the note is filed as SPEAKER, and a target is set only for types
    // other than SPEAKER.
    if (noteType.isNotEmpty()) {
      notes.noteType = noteType
      notes.noteId = noteId
      if (noteType != NoteType.SPEAKER.toString()) {
        notes.target = noteId
      }

    } else {
      notes.noteType = NoteType.SPEAKER.toString()
      notes.noteId = noteId
    }
    var payLoad = Payload(notes)
    var request = Request(payLoad)
    speakerViewModel.saveNotes(request)
    // Observers are tied to this sheet and replaced on each save, so only one of each stays
    // registered.
    speakerViewModel.notesLiveData.removeObservers(this)
    speakerViewModel.notesLiveData.observe(this, ResponseObserver(this, 0))
    speakerViewModel.speakerErrorLiveData.removeObservers(this)
    speakerViewModel.speakerErrorLiveData.observe(
        this,
        ResponseObserver(this)
    )
  }
}
