/*
 * Opens ViewAllNavigationActivity when the bound view is clicked, asking it to load its
 * VIRTUAL_BOOTH screen. It passes the label as the title, along with the category list and both
 * section ids captured at construction. The caller identifies itself through the camefrom extra,
 * set to the ReceptionFragment simple name.
 */
package app.lounge;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.View;

import com.torritra.ui.activity.ViewAllNavigationActivity;

import java.util.ArrayList;


public final class ViewAllClickListener implements View.OnClickListener {
    public final ReceptionFragment fragment;
    public final String label;
    public final ArrayList categoryList;
    public final Integer subSectionId;
    public final Integer sectionId;

    public ViewAllClickListener(ReceptionFragment receptionFragment, String label, ArrayList categoryList, Integer subSectionId, Integer sectionId) {
        this.fragment = receptionFragment;
        this.label = label;
        this.categoryList = categoryList;
        this.subSectionId = subSectionId;
        this.sectionId = sectionId;
    }

    @Override
    public final void onClick(View view) {
        ReceptionFragment receptionFragment = this.fragment;
        String label = this.label;
        ArrayList categoryList = this.categoryList;
        Integer subSectionId = this.subSectionId;
        Integer sectionId = this.sectionId;
        int defaultIndex = ReceptionFragment.DEFAULT_INDEX;
        // label and categoryList must be non-null, or these checks throw NullPointerException on
        // click. The two section ids may be null.
        Intrinsics.checkNotNullParameter(receptionFragment, "this$0");
        Intrinsics.checkNotNullParameter(label, "$label");
        Intrinsics.checkNotNullParameter(categoryList, "$categoryList");
        // The intent is built on the fragment's hostActivity, which must be non-null when the
        // click arrives.
        Intent intent = new Intent(receptionFragment.hostActivity, ViewAllNavigationActivity.class);
        intent.putExtra("camefrom", ReceptionFragment.class.getSimpleName());
        intent.putExtra("TITLE", label);
        intent.putExtra("LOAD_FRAGMENT", "VIRTUAL_BOOTH");
        intent.putStringArrayListExtra("CategoryList", categoryList);
        // An Integer argument matches putExtra(String, Serializable), so a null id is stored as a
        // null extra instead of throwing on unboxing.
        intent.putExtra("EVENT_SUB_SECTION_ID", subSectionId);
        intent.putExtra("EVENT_SECTION_ID", sectionId);
        // Fragment.startActivity throws IllegalStateException if the fragment is not attached to
        // an activity when the click arrives.
        receptionFragment.startActivity(intent);
    }
}
