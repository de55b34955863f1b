/*
 * A grab bag of static helpers: view visibility and connectivity checks, a stored-token lookup, a
 * guarded coroutine resume, small value utilities, and builders that create themed Android views
 * in code. Every builder makes a fresh view, sets its layout params, padding, text and colours,
 * and returns it for the caller to attach. Colours come from ThemeColors.resolveColor, which is
 * given a string-resource key and a hex fallback. The *Default variants take a mask whose set bits
 * replace chosen arguments with fixed values before delegating to the main builder.
 * buildInflateTable relies on reverseIncrement to step through bit-reversed Huffman codes.
 */
package app.touch;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.res.ResourcesCompat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Scroller;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.util2.AppUtils;
import app.util2.SecurePrefs;

import com.google.common.collect.t0_2;
import com.torritra.customview.CustomEditTextWithCounter;
import com.torritra.dartmouthfest.R;

import androidx.core.content.ContextCompat;


import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.internal.DispatchedContinuationKt;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import kotlin.jvm.functions.Function1;

import androidx.core.graphics.drawable.DrawableCompat;

import io.reactivex.internal.functions.Functions;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.util.Collections;
import java.util.Map;



import theme.ThemeColors;

import ui.widget.ParentTouchListener;

/**
 * Has no fields and keeps no state; every member is static, so calls can come in any order.
 */
public class NetworkUtils {
    public static final void hide(View view) {
        // GONE also drops the view from layout, so it takes no space; show reverses it with
        // VISIBLE.
        view.setVisibility(View.GONE);
    }

