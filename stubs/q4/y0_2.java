/*
 * Stand-in for ExoPlayer's SimpleExoPlayer (com.google.android.exoplayer2.SimpleExoPlayer, served
 * as ExoPlayer 2.14.2) under the name the app's build gave it: it is that player, with the calls
 * the app's code makes under their shrunk names handed on:
 *   S(source, resetPosition) setMediaSource; p(play) setPlayWhenReady; u() getPlayWhenReady;
 *   f(window, positionMs) seekTo; L(positionMs) seekTo in the current window;
 *   n() getCurrentWindowIndex; T() release; J() getCurrentPosition.
 * b_2 is its Builder, whose a() is build().
 */
package q4;

import android.content.Context;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;

public class y0_2 extends SimpleExoPlayer {

    protected y0_2(SimpleExoPlayer.Builder builder) {
        super(builder);
    }

    /** SimpleExoPlayer.Builder. */
    public static final class b_2 {
        private final SimpleExoPlayer.Builder builder;

        public b_2(Context context) {
            this.builder = new SimpleExoPlayer.Builder(context);
        }

        /** build(). */
        public y0_2 a() {
            return new y0_2(builder);
        }
    }

    /** setMediaSource(source, resetPosition). */
    public void S(MediaSource source, boolean resetPosition) {
        setMediaSource(source, resetPosition);
    }

    /** setPlayWhenReady(playWhenReady). */
    public void p(boolean playWhenReady) {
        setPlayWhenReady(playWhenReady);
    }

    /** getPlayWhenReady(). */
    public boolean u() {
        return getPlayWhenReady();
    }

    /** seekTo(windowIndex, positionMs). */
    public void f(int windowIndex, long positionMs) {
        seekTo(windowIndex, positionMs);
    }

    /** seekTo(positionMs). */
    public void L(long positionMs) {
        seekTo(positionMs);
    }

    /** getCurrentWindowIndex(). */
    public int n() {
        return getCurrentWindowIndex();
    }

    /** getCurrentPosition(). */
    public long J() {
        return getCurrentPosition();
    }

    /** release(). */
    public void T() {
        release();
    }
}
