/*
 * Declares a one-method callback that receives a LoungeFragment through onResult.
 */
package app.lounge;

public interface Listener {

    void onResult(LoungeFragment loungeFragment);

}
