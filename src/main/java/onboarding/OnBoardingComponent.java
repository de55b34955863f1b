/*
 * Single-method contract that hands an OnBoardingActivity to an implementer through
 * onBoardingReady.
 */
package onboarding;

import com.torritra.ui.activity.onboarding.OnBoardingActivity;

public interface OnBoardingComponent {
    void onBoardingReady(OnBoardingActivity onBoardingActivity);
}
