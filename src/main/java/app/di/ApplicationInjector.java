package app.di;

import com.torritra.application.TorritraApplicationClass;

/**
 * Entry point used by the application's onCreate to inject the application object.
 */
public interface ApplicationInjector {
   /**
    * The application passes itself here, and BaseApplication casts it to TorritraApplicationClass
    * before calling.
    */
   void inject(TorritraApplicationClass base);
}
