/*
 * Single-method callback that passes a LanguageTimezoneSheet to onData implementers.
 */
package app.sheets;

public interface DataCallback {
    void onData(LanguageTimezoneSheet data);
}
