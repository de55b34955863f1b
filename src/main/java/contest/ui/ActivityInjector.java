/*
 * Lets the generated component inject members into a ContestListFragment.
 */
package contest.ui;

public interface ActivityInjector {
    void injectActivity(ContestListFragment contestListFragment);
}
