package app.lounge;

/**
 * Hilt entry point HiltBaseFragment uses to inject PeopleDelegateFragment (the attendees tab, which its base names AttendeeListFragment).
 */
public interface ComponentInjector {
   void inject(PeopleDelegateFragment fragment);
}
