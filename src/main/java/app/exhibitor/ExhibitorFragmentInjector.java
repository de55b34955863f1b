/*
 * Entry point the generated fragment component uses to inject an ExhibitorListFragment;
 * HiltFragment calls it.
 */
package app.exhibitor;

public interface ExhibitorFragmentInjector {
    void injectFragment(ExhibitorListFragment exhibitorListFragment);
}
