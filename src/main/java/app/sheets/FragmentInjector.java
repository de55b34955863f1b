/*
 * Component-side hook that ItemBottomSheetBase calls with itself as a ReportPostSheet.
 */
package app.sheets;

public interface FragmentInjector {
    void injectInto(ReportPostSheet link);
}
