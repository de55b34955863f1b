/*
 * Component callback that HiltFilterBottomSheet calls to inject a SessionDetailBottomSheet.
 */
package app.sheets;

public interface FilterFragmentInjector {
    void injectFilterFragment(SessionDetailBottomSheet sessionDetailBottomSheet);
}
