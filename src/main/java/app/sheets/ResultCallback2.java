package app.sheets;

/**
 * Callback handed the RoomJoinSheet once its result is available.
 */
public interface ResultCallback2 {
    void onResult(RoomJoinSheet roomJoinSheet);
}
