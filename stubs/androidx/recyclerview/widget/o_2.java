/** Stand-in for AndroidX's DividerItemDecoration (androidx.recyclerview.widget.DividerItemDecoration) under the shrunk name the app's build gave it. */
package androidx.recyclerview.widget;

import android.content.Context;

public class o_2 extends DividerItemDecoration {
    public o_2(Context context, int orientation) {
        super(context, orientation);
    }
}
