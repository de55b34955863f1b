package app.base;

import androidx.lifecycle.Observer;

import com.torritra.models.error.Error;
import com.torritra.ui.activity.main.MainActivity;

/**
 * The main screen's observer of the user calls' errors (the app-update check): it takes the error
 * and does nothing more. Taken from the merged observer app.response.ResultCallbacks (index 1,
 * mainErrorHandler).
 */
public final class MainErrorObserver implements Observer<Error> {

    public static final MainErrorObserver INSTANCE = new MainErrorObserver();

    @Override
    public void onChanged(Error error) {
        int mainFlag = MainActivity.DEFAULT_FLAG;
    }
}
