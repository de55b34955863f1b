package app.hilt.bridge;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;

/**
 * Implemented by the activity-retained component: Hilt reads its retained lifecycle through it when
 * the activity's ViewModels are cleared.
 */
public interface ComponentAccessor extends HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
}
