/*
 * Injection entry point that HiltBottomSheetFragment calls with itself cast to
 * NotificationBottomSheet.
 */
package app.ui.bottomsheet;

public interface BottomSheetInjector {
    void inject(NotificationBottomSheet notificationBottomSheet);
}
