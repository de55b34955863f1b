package app.sheets;

/**
 * Injects a NoteBottomSheetDialog (InjectableBottomSheet hands itself to it).
 */
public interface ItemSelectionListener {
    void onSelected(NoteBottomSheetDialog noteBottomSheetDialog);
}
