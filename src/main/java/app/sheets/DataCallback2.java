package app.sheets;

/**
 * Callback handed the LeaveRoomSheet once its data has loaded.
 */
public interface DataCallback2 {
    void onDataLoaded(LeaveRoomSheet leaveRoomSheet);
}
