/*
 * Stand-in for app.videocall.a0_2, ExoPlayer's Util (com.google.android.exoplayer2.util.Util,
 * served as ExoPlayer 2.14.2) under the name the app's build gave it: w(context, name) is
 * getUserAgent, the player's HTTP user agent.
 */
package app.videocall;

import android.content.Context;

import com.google.android.exoplayer2.util.Util;

public final class a0_2 {

    private a0_2() {
    }

    /** getUserAgent(context, applicationName). */
    public static String w(Context context, String applicationName) {
        return Util.getUserAgent(context, applicationName);
    }
}
