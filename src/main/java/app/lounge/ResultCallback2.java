package app.lounge;

/**
 * Callback that receives the PollFragment when a result is ready.
 */
public interface ResultCallback2 {
    void onResult(PollFragment pollFragment);
}
