/*
 * Reacts to a checkbox or switch change for one of three owners, and the constructor used decides
 * which. A consent item takes the new checked state. A lounge screen reloads its tables from page
 * one in event or non-event mode. A files screen reloads from page zero filtered by YES or NO.
 */
package app.adapters;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.widget.CompoundButton;

import com.torritra.models.statecall.UserConsentItem;
import com.torritra.ui.activity.main.MainActivity;

import app.bookmarks.FileAndDocumentsFragment;
import app.lounge.LoungeFragment;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Set to 0, 1 or 2 by the constructor; target is cast back to the matching class, and a
     * mismatch throws.
     */
    public final int type;
    public final Object target;

    public CheckChangeListener(UserConsentItem userConsentItem) {
        this.type = 0;
        this.target = userConsentItem;
    }

    public CheckChangeListener(LoungeFragment loungeFragment) {
        this.type = 1;
        this.target = loungeFragment;
    }

    public CheckChangeListener(FileAndDocumentsFragment fileAndDocumentsFragment) {
        this.type = 2;
        this.target = fileAndDocumentsFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.type) {
            case 0:
                UserConsentItem userConsentItem = (UserConsentItem) this.target;
                Intrinsics.checkNotNullParameter(userConsentItem, "$data");
                userConsentItem.setSelected(isChecked);
                return;
            case 1:
                LoungeFragment loungeFragment = (LoungeFragment) this.target;
                Intrinsics.checkNotNullParameter(loungeFragment, "this$0");
                // The host activity is cast to MainActivity, and the progress dialog is shown
                // before the reload starts.
                MainActivity mainActivity = (MainActivity) loungeFragment.requireActivity();
                Context requireContext = loungeFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                mainActivity.showProgressDialog(requireContext);
                // Reads the fragment's toggle switch, not the isChecked argument; both branches
                // reset the same paging state and differ only in isEvent.
                if (loungeFragment.fragmentLayoutBinding.toggleSwitch.isChecked()) {
                    loungeFragment.isEvent = true;
                    if (!loungeFragment.tables.isEmpty()) {
                        loungeFragment.tables.clear();
                    }
                    // Paging restarts at page 1 with a zero count and the loading and end flags
                    // cleared, so loadTables fills the emptied list from the start.
                    loungeFragment.pageNum = 1;
                    loungeFragment.totalCount = 0;
                    loungeFragment.setLoading(false);
                    loungeFragment.isPageEnded = false;
                    loungeFragment.loadTables(loungeFragment.isEvent);
                    return;
                }
                loungeFragment.isEvent = false;
                if (!loungeFragment.tables.isEmpty()) {
                    loungeFragment.tables.clear();
                }
                loungeFragment.pageNum = 1;
                loungeFragment.totalCount = 0;
                loungeFragment.setLoading(false);
                loungeFragment.isPageEnded = false;
                loungeFragment.loadTables(loungeFragment.isEvent);
                return;
            default:
                FileAndDocumentsFragment fileAndDocumentsFragment = (FileAndDocumentsFragment) this.target;
                Intrinsics.checkNotNullParameter(fileAndDocumentsFragment, "this$0");
                // This screen restarts from page 0, not 1, and passes YES when checked and NO
                // otherwise.
                if (isChecked) {
                    fileAndDocumentsFragment.page = 0;
                    fileAndDocumentsFragment.fetchFiles("YES");
                    return;
                }
                fileAndDocumentsFragment.page = 0;
                fileAndDocumentsFragment.fetchFiles("NO");
                return;
        }
    }
}
