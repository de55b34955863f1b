/*
 * Component callback that HiltRoomBottomSheet calls to inject a SingleDeviceAlertSheet.
 */
package app.sheets;

public interface RoomFragmentInjector {
    void injectRoomFragment(SingleDeviceAlertSheet singleDeviceAlertSheet);
}
