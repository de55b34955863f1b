/*
 * Two-digit counter that shows its value in one text view and uses a second text view as the
 * incoming digit during animated changes. An animated setValue moves only one step at a time. The
 * current text slides out, the next text slides in, and the end callback commits the new number
 * and calls setValue again until the target is reached. An unanimated setValue writes the target
 * into both text views at once. getValue parses the visible text, so that text is the only record
 * of the current value.
 */
package com.torritra.utils;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.torritra.dartmouthfest.R;

import java.util.Locale;

public class DigitTextView extends FrameLayout {
    public TextView currentTextView;
    public TextView nextTextView;

    public DigitTextView(Context context) {
        super(context);
        initViews(context);
    }

    public DigitTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initViews(context);
    }

    public final void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.digit_text_view, this);
        this.currentTextView = (TextView) getRootView().findViewById(R.id.currentTextView);
        this.nextTextView = (TextView) getRootView().findViewById(R.id.nextTextView);
        // getHeight() is still 0 during construction, so this offset is usually 0. Each animated
        // step resets nextTextView's start position anyway.
        this.nextTextView.setTranslationY((float) getHeight());
        // If the inflated text is empty, this seeds the display with "00".
        setValue(0, false);
    }

    public int getValue() {
        // Throws NumberFormatException if the text is not an integer. For example, "07" parses to
        // 7.
        return Integer.parseInt(this.currentTextView.getText().toString());
    }

    public void setValue(final int i, boolean z) {
        // Seeding empty text with the target makes the parsed value equal i, so neither branch
        // runs and nothing animates.
        if (this.currentTextView.getText() == null || this.currentTextView.getText().length() == 0) {
            this.currentTextView.setText(String.format(Locale.getDefault(), "%02d", i));
        }
        final int parseInt = Integer.parseInt(this.currentTextView.getText().toString());
        // Counting down, for example from shown 05 to target 3. nextTextView gets "04" and slides
        // up from just below while the current text slides up and out. On end, current becomes
        // "04" and moves back to 0, and because 4 != 3 the next call animates 04 to 03 and stops.
        if (parseInt > i) {
            if (z) {
                this.nextTextView.setText(String.format(Locale.getDefault(), "%02d", parseInt - 1));
                this.currentTextView.animate().translationY((float) (-getHeight())).setDuration(250).start();
                // The incoming digit starts one view-height below its resting place.
                this.nextTextView.setTranslationY((float) this.nextTextView.getHeight());
                this.nextTextView.animate().translationY(0.0f).setDuration(250).setListener(new Animator.AnimatorListener() {

                    @Override // android.animation.Animator.AnimatorListener
                    public void onAnimationCancel(Animator animator) {
                    }

                    @Override // android.animation.Animator.AnimatorListener
                    public void onAnimationRepeat(Animator animator) {
                    }

                    @Override // android.animation.Animator.AnimatorListener
                    public void onAnimationEnd(Animator animator) {
                        DigitTextView.this.currentTextView.setText(String.format(Locale.getDefault(), "%02d", parseInt - 1));
                        DigitTextView.this.currentTextView.setTranslationY(0.0f);
                        // The recursion stops once the committed value equals the target.
                        if (parseInt - 1 != i) {
                            DigitTextView.this.setValue(i, true);
                        }
                    }

                    @Override // android.animation.Animator.AnimatorListener
                    public void onAnimationStart(Animator animator) {
                    }
                }).start();
                return;
            }
            // Without animation, both views get the target so the next animated step starts from
            // matching text.
            this.nextTextView.setText(String.format(Locale.getDefault(), "%02d", Integer.valueOf(i)));
            this.currentTextView.setText(String.format(Locale.getDefault(), "%02d", Integer.valueOf(i)));
        } else if (parseInt < i) {
            if (z) {
                this.nextTextView.setText(String.format(Locale.getDefault(), "%02d", parseInt + 1));
                this.currentTextView.animate().translationY((float) getHeight()).setDuration(250).start();
                this.nextTextView.setTranslationY((float) (-this.nextTextView.getHeight()));
                this.nextTextView.animate().translationY(0.0f).setDuration(250).setListener(new Animator.AnimatorListener() {

                    @Override // android.animation.Animator.AnimatorListener
                    public void onAnimationCancel(Animator animator) {
                    }

                    @Override // android.animation.Animator.AnimatorListener
                    public void onAnimationRepeat(Animator animator) {
                    }

                    @Override // android.animation.Animator.AnimatorListener
                    public void onAnimationEnd(Animator animator) {
                        DigitTextView.this.currentTextView.setText(String.format(Locale.getDefault(), "%02d", parseInt + 1));
                        DigitTextView.this.currentTextView.setTranslationY(0.0f);
                        if (parseInt + 1 != i) {
                            DigitTextView.this.setValue(i, true);
                        }
                    }

                    @Override // android.animation.Animator.AnimatorListener
                    public void onAnimationStart(Animator animator) {
                    }
                }).start();
                return;
            }
            this.nextTextView.setText(String.format(Locale.getDefault(), "%02d", Integer.valueOf(i)));
            this.currentTextView.setText(String.format(Locale.getDefault(), "%02d", Integer.valueOf(i)));
        }
    }


}
