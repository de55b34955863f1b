package app.sheets;

/**
 * Callback handed the JoinRoomFragment once its result is available.
 */
public interface ResultCallback2 {
    void onResult(JoinRoomFragment joinRoomFragment);
}
