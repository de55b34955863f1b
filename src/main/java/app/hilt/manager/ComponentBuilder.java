package app.hilt.manager;

import app.di.SingletonC;

import dagger.hilt.android.internal.managers.ComponentSupplier;

/**
 * Supplies the application's singleton component. The application hands itself to the component at
 * inject, so the builder needs nothing from it.
 */
public interface ComponentBuilder extends ComponentSupplier {

    @Override
    default Object get() {
        return new SingletonC();
    }
}
