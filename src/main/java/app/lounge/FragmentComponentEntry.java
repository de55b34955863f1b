/*
 * Declares one inject method taking a GroupChatFragment; BaseHiltFragmentLegacy calls it on the
 * object f() returns.
 */
package app.lounge;

public interface FragmentComponentEntry {
    void inject(GroupChatFragment groupChatFragment);
}
