package managers;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * The context a Hilt fragment hands out and inflates with. Hilt's own wrapper
 * (ViewComponentManager.FragmentContextWrapper) is final with a package-private constructor, so this
 * one takes it as its base: the fragment-bound layout inflater, the release of the fragment when its
 * view is destroyed and the look-up of the fragment from a view's context all come from Hilt's
 * wrapper, and FragmentComponentManager.findActivity unwraps both to the activity.
 */
public final class ComponentContextWrapper extends ContextWrapper {

    public ComponentContextWrapper(Context base, Fragment fragment) {
        super(FragmentComponentManager.createContextWrapper(base, fragment));
    }

    public ComponentContextWrapper(LayoutInflater inflater, Fragment fragment) {
        super(FragmentComponentManager.createContextWrapper(inflater, fragment));
    }
}
