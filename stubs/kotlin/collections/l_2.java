/**
 * Stand-in for Kotlin's kotlin.collections.EmptyList (the read-only empty list; its INSTANCE as
 * field h) under the shrunk name the app's build gave it. The real object is internal to the
 * Kotlin library, so this is the same empty list written out; callers use it as a List.
 */
package kotlin.collections;

import java.util.AbstractList;

@SuppressWarnings("rawtypes")
public final class l_2 extends AbstractList {
    /** EmptyList.INSTANCE */
    public static final l_2 h = new l_2();

    private l_2() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
