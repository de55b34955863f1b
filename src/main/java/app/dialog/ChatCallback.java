package app.dialog;

/**
 * Called once per fragment, from HiltFragmentBaseCompat.injectIfNeeded on first attach (the new-chat
 * contact list's injector, which ViewModelComponent lists).
 */
public interface ChatCallback {
    void inject(ChatPayload fragment);
}
