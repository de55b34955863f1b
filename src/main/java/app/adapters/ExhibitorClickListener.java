/*
 * Forwards a click on an exhibitor row to one of the adapter's callbacks: type 0 calls
 * onBannerClick with the exhibitor's id as text, and any other type calls onItemClick with the
 * item itself.
 */
package app.adapters;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ExhibitorClickListener implements View.OnClickListener {

    public final int type;
    public final ExhibitorAdapter adapter;
    public final com.torritra.models.profile.ExhibitorItem exhibitorItem;

    public ExhibitorClickListener(ExhibitorAdapter exhibitorAdapter, com.torritra.models.profile.ExhibitorItem exhibitorItem, int type) {
        this.type = type;
        this.adapter = exhibitorAdapter;
        this.exhibitorItem = exhibitorItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ExhibitorAdapter exhibitorAdapter = this.adapter;
        com.torritra.models.profile.ExhibitorItem exhibitorItem = this.exhibitorItem;
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(exhibitorAdapter, "this$0");
                Function1<String, Unit> onBannerClick = exhibitorAdapter.onBannerClick;
                String str = null;
                Integer id;
                // The text stays null when the item or its id is null, so the callback receives
                // null; an id of 42 is passed as "42".
                if (!(exhibitorItem == null || (id = exhibitorItem.getId()) == null)) {
                    str = id.toString();
                }
                onBannerClick.invoke(str);
                return;
            default:
                Intrinsics.checkNotNullParameter(exhibitorAdapter, "this$0");
                // The item is passed as it is, even when null.
                exhibitorAdapter.onItemClick.invoke(exhibitorItem);
                return;
        }
    }
}
