/*
 * Declares the injection call InjectableFragmentCompat makes on a RoomParticipantsFragment.
 */
package app.lounge;

public interface FragmentInjector {
    void inject(RoomParticipantsFragment roomParticipantsFragment);
}
