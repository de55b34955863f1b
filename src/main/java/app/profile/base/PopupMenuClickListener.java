/*
 * Click handler for one entry of a popup menu on ProfileSectionsActivity; the actionIndex given at
 * construction picks the section to open. Each handler dismisses the popup if it is still showing
 * and then asks the activity to show a section. One entry instead drives the toolbar and the
 * fragment navigator directly. Indices 0 to 6 map to fixed entries, and any other value, including
 * a negative one, opens language and time zone.
 */
package app.profile.base;

import android.view.View;
import android.widget.PopupWindow;

import com.torritra.common.AppFragmentState;
import com.torritra.dartmouthfest.R;
import com.torritra.ui.activity.profile.ProfileSectionsActivity;

public final class PopupMenuClickListener implements View.OnClickListener {

    /**
     * Fixed at construction, so a listener instance always opens the same entry.
     */
    public final int actionIndex;
    public final PopupWindow popupWindow;
    public final ProfileSectionsActivity activity;

    public PopupMenuClickListener(
            PopupWindow popupWindow,
            ProfileSectionsActivity activity,
            int actionIndex) {
        this.actionIndex = actionIndex;
        this.popupWindow = popupWindow;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // For example, actionIndex 3 opens ticket invoices, while 7 or -1 both reach the default
        // branch.
        switch (actionIndex) {
            case 0:
                openEditProfile(popupWindow, activity, v);
                break;
            case 1:
                openBriefcase(popupWindow, activity, v);
                break;
            case 2:
                openBookmarks(popupWindow, activity, v);
                break;
            case 3:
                openTicketInvoices(popupWindow, activity, v);
                break;
            case 4:
                openSessionHistory(popupWindow, activity, v);
                break;
            case 5:
                openSettings(popupWindow, activity, v);
                break;
            case 6:
                openWeldeTec(popupWindow, activity, v);
                break;
            default:
                openLanguageTimezone(popupWindow, activity, v);
                break;
        }
    }

    /**
     * Every handler receives the clicked view but none reads it.
     */
    private static final void openEditProfile(PopupWindow popupWindow, ProfileSectionsActivity profileSectionsActivity, View view) {
        // Each handler repeats this isShowing guard before dismissing.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        // The section is shown after the popup closes.
        profileSectionsActivity.showEditProfileSection();
    }

    /**
     * Same dismiss-then-show pattern for the briefcase entry.
     */
    private static final void openBriefcase(PopupWindow popupWindow, ProfileSectionsActivity profileSectionsActivity, View view) {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        profileSectionsActivity.showBriefcaseSection();
    }

    /**
     * Bookmarks entry, reached for actionIndex 2.
     */
    private static final void openBookmarks(PopupWindow popupWindow, ProfileSectionsActivity profileSectionsActivity, View view) {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        profileSectionsActivity.showBookmarkSection();
    }

    /**
     * Ticket invoices entry, reached for actionIndex 3.
     */
    private static final void openTicketInvoices(PopupWindow popupWindow, ProfileSectionsActivity profileSectionsActivity, View view) {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        profileSectionsActivity.showTicketInvoicesSection();
    }

    /**
     * Session history entry, reached for actionIndex 4.
     */
    private static final void openSessionHistory(PopupWindow popupWindow, ProfileSectionsActivity profileSectionsActivity, View view) {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        profileSectionsActivity.showSessionHistorySection();
    }

    /**
     * Settings entry, reached for actionIndex 5.
     */
    private static final void openSettings(PopupWindow popupWindow, ProfileSectionsActivity profileSectionsActivity, View view) {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        profileSectionsActivity.showSettingsSection();
    }

    /**
     * Reached for actionIndex 6. Unlike the other handlers, it changes the activity's views
     * itself.
     */
    private static final void openWeldeTec(PopupWindow popupWindow, ProfileSectionsActivity profileSectionsActivity, View view) {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        // Exhibitor central has no show method. Both toolbar actions are hidden (GONE),
        // the navigator is called with null arguments and false, and then the toolbar title is
        // set. The sections screen's binding names its toolbar's start action (frmCancel)
        // headerFrame, its end action (frmDownload) footerFrame and its title titleView.
        profileSectionsActivity.getBinding().headerFrame.setVisibility(View.GONE);
        profileSectionsActivity.getBinding().footerFrame.setVisibility(View.GONE);
        profileSectionsActivity.fragmentNavigator.navigateTo(AppFragmentState.EXHIBITOR_CENTRAL, null, false);
        // The title is looked up from resources at click time, so it follows the current locale.
        String string = profileSectionsActivity.getString(R.string.EXHIBITORS_DASHBOARD_TITLE);
        profileSectionsActivity.getBinding().titleView.setText(string);
    }

    /**
     * Default handler, reached for every actionIndex outside 0 to 6.
     */
    private static final void openLanguageTimezone(PopupWindow popupWindow, ProfileSectionsActivity profileSectionsActivity, View view) {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        profileSectionsActivity.showLanguageTimezoneSection();
    }
}
