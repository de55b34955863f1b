/*
 * Callback pair that takes either an exception or a b_2 entry, and each returns a boolean.
 */
package app.installations;

import com.google.firebase.installations.local.b_2;

public interface InstallationStateHandler {
    boolean handleException(Exception exc);

    boolean handleInstallation(b_2 entry);
}
