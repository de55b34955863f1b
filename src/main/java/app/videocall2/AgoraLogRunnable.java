/*
 * Prints one line to standard output for a call-engine event. The text depends on kind: kind 0
 * reports code as an error number, and any other kind reports it as the uid of a successful
 * channel join.
 */
package app.videocall2;

import kotlin.jvm.internal.Intrinsics;


public final class AgoraLogRunnable implements Runnable {
    public final int kind;
    public final int code;

    public AgoraLogRunnable(int code, final int kind) {
        this.kind = kind;
        this.code = code;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                int errorCode = code;
                System.out.println(Intrinsics.stringPlus("Agora onError err = ", errorCode));
                return;
            }
            default: {
                int uid = code;
                System.out.println(Intrinsics.stringPlus("Agora onJoinChannelSuccess uid = ", uid));
                return;
            }
        }
    }
}
