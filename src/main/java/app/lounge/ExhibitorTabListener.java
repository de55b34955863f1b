/*
 * Single-method callback contract that passes a QnaFragment to the implementer's onTabSelected.
 */
package app.lounge;

public interface ExhibitorTabListener {
    void onTabSelected(QnaFragment fragment);
}
