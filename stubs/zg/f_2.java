/*
 * Stand-in for Hilt's ViewComponentManager.FragmentContextWrapper under the name the app's build
 * gave it. The real wrapper is final with a package-private constructor, so this wrapper takes as
 * its base the real one that FragmentComponentManager.createContextWrapper makes: the layout
 * inflater, the fragment's lifecycle hook and the look-up of the fragment by Hilt's views all
 * come from the real class.
 */
package zg;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public final class f_2 extends ContextWrapper {

    public f_2(Context base, Fragment fragment) {
        super(FragmentComponentManager.createContextWrapper(base, fragment));
    }

    public f_2(LayoutInflater inflater, Fragment fragment) {
        super(FragmentComponentManager.createContextWrapper(inflater, fragment));
    }
}
