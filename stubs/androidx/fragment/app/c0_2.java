/**
 * Stand-in for AndroidX's FragmentStatePagerAdapter (androidx.fragment.app.FragmentStatePagerAdapter)
 * under the shrunk name the app's build gave it (its one subclass, TabsPagerAdapter, overrides
 * saveState and restoreState as one does for the state adapter). Its subclasses override the real
 * method names.
 */
package androidx.fragment.app;

public abstract class c0_2 extends FragmentStatePagerAdapter {
    public c0_2(FragmentManager fragmentManager, int behavior) {
        super(fragmentManager, behavior);
    }
}
