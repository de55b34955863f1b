package app.di;

import app.hilt.HasInjector;
import app.hilt.bridge.ComponentAccessor;
import app.hilt.manager.ActivityComponentManager;

/**
 * Groups the component accessor, the activity builder entry point and HasInjector into one type.
 */
public abstract class ComponentBridge
  implements ComponentAccessor,
          ActivityComponentManager.BuilderEntryPoint,
          HasInjector {
}
