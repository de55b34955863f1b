/*
 * Groups six LiveData observers in one class and chooses the branch in onChanged by the index
 * given to the constructor. Each branch casts the incoming value to the type it handles
 * (SponsorAdAnalyticsRequest, Error or CommonResponse), reads a constant or companion from a
 * screen class, and returns. A value of another type throws ClassCastException. Indexes 0 to 4
 * have their own branches, and index 5 or any other value takes the default branch.
 */
package app.response;

import androidx.lifecycle.Observer;

import app.lounge.GroupChatFragment;
import app.lounge.PollFragment;
import app.sheets.ContestInfoBottomSheet;

import com.torritra.models.common.CommonResponse;
import com.torritra.models.error.Error;
import com.torritra.models.sponsorAd.SponsorAdAnalyticsRequest;
import com.torritra.ui.activity.main.MainActivity;
import com.torritra.ui.activity.session.SessionDetailActivity;

public final class ResultCallbacks implements Observer {
    public static final ResultCallbacks sponsorAnalyticsHandler = new ResultCallbacks(0);
    public static final ResultCallbacks ERROR_OBSERVER = new ResultCallbacks(1);
    public static final ResultCallbacks sessionDetailErrorHandler = new ResultCallbacks(2);
    public static final ResultCallbacks viewErrorHandler = new ResultCallbacks(3);
    public static final ResultCallbacks sponsorResponseHandler = new ResultCallbacks(4);
    public static final ResultCallbacks adminResponseHandler = new ResultCallbacks(5);
    /**
     * Fixed at construction; selects the onChanged branch, and the shared instances hold 0 to 5.
     */
    public final int index;

    public ResultCallbacks(int index) {
        this.index = index;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.index) {
            case 0:
                SponsorAdAnalyticsRequest sponsorAdAnalyticsRequest = (SponsorAdAnalyticsRequest) obj;
                int defaultFlag = BaseBindingActivity.DEFAULT_FLAG;
                return;
            case 1:
                Error error = (Error) obj;
                int mainFlag = MainActivity.DEFAULT_FLAG;
                return;
            case 2:
                Error sessionError = (Error) obj;
                int requestCode = SessionDetailActivity.REQUEST_CODE_UNUSED;
                return;
            case 3:
                Error contestError = (Error) obj;
                int contestIndex = ContestInfoBottomSheet.INITIAL_STATE;
                return;
            case 4:
                CommonResponse commonResponse = (CommonResponse) obj;
                int zeroValue = GroupChatFragment.ZERO_VALUE;
                return;
            default:
                // The default branch, reached by adminResponseHandler, expects a CommonResponse
                // and reads its error.
                CommonResponse pollResponse = (CommonResponse) obj;
                PollFragment.Companion pollCompanion = PollFragment.companion;
                pollResponse.getError();
                return;
        }
    }
}
