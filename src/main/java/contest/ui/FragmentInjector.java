package contest.ui;

/**
 * Members injected into ContestListFragment2 by the generated component.
 */
public interface FragmentInjector {
    void injectFragment(ContestListFragment2 contestListFragment2);
}
