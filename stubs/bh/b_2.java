/*
 * Stand-in for Hilt's GeneratedComponentManager (dagger.hilt.internal) under the name the app's
 * build gave it: f() is generatedComponent(). It extends the real interface, so Hilt's own
 * managers and EntryPoints find the component of an activity or fragment that implements b_2.
 */
package bh;

import dagger.hilt.internal.GeneratedComponentManager;

public interface b_2<T> extends GeneratedComponentManager<T> {

    /** generatedComponent(). */
    T f();

    @Override
    default T generatedComponent() {
        return f();
    }
}
