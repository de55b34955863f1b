/*
 * Declares the injection call that HiltActivity makes on its component for SplashScreenActivity.
 */
package hilt.activity;

import com.torritra.ui.activity.splash.SplashScreenActivity;

public interface SplashScreenInjector {
	
	void injectSplashScreen(final SplashScreenActivity splashScreenActivity);

}
