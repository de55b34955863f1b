/*
 * A ViewPager that adds nothing beyond the standard pager; both constructors pass straight
 * through, for creation in code and inflation from XML.
 */
package com.torritra.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * View pager shown inside a bottom sheet.
 */
public class BottomSheetViewPager extends ViewPager {

    public BottomSheetViewPager(Context context) {
        super(context);
    }

    public BottomSheetViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
