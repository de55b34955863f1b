/*
 * Click listener that passes its stored position to a removal callback. Mode 0 and any other mode
 * call separate helpers with the same effect: each checks the callback for null and then invokes
 * it with the position.
 */
package onboarding;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.torritra.ui.activity.onboarding.OnBoardingActivity;
import kotlin.jvm.functions.Function1;
import app.bookmarks.PersonalInfoFragment;

public final class RemoveClickListener implements View.OnClickListener {
    public final Function1 onRemove;
    public final int position;
    public final int mode;

    /**
     * mode 0 routes to onRemove, every other value to onRemove2.
     */
    public RemoveClickListener(Function1 onRemove, int position, int mode) {
        this.mode = mode;
        this.onRemove = onRemove;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                onRemove(
                        onRemove,
                        position);
                return;

            default:
                onRemove2(
                        onRemove,
                        position);
        }
    }

    private static void onRemove(Function1 function1, int position) {
        int requestCode = OnBoardingActivity.REQUEST_CODE_ZERO;
        Intrinsics.checkNotNullParameter(function1, "$onRemove");
        // position is boxed to an Integer for the untyped Function1, and the callback's return
        // value is discarded.
        function1.invoke(position);
    }

    private static void onRemove2(Function1 function1, int position) {
        Intrinsics.checkNotNullParameter(function1, "$onRemove");
        function1.invoke(position);
    }
}
