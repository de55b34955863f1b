package app.sheets;

/**
 * Receives a BriefcaseNotesFragment as the result of a sheet action.
 */
public interface ResultListener {
    void onResult(BriefcaseNotesFragment data);
}
