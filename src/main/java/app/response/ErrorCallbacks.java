/*
 * Implements several LiveData observers in one class, and each instance picks its behavior through
 * the integer index fixed at construction. onChanged switches on that index, casts the delivered
 * value to the type that branch expects, reads a constant from a related screen class and returns,
 * so a value of another type ends in a ClassCastException. Indexes 0 to 4 have their own branches,
 * and any other index, 5 included, takes the default branch.
 */
package app.response;

import androidx.lifecycle.Observer;

import app.lounge.PeopleDelegateFragment;
import app.lounge.ReceptionFragment;
import app.sheets.PeopleProfileBottomSheet;

import com.torritra.models.analytics.AnalyticsRequest;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.error.Error;
import com.torritra.ui.activity.login.LoginActivity;
import com.torritra.ui.activity.session.SessionDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorCallbacks implements Observer {
    public static final ErrorCallbacks analyticsHandler = new ErrorCallbacks(0);
    public static final ErrorCallbacks loginErrorHandler = new ErrorCallbacks(1);
    public static final ErrorCallbacks sessionErrorHandler = new ErrorCallbacks(2);
    public static final ErrorCallbacks paymentErrorHandler = new ErrorCallbacks(3);
    public static final ErrorCallbacks responseHandler = new ErrorCallbacks(4);
    public static final ErrorCallbacks errorLogHandler = new ErrorCallbacks(5);
    /**
     * Branch selector for onChanged; the six shared instances hold 0 to 5.
     */
    public final int index;

    public ErrorCallbacks(int index) {
        this.index = index;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.index) {
            case 0:
                AnalyticsRequest analyticsRequest = (AnalyticsRequest) obj;
                int defaultFlag = BaseBindingActivity.DEFAULT_FLAG;
                return;
            case 1:
                Error error = (Error) obj;
                int loginNone = LoginActivity.NONE;
                return;
            case 2:
                CommonResponse commonResponse = (CommonResponse) obj;
                int requestCode = SessionDetailActivity.REQUEST_CODE_UNUSED;

                // When the response carries an error, its message must be non-null, or
                // checkNotNull throws NullPointerException. A response without an error passes
                // with no check.
                if (commonResponse.getError() != null) {
                    Intrinsics.checkNotNull(commonResponse.getError().getMessage());
                }
                return;
            case 3:
                Error profileError = (Error) obj;
                PeopleProfileBottomSheet.Companion peopleProfileBottomSheet = PeopleProfileBottomSheet.Companion;
                return;
            case 4:
                CommonResponse delegateResponse = (CommonResponse) obj;
                int peopleIndex = PeopleDelegateFragment.DEFAULT_INDEX;
                delegateResponse.getError();
                return;
            default:
                Error receptionError = (Error) obj;
                int receptionIndex = ReceptionFragment.DEFAULT_INDEX;
                return;
        }
    }
}
