/*
 * Socket.IO handshake listener. It parses the first event argument as JSON, and when that JSON
 * says connected is true and carries socketSessionId, it saves that id in the shared SecurePrefs
 * instance under "SocketSessionId".
 */
package app.session;

import android.content.Context;
import android.util.Log;

import com.torritra.di.Store;

import io.socket.emitter.Emitter;

import com.torritra.dartmouthfest.R;

import org.json.JSONObject;

import app.util2.SecurePrefs;

public final class SocketHandshakeListener implements Emitter.Listener {
    public final Context context;

    public SocketHandshakeListener(Context context) {
        this.context = context;
    }

    @Override
    public final void call(Object[] it) {
        Context context = this.context;
        try {
            Log.e("Socket", " handshake ");
            JSONObject o = new JSONObject(it[0].toString());
            // All three checks must pass. A false or missing connected flag, or a missing
            // socketSessionId, leaves any stored id unchanged.
            if (o.has("connected") && o.getBoolean("connected") && o.has("socketSessionId")) {
                // Lazily create the shared preferences holder
                if (SecurePrefs.instance == null) {
                    SecurePrefs.instance = new SecurePrefs();
                    SecurePrefs created = SecurePrefs.instance;
                    if (created != null) {
                        String appName = context.getString(R.string.app_name);
                        // The preferences file name joins the app name string and
                        // Store.prefsSuffix. Mode 0 is Context.MODE_PRIVATE.
                        created.prefs = context.getSharedPreferences("TORRITRA_APP_" + appName + "_" + Store.prefsSuffix, 0);
                    }
                }
                SecurePrefs appPrefs = SecurePrefs.instance;
                if (appPrefs != null) {
                    appPrefs.putString("SocketSessionId", o.getString("socketSessionId"));
                }
            }
        } catch (Exception e) {
        }
    }
}
