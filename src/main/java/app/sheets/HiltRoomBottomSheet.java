/*
 * Base bottom sheet that connects a fragment to a Dagger Hilt component. On first attach it wraps
 * the host context in a ComponentContextWrapper and hands this sheet, cast to
 * SingleDeviceAlertSheet, to the component's RoomFragmentInjector; once the wrapper is set, later
 * attaches skip injection. The component manager is made lazily under double-checked locking, and
 * getContext gives back the wrapper while the fragment is hosted. The layout inflater and the
 * default ViewModel factory are also resolved through the component.
 */
package app.sheets;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import managers.ComponentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.hilt.viewmodel.ViewModelFactoryResolver;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class HiltRoomBottomSheet extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * volatile so that the lock-free read in generatedComponent never returns a partly built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    public final Object componentLock = new Object();

    /**
     * The wrapper is assigned before injecting and then serves as the flag that keeps injection to
     * one run. The cast requires this to be a SingleDeviceAlertSheet.
     */
    private void injectDependencies() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ComponentContextWrapper(super.getContext(), this);
            ((RoomFragmentInjector) generatedComponent()).injectRoomFragment((SingleDeviceAlertSheet) this);
        }
    }

    @Override // app.component.GeneratedComponent
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // The null check is repeated inside the lock so that only one manager is ever stored.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Null when there is no host; otherwise the wrapper instead of the raw context.
        if (super.getContext() == null) {
            return null;
        }
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Uses the platform default factory when the resolver has none.
        ViewModelProvider.Factory resolve = ViewModelFactoryResolver.getFragmentFactory(this);
        return resolve != null ? resolve : super.getDefaultViewModelProviderFactory();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        injectDependencies();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a wrapped context tied to this component.
        return LayoutInflater.from(new ComponentContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The condition is true on first attach, or when the stored wrapper was made for the
        // activity attaching now.
        com.google.common.reflect.c_2.c(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectDependencies();
    }
}
