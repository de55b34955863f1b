/*
 * An AppCompatEditText that adds nothing of its own; its three constructors pass straight through,
 * for code, XML inflation and an explicit default style.
 */
package com.torritra.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Edit text of a search field.
 */
public class KeyboardEditText extends AppCompatEditText {

    public KeyboardEditText(Context context) {
        super(context);
    }

    public KeyboardEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyboardEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
