/**
 * Stand-in for the string-builder helper that the app's build outlined under this shrunk name
 * (new StringBuilder(String)).
 */
package android.support.v4.media;

public final class a_2 {
    private a_2() {
    }

    /** new StringBuilder(start) */
    public static StringBuilder a(String start) {
        return new StringBuilder(start);
    }
}
