/**
 * Stand-in for AndroidX's FragmentStatePagerAdapter (androidx.fragment.app.FragmentStatePagerAdapter)
 * under the shrunk name the app's build gave it. Subclasses override either the shrunk names
 * (k, c, d, g) or the real ones (getItem, getCount, getPageTitle, restoreState); each real method
 * hands on to its shrunk one.
 */
package androidx.fragment.app;

import android.os.Parcelable;

public abstract class a0_2 extends FragmentStatePagerAdapter {
    public a0_2(FragmentManager fragmentManager, int behavior) {
        super(fragmentManager, behavior);
    }

    /** getItem(int) */
    public Fragment k(int position) {
        throw new IllegalStateException(getClass().getName() + " overrides neither k(int) nor getItem(int)");
    }

    /** getCount() */
    public int c() {
        throw new IllegalStateException(getClass().getName() + " overrides neither c() nor getCount()");
    }

    /** getPageTitle(int) */
    public CharSequence d(int position) {
        return null;
    }

    /** restoreState(Parcelable, ClassLoader) */
    public void g(Parcelable state, ClassLoader loader) {
        super.restoreState(state, loader);
    }

    @Override
    public Fragment getItem(int position) {
        return k(position);
    }

    @Override
    public int getCount() {
        return c();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return d(position);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        g(state, loader);
    }
}
