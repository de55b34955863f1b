/*
 * Lazily creates one ActivityComponentManager per activity and returns its generated component.
 * When ViewModelFactoryResolver supplies a ViewModel factory, that factory is used ahead of the
 * default. In onCreate the component, cast to SplashScreenInjector, injects the activity before
 * the superclass onCreate runs.
 */
package hilt.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.torritra.ui.activity.splash.SplashScreenActivity;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.hilt.viewmodel.ViewModelFactoryResolver;

public abstract class HiltActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
	
    /**
     * volatile so that the unlocked first check in generatedComponent sees a fully built manager
     * published by another thread.
     */
    public volatile ActivityComponentManager componentManager;
	
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
	// Double-checked locking: the outer check skips the lock once the manager exists, and the
	// inner check stops a thread that waited at the lock from replacing the manager another thread
	// just built.
	if (this.componentManager == null) {
            synchronized (this.componentLock) {
	        if (this.componentManager == null)
                    this.componentManager = new ActivityComponentManager(this);
            }
	}
	return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory result = null;
        // A null from the resolver means no override, so the AppCompatActivity default is used.
        if ((result = ViewModelFactoryResolver.resolve(this)) != null)
            return result;
        return super.getDefaultViewModelProviderFactory();
    }

    /**
     * Injection comes before super.onCreate so members are set before superclass creation code
     * runs; the cast means a subclass that is not a SplashScreenActivity fails here with
     * ClassCastException.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        ((SplashScreenInjector) generatedComponent()).injectSplashScreen((SplashScreenActivity) HiltActivity.this);
        super.onCreate(savedInstanceState);
    }
}
