/*
 * Forwards a tap on one row to the action listener held by QnaAdapter, with a type code fixed at
 * construction choosing both the element class and the action code. Types 0 to 2 read the element
 * as a ListItem, and types 3, 4 and every other value read it as a CommentsItem. Types 0, 1, 3 and
 * 4 send action 2, while type 2 and the default send action 1. Each click rechecks the stored
 * position against the list's current size and reads the listener from the adapter at that moment,
 * so nothing is sent when the position is stale or no listener is set.
 */
package app.adapters;

import android.view.View;

import com.torritra.models.feeds.CommentsItem;
import com.torritra.models.dorteRex.ListItem;

import java.util.ArrayList;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value outside 0 to 4 falls to the default branch, so 5 or
     * -1 both send action 1 for a CommentsItem.
     */
    public final int type;
    /**
     * Raw list whose elements are cast only at click time, so an element of the wrong class for
     * the chosen type throws ClassCastException then, not at construction.
     */
    public final ArrayList items;
    /**
     * Row index captured when the listener is built; the list may have changed by the time the
     * click arrives, which is why each branch checks it against the size.
     */
    public final int position;
    /**
     * Its actionListener field is read on every click, so a listener assigned after this object
     * was built is still used.
     */
    public final QnaAdapter adapter;

    public ActionClickListener(ArrayList arrayList, int position, QnaAdapter qnaAdapter, int type) {
        this.type = type;
        this.items = arrayList;
        this.position = position;
        this.adapter = qnaAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ArrayList arrayList = this.items;
                int position = this.position;
                QnaAdapter qnaAdapter = this.adapter;
                // Both bounds are checked: with 3 items, positions 0 to 2 proceed while 3 or -1
                // return without a call.
                if (arrayList.size() > position && position >= 0) {
                    QnaAdapter.OnItemActionListener onItemActionListener2 = qnaAdapter.actionListener;
                    if (onItemActionListener2 != null) {
                        String id = ((ListItem) arrayList.get(position)).getId();
                        // A null id is sent as an empty string; the second and fourth arguments
                        // are empty strings in every branch of this class.
                        onItemActionListener2.onItemAction(2, "", id == null ? "" : id, "", position);
                    }
                }
                return;
            case 1:
                ArrayList arrayList2 = this.items;
                int position2 = this.position;
                QnaAdapter qnaAdapter2 = this.adapter;
                if (arrayList2.size() > position2 && position2 >= 0) {
                    QnaAdapter.OnItemActionListener onItemActionListener3 = qnaAdapter2.actionListener;
                    if (onItemActionListener3 != null) {
                        String id2 = ((ListItem) arrayList2.get(position2)).getId();
                        onItemActionListener3.onItemAction(2, "", id2 == null ? "" : id2, "", position2);
                    }
                }
                return;
            case 2:
                ArrayList arrayList3 = this.items;
                int position3 = this.position;
                QnaAdapter qnaAdapter3 = this.adapter;
                if (arrayList3.size() > position3 && position3 >= 0) {
                    QnaAdapter.OnItemActionListener onItemActionListener4 = qnaAdapter3.actionListener;
                    if (onItemActionListener4 != null) {
                        String id3 = ((ListItem) arrayList3.get(position3)).getId();
                        // Same steps as types 0 and 1 except that the action code is 1.
                        onItemActionListener4.onItemAction(1, "", id3 == null ? "" : id3, "", position3);
                    }
                }
                return;
            case 3:
                ArrayList arrayList4 = this.items;
                int position4 = this.position;
                QnaAdapter qnaAdapter4 = this.adapter;
                if (arrayList4.size() > position4 && position4 >= 0) {
                    QnaAdapter.OnItemActionListener onItemActionListener5 = qnaAdapter4.actionListener;
                    if (onItemActionListener5 != null) {
                        // From here on the element is read as a CommentsItem rather than a
                        // ListItem.
                        String id4 = ((CommentsItem) arrayList4.get(position4)).getId();
                        onItemActionListener5.onItemAction(2, "", id4 == null ? "" : id4, "", position4);
                    }
                }
                return;
            case 4:
                ArrayList arrayList5 = this.items;
                int position5 = this.position;
                QnaAdapter qnaAdapter5 = this.adapter;
                if (arrayList5.size() > position5 && position5 >= 0) {
                    QnaAdapter.OnItemActionListener onItemActionListener6 = qnaAdapter5.actionListener;
                    if (onItemActionListener6 != null) {
                        String id5 = ((CommentsItem) arrayList5.get(position5)).getId();
                        onItemActionListener6.onItemAction(2, "", id5 == null ? "" : id5, "", position5);
                    }
                }
                return;
            default:
                ArrayList arrayList6 = this.items;
                int position6 = this.position;
                QnaAdapter qnaAdapter6 = this.adapter;
                if (arrayList6.size() > position6 && position6 >= 0) {
                    QnaAdapter.OnItemActionListener onItemActionListener7 = qnaAdapter6.actionListener;
                    if (onItemActionListener7 != null) {
                        String id6 = ((CommentsItem) arrayList6.get(position6)).getId();
                        onItemActionListener7.onItemAction(1, "", id6 == null ? "" : id6, "", position6);
                    }
                }
                return;
        }
    }
}
