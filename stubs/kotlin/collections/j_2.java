package kotlin.collections;

import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for the shrunk name `kotlin.collections.j_2`: Kotlin's CollectionsKt (y: sortedWith).
 */
public final class j_2 {
    private j_2() {
    }

    public static <T> List<T> y(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }
}
