package app.lounge;

/**
 * Hilt entry point HiltBaseFragment uses to inject AttendeeListFragment.
 */
public interface ComponentInjector {
   void inject(AttendeeListFragment fragment);
}
