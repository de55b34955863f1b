package app.base;

import com.torritra.ui.activity.main.MainActivity;

/**
 * Component contract that injects the main screen (BaseMainActivity casts its component to it).
 */
public interface MainActivityInjector {

    void inject(MainActivity mainActivity);
}
