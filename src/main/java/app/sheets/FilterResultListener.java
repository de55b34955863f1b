/*
 * Single-method callback that hands a ReportOptionsSheet to its implementer.
 */
package app.sheets;

public interface FilterResultListener {
    void onResultSelected(ReportOptionsSheet reportOptionsSheet);
}
