/*
 * Sets the text view to the string resource stringResId, resolved through the onboarding
 * activity's resources.
 */
package app.response;

import android.widget.TextView;

import com.torritra.ui.activity.onboarding.OnBoardingActivity;

public final class OnboardingTextSetter {

    public static void model(OnBoardingActivity onBoardingActivity, int stringResId, TextView textView) {
        textView.setText(onBoardingActivity.getResources().getString(stringResId));
    }
}
