/*
 * Abstract Hilt component type combining ComponentAccessor with the entry point for building
 * activity components.
 */
package app.di;

import dagger.hilt.internal.GeneratedComponent;
import app.hilt.bridge.ComponentAccessor;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class ComponentBridge
  implements ComponentAccessor,
          ActivityComponentManager.ActivityComponentBuilderEntryPoint,
          GeneratedComponent {
}
