/*
 * Application base that owns a component manager; generatedComponent() returns whatever that
 * manager builds, and onCreate casts that result to ApplicationInjector to inject the application.
 */
package app.di;

import android.app.Application;

import dagger.hilt.internal.GeneratedComponentManager;
import app.hilt.manager.ComponentBuilder;
import app.hilt.manager.ComponentManager;

import com.torritra.application.TorritraApplicationClass;

public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object> {
   @Override
   public final Object generatedComponent() {
      return this.component.generatedComponent();
   }
   /**
    * Initialised during construction, so it is ready before onCreate first asks for the component.
    */
   public final ComponentManager component = new ComponentManager(new ComponentBuilder() {});
   @Override
   public void onCreate() {
      // Inject the application before the rest of its start-up runs
      ((ApplicationInjector) generatedComponent()).inject((TorritraApplicationClass) this);
      super.onCreate();
   }
}
