/*
 * Text view that colours itself from stored theme preferences as soon as it is built. Every
 * constructor calls applyThemeColors, which creates the shared SecurePrefs singleton on first use
 * and then reads a background colour and a text colour from it. To set up the singleton, it passes
 * a builder holding a fixed prefix plus the app name to PreferenceHelper. The singleton is shared
 * state, so every later view reuses whatever store the first caller attached.
 */
package com.torritra.theme.views;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.media.a_2;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatTextView;

import com.torritra.di.Store;

import prefs.AppNameBuilder;
import prefs.PreferenceHelper;

import kotlin.jvm.internal.Intrinsics;

import com.torritra.dartmouthfest.R;

import app.util2.SecurePrefs;

public class AccentTextView extends AppCompatTextView {
    public AccentTextView(Context context) {
        super(context);
        LayoutInflater.from(context);
        applyThemeColors(context);
    }

    public void applyThemeColors(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SecurePrefs securePrefs = SecurePrefs.instance;
        // Only the first call anywhere in the process creates and wires the singleton. Later calls
        // go straight to reading colours.
        if (securePrefs == null) {
            securePrefs = new SecurePrefs();
            SecurePrefs.instance = securePrefs;
            if (securePrefs != null) {
                StringBuilder builder = a_2.a("TORRITRA_APP_");
                AppNameBuilder.appendString(context, R.string.app_name, builder, '_');
                Store store = Store.instance;
                securePrefs.prefs = PreferenceHelper.getPreferences(builder, Store.defaultEventType, context, 0);
            }
        }
        final SecurePrefs securePrefs2 = SecurePrefs.instance;

        // The background is cleared to transparent first, so the view still has a defined
        // background when no preferences instance is available.
        setBackgroundColor(0);
        if (securePrefs2 != null) {
            System.out.println("Background color => "+securePrefs2.getString("PrimaryColorColor1", "#FFFFFF"));
            // Color.parseColor throws IllegalArgumentException on a malformed string, so each
            // stored value must be a valid colour such as "#FFFFFF". The defaults give a white
            // background and opaque black text.
            setBackgroundColor(Color.parseColor(securePrefs2.getString("PrimaryColorColor1", "#FFFFFF")));
            setTextColor(Color.parseColor(securePrefs2.getString("AccentColorColor1", "#FF000000")));
        }
    }

    public AccentTextView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        LayoutInflater.from(context);
        applyThemeColors(context);
    }

    public AccentTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(context);
        applyThemeColors(context);
    }
}
