/*
 * Declares a single inject method that receives a ReceptionFragment instance.
 */
package app.lounge;

public interface ViewModelComponentEntry {
    void inject(ReceptionFragment receptionFragment);
}
