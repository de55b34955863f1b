/*
 * Declares a single inject method that receives a ChatParticipantsFragment instance.
 */
package app.lounge;

public interface ActivityComponentEntry {
    void inject(ChatParticipantsFragment chatParticipantsFragment);
}
