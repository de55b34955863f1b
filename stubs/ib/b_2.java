package ib;

import java.io.IOException;
import java.io.Reader;

/**
 * Stand-in for the shrunk name `ib.b_2`: Kotlin's kotlin.io TextStreamsKt helpers that the app's
 * build inlined (A: Reader.readText, the whole rest of a reader as a string).
 */
public final class b_2 {
    private b_2() {
    }

    public static String A(Reader reader) throws IOException {
        return kotlin.io.TextStreamsKt.readText(reader);
    }
}
