/*
 * Single-method interface whose onUpdate receives a LoungeJoinSheet instance.
 */
package app.sheets;

public interface StateListener {
    void onUpdate(LoungeJoinSheet loungeJoinSheet);
}
