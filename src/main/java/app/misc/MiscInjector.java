package app.misc;

/**
 * An entry point that ApplicationComponent lists; no screen casts its component to it, so it has
 * no members.
 */
public interface MiscInjector {
}
