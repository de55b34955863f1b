/** Stand-in for Kotlin's sequence functions (kotlin.sequences.SequencesKt) under the shrunk name the app's build gave it, over the tree's copy of Kotlin's Sequence (app.util.sequences.Sequence). */
package ti;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class f_2 {
    private f_2() {
    }

    /** Sequence<T>.toList() */
    public static <T> List<T> H(app.util.sequences.Sequence<? extends T> sequence) {
        Iterator<? extends T> iterator = sequence.iterator();
        if (!iterator.hasNext()) {
            return kotlin.collections.CollectionsKt.emptyList();
        }
        T first = iterator.next();
        if (!iterator.hasNext()) {
            return kotlin.collections.CollectionsKt.listOf(first);
        }
        ArrayList<T> list = new ArrayList<>();
        list.add(first);
        while (iterator.hasNext()) {
            list.add(iterator.next());
        }
        return list;
    }
}
