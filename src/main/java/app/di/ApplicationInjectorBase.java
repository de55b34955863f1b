/*
 * Abstract Hilt component type joining ApplicationInjector with the ComponentHolder.Provider
 * contract.
 */
package app.di;

import dagger.hilt.internal.GeneratedComponent;
import app.hilt.manager.ComponentHolder;

public abstract class ApplicationInjectorBase
  implements ApplicationInjector,
          ComponentHolder.Provider,
          GeneratedComponent {
}
