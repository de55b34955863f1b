package app.hilt.manager;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;

/**
 * Holder of the activity-retained component.
 */
public final class ComponentHolder {

    /**
     * Implemented by the singleton component: Hilt's ActivityRetainedComponentManager asks it for
     * the builder of the component that lives as long as an activity's ViewModels.
     */
    public interface Provider extends HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
    }

    private ComponentHolder() {
    }
}
