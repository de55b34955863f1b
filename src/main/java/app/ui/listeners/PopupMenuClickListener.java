/*
 * Click handler for entries of a popup menu, where the int passed at construction picks the entry.
 * Each click closes the popup if it is showing, asks the activity's fragmentNavigator to open the
 * matching AppFragmentState screen, and sets the toolbar title from a string resource. Navigation
 * is skipped when fragmentNavigator is null, but the popup is still dismissed and the title still
 * changes. The listener holds the popup and the activity, so one instance is made per menu entry.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.PopupWindow;

import com.torritra.common.AppFragmentState;
import com.torritra.dartmouthfest.R;
import com.torritra.ui.activity.weldetec.WeldeTecActivity;

import navigation.ContestNavigationCallback;

public final class PopupMenuClickListener implements View.OnClickListener {

    /**
     * Fixed per instance: 0 edit profile, 1 briefcase, 2 bookmarks, 3 ticket invoices, 4 session
     * history, 5 settings, 6 exhibitor central, and any other value the language and time zone
     * screen.
     */
    public final int menuItemType;
    public final PopupWindow popupWindow;
    public final WeldeTecActivity activity;

    public PopupMenuClickListener(PopupWindow popupWindow, WeldeTecActivity weldeTecActivity, int i) {
        this.menuItemType = i;
        this.popupWindow = popupWindow;
        this.activity = weldeTecActivity;
    }

    @Override
    public final void onClick(View view) {
        // Example: a listener built with 3 dismisses the popup, navigates to
        // TICKET_INVOICES_FRAGMENT, and sets the title to the TICKET_INVOICES string.
        int i = this.menuItemType;
        if (i == 0) {
            PopupWindow popupWindow = this.popupWindow;
            WeldeTecActivity weldeTecActivity = this.activity;
            int i2 = WeldeTecActivity.DEFAULT_STATE;
            // The isShowing check keeps dismiss from being called on a popup that is already
            // closed.
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
            ContestNavigationCallback navigatorCallback = weldeTecActivity.fragmentNavigator;
            // A null navigator leaves the current screen in place while the title below is still
            // updated.
            if (navigatorCallback != null) {
                navigatorCallback.navigateTo(AppFragmentState.EDIT_PROFILE_FRAGMENT, null, false);
            }
            String string = weldeTecActivity.getString(R.string.EDIT_PROFILE);
            weldeTecActivity.setToolbarTitle(string);
        } else if (i == 1) {
            PopupWindow popupWindow2 = this.popupWindow;
            WeldeTecActivity weldeTecActivity2 = this.activity;
            int i3 = WeldeTecActivity.DEFAULT_STATE;
            if (popupWindow2.isShowing()) {
                popupWindow2.dismiss();
            }
            ContestNavigationCallback navigatorCallback2 = weldeTecActivity2.fragmentNavigator;
            if (navigatorCallback2 != null) {
                navigatorCallback2.navigateTo(AppFragmentState.BRIEFCASE_FRAGMENT, null, false);
            }
            String string2 = weldeTecActivity2.getString(R.string.MY_BRIEFCASE);
            weldeTecActivity2.setToolbarTitle(string2);
        } else if (i == 2) {
            PopupWindow popupWindow3 = this.popupWindow;
            WeldeTecActivity weldeTecActivity3 = this.activity;
            int i4 = WeldeTecActivity.DEFAULT_STATE;
            if (popupWindow3.isShowing()) {
                popupWindow3.dismiss();
            }
            // In this branch the title is set before navigating, the reverse of the order used in
            // most other branches.
            String string3 = weldeTecActivity3.getString(R.string.BOOKMARK);
            weldeTecActivity3.setToolbarTitle(string3);
            ContestNavigationCallback navigatorCallback3 = weldeTecActivity3.fragmentNavigator;
            if (navigatorCallback3 != null) {
                navigatorCallback3.navigateTo(AppFragmentState.BOOKMARKS_FRAGMENT, null, false);
            }
        } else if (i == 3) {
            PopupWindow popupWindow4 = this.popupWindow;
            WeldeTecActivity weldeTecActivity4 = this.activity;
            int i5 = WeldeTecActivity.DEFAULT_STATE;
            if (popupWindow4.isShowing()) {
                popupWindow4.dismiss();
            }
            ContestNavigationCallback navigatorCallback4 = weldeTecActivity4.fragmentNavigator;
            if (navigatorCallback4 != null) {
                navigatorCallback4.navigateTo(AppFragmentState.TICKET_INVOICES_FRAGMENT, null, false);
            }
            String string4 = weldeTecActivity4.getString(R.string.TICKET_INVOICES);
            weldeTecActivity4.setToolbarTitle(string4);
        } else if (i == 4) {
            PopupWindow popupWindow5 = this.popupWindow;
            WeldeTecActivity weldeTecActivity5 = this.activity;
            int i6 = WeldeTecActivity.DEFAULT_STATE;
            if (popupWindow5.isShowing()) {
                popupWindow5.dismiss();
            }
            ContestNavigationCallback navigatorCallback5 = weldeTecActivity5.fragmentNavigator;
            if (navigatorCallback5 != null) {
                navigatorCallback5.navigateTo(AppFragmentState.SESSION_HISTORY_FRAGMENT, null, false);
            }
            String string5 = weldeTecActivity5.getString(R.string.SESSION_HISTORY);
            weldeTecActivity5.setToolbarTitle(string5);
        } else if (i == 5) {
            PopupWindow popupWindow6 = this.popupWindow;
            WeldeTecActivity weldeTecActivity6 = this.activity;
            int i7 = WeldeTecActivity.DEFAULT_STATE;
            if (popupWindow6.isShowing()) {
                popupWindow6.dismiss();
            }
            // As with bookmarks, the title is set before the navigation call.
            String string6 = weldeTecActivity6.getString(R.string.SETTINGS);
            weldeTecActivity6.setToolbarTitle(string6);
            ContestNavigationCallback navigatorCallback6 = weldeTecActivity6.fragmentNavigator;
            if (navigatorCallback6 != null) {
                navigatorCallback6.navigateTo(AppFragmentState.SETTINGS_FRAGMENT, null, false);
            }
        } else if (i != 6) {
            PopupWindow popupWindow7 = this.popupWindow;
            WeldeTecActivity weldeTecActivity7 = this.activity;
            int i8 = WeldeTecActivity.DEFAULT_STATE;
            if (popupWindow7.isShowing()) {
                popupWindow7.dismiss();
            }
            ContestNavigationCallback navigatorCallback7 = weldeTecActivity7.fragmentNavigator;
            if (navigatorCallback7 != null) {
                navigatorCallback7.navigateTo(AppFragmentState.LANGUAGE_TIMEZONE, null, false);
            }
            String string7 = weldeTecActivity7.getString(R.string.LANGUAGE_TIMEZONE_TITLE);
            weldeTecActivity7.setToolbarTitle(string7);
        } else {
            PopupWindow popupWindow8 = this.popupWindow;
            WeldeTecActivity weldeTecActivity8 = this.activity;
            int i9 = WeldeTecActivity.DEFAULT_STATE;
            if (popupWindow8.isShowing()) {
                popupWindow8.dismiss();
            }
            ContestNavigationCallback navigatorCallback8 = weldeTecActivity8.fragmentNavigator;
            if (navigatorCallback8 != null) {
                navigatorCallback8.navigateTo(AppFragmentState.EXHIBITOR_CENTRAL, null, false);
            }
            String string8 = weldeTecActivity8.getString(R.string.EXHIBITORS_DASHBOARD_TITLE);
            weldeTecActivity8.setToolbarTitle(string8);
        }
    }
}
