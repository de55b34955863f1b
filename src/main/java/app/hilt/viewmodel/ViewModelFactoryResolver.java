package app.hilt.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * The default ViewModel factory of every activity and fragment base. The screen's component hands
 * out, through the entry points below, the ViewModels the graph can build (app/di/ViewModelC); Hilt's
 * DefaultViewModelFactories turns them into the factory. A ViewModel class outside that map is made
 * by the factory the framework itself would use, over the same owner and arguments.
 */
public final class ViewModelFactoryResolver {

    /**
     * Implemented by the activity component.
     */
    public interface ActivityEntryPoint extends DefaultViewModelFactories.ActivityEntryPoint {
    }

    /**
     * Implemented by the fragment component.
     */
    public interface Holder extends DefaultViewModelFactories.FragmentEntryPoint {
    }

    private ViewModelFactoryResolver() {
    }

    public static ViewModelProvider.Factory resolve(ComponentActivity activity) {
        Bundle extras = activity.getIntent() != null ? activity.getIntent().getExtras() : null;
        return DefaultViewModelFactories.getActivityFactory(activity,
                new SavedStateViewModelFactory(activity.getApplication(), activity, extras));
    }

    public static ViewModelProvider.Factory getFragmentFactory(Fragment fragment) {
        Application application = Contexts.getApplication(fragment.requireContext().getApplicationContext());
        return DefaultViewModelFactories.getFragmentFactory(fragment,
                new SavedStateViewModelFactory(application, fragment, fragment.getArguments()));
    }
}
