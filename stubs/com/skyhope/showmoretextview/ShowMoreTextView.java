/**
 * Stand-in for the ShowMoreTextView library (com.skyhope:showmoretextview), which is not served
 * here: a plain text view; the app calls none of its show-more members.
 */
package com.skyhope.showmoretextview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ShowMoreTextView extends AppCompatTextView {

    public ShowMoreTextView(Context context) {
        super(context);
    }

    public ShowMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