    public static final void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static boolean isNetworkConnected(Context context) {
        // A null context, or no active network, gives false.
        boolean connected = false;
        if (context != null) {
            // "connectivity" is the ConnectivityManager service name; getActiveNetworkInfo returns
            // null when no network is active, which is checked next.
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                connected = true;
            }
        }
        return connected;
    }

    /** The signed-in user's access token as the requests send it, or "" when none is stored. */
    public static String getUserToken(Context context) {
        SecurePrefs prefs = SecurePrefs.getInstance(context);
        return prefs == null ? "" : prefs.getString("AccessToken", "");
    }

    /**
     * Resumes continuation with Unit. Anything thrown while resuming is passed to completion as
     * its result instead of propagating.
     */
    public static final void resumeSafely(Continuation<? super Unit> continuation, Continuation<?> completion) {
        try {
            DispatchedContinuationKt.resumeCancellableWith(com.google.common.base.b_2.p(continuation), Unit.INSTANCE);
        } catch (Throwable th) {
            Object failure = t0_2.d(th);
            completion.resumeWith(failure);
        }
    }

    /**
     * Null sorts before any non-null value, and the same reference (including two nulls) compares
     * equal, e.g. compareValues(null, "a") is -1 and compareValues("a", null) is 1.
     */
    public static final <T extends Comparable<?>> int compareValues(T first, T second) {
        if (first == second) {
            return 0;
        }
        if (first == null) {
            return -1;
        }
        if (second == null) {
            return 1;
        }
        // The raw cast lets compareTo run on any Comparable; values whose types cannot be compared
        // throw ClassCastException here.
        return ((Comparable) first).compareTo(second);
    }

    /**
     * Reads the reader to its end and returns everything as one string; the reader is not closed
     * here.
     */
    public static final String readText(Reader reader) throws IOException {
        StringWriter buffer = new StringWriter();
        char[] chars = new char[8192];
        // Copies up to 8192 chars per read until read returns -1 at end of stream, so input of any
        // length is gathered into the buffer.
        for (int read = reader.read(chars); read >= 0; read = reader.read(chars)) {
            buffer.write(chars, 0, read);
        }
        String string = buffer.toString();
        Intrinsics.checkNotNullExpressionValue(string, "buffer.toString()");
        return string;
    }

    /**
     * An empty array gives 0; the int total wraps silently if the values add past
     * Integer.MAX_VALUE.
     */
    public static int sum(int[] values) {
        int total = 0;
        for (int value : values) {
            total += value;
        }
        return total;
    }

    // Bit 2 of mask selects the default span count.
    public static RecyclerView createRecyclerViewDefault(Context context, int spanCount, int mask) {
        // For example mask 2 with spanCount 3 builds a one-span list; with mask 0 the given
        // spanCount is kept.
        if ((mask & 2) != 0) {
            spanCount = 1;
        }
        return createRecyclerView(context, spanCount);
    }

    // Builds a two-level Huffman lookup table from the code lengths; each entry holds the code length in the
    // upper 16 bits and the symbol (or the offset of a second-level table) in the lower bits.
    public static void buildInflateTable(int[] table, int tableOffset, int rootBits, int[] codeLengths, int codeCount) {
        // sorted will hold the symbols ordered by code length and, within one length, by symbol
        // index, which is the canonical Huffman order the table fill walks through.
        int[] sorted = new int[codeCount];
        int[] count = new int[16];
        int[] offsets = new int[16];
        int symbol = 0;
        for (int i = 0; i < codeCount; i++) {
            // Each code length must be between 0 and 15, because count and offsets have 16 slots.
            count[codeLengths[i]] = count[codeLengths[i]] + 1;
        }
        // offsets[len] starts at the number of codes shorter than len, so each length gets its own
        // run in sorted; length 0 gets no run and is skipped below.
        offsets[1] = 0;
        for (int len = 1; len < 15; len++) {
            offsets[len + 1] = offsets[len] + count[len];
        }
        for (int i = 0; i < codeCount; i++) {
            if (codeLengths[i] != 0) {
                // After this pass offsets[len] has moved past its run, so offsets[15] equals the
                // count of symbols with a nonzero length.
                sorted[offsets[codeLengths[i]]] = i;
                offsets[codeLengths[i]] = offsets[codeLengths[i]] + 1;
            }
        }
        int tableSize = 1 << rootBits;
        // With exactly one used symbol there is no real code to read, so every root entry is that
        // symbol with length 0 in the upper bits.
        if (offsets[15] == 1) {
            // A single symbol fills the whole root table.
            for (int i = 0; i < tableSize; i++) {
                table[tableOffset + i] = sorted[0];
            }
            return;
        }
        // step is 2^len for the current root length and subStep is 2^(len - rootBits) for
        // second-level lengths; both double as the length grows.
        int subStep = 2;
        int key = 0;
        int len = 1;
        int step = 2;
        // Codes that fit in the root table.
        while (len <= rootBits) {
            while (count[len] > 0) {
                int base = tableOffset + key;
                int nextSymbol = symbol + 1;
                int entry = len << 16 | sorted[symbol];
                int pos = tableSize;
                // Fills every step-th slot from key upward, i.e. every root index whose low len
                // bits equal the reversed code. Example: rootBits 8, len 1, key 0 writes slots 0,
                // 2, …, 254.
                do {
                    pos -= step;
                    table[base + pos] = entry;
                } while (pos > 0);
                // Moves key to the next code of this length in bit-reversed order, so codes land
                // in canonical order.
                key = reverseIncrement(key, len);
                count[len]--;
                symbol = nextSymbol;
            }
            len++;
            step <<= 1;
        }
        // mask keeps the low rootBits bits of a key, the part that picks the root entry.
        int mask = tableSize - 1;
        int subLen = rootBits + 1;
        int low = -1;
        int currentOffset = tableOffset;
        // Longer codes go into second-level tables.
        while (subLen <= 15) {
            while (count[subLen] > 0) {
                int index = key & mask;
                // A new root prefix needs a new second-level table; codes sharing the prefix of
                // the previous code (low) go into the table already opened.
                if (index != low) {
                    // Advances past the previous table: first past the root table, later past the
                    // prior second-level table, whose size tableSize still holds.
                    currentOffset += tableSize;
                    int left = 1 << subLen - rootBits;
                    int bits = subLen;
                    // Finds how many bits the new table needs by taking away the codes of each
                    // length from the slots left. Example: rootBits 8, subLen 9, count[9]=1,
                    // count[10]=2: left 2, remaining 1, then left 2, remaining 0, so bits is 10
                    // and tableBits 2, a four-entry table.
                    while (bits < 15) {
                        int remaining = left - count[bits];
                        if (remaining <= 0) {
                            break;
                        }
                        bits++;
                        left = remaining << 1;
                    }
                    int tableBits = bits - rootBits;
                    tableSize = 1 << tableBits;
                    // The root entry gets the total bits (rootBits plus tableBits) in the upper
                    // half and, in the lower half, the distance from this root entry to the start
                    // of its table.
                    table[tableOffset + index] = tableBits + rootBits << 16 | currentOffset - tableOffset - index;
                } else {
                    index = low;
                }
                // The bits of key above rootBits pick the start slot in the second-level table;
                // the fill below then repeats every subStep slots.
                int base = currentOffset + (key >> rootBits);
                int nextSymbol = symbol + 1;
                int entry = subLen - rootBits << 16 | sorted[symbol];
                int pos = tableSize;
                do {
                    pos -= subStep;
                    table[base + pos] = entry;
                } while (pos > 0);
                // key is stepped at the full subLen so the next code's root prefix can be compared
                // with low.
                key = reverseIncrement(key, subLen);
                count[subLen]--;
                low = index;
                symbol = nextSymbol;
            }
            subLen++;
            subStep <<= 1;
        }
    }

    /**
     * Set mask bits replace arguments: value 32 forces text size 12, 64 drops the icon and 128
     * drops the background resource. The result is a Button returned as a TextView.
     */
    public static TextView createButton(Context context, String text, int color, int style, float margin, float textSize, int iconRes, int backgroundRes, int mask) {
        float buttonTextSize = (mask & 32) != 0 ? 12.0f : textSize;
        int icon = (mask & 64) != 0 ? 0 : iconRes;
        int backgroundResource = (mask & 128) != 0 ? 0 : backgroundRes;
        Button button = new Button(context);
        // -2 is WRAP_CONTENT for both width and height.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
        // margin is cast straight to pixels, while the horizontal padding goes through dpToPx.
        layoutParams.bottomMargin = (int) margin;
        layoutParams.topMargin = (int) margin;
        button.setLayoutParams(layoutParams);
        button.setCompoundDrawablePadding(20);
        AppUtils appUtils = AppUtils.INSTANCE;
        button.setPadding(appUtils.dpToPx(100.0f, context), 0, appUtils.dpToPx(100.0f, context), 0);
        button.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
        button.setText(text);
        button.setTextSize(buttonTextSize);
        button.setTypeface(ResourcesCompat.getFont(context, R.font.circular_std_book));
        ThemeColors themeColors = ThemeColors.INSTANCE;
        String string = context.getString(R.string.ACCENT_COLOR);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.ACCENT_COLOR)");
        button.setTextColor(ThemeColors.INSTANCE.resolveColor(context, string, 0, "#172DE3"));
        // A resource of 0 clears the background, so getBackground then matches neither branch
        // below and no theme colour is applied to it.
        button.setBackgroundResource(backgroundResource);
        Drawable background = button.getBackground();
        // The kind of drawable the background resource gives decides the colouring: a
        // ShapeDrawable gets a PRIMARY_COLOR fill; a GradientDrawable gets a MAIN_BACKGROUND_COLOR
        // fill with a PRIMARY_FONT_COLOR stroke; any other kind is left as loaded.
        if (background instanceof ShapeDrawable) {
            String string2 = context.getString(R.string.PRIMARY_COLOR);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.PRIMARY_COLOR)");
            appUtils.setViewBackgroundColor(button, ThemeColors.INSTANCE.resolveColor(context, string2, 0, "#FFFFFF"));
        } else if (background instanceof GradientDrawable) {
            String string3 = context.getString(R.string.MAIN_BACKGROUND_COLOR);
            Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.string.MAIN_BACKGROUND_COLOR)");
            int resolveColorWithDefaults = ThemeColors.INSTANCE.resolveColor(context, string3, 0, "#FFFFFF");
            String string4 = context.getString(R.string.PRIMARY_FONT_COLOR);
            Intrinsics.checkNotNullExpressionValue(string4, "context.getString(R.string.PRIMARY_FONT_COLOR)");
            appUtils.setBackgroundColorWithStroke(button, resolveColorWithDefaults, ThemeColors.INSTANCE.resolveColor(context, string4, 0, "#FFFFFF"));
        }
        return button;
    }

    /**
     * Wraps a new EditText in a CustomEditTextWithCounter and styles the inner field. Mask value
     * 1024 sets the bottom margin to 100 and 2048 sets the top margin to 0; both then go through
     * dpToPx.
     */
    public static CustomEditTextWithCounter createEditTextWithCounter(Context context, String fieldType, int startIcon, int endIcon, int backgroundStyle, String value, String hint, int inputType, boolean editable, boolean singleLine, float marginBottom, float marginTop, int mask) {
        float bottom = (mask & 1024) != 0 ? 100.0f : marginBottom;
        float top = (mask & 2048) != 0 ? 0.0f : marginTop;
        CustomEditTextWithCounter customEditTextWithCounter = new CustomEditTextWithCounter(context);
        customEditTextWithCounter.setTextHint(hint);
        customEditTextWithCounter.setTextSize(14.0f);
        String string = context.getString(R.string.PRIMARY_FONT_COLOR);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.PRIMARY_FONT_COLOR)");
        // The hint colour is passed as the resource key string, not as a resolved colour int.
        customEditTextWithCounter.setTextHintColor(string);
        customEditTextWithCounter.setEditTextView(new EditText(context));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        AppUtils appUtils = AppUtils.INSTANCE;
        layoutParams.bottomMargin = appUtils.dpToPx(bottom, context);
        layoutParams.topMargin = appUtils.dpToPx(top, context);
        customEditTextWithCounter.setLayoutParams(layoutParams);
        int paddingLeft = (int) context.getResources().getDimension(R.dimen._10sdp);
        int paddingRight = (int) context.getResources().getDimension(R.dimen._20sdp);
        // An end icon takes the right padding down from 20sdp to 10sdp, the same as the other
        // sides.
        if (endIcon != 0) {
            paddingRight = (int) context.getResources().getDimension(R.dimen._10sdp);
        }
        int paddingTop = (int) context.getResources().getDimension(R.dimen._10sdp);
        int paddingBottom = (int) context.getResources().getDimension(R.dimen._10sdp);
        // Every step re-reads getEditTextView and skips the call when it is null, so a missing
        // inner field leaves only the wrapper styled.
        EditText editTextView = customEditTextWithCounter.getEditTextView();
        if (editTextView != null) {
            editTextView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        }
        EditText editTextView2 = customEditTextWithCounter.getEditTextView();
        if (editTextView2 != null) {
            editTextView2.setCompoundDrawablePadding(appUtils.dpToPx(40.0f, context));
        }
        EditText editTextView3 = customEditTextWithCounter.getEditTextView();
        if (editTextView3 != null) {
            editTextView3.setText(value);
        }
        EditText editTextView4 = customEditTextWithCounter.getEditTextView();
        if (editTextView4 != null) {
            editTextView4.setInputType(inputType);
        }
        EditText editTextView5 = customEditTextWithCounter.getEditTextView();
        if (editTextView5 != null) {
            editTextView5.setSingleLine(singleLine);
        }
        // A multi-line field is capped at three visible lines and scrolls inside itself, with
        // ParentTouchListener.PARENT_INTERCEPT set as its touch listener.
        if (!singleLine) {
            EditText editTextView6 = customEditTextWithCounter.getEditTextView();
            if (editTextView6 != null) {
                editTextView6.setMaxLines(3);
            }
            EditText editTextView7 = customEditTextWithCounter.getEditTextView();
            if (editTextView7 != null) {
                editTextView7.setScroller(new Scroller(context));
            }
            EditText editTextView8 = customEditTextWithCounter.getEditTextView();
            if (editTextView8 != null) {
                editTextView8.setVerticalScrollBarEnabled(true);
            }
            EditText editTextView9 = customEditTextWithCounter.getEditTextView();
            if (editTextView9 != null) {
                editTextView9.setOnTouchListener(ParentTouchListener.PARENT_INTERCEPT);
            }
        }
        // With editable false the field cannot take focus or clicks, so the user cannot type into
        // it, while its text can still be set in code.
        EditText editTextView10 = customEditTextWithCounter.getEditTextView();
        if (editTextView10 != null) {
            editTextView10.setFocusable(editable);
        }
        EditText editTextView11 = customEditTextWithCounter.getEditTextView();
        if (editTextView11 != null) {
            editTextView11.setFocusableInTouchMode(editable);
        }
        EditText editTextView12 = customEditTextWithCounter.getEditTextView();
        if (editTextView12 != null) {
            editTextView12.setClickable(editable);
        }
        EditText editTextView13 = customEditTextWithCounter.getEditTextView();
        if (editTextView13 != null) {
            appUtils.setCardBackground(context, editTextView13, backgroundStyle);
        }
        EditText editTextView14 = customEditTextWithCounter.getEditTextView();
        if (editTextView14 != null) {
            AppUtils.styleEditText(context, editTextView14, startIcon, endIcon);
        }
        // Field type "1" switches the input to numbers.
        if (!(fieldType == null || fieldType.length() == 0) && Intrinsics.areEqual(fieldType, "1")) {
            EditText editTextView15 = customEditTextWithCounter.getEditTextView();
            if (editTextView15 != null) {
                editTextView15.setInputType(InputType.TYPE_CLASS_NUMBER);
            }
        }
        // Replaces the wrapper's background with a rounded drawable built by AppUtils from the
        // white and color_e0e0e0 colour resources.
        customEditTextWithCounter.setBackground(appUtils.createRoundedDrawable(ContextCompat.getColor(context, R.color.white), ContextCompat.getColor(context, R.color.color_e0e0e0), 2, 500.0f, 0));
        return customEditTextWithCounter;
    }

    /**
     * Inflates the file-input layout and hands each of its four views to its own callback, in the
     * fixed order file name text, file name layout, upload layout, delete icon, then returns the
     * root for the caller to attach.
     */
    public static final View inflateFileInput(Context context, Function1<? super TextView, Unit> fileNameViewAction, Function1<? super LinearLayout, Unit> fileNameLayoutAction, Function1<? super LinearLayout, Unit> uploadLayoutAction, Function1<? super ImageView, Unit> imgDeleteAction) {
        // With a null root and attachToRoot false, the layout's root is returned detached, and its
        // layout_ attributes are not applied until a parent gives it params.
        View inflate = LayoutInflater.from(context).inflate(R.layout.custom_file_input, null, false);
        LinearLayout uploadLayout = (LinearLayout) inflate.findViewById(R.id.linFileUploadLayout);
        LinearLayout fileNameLayout = (LinearLayout) inflate.findViewById(R.id.linFileNameLayout);
        ImageView deleteImage = (ImageView) inflate.findViewById(R.id.imageFileDelete);
        TextView fileNameView = (TextView) inflate.findViewById(R.id.tvUploadedFileName);
        // Each view is null-checked just before its callback runs, so a missing id throws before
        // that callback and any later ones are invoked.
        Intrinsics.checkNotNullExpressionValue(fileNameView, "tvUploadedFileName");
        fileNameViewAction.invoke(fileNameView);
        Intrinsics.checkNotNullExpressionValue(fileNameLayout, "linFileName");
        fileNameLayoutAction.invoke(fileNameLayout);
        Intrinsics.checkNotNullExpressionValue(uploadLayout, "linUploadLayout");
        uploadLayoutAction.invoke(uploadLayout);
        Intrinsics.checkNotNullExpressionValue(deleteImage, "imgDelete");
        imgDeleteAction.invoke(deleteImage);
        return inflate;
    }

    /**
     * Builds a match-width, wrap-height RecyclerView laid out as a vertical staggered grid with
     * spanCount columns.
     */
    public static final RecyclerView createRecyclerView(Context context, int spanCount) {
        Intrinsics.checkNotNullParameter(context, "context");
        RecyclerView recyclerView = new RecyclerView(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        Intrinsics.checkNotNullParameter(context, "context");
        // The margins divide 0 by the density factor, so both always come out as 0.
        layoutParams.bottomMargin = (int) (0.0f / (context.getResources().getDisplayMetrics().densityDpi / 160.0f));
        Intrinsics.checkNotNullParameter(context, "context");
        layoutParams.topMargin = (int) (0.0f / (context.getResources().getDisplayMetrics().densityDpi / 160.0f));
        recyclerView.setLayoutParams(layoutParams);
        recyclerView.setPadding((int) context.getResources().getDimension(R.dimen._2sdp), 0, (int) context.getResources().getDimension(R.dimen._2sdp), (int) context.getResources().getDimension(R.dimen._1sdp));
        // Orientation 1 is StaggeredGridLayoutManager.VERTICAL.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(spanCount, 1));
        return recyclerView;
    }

    /**
     * Mask value 16 forces the height to 80 and 32 forces the width to 80; both are raw pixel
     * sizes in the layout params.
     */
    public static ImageView createImageView(Context context, int imageRes, int backgroundRes, int colorFilter, int height, int width, int mask) {
        int viewHeight = (mask & 16) != 0 ? 80 : height;
        int viewWidth = (mask & 32) != 0 ? 80 : width;
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new LinearLayout.LayoutParams(viewWidth, viewHeight));
        // Each side is 20 divided by densityDpi/160, e.g. 10 px at 320 dpi.
        imageView.setPadding((int) (20.0f / (context.getResources().getDisplayMetrics().densityDpi / 160.0f)), (int) (20.0f / (context.getResources().getDisplayMetrics().densityDpi / 160.0f)), (int) (20.0f / (context.getResources().getDisplayMetrics().densityDpi / 160.0f)), (int) (20.0f / (context.getResources().getDisplayMetrics().densityDpi / 160.0f)));
        // The int overload tints the image with SRC_ATOP.
        imageView.setColorFilter(colorFilter);
        imageView.setBackgroundResource(backgroundRes);
        imageView.setImageResource(imageRes);
        return imageView;
    }

    /**
     * Builds a themed, full-width EditText; value and hint must be non-null or the checks above
     * throw.
     */
    public static final EditText createEditText(Context context, int startIcon, int endIcon, int backgroundStyle, String value, String hint, int inputType, boolean editable, boolean singleLine, float marginBottom, float marginTop) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(hint, "hint");
        EditText editText = new EditText(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        // The bottom margin is taken as pixels as given, while the top margin goes through dpToPx.
        layoutParams.bottomMargin = (int) marginBottom;
        AppUtils appUtils = AppUtils.INSTANCE;
        layoutParams.topMargin = appUtils.dpToPx(marginTop, context);
        editText.setLayoutParams(layoutParams);
        int paddingLeft = (int) context.getResources().getDimension(R.dimen._12sdp);
        int paddingRight = (int) context.getResources().getDimension(R.dimen._12sdp);
        editText.setPadding(paddingLeft, (int) context.getResources().getDimension(R.dimen._10sdp), paddingRight, (int) context.getResources().getDimension(R.dimen._10sdp));
        editText.setCompoundDrawablePadding(appUtils.dpToPx(40.0f, context));
        editText.setText(value);
        editText.setInputType(inputType);
        editText.setSingleLine(singleLine);
        editText.setHint(hint);
        editText.setFocusable(editable);
        editText.setFocusableInTouchMode(editable);
        editText.setClickable(editable);
        editText.setTextSize(14.0f);
        ThemeColors themeColors = ThemeColors.INSTANCE;
        String string = context.getString(R.string.PRIMARY_FONT_COLOR);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.PRIMARY_FONT_COLOR)");
        editText.setTextColor(ThemeColors.INSTANCE.resolveColor(context, string, 0, "#172DE3"));
        String string2 = context.getString(R.string.PRIMARY_FONT_COLOR);
        Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.PRIMARY_FONT_COLOR)");
        // Hint and text both use the PRIMARY_FONT_COLOR key; only the second argument differs, 60
        // here against 0 for the text.
        editText.setHintTextColor(ThemeColors.INSTANCE.resolveColor(context, string2, 60, "#172DE3"));
        appUtils.setCardBackground(context, editText, backgroundStyle);
        AppUtils.styleEditText(context, editText, startIcon, endIcon);
        String string3 = context.getString(R.string.ACCENT_COLOR);
        Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.string.ACCENT_COLOR)");
        // The compound drawables are tinted from the ACCENT_COLOR key, with a fallback colour
        // other than the one used for the text.
        TextViewCompat.setCompoundDrawableTintList(editText, ColorStateList.valueOf(themeColors.resolveColor(context, string3, 80, "#000000")));
        return editText;
    }

    /**
     * Mask value 512 sets the bottom margin to the _16sdp dimension, already in pixels, which
     * createEditText then uses as is; 1024 sets the top margin to 0.
     */
    public static EditText createEditTextDefault(Context context, int startIcon, int endIcon, int backgroundStyle, String value, String hint, int inputType, boolean editable, boolean singleLine, float marginBottom, float marginTop, int mask) {
        float dimension = (mask & 512) != 0 ? context.getResources().getDimension(R.dimen._16sdp) : marginBottom;
        float top = (mask & 1024) != 0 ? 0.0f : marginTop;
        return createEditText(context, startIcon, endIcon, backgroundStyle, value, hint, inputType, editable, singleLine, dimension, top);
    }

    /**
     * Same set-up as createEditText, but it places the icons itself: the start icon keeps its own
     * colours and the end icon is tinted with the accent colour. It has no null checks on value or
     * hint.
     */
    public static final EditText createEditTextWithIcons(Context context, int startIcon, int endIcon, int backgroundStyle, String value, String hint, int inputType, boolean editable, boolean singleLine, float marginBottom, float marginTop) {
        Intrinsics.checkNotNullParameter(context, "context");
        EditText editText = new EditText(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        layoutParams.bottomMargin = (int) marginBottom;
        AppUtils appUtils = AppUtils.INSTANCE;
        layoutParams.topMargin = appUtils.dpToPx(marginTop, context);
        editText.setLayoutParams(layoutParams);
        int paddingLeft = (int) context.getResources().getDimension(R.dimen._12sdp);
        int paddingRight = (int) context.getResources().getDimension(R.dimen._12sdp);
        editText.setPadding(paddingLeft, (int) context.getResources().getDimension(R.dimen._10sdp), paddingRight, (int) context.getResources().getDimension(R.dimen._10sdp));
        editText.setCompoundDrawablePadding(appUtils.dpToPx(40.0f, context));
        editText.setText(value);
        editText.setInputType(inputType);
        editText.setSingleLine(singleLine);
        editText.setHint(hint);
        editText.setFocusable(editable);
        editText.setFocusableInTouchMode(editable);
        editText.setClickable(editable);
        editText.setTextSize(14.0f);
        ThemeColors themeColors = ThemeColors.INSTANCE;
        String string = context.getString(R.string.PRIMARY_FONT_COLOR);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.PRIMARY_FONT_COLOR)");
        editText.setTextColor(ThemeColors.INSTANCE.resolveColor(context, string, 0, "#172DE3"));
        String string2 = context.getString(R.string.PRIMARY_FONT_COLOR);
        Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.PRIMARY_FONT_COLOR)");
        editText.setHintTextColor(ThemeColors.INSTANCE.resolveColor(context, string2, 60, "#172DE3"));
        appUtils.setCardBackground(context, editText, backgroundStyle);
        String string3 = context.getString(R.string.ACCENT_COLOR);
        Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.string.ACCENT_COLOR)");
        int resolveColorWithDefaults = ThemeColors.INSTANCE.resolveColor(context, string3, 0, "#172DE3");
        Drawable endDrawable = null;
        Drawable startDrawable = null;
        if (startIcon != 0) {
            // A start or end icon of 0 means no drawable on that side.
            startDrawable = DrawableCompat.wrap(ContextCompat.getDrawable(context, startIcon));
        }
        if (endIcon != 0) {
            // Wrapping lets DrawableCompat tint the drawable; SRC_IN keeps its shape and paints it
            // fully in the accent colour.
            Drawable tinted = DrawableCompat.wrap(ContextCompat.getDrawable(context, endIcon));
            tinted.setTint(resolveColorWithDefaults);
            tinted.setTintMode(PorterDuff.Mode.SRC_IN);
            endDrawable = tinted;
        }
        // setCompoundDrawablesWithIntrinsicBounds takes absolute left and right, so when the
        // is_right_to_left resource is true the start and end icons are swapped so they sit on the
        // reading-order sides.
        if (context.getResources().getBoolean(R.bool.is_right_to_left)) {
            editText.setCompoundDrawablesWithIntrinsicBounds(endDrawable, null, startDrawable, null);
        } else {
            editText.setCompoundDrawablesWithIntrinsicBounds(startDrawable, null, endDrawable, null);
        }
        return editText;
    }

    /**
     * Set mask bits replace arguments: 16 gives size 12, 32 the circular_std_book font, 64 and 128
     * paddings of 10, and 256 turns off the error colour. These defaults are worked out before
     * labelText is null-checked.
     */
    public static TextView createLabelView(Context context, String labelText, int textColor, float marginTop, float textSize, int fontRes, int paddingTop, int paddingBottom, boolean useErrorColor, int mask) {
        float size = (mask & 16) != 0 ? 12.0f : textSize;
        int font = (mask & 32) != 0 ? R.font.circular_std_book : fontRes;
        int top = (mask & 64) != 0 ? 10 : paddingTop;
        int bottom = (mask & 128) != 0 ? 10 : paddingBottom;
        boolean errorColor = (mask & 256) != 0 ? false : useErrorColor;
        Intrinsics.checkNotNullParameter(labelText, "labelText");
        TextView textView = new TextView(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
        int dimension = (int) context.getResources().getDimension(R.dimen._10sdp);
        // The top margin is cast straight to pixels, while the left margin is fixed at 10sdp.
        layoutParams.topMargin = (int) marginTop;
        layoutParams.leftMargin = dimension;
        textView.setLayoutParams(layoutParams);
        textView.setPadding(0, top, 0, bottom);
        textView.setText(labelText);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setTextSize(size);
        textView.setTypeface(ResourcesCompat.getFont(context, font));
        // The error colour takes the place of textColor whenever the flag is set.
        if (errorColor) {
            textView.setTextColor(Color.parseColor("#EF574C"));
        } else {
            textView.setTextColor(textColor);
        }
        return textView;
    }

    /**
     * Builds a full-width TextView with a typeface loaded from fontPath in the app assets;
     * createFromAsset throws if that asset cannot be found.
     */
    public static final TextView createTextView(Context context, String labelText, int textColor, float marginTop, float marginBottom, float textSize, boolean bold, String fontPath, float horizontalPadding) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(labelText, "labelText");
        Intrinsics.checkNotNullParameter(fontPath, "fontPath");
        TextView textView = new TextView(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        Intrinsics.checkNotNullParameter(context, "context");
        // Margins and horizontal padding are divided by densityDpi/160, e.g. marginTop 30 gives 10
        // px at 480 dpi.
        layoutParams.topMargin = (int) (marginTop / (context.getResources().getDisplayMetrics().densityDpi / 160.0f));
        Intrinsics.checkNotNullParameter(context, "context");
        layoutParams.bottomMargin = (int) (marginBottom / (context.getResources().getDisplayMetrics().densityDpi / 160.0f));
        textView.setLayoutParams(layoutParams);
        textView.setTextSize(textSize);
        if (bold) {
            textView.setTypeface(null, Typeface.BOLD);
        }
        Intrinsics.checkNotNullParameter(context, "context");
        int paddingLeft = (int) (horizontalPadding / (context.getResources().getDisplayMetrics().densityDpi / 160.0f));
        Intrinsics.checkNotNullParameter(context, "context");
        textView.setPadding(paddingLeft, 0, (int) (horizontalPadding / (context.getResources().getDisplayMetrics().densityDpi / 160.0f)), 0);
        textView.setTypeface(Typeface.createFromAsset(context.getAssets(), fontPath));
        textView.setText(labelText);
        textView.setTextColor(textColor);
        return textView;
    }

    /**
     * Mask value 256 sets the horizontal padding to 100 before the density division in
     * createTextView.
     */
    public static TextView createTextViewDefault(Context context, String labelText, int textColor, float marginTop, float marginBottom, float textSize, boolean bold, String fontPath, float horizontalPadding, int mask) {
        float padding = (mask & 256) != 0 ? 100.0f : horizontalPadding;
        return createTextView(context, labelText, textColor, marginTop, marginBottom, textSize, bold, fontPath, padding);
    }

    /**
     * Orientation follows LinearLayout: 0 horizontal, 1 vertical; margins are divided by
     * densityDpi/160 as in createTextView.
     */
    public static final LinearLayout createLinearLayout(Context context, int orientation, float marginTop, float marginBottom) {
        Intrinsics.checkNotNullParameter(context, "context");
        LinearLayout layout = new LinearLayout(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        Intrinsics.checkNotNullParameter(context, "context");
        layoutParams.topMargin = (int) (marginTop / (context.getResources().getDisplayMetrics().densityDpi / 160.0f));
        Intrinsics.checkNotNullParameter(context, "context");
        layoutParams.bottomMargin = (int) (marginBottom / (context.getResources().getDisplayMetrics().densityDpi / 160.0f));
        layout.setLayoutParams(layoutParams);
        layout.setOrientation(orientation);
        return layout;
    }

    public static LinearLayout createLinearLayoutDefault(Context context, int orientation, float marginTop, float marginBottom, int mask) {
        // Mask value 2 forces vertical, 4 sets the top margin to 100 and 8 the bottom margin to 0.
        if ((mask & 2) != 0) {
            orientation = 1;
        }
        float top = (mask & 4) != 0 ? 100.0f : marginTop;
        float bottom = (mask & 8) != 0 ? 0.0f : marginBottom;
        return createLinearLayout(context, orientation, top, bottom);
    }

    /**
     * The four margins are each divided by densityDpi/160. No layout manager is attached, so the
     * caller must set one before the list can lay out items.
     */
    public static final RecyclerView createMarginRecyclerView(Context context, float marginTop, float marginBottom, float marginStart, float marginEnd) {
        RecyclerView recyclerView = new RecyclerView(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        layoutParams.topMargin = (int) (marginTop / (context.getResources().getDisplayMetrics().densityDpi / 160.0f));
        layoutParams.bottomMargin = (int) (marginBottom / (context.getResources().getDisplayMetrics().densityDpi / 160.0f));
        layoutParams.setMarginStart((int) (marginStart / (context.getResources().getDisplayMetrics().densityDpi / 160.0f)));
        layoutParams.setMarginEnd((int) (marginEnd / (context.getResources().getDisplayMetrics().densityDpi / 160.0f)));
        recyclerView.setLayoutParams(layoutParams);
        return recyclerView;
    }

    public static final <T> void appendElement(Appendable appendable, T element, Function1<? super T, ? extends CharSequence> transform) throws IOException {
        // A transform, when given, decides the text for every element, including null.
        if (transform != null) {
            appendable.append(transform.invoke(element));
        } else if (element == null ? true : element instanceof CharSequence) {
            appendable.append((CharSequence) element);
        } else if (!(element instanceof Character)) {
            appendable.append(String.valueOf(element));
        } else {
            appendable.append(((Character) element).charValue());
        }
    }

    /**
     * Copies only the first entry into an immutable one-entry map; an empty map throws
     * NoSuchElementException, and with several entries which one is first depends on the map's
     * iteration order.
     */
    public static final <K, V> Map<K, V> toSingletonMap(Map<? extends K, ? extends V> map) {
        Map.Entry<? extends K, ? extends V> entry = map.entrySet().iterator().next();
        Map<K, V> singletonMap = Collections.singletonMap(entry.getKey(), entry.getValue());
        Intrinsics.checkNotNullExpressionValue(singletonMap, "with(entries.iterator().\u2026ingletonMap(key, value) }");
        return singletonMap;
    }

    /**
     * toIndex equal to size passes, as an exclusive end bound; a negative toIndex is not checked
     * here.
     */
    public static final void checkToIndex(int toIndex, int size) {
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }

    public static float distance(float x1, float y1, float x2, float y2) {
        float dx = x1 - x2;
        float dy = y1 - y2;
        // Straight-line distance between the two points; swapping the points gives the same
        // result.
        return (float) Math.sqrt((dy * dy) + (dx * dx));
    }

    public static float distanceInt(int x1, int y1, int x2, int y2) {
        int dx = x1 - x2;
        int dy = y1 - y2;
        // The squares are computed in int before sqrt, so differences beyond 46340 overflow.
        return (float) Math.sqrt((dy * dy) + (dx * dx));
    }

    /**
     * Each call returns a new Disposable whose dispose runs an empty action and only marks it as
     * disposed.
     */
    public static Disposable createDisposable() {
        Runnable runnable = Functions.EMPTY_RUNNABLE;
        return Disposables.fromRunnable(runnable);
    }

    public static int roundHalfAway(float value) {
        // Rounds half away from zero: 2.5 gives 3, -2.5 gives -3, and -2.4 becomes -2.9, which the
        // cast truncates to -2.
        return (int) (value + (value < 0.0f ? -0.5f : 0.5f));
    }

    // Increments a bit-reversed Huffman key of the given length.
    public static int reverseIncrement(int key, int length) {
        // step starts at the top bit of the key, which is the lowest bit of the code it stands
        // for.
        int step = 1 << (length - 1);
        // Clears trailing ones from the top down, like a carry. Example length 3, key 6 (110):
        // bits 4 and 2 are set, so step stops at 1 and the result is 1 (001).
        while ((key & step) != 0) {
            step >>= 1;
        }
        // When the key is all ones, step falls to 0 and the key comes back unchanged, which only
        // happens after the last code of that length.
        return (key & (step - 1)) + step;
    }

    public static final int growCapacity(int expectedSize) {
        // Negative sizes pass through unchanged and sizes 0 to 2 get one extra slot.
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < 1073741824) {
            // Sizes the capacity so expectedSize fits under a 0.75 load factor, e.g. 12 gives 16 +
            // 1 = 17; from 2^30 upward the result is Integer.MAX_VALUE.
            return (int) ((expectedSize / 0.75f) + 1.0f);
        }
        return Integer.MAX_VALUE;
    }
}
