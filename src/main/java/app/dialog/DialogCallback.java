package app.dialog;

/**
 * Called once per fragment, from ChatUserSearchBase on first attach (the chat user search's
 * injector).
 */
public interface DialogCallback {
    void inject(ChatUserSearchFragment fragment);
}
