/*
 * Injection entry point that fills a WeldeTecActivity's dependencies; InjectableActivity calls it
 * from onCreate.
 */
package app.ui.listeners;

import com.torritra.ui.activity.weldetec.WeldeTecActivity;

public interface WeldeTecInjector {


    void injectInto(WeldeTecActivity activity);

}
