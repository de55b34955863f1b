package app.hilt.manager;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The application's component manager: Hilt's ApplicationComponentManager, which asks the builder
 * once, on first use, for the singleton component.
 */
public final class ComponentManager implements GeneratedComponentManager<Object> {

    private final ApplicationComponentManager manager;

    public ComponentManager(ComponentBuilder builder) {
        this.manager = new ApplicationComponentManager(builder);
    }

    @Override
    public Object generatedComponent() {
        return manager.generatedComponent();
    }
}
