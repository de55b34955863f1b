/*
 * Single-method callback that receives a ViewAllNavigationActivity when a view-all is requested.
 */
package app.response;

import com.torritra.ui.activity.ViewAllNavigationActivity;

public interface ViewAllListener {
    void onViewAllRequested(ViewAllNavigationActivity viewAllNavigationActivity);
}
