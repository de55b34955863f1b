package app.sheets;

/**
 * Callback handed the RoomJoinSheet once its result is available.
 */
public interface RoomJoinSheetInjector {
    void onResult(RoomJoinSheet roomJoinSheet);
}
