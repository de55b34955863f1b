package onboarding;

import com.torritra.ui.activity.onboarding.OnBoardingActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Looks up string resource i through the activity's resources, null-checks it with str as the
 * expression text, and returns it unchanged.
 */
public final class ResourceStringKt {
    public static final String getStringResource(OnBoardingActivity onBoardingActivity, int i,
                                                 String str) {
        String string = onBoardingActivity.getResources().getString(i);
        Intrinsics.checkNotNullExpressionValue(string, str);
        return string;
    }
}
