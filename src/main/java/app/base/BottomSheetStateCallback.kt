/*
 * Drives the main screen's chrome from a bottom sheet's position. onSlide fades the overlay and
 * shrinks the toolbar strip while the sheet is above collapsed, and fades the bottom view and
 * header content while it is between collapsed and hidden. onStateChanged then settles visibility
 * and runs a 150 ms window colour animation between the theme primary colour and a half-brightness
 * copy of it. The collapsed branch consumes the activity's one-shot skipNextColorAnimation flag.
 */
package app.base

import android.animation.ValueAnimator
import android.graphics.Color
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.torritra.ui.activity.main.MainActivity

import app.util2.ToolbarColorAnimator
import theme.ThemeColors

/**
 * notchHeight sets the toolbar strip's scale: the strip is twice notchHeight when collapsed and
 * zero when fully expanded.
 */
class BottomSheetStateCallback(val activity: MainActivity, val notchHeight: Int) :
    BottomSheetBehavior.BottomSheetCallback() {
    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // Offsets 0..1 run from collapsed to expanded. For example, notchHeight 30 and offset 0.25
        // give overlay alpha 0.25 and a strip of 0.75 × 2 × 30 = 45, truncated by toInt.
        if (0.0 <= slideOffset.toDouble() && slideOffset.toDouble() <= 1.0) {
            activity.binding.overlayView.alpha = slideOffset
            val layTopLayoutParam = activity.binding.rlToolbar.layoutParams as ViewGroup.LayoutParams
            layTopLayoutParam.height = ((1 - slideOffset) * 2 * notchHeight).toInt()
            activity.binding.rlToolbar.layoutParams = layTopLayoutParam
        }
        // Negative offsets lie between collapsed and hidden, so offset + 1 falls from 1 to 0; for
        // example, -0.4 gives alpha 0.6. Offsets of 0 and above hold both views fully opaque.
        if (slideOffset + 1.0f <= 1) {
            activity.binding.bottomView.alpha = slideOffset + 1.0f
            activity.binding.tabBottom.includedToolbar.contentLayout.alpha = slideOffset + 1.0f
        } else {
            activity.binding.bottomView.alpha = 1.0f
            activity.binding.tabBottom.includedToolbar.contentLayout.alpha = 1.0f
        }
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (newState) {
            // When hidden, both views leave layout, and ToolbarColorAnimator gets the dimmed
            // colour first and the primary colour second.
            BottomSheetBehavior.STATE_HIDDEN -> {
                activity.binding.bottomView.visibility = View.GONE
                activity.binding.tabBottom.includedToolbar.contentLayout.visibility = View.GONE
                val activityWindow = activity.window
                val EnhancedPrimaryColor = ThemeColors.primaryColor(activity)
                val endAlpha = Color.alpha(EnhancedPrimaryColor)
                // Each RGB channel is halved and truncated while alpha is kept, so (255, 200, 101,
                // 33) becomes (255, 100, 50, 16); channels are never negative, so the max with 0
                // changes nothing.
                val endRed = Math.max((0.5f * Color.red(EnhancedPrimaryColor)).toInt(), 0)
                val endGreen = Math.max((0.5f * Color.green(EnhancedPrimaryColor)).toInt(), 0)
                val endBlue = Math.max((0.5f * Color.blue(EnhancedPrimaryColor)).toInt(), 0)
                val dimColor = Color.argb(endAlpha, endRed, endGreen, endBlue)
                ValueAnimator.ofFloat(0f, 1f).apply {
                    this.addUpdateListener(ToolbarColorAnimator(dimColor, ThemeColors.primaryColor(activity), activityWindow, null))
                    this.duration = 150
                    this.start()
                }
            }
            BottomSheetBehavior.STATE_COLLAPSED -> {
                // A set flag skips this one animation and is reset, so the following collapse
                // animates again. fromColor and fromColor2 hold the same primary colour.
                if (!activity.skipNextColorAnimation) {
                    val activityWindow = activity.window
                    val fromColor = ThemeColors.primaryColor(activity)
                    val fromColor2 = ThemeColors.primaryColor(activity)
                    val endAlpha = Color.alpha(fromColor2)
                    val endRed = Math.max((0.5f * Color.red(fromColor2)).toInt(), 0)
                    val endGreen = Math.max((0.5f * Color.green(fromColor2)).toInt(), 0)
                    val endBlue = Math.max((0.5f * Color.blue(fromColor2)).toInt(), 0)
                    val dimColor = Color.argb(endAlpha, endRed, endGreen, endBlue)
                    ValueAnimator.ofFloat(0f, 1f).apply {
                        // This is the reverse order of the hidden and expanded branches: primary
                        // first, dimmed second.
                        this.addUpdateListener(ToolbarColorAnimator(fromColor, dimColor, activityWindow, null))
                        this.duration = 150
                        this.start()
                    }
                } else {
                    activity.skipNextColorAnimation = false
                }
                // Visibility is restored whichever colour branch ran, and header content follows
                // showHeaderContent in every state except hidden.
                activity.binding.bottomView.visibility = View.VISIBLE
                if (activity.showHeaderContent) {
                    activity.binding.tabBottom.includedToolbar.contentLayout.visibility = View.VISIBLE
                } else {
                    activity.binding.tabBottom.includedToolbar.contentLayout.visibility = View.GONE
                }
            }
            BottomSheetBehavior.STATE_EXPANDED -> {
                val activityWindow = activity.window
                val EnhancedPrimaryColor = ThemeColors.primaryColor(activity)
                val endAlpha = Color.alpha(EnhancedPrimaryColor)
                val endRed = Math.max((0.5f * Color.red(EnhancedPrimaryColor)).toInt(), 0)
                val endGreen = Math.max((0.5f * Color.green(EnhancedPrimaryColor)).toInt(), 0)
                val endBlue = Math.max((0.5f * Color.blue(EnhancedPrimaryColor)).toInt(), 0)
                val dimColor = Color.argb(endAlpha, endRed, endGreen, endBlue)

                ValueAnimator.ofFloat(0f, 1f).apply {
                    this.addUpdateListener(ToolbarColorAnimator(dimColor, ThemeColors.primaryColor(activity), activityWindow, null))
                    this.duration = 150
                    this.start()
                }

                activity.binding.bottomView.visibility = View.VISIBLE
                if (activity.showHeaderContent) {
                    activity.binding.tabBottom.includedToolbar.contentLayout.visibility = View.VISIBLE
                } else {
                    activity.binding.tabBottom.includedToolbar.contentLayout.visibility = View.GONE
                }
            }
            else -> {
                // Dragging, settling and any other state only restore visibility, with no colour
                // animation.
                activity.binding.bottomView.visibility = View.VISIBLE
                if (activity.showHeaderContent) {
                    activity.binding.tabBottom.includedToolbar.contentLayout.visibility = View.VISIBLE
                } else {
                    activity.binding.tabBottom.includedToolbar.contentLayout.visibility = View.GONE
                }
            }
        }
    }
}
