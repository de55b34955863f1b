/*
 * Three shared observers, chosen by type, each cast the emitted value. Type 0 casts to
 * CommonResponse and reads its error, type 1 casts to the app's Error model, and any other type
 * casts to WebSettings. A value of another class makes the cast throw ClassCastException. A null
 * passes every cast, but under type 0 it then throws NullPointerException at getError.
 */
package app.lounge;

import androidx.lifecycle.Observer;

import com.torritra.models.common.CommonResponse;
import com.torritra.models.profile.WebSettings;

import app.bookmarks.GeneralSettingsFragment;

public final class ApiResponseObserver implements Observer {
    /**
     * The singletons hold no per-fragment state, so one instance can observe any number of
     * LiveData sources.
     */
    public static final ApiResponseObserver responseHandler = new ApiResponseObserver(0);
    public static final ApiResponseObserver errorHandler = new ApiResponseObserver(1);
    public static final ApiResponseObserver settingsHandler = new ApiResponseObserver(2);
    public final int type;

    public ApiResponseObserver(int type) {
        this.type = type;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.type) {
            case 0:
                CommonResponse commonResponse = (CommonResponse) value;
                int defaultIndex = PeopleDelegateFragment.DEFAULT_INDEX;
                commonResponse.getError();
                return;
            case 1:
                com.torritra.models.error.Error error = (com.torritra.models.error.Error) value;
                int defaultValue = PeopleFragment.DEFAULT_VALUE;
                return;
            default:
                WebSettings webSettings = (WebSettings) value;
                int defaultFlag = GeneralSettingsFragment.defaultFlag;
                return;
        }
    }
}
