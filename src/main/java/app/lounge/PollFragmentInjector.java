/*
 * Callback interface with one method that receives a PollFragment.
 */
package app.lounge;

public interface PollFragmentInjector {
    void onResult(PollFragment pollFragment);
}
