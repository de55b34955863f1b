/*
 * Routes a click on a briefcase note to one of two callbacks on the owning adapter, passing along
 * the note captured when the listener was built.
 */
package app.adapters;

import android.view.View;

import com.torritra.models.profile.BriefcaseNote;

public final class BriefcaseNoteClickListener implements View.OnClickListener {

    // Selects which adapter callback receives the note.
    public final int kind;
    public final BriefcaseNoteAdapter owner;
    public final BriefcaseNote note;

    public BriefcaseNoteClickListener(BriefcaseNoteAdapter briefcaseNoteAdapter, BriefcaseNote briefcaseNote, int kind) {
        this.kind = kind;
        this.owner = briefcaseNoteAdapter;
        this.note = briefcaseNote;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 calls the adapter's long-click callback, even though this is a plain click
        // listener. Any other kind calls the normal click callback.
        switch (this.kind) {
            case 0:
                BriefcaseNoteAdapter adapter = this.owner;
                BriefcaseNote note = this.note;
                adapter.getOnNoteLongClick().invoke(note);
                return;
            default:
                BriefcaseNoteAdapter adapter2 = this.owner;
                BriefcaseNote note2 = this.note;
                adapter2.getOnNoteClick().invoke(note2);
                return;
        }
    }
}
