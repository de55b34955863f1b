package app.lounge;

/**
 * An entry point that ViewModelComponent lists; no screen casts its component to it, so it has
 * no members.
 */
public interface LoungeResultCallback2 {
}
