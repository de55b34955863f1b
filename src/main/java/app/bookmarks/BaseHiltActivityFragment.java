package app.bookmarks;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.lounge.EventIdFragment;
import componentmanagers.ComponentContextWrapper;
import componentmanagers.ComponentManager2;
import components.ComponentHolder;
import viewmodels.ViewModelFactoryResolver;

/**
 * Wrapped-context base that injects itself as LanguageTimezoneFragment on first attach.
 */
public abstract class BaseHiltActivityFragment extends EventIdFragment implements ComponentHolder<Object> {

    public ContextWrapper contextWrapper;

    public volatile ComponentManager2 componentManager;

    public final Object componentManagerLock = new Object();

    // Wraps the context once and injects this fragment.
    private void initializeComponentContext() {
        // Runs once; the cast fails for any subclass that is not LanguageTimezoneFragment.
        if (this.contextWrapper == null) {
            this.contextWrapper = new ComponentContextWrapper(super.getContext(), this);
            ((InjectorR) generatedComponent()).inject((LanguageTimezoneFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field, so only one component manager is created.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager2(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Null until the first onAttach has created the wrapper.
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory resolveFactory = ViewModelFactoryResolver.resolveFactory(this);
        return resolveFactory != null ? resolveFactory : super.getDefaultViewModelProviderFactory();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        boolean sameActivity = true;
        // Reattaching to a different activity fails the check below.
        if (contextWrapper != null && ComponentManager2.unwrapActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        com.google.common.reflect.c_2.c(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views are inflated through the component-aware context.
        return LayoutInflater.from(new ComponentContextWrapper(inflater, this));
    }
}
