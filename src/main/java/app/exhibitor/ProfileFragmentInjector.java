/*
 * Entry point the generated component uses to inject an ExhibitorTeamMemberFragment;
 * HiltFragmentBase calls it.
 */
package app.exhibitor;

public interface ProfileFragmentInjector {
    void injectFragment(ExhibitorTeamMemberFragment exhibitorTeamMemberFragment);
}
