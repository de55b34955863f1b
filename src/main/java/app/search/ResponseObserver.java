/*
 * Observer shared as five preset singletons, each fixing a mode that decides how onChanged casts
 * the emitted value. Modes 0 to 2 expect an Error and modes 3 and 4 expect a CommonResponse.
 * Beyond the casts and one getError call, no branch acts on the value.
 */
package app.search;

import androidx.lifecycle.Observer;

import app.lounge.GroupChatFragment;
import app.lounge.PeopleDelegateFragment;
import app.sheets.PeopleProfileSheet;

import com.torritra.models.common.CommonResponse;
import com.torritra.ui.activity.search.SearchActivity;

import contest.ui.ContestListFragment;

public final class ResponseObserver implements Observer {
    /**
     * The instances carry no state besides mode, so one instance can observe any number of
     * sources.
     */
    public static final ResponseObserver SEARCH_ERROR_HANDLER = new ResponseObserver(0);
    public static final ResponseObserver ERROR_HANDLER = new ResponseObserver(1);
    public static final ResponseObserver FEED_ERROR_HANDLER = new ResponseObserver(2);
    public static final ResponseObserver STATUS_HANDLER = new ResponseObserver(3);
    public static final ResponseObserver RESPONSE_HANDLER = new ResponseObserver(4);
    public final int mode;

    // The emitted value is only read here; nothing is shown to the user.
    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                com.torritra.models.error.Error error = (com.torritra.models.error.Error) obj;
                int classInit = SearchActivity.DEFAULT_PAGE;
                return;
            case 1:
                com.torritra.models.error.Error error2 = (com.torritra.models.error.Error) obj;
                String peopleProfileSheet = PeopleProfileSheet.TAG;
                return;
            case 2:
                com.torritra.models.error.Error error3 = (com.torritra.models.error.Error) obj;
                int defaultIndex = PeopleDelegateFragment.DEFAULT_INDEX;
                return;
            case 3:
                CommonResponse commonResponse = (CommonResponse) obj;
                int zeroValue = GroupChatFragment.ZERO_VALUE;
                return;
            // Any mode other than 0 to 3 lands here. A value that is not a CommonResponse fails
            // the cast, and a null value throws at getError.
            default:
                CommonResponse commonResponse2 = (CommonResponse) obj;
                int startIndex = ContestListFragment.START_INDEX;
                commonResponse2.getError();
                return;
        }
    }

    /**
     * Modes above 4 behave exactly like 4.
     */
    public ResponseObserver(int mode) {
        this.mode = mode;
    }
}
