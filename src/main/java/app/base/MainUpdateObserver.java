/*
 * LiveData observer whose index chooses between two behaviours on MainActivity. Index 0 takes a
 * list and replaces the side menu adapter's contents with it. Any other index takes a
 * CommonResponse with app update data. When an update is flagged, it shows an AppUpdateBottomSheet
 * that cannot be dismissed, and it ignores error responses.
 */
package app.base;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;

import app.sheets.AppUpdateBottomSheet;
import app.adapters.NavMenuAdapter;

import com.torritra.models.appupdate.AppUpdateResponse;
import com.torritra.models.common.CommonResponse;
import com.torritra.ui.activity.main.MainActivity;

import java.util.List;

public final class MainUpdateObserver implements Observer {
    public final int index;
    public final MainActivity activity;

    public MainUpdateObserver(MainActivity activity, int index){
        this.index=index;
        this.activity=activity;
    }

    @Override
    public final void onChanged(Object it) {
        switch (index) {
            case 0: {
                // Replaces the side menu items with the new list
                MainActivity mainActivity=activity;
                List list = (List) it;
                NavMenuAdapter sideMenuAdapter = mainActivity.sideMenuAdapter;
                // If the adapter is not set yet, the list is dropped and no later retry is made
                // here.
                if (sideMenuAdapter != null) {
                    // Clearing and refilling the adapter's own list replaces its items in place,
                    // and notifyDataSetChanged then redraws every row.
                    sideMenuAdapter.getArrayList().clear();
                    sideMenuAdapter.getArrayList().addAll(list);
                    sideMenuAdapter.notifyDataSetChanged();
                }
                return;
            }
            default: {
                // Shows the app update sheet when an update is available
                MainActivity mainActivity=activity;
                CommonResponse commonResponse= (CommonResponse) it;
                if (commonResponse.getError() == null) {
                    AppUpdateResponse appUpdateResponse = null;
                    if (commonResponse.getSuccess() != null)
                        appUpdateResponse = (AppUpdateResponse) commonResponse.getSuccess().getData();
                    // Boolean.TRUE.equals treats a null availability flag as false, so no sheet is
                    // shown.
                    if (appUpdateResponse != null && Boolean.TRUE.equals(appUpdateResponse.isUpateAvailable())) {
                        // Null fields become "" or false, so the sheet always gets non-null
                        // arguments. The first argument is always false here.
                        DialogFragment dialogFragment = AppUpdateBottomSheet.Companion.newInstance(false,
                                appUpdateResponse.getButtonTitle() != null ? appUpdateResponse.getButtonTitle() : "",
                                appUpdateResponse.getMessage() != null ? appUpdateResponse.getMessage() : "",
                                appUpdateResponse.getCompulsory() != null ? appUpdateResponse.getCompulsory() : false,
                                appUpdateResponse.getLink() != null ? appUpdateResponse.getLink() : "");
                        // Set before show so back presses and outside taps cannot dismiss the
                        // sheet.
                        dialogFragment.setCancelable(false);
                        dialogFragment.show(mainActivity.getSupportFragmentManager(), AppUpdateBottomSheet.Companion.getTAG());
                    }
                }
                return;
            }
        }
    }
}
