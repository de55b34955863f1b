/*
 * Receives a ChatConversationFragment to inject; HiltFragmentBase calls it once, on first attach.
 */
package app.dialog;

public interface FragmentInjector {
    void inject(ChatConversationFragment fragment);
}
