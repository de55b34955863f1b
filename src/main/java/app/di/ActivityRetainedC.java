/*
 * Builder takes the singleton component and a saved-state holder, and build makes a retained
 * component from them. That component hands out activity component builders carrying the same
 * singleton and itself, and returns one lifecycle object for its whole life.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * The activity-retained component (Hilt's ActivityRetainedC): one per activity, kept across
 * configuration changes in the activity's ViewModel store by Hilt's ActivityRetainedComponentManager.
 * It builds the activity component and hands Hilt the retained lifecycle that is cleared with the
 * activity's ViewModels.
 */
public final class ActivityRetainedC extends ComponentBridge implements ActivityRetainedComponent {

    public final SingletonC singleton;

    public final SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Created with the component, so every getActivityRetainedLifecycle call returns this same
     * instance.
     */
    public final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();

    ActivityRetainedC(SingletonC singleton, SavedStateHandleHolder savedStateHandleHolder) {
        this.singleton = singleton;
        this.savedStateHandleHolder = savedStateHandleHolder;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // Each call makes a new builder that holds the shared singleton and this component.
        return new ActivityC.Builder(singleton, this);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return lifecycle;
    }

    static final class Builder implements ActivityRetainedComponentBuilder {

        private final SingletonC singleton;

        /**
         * Build passes the last holder set, or null if savedStateHandleHolder was never called.
         */
        private SavedStateHandleHolder savedStateHandleHolder;

        Builder(SingletonC singleton) {
            this.singleton = singleton;
        }

        @Override
        public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
            this.savedStateHandleHolder = holder;
            // Returning this lets the setter and build be chained.
            return this;
        }

        @Override
        public ActivityRetainedComponent build() {
            // Each call makes a new component with its own lifecycle.
            return new ActivityRetainedC(singleton, savedStateHandleHolder);
        }
    }
}
