/*
 * CoordinatorLayout behavior that slides a BottomAppBar out of view while content scrolls down and
 * brings it back on scrolling up. onLayoutChild records the bar's height, and onNestedScroll later
 * uses that height as the hidden offset.
 */
package com.torritra.utils;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomappbar.BottomAppBar;

public class BottomNavigationViewBehavior extends CoordinatorLayout.Behavior<BottomAppBar> {
    public int bottomAppBarHeight;

    @Override // androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior
    public boolean onLayoutChild(CoordinatorLayout coordinatorLayout, BottomAppBar bottomAppBar, int i) {
        this.bottomAppBarHeight = bottomAppBar.getHeight();
        // Returning false lets the CoordinatorLayout lay the bar out normally; this hook only
        // samples the height.
        return false;
    }

    @Override // androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, BottomAppBar bottomAppBar, View view, int i, int i2, int i3, int i4, int i5) {
        ViewGroup group = bottomAppBar;
        // i2 is the vertical distance consumed by the scrolling child. Positive values push the
        // bar down by its full height, and negative values restore it to 0.
        if (i2 > 0) {
            group.clearAnimation();
            group.animate().translationY((float) this.bottomAppBarHeight).setDuration(200);
        } else if (i2 < 0) {
            group.clearAnimation();
            group.animate().translationY(0.0f).setDuration(200);
        }
    }

    @Override // androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, BottomAppBar bottomAppBar, View view, View view2, int i, int i2) {
        // Only a purely vertical axes value (2, ViewCompat.SCROLL_AXIS_VERTICAL) starts tracking;
        // horizontal or combined axes are ignored.
        return i == 2;
    }
}
