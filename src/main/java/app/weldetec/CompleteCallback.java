/*
 * Callback interface whose one method receives an ExhibitorTeamMemberFragment.
 */
package app.weldetec;

public interface CompleteCallback {
    void onComplete(ExhibitorTeamMemberFragment fragment);
}
