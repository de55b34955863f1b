/*
 * Callback that receives a LeaveRoomSheet once its data has loaded.
 */
package app.sheets;

public interface LeaveRoomSheetInjector {
    void onDataLoaded(LeaveRoomSheet leaveRoomSheet);
}
