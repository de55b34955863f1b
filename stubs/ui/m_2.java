/** Stand-in for the lambda { substring(it) } of Kotlin's CharSequence.splitToSequence (kotlin.text.StringsKt) under the shrunk name the app's build gave it. */
package ui;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

public final class m_2 implements Function1<IntRange, String> {
    private final CharSequence text;

    public m_2(CharSequence text) {
        this.text = text;
    }

    @Override
    public String invoke(IntRange range) {
        return StringsKt.substring(text, range);
    }
}
