/*
 * Single-method callback that passes a ScanLeadProfileSheet to onItem implementers.
 */
package app.sheets;

public interface ItemCallback {
    void onItem(ScanLeadProfileSheet data);
}
