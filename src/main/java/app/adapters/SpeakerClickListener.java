/*
 * Handles a click on a speaker in BookmarkAdapter, with the int type picking one of two actions.
 * Type 0 passes the speaker's id, as a string, to adapter.onItemSelected. Any other type passes
 * adapter.bookmarkType, null and the speaker to adapter.onItemAction.
 */
package app.adapters;

import android.view.View;

import com.torritra.models.profile.SpeakerItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SpeakerClickListener implements View.OnClickListener {
    /**
     * 0 selects the id-selection branch, and every other value selects the onItemAction branch.
     */
    public final int type;
    public final BookmarkAdapter adapter;
    /**
     * May be null. Type 0 then sends a null id, and the other types pass the null speaker on.
     */
    public final SpeakerItem speaker;

    public SpeakerClickListener(BookmarkAdapter bookmarkAdapter, SpeakerItem speakerItem, int n) {
        this.type = n;
        this.adapter = bookmarkAdapter;
        this.speaker = speakerItem;
    }

    @Override
    public final void onClick(View view) {
        int n = this.type;
        // Stays null when the speaker or its id is null, so onItemSelected may receive null.
        String speakerId = null;
        switch (n) {
            case 0: {
                BookmarkAdapter adapter = this.adapter;
                SpeakerItem speaker = this.speaker;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Function1<String, Unit> onItemSelected = adapter.onItemSelected;
                if (speaker != null) {
                    Integer id = speaker.getSpeakerId();
                    if (id != null) {
                        // The Integer is turned into its decimal text, so an id of 42 is sent as
                        // "42".
                        speakerId = id.toString();
                    }
                }
                onItemSelected.invoke(speakerId);
                return;
            }
            default: {
                BookmarkAdapter adapter = this.adapter;
                SpeakerItem speaker = this.speaker;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // The null middle argument is passed the same way for every speaker.
                adapter.onItemAction.invoke(adapter.bookmarkType, null, speaker);
                return;
            }
        }
    }
}
