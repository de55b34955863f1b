/*
 * Stand-in for Hilt's DefaultViewModelFactories under the name the app's build gave it, in the
 * one-argument form of the Hilt version the app was built with: a(activity) is
 * getActivityFactory and c(fragment) is getFragmentFactory. Both hand on to the real
 * DefaultViewModelFactories (dagger.hilt.android.internal.lifecycle), which asks the activity's or
 * fragment's component for the ViewModel map; the delegate for classes outside that map is the
 * factory the framework itself would use (SavedStateViewModelFactory over the same owner and
 * arguments).
 */
package yg;

import android.app.Application;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class a_2 {

    private a_2() {
    }

    /** getActivityFactory(activity). */
    public static ViewModelProvider.Factory a(ComponentActivity activity) {
        Bundle extras = activity.getIntent() != null ? activity.getIntent().getExtras() : null;
        return DefaultViewModelFactories.getActivityFactory(activity,
                new SavedStateViewModelFactory(activity.getApplication(), activity, extras));
    }

    /** getFragmentFactory(fragment). */
    public static ViewModelProvider.Factory c(Fragment fragment) {
        Application application = Contexts.getApplication(fragment.requireContext().getApplicationContext());
        return DefaultViewModelFactories.getFragmentFactory(fragment,
                new SavedStateViewModelFactory(application, fragment, fragment.getArguments()));
    }
}
