package app.base;

import com.torritra.ui.activity.main.MainActivity;

/**
 * Component contract that injects the main screen (BaseMainActivity casts its component to it).
 */
public interface BaseInjector {

    void inject(MainActivity mainActivity);
}
