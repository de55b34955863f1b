/*
 * Handles a click on an add-field button by appending one more editable row to a container of
 * repeated profile field rows, then shows or hides the add button based on the new row count. One
 * constructor binds the handler to the onboarding activity and the other to the personal info
 * fragment. The type code recorded at construction decides which owner builds the row and which
 * trim action is attached to it. The error view is hidden on every add.
 */
package onboarding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torritra.models.onboarding.UserProfileFieldsItem;
import com.torritra.ui.activity.onboarding.OnBoardingActivity;

import java.util.ArrayList;

import app.bookmarks.PersonalInfoFragment;
import kotlin.jvm.internal.Intrinsics;

public final class FieldAddClickListener implements View.OnClickListener {
    /**
     * 0 when built with the onboarding activity, 1 when built with the personal info fragment.
     * onClick casts owner according to this value, so the two must stay in step.
     */
    public final int type;
    public final TextView errorView;
    public final LinearLayout containerLayout;
    public final Object owner;
    public final UserProfileFieldsItem fieldItem;
    /**
     * Row count at which the add button is hidden; it is compared with the container's child count
     * after each add.
     */
    public final int maxFields;
    public final TextView buttonView;
    public final int trimLimit;

    public FieldAddClickListener(TextView textView, LinearLayout linearLayout, OnBoardingActivity onBoardingActivity, UserProfileFieldsItem userProfileFieldsItem, int maxFields, TextView textView2, int trimLimit) {
        this.type = 0;
        this.errorView = textView;
        this.containerLayout = linearLayout;
        this.owner = onBoardingActivity;
        this.fieldItem = userProfileFieldsItem;
        this.maxFields = maxFields;
        this.buttonView = textView2;
        this.trimLimit = trimLimit;
    }

    public FieldAddClickListener(TextView textView, LinearLayout linearLayout, PersonalInfoFragment personalInfoFragment, UserProfileFieldsItem userProfileFieldsItem, int maxFields, TextView textView2, int trimLimit) {
        this.type = 1;
        this.errorView = textView;
        this.containerLayout = linearLayout;
        this.owner = personalInfoFragment;
        this.fieldItem = userProfileFieldsItem;
        this.maxFields = maxFields;
        this.buttonView = textView2;
        this.trimLimit = trimLimit;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                TextView textView = this.errorView;
                LinearLayout linearLayout = this.containerLayout;
                OnBoardingActivity onBoardingActivity = (OnBoardingActivity) this.owner;
                UserProfileFieldsItem userProfileFieldsItem = this.fieldItem;
                int maxFields = this.maxFields;
                TextView textView2 = this.buttonView;
                int trimLimit = this.trimLimit;
                Intrinsics.checkNotNullParameter(textView, "$errorView");
                Intrinsics.checkNotNullParameter(linearLayout, "$containerLayout");
                Intrinsics.checkNotNullParameter(onBoardingActivity, "this$0");
                Intrinsics.checkNotNullParameter(textView2, "$buttonView");
                textView.setVisibility(View.GONE);
                // The new row is numbered childCount + 1, so with two rows present it gets 3. It
                // starts with an empty value list and the true flag, and carries a trim action
                // built from the same container, trimLimit and add button.
                linearLayout.addView(onBoardingActivity.createFieldRow(userProfileFieldsItem, linearLayout.getChildCount() + 1, new ArrayList(), true, new LayoutTrimFinalAction(linearLayout, trimLimit, textView2)));
                // Checked after the add, so the count includes the new row. With maxFields 3 and
                // two existing rows, the third add hides the button. The test is equality, so a
                // container already holding more than maxFields rows keeps the button visible.
                if (linearLayout.getChildCount() == maxFields) {
                    textView2.setVisibility(View.GONE);
                    return;
                } else {
                    textView2.setVisibility(View.VISIBLE);
                    return;
                }
            default:
                TextView textView3 = this.errorView;
                LinearLayout linearLayout2 = this.containerLayout;
                PersonalInfoFragment personalInfoFragment = (PersonalInfoFragment) this.owner;
                UserProfileFieldsItem userProfileFieldsItem2 = this.fieldItem;
                int fragmentMaxFields = this.maxFields;
                TextView textView4 = this.buttonView;
                int fragmentTrimLimit = this.trimLimit;
                Intrinsics.checkNotNullParameter(textView3, "$errorView");
                Intrinsics.checkNotNullParameter(linearLayout2, "$containerLayout");
                Intrinsics.checkNotNullParameter(personalInfoFragment, "this$0");
                Intrinsics.checkNotNullParameter(textView4, "$buttonView");
                textView3.setVisibility(View.GONE);
                // Same flow as the activity branch, except that the fragment builds the row and
                // the attached action is a LayoutTrimAction.
                linearLayout2.addView(personalInfoFragment.createGroupValueRow(userProfileFieldsItem2, linearLayout2.getChildCount() + 1, new ArrayList(), true, new LayoutTrimAction(linearLayout2, fragmentTrimLimit, textView4)));
                if (linearLayout2.getChildCount() == fragmentMaxFields) {
                    textView4.setVisibility(View.GONE);
                    return;
                } else {
                    textView4.setVisibility(View.VISIBLE);
                    return;
                }
        }
    }
}
