/**
 * Stand-in for AndroidX's FragmentPagerAdapter (androidx.fragment.app.FragmentPagerAdapter) under
 * the shrunk name the app's build gave it. Its subclasses override the real method names.
 */
package androidx.fragment.app;

public abstract class c0_2 extends FragmentPagerAdapter {
    public c0_2(FragmentManager fragmentManager, int behavior) {
        super(fragmentManager, behavior);
    }
}
