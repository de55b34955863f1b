/*
 * Handler that passes entry.c() to a ResultPublisher for qualifying entries and never claims
 * exceptions.
 */
package app.installations;

import com.google.firebase.installations.local.PersistedInstallation;
import com.google.firebase.installations.local.b_2;

import async.ResultPublisher;

public class TokenStateHandler implements InstallationStateHandler {
    public final ResultPublisher<String> tokenPublisher;

    public TokenStateHandler(ResultPublisher<String> publisher) {
        this.tokenPublisher = publisher;
    }

    @Override
    public boolean handleException(Exception exc) {
        return false;
    }

    @Override
    public boolean handleInstallation(b_2 entry) {
        // An entry qualifies when its status is UNREGISTERED or when j() or h() is true; any other
        // entry returns false and publishes nothing.
        if (entry.f() != PersistedInstallation.RegistrationStatus.UNREGISTERED && !entry.j() && !entry.h()) {
            return false;
        }
        this.tokenPublisher.publish(entry.c());
        return true;
    }
}
