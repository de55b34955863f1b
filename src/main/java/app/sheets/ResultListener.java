package app.sheets;

/**
 * Injects FilterBottomSheetFragment (its base AgendaBottomSheetBase casts the component to it).
 */
public interface ResultListener {
    void onResult(FilterBottomSheetFragment data);
}
