package app.dialog;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import bh.b_2;

import yg.a_2;
import zg.e_2;
import zg.f_2;

/** The Hilt base of ChatUserSearchFragment, as HiltFragmentBaseCompat is ChatPayload's. */
public abstract class ChatUserSearchBase extends Fragment implements b_2<Object> {
    public ContextWrapper contextWrapper;
    public volatile e_2 componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object f() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new e_2(this);
                }
            }
        }
        return componentManager.f();
    }

    public Context getContext() {
        return contextWrapper;
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        if (contextWrapper == null) {
            contextWrapper = new f_2(super.getContext(), this);
            ((DialogCallback) f()).inject((ChatUserSearchFragment) this);
        }
    }

    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(new f_2(inflater, this));
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = a_2.c(this);
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }
}
