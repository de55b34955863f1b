/*
 * Builds a bare Intent that carries only an action, with no component, data or extras.
 */
package app.blockedusers;

import android.content.Intent;

public final class IntentFactory {

    public static Intent createActionIntent(String action) {
        Intent intent = new Intent();
        intent.setAction(action);
        return intent;
    }
}
