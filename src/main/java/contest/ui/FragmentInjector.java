package contest.ui;

/**
 * Members injected into ContestStatusListFragment by the generated component.
 */
public interface FragmentInjector {
    void injectFragment(ContestStatusListFragment contestListFragment2);
}
