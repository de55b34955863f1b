/*
 * Single-method callback that hands a TakeNoteBottomSheet to onAction implementations.
 */
package app.sheets;

public interface ActionListener {
    void onAction(TakeNoteBottomSheet data);
}
