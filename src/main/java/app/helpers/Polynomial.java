/*
 * One class serves many unrelated roles, chosen by the constructor that builds it. Each role keeps
 * its state in the untyped primary and secondary fields, and methods cast them to what their role
 * stored, so a method meant for another role fails with ClassCastException. Roles include a
 * polynomial over an sb.a_2 with coefficients highest degree first (type 11), a query string with
 * bind arguments (type 2), an encoder that wraps a bitmap before delegating (type 3), a messenger
 * wrapper (type 5), an EditText helper (type 1), a lazy bit matrix (type 9), and a parallel-list
 * country table.
 */
package app.helpers;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.BitmapDrawable;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.sqlite.db.SupportSQLiteQuery;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.engine.Resource;
import com.giphy.sdk.ui.universallist.SmartGridRecyclerView;
import com.google.android.gms.cloudmessaging.zza;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.common.CommonUtils;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitMatrix;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

public class Polynomial implements SupportSQLiteQuery, e2.f_2, OnCompleteListener {
    /**
     * First piece of role state: for example, the sb.a_2 for type 11, the query string for type 2,
     * or the Context for the recognizer role.
     */
    public Object primary;
    /**
     * Second piece of role state: for example, the coefficient array for type 11, the bind
     * arguments for type 2, or a lazily filled cache for type 9 and the recognizer role.
     */
    public Object secondary;
    // Selects which role this instance plays; every constructor sets it.
    public int type;
    /**
     * Shared instance created by getInstance through the Context constructor with extra 0, so it
     * holds a recognizer in secondary.
     */
    public static Polynomial instance;

    public Polynomial(ca.f_2 messageSender, Intent intent) {
        type = 7;
        this.primary = messageSender;
        this.secondary = intent;
    }

    /**
     * Synchronized on the class so concurrent first calls build one instance only; later calls
     * ignore their context and return the first one.
     */
    public synchronized static Polynomial getInstance(Context context) {
        if (Polynomial.instance == null) {
            Polynomial.instance = new Polynomial(context, 0);
        }
        return Polynomial.instance;
    }

    @Override
    public boolean a(Object data, File file, e2.d_2 options) {
        // Expects data to be a Resource holding a BitmapDrawable. The bitmap is wrapped with the
        // g2.d_2 from primary, and the encoder in secondary decides the outcome.
        Resource resource = (Resource) data;
        m2.d_2 bmp = new m2.d_2(((BitmapDrawable) resource.get()).getBitmap(), ((g2.d_2) this.primary));
        return ((e2.f_2) this.secondary).a(bmp, file, options);
    }

    @Override
    public EncodeStrategy b(e2.d_2 options) {
        // The encode strategy is taken from the wrapped encoder unchanged.
        return ((e2.f_2) this.secondary).b(options);
    }

    /**
     * Appends to both lists together so a range and its code share one index; needs the two
     * ArrayLists made by the int constructor.
     */
    public void addRange(int[] countryRange, String location) {
        ((List) primary).add(countryRange);
        ((List) secondary).add(location);
    }

    public Polynomial(g2.d_2 bitmapPool, e2.f_2 resourceEncoder) {
        type = 3;
        this.primary = bitmapPool;
        this.secondary = resourceEncoder;
    }

    public Polynomial(View view, SmartGridRecyclerView recyclerView) {
        type = 4;
        this.primary = view;
        this.secondary = recyclerView;
    }

    public Polynomial(IBinder iBinder) throws RemoteException {
        type = 5;
        String interfaceDescriptor = iBinder.getInterfaceDescriptor();
        // Exactly one of primary and secondary ends up non-null, depending on which interface the
        // binder reports. Any other descriptor is logged and rejected with RemoteException.
        if ("android.os.IMessenger".equals(interfaceDescriptor)) {
            this.primary = new Messenger(iBinder);
            this.secondary = null;
        } else if ("com.google.android.gms.iid.IMessengerCompat".equals(interfaceDescriptor)) {
            this.secondary = new zza(iBinder);
            this.primary = null;
        } else {
            String format = "MessengerIpcClient";
            String format2 = "Invalid interface descriptor: ";
            String valueOf = String.valueOf(interfaceDescriptor);
            Log.w(format, valueOf.length() != 0 ? format2.concat(valueOf) : new String(format2));
            throw new RemoteException();
        }
    }

    public Polynomial(Context messageSender, int extra) {
        type = extra;
        // For any extra except 6, primary must be set before getRecognizer runs, because that
        // method reads the Context from primary while secondary is still null.
        if (type != 6) {
            primary = messageSender;
            secondary = this.getRecognizer();
        } else {
            int intValue = CommonUtils.f(messageSender, "com.google.firebase.crashlytics.unity_version", "string");
            // A resource id of 0 means the string is absent, and both fields are then left null.
            if (intValue != 0) {
                primary = "Unity";
                secondary = messageSender.getResources().getString(intValue);

                String value = "Unity Editor version is: ";
                value = android.support.v4.media.a_2.a(value).append((String) this.secondary).toString();
                // Level 2 is Log.VERBOSE, so the version is logged only when verbose logging is
                // enabled for that tag.
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", value, null);
                }
            } else {
                primary = null;
                secondary = null;
            }
        }
    }

    public Polynomial(int type) {
        this.type = type;
        // Type 12 gets a LinkedList in primary and a null secondary, and type 13 leaves both null.
        // Every other value gets two empty ArrayLists for addRange.
        if (type != 12) {
            if (type != 13) {
                primary = new ArrayList<>();
                secondary = new ArrayList<>();
                return;
            }
            return;
        }
        primary = new LinkedList<>();
    }

    /**
     * Fills the table only while primary is empty, so repeated calls add no duplicates; it is
     * synchronized so two first calls cannot both see an empty list. Entries keep insertion order,
     * and one code can appear in several entries, e.g. JP for both {450,459} and {490,499}.
     */
    public synchronized void populateCountryRanges() {

        if (!((List) primary).isEmpty()) {
            return;
        }
        addRange(new int[]{0,19}, "US/CA");
        addRange(new int[]{30,39}, "US");
        addRange(new int[]{60,139}, "US/CA");
        addRange(new int[]{300,379}, "FR");
        addRange(new int[]{380}, "BG");
        addRange(new int[]{383}, "SI");
        addRange(new int[]{385}, "HR");
        addRange(new int[]{387}, "BA");
        addRange(new int[]{400,440}, "DE");
        addRange(new int[]{450,459}, "JP");
        addRange(new int[]{460,469}, "RU");
        addRange(new int[]{471}, "TW");
        addRange(new int[]{474}, "EE");
        addRange(new int[]{475}, "LV");
        addRange(new int[]{476}, "AZ");
        addRange(new int[]{477}, "LT");
        addRange(new int[]{478}, "UZ");
        addRange(new int[]{479}, "LK");
        addRange(new int[]{480}, "PH");
        addRange(new int[]{481}, "BY");
        addRange(new int[]{482}, "UA");
        addRange(new int[]{484}, "MD");
        addRange(new int[]{485}, "AM");
        addRange(new int[]{486}, "GE");
        addRange(new int[]{487}, "KZ");
        addRange(new int[]{489}, "HK");
        addRange(new int[]{490,499}, "JP");
        addRange(new int[]{500,509}, "GB");
        addRange(new int[]{520}, "GR");
        addRange(new int[]{528}, "LB");
        addRange(new int[]{529}, "CY");
        addRange(new int[]{531}, "MK");
        addRange(new int[]{535}, "MT");
        addRange(new int[]{539}, "IE");
        addRange(new int[]{540,549}, "BE/LU");
        addRange(new int[]{560}, "PT");
        addRange(new int[]{569}, "IS");
        addRange(new int[]{570,579}, "DK");
        addRange(new int[]{590}, "PL");
        addRange(new int[]{594}, "RO");
        addRange(new int[]{599}, "HU");
        addRange(new int[]{600,601}, "ZA");
        addRange(new int[]{603}, "GH");
        addRange(new int[]{608}, "BH");
        addRange(new int[]{609}, "MU");
        addRange(new int[]{611}, "MA");
        addRange(new int[]{613}, "DZ");
        addRange(new int[]{616}, "KE");
        addRange(new int[]{618}, "CI");
        addRange(new int[]{619}, "TN");
        addRange(new int[]{621}, "SY");
        addRange(new int[]{622}, "EG");
        addRange(new int[]{624}, "LY");
        addRange(new int[]{625}, "JO");
        addRange(new int[]{626}, "IR");
        addRange(new int[]{627}, "KW");
        addRange(new int[]{628}, "SA");
        addRange(new int[]{629}, "AE");
        addRange(new int[]{640,649}, "FI");
        addRange(new int[]{690,695}, "CN");
        addRange(new int[]{700,709}, "NO");
        addRange(new int[]{729}, "IL");
        addRange(new int[]{730,739}, "SE");
        addRange(new int[]{740}, "GT");
        addRange(new int[]{741}, "SV");
        addRange(new int[]{742}, "HN");
        addRange(new int[]{743}, "NI");
        addRange(new int[]{744}, "CR");
        addRange(new int[]{745}, "PA");
        addRange(new int[]{746}, "DO");
        addRange(new int[]{750}, "MX");
        addRange(new int[]{754,755}, "CA");
        addRange(new int[]{759}, "VE");
        addRange(new int[]{760,769}, "CH");
        addRange(new int[]{770}, "CO");
        addRange(new int[]{773}, "UY");
        addRange(new int[]{775}, "PE");
        addRange(new int[]{777}, "BO");
        addRange(new int[]{779}, "AR");
        addRange(new int[]{780}, "CL");
        addRange(new int[]{784}, "PY");
        addRange(new int[]{785}, "PE");
        addRange(new int[]{786}, "EC");
        addRange(new int[]{789,790}, "BR");
        addRange(new int[]{800,839}, "IT");
        addRange(new int[]{840,849}, "ES");
        addRange(new int[]{850}, "CU");
        addRange(new int[]{858}, "SK");
        addRange(new int[]{859}, "CZ");
        addRange(new int[]{860}, "YU");
        addRange(new int[]{865}, "MN");
        addRange(new int[]{867}, "KP");
        addRange(new int[]{868,869}, "TR");
        addRange(new int[]{870,879}, "NL");
        addRange(new int[]{880}, "KR");
        addRange(new int[]{885}, "TH");
        addRange(new int[]{888}, "SG");
        addRange(new int[]{890}, "IN");
        addRange(new int[]{893}, "VN");
        addRange(new int[]{896}, "PK");
        addRange(new int[]{899}, "ID");
        addRange(new int[]{900,919}, "AT");
        addRange(new int[]{930,939}, "AU");
        addRange(new int[]{940,949}, "AZ");
        addRange(new int[]{955}, "MY");
        addRange(new int[]{958}, "MO");
    }

    public Polynomial(EditText editText) {
        this.type = 1;
        this.primary = editText;
        // This p0.a_2 is what onCreateInputConnection and applyEnabled later use.
        this.secondary = new p0.a_2(editText, false);
    }

    public void reapplyInputSettings() {
        // setKeyListener can change the view's input type and focusability, so both are read first
        // and put back afterwards. Passing the current listener re-runs that setup without
        // changing the listener.
        int isFocusable = ((EditText) this.primary).isFocusable() ? 1 : 0;
        int typeIfEmptyMask = ((EditText) this.primary).getInputType();
        ((EditText) this.primary).setKeyListener(((EditText) this.primary).getKeyListener());
        ((EditText) this.primary).setRawInputType(typeIfEmptyMask);
        ((EditText) this.primary).setFocusable(isFocusable != 0);
    }

    /**
     * Value of the polynomial at n. For n 0 it returns the constant term directly, and for n 1 it
     * folds every coefficient into a running value starting at 0 using a. Any other n uses
     * Horner's scheme: for {3,0,5} at 2 it computes a(d(2, a(d(2,3),0)),5).
     */
    public int evaluateAt(int n) {
        int lastKey;
        int length4;
        if (n == 0) {
            length4 = this.coefficient(0);
            return length4;
        } else {
            length4 = 0;
        }
        if (n == 1) {
            int[] coef = ((int[]) this.secondary);
            length4 = 0;
            int length3 = coef.length;
            int j = 0;
            while (length4 < length3) {
                j = ((sb.a_2) this.primary).a(j, coef[length4]);
                length4 = length4 + 1;
            }
            return j;
        } else {
            int length2 = ((int[]) this.secondary)[0];
            int length3 = ((int[]) this.secondary).length;
            int i = 1;
            for (int j = i; j < length3; j = j + 1) {
                length2 = ((sb.a_2) this.primary).a(((sb.a_2) this.primary).d(n, length2), ((int[]) this.secondary)[j]);
            }
            lastKey = length2;
        }
        return lastKey;
    }


    public Polynomial(n0.c_2 binarizer) {
        this.type = 9;
        // A null binarizer is rejected. secondary stays null, so the bit matrix is built on the
        // first getBinarizerBitMatrix call.
        if (binarizer == null) {
            throw new IllegalArgumentException("Binarizer must be non-null.");
        }
        this.primary = binarizer;
    }

    public a2.g_2 getRecognizer() {
        a2.g_2 mediaRecognizer;
        // Returns the cached a2.g_2 when present. Otherwise it builds one from the application
        // context, calls d() on it once and caches it, so later calls reuse the same object.
        if (this.secondary != null) {
            return (a2.g_2) this.secondary;
        }

        Context context = (Context) this.primary;

        b2.b_2 clientBuilder = new b2.b_2(new b2.h_2());

        Context applicationContext = context.getApplicationContext();

        b2.m_2 contextProvider = new b2.m_2(applicationContext);

        b2.e_2 serviceProvider = new b2.e_2(contextProvider);
        mediaRecognizer = new a2.g_2(serviceProvider, clientBuilder);

        mediaRecognizer.d();

        this.secondary = mediaRecognizer;

        return mediaRecognizer;
    }

    public Polynomial(String str) {
        // No bind arguments: c() then reports 0 and g binds nothing.
        this(str, null);
    }

    public int coefficient(int n) {
        // Coefficients are stored highest degree first, so index length-1-n holds the x^n term;
        // for {4,0,7}, coefficient(0) is 7 and coefficient(2) is 4.
        return ((int[]) this.secondary)[((int[]) this.secondary).length - 1 - n];
    }

    public BitMatrix getBinarizerBitMatrix() throws NotFoundException {
        BitMatrix blackMatrix;
        // The matrix is cached after the first success. If b() throws NotFoundException nothing is
        // cached, and the next call tries again.
        if (this.secondary != null) {
            return (BitMatrix) this.secondary;
        }
        blackMatrix = ((n0.c_2) this.primary).b();
        this.secondary = blackMatrix;
        return blackMatrix;
    }

    public int degree() {
        // The zero polynomial {0} reports degree 0.
        return ((int[]) this.secondary).length - 1;
    }

    public InputConnection onCreateInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        p0.a_2 emojiEditTextHelper = ((p0.a_2) this.secondary);
        Objects.requireNonNull(emojiEditTextHelper);
        InputConnection i = null;
        // A null connection passes through as null without calling the helper.
        if (inputConnection == null) {
            i = null;
        } else {
            i = emojiEditTextHelper.a.b(inputConnection, editorInfo);
        }
        return i;
    }

    public boolean isZero() {
        // Only the first entry is checked. This works because the coefficient constructor strips
        // leading zeros, leaving {0} as the only form whose first entry is zero.
        return ((int[]) this.secondary)[0] == 0;
    }

    public void applyEnabled(boolean z) {
        p0.a_2 emojiEditTextHelper = (p0.a_2) this.secondary;
        emojiEditTextHelper.a.c(z);
    }

    public void readAttributes(AttributeSet attributeSet, int num) {
        boolean z;
        TypedArray obtainStyledAttributes = ((EditText) this.primary).getContext().obtainStyledAttributes(attributeSet, c.o_2.j, num, 0);
        try {
            // Attribute index 14 defaults to true when the style does not set it.
            if (obtainStyledAttributes.hasValue(14)) {
                z = (boolean) obtainStyledAttributes.getBoolean(14, true);
            } else {
                z = true;
            }
            // The TypedArray is recycled on both the normal and the failing path; applyEnabled
            // runs only after it has been released.
            obtainStyledAttributes.recycle();

        } catch (Throwable th) {
            obtainStyledAttributes.recycle();
            throw th;
        }
        applyEnabled(z);
    }

    public Polynomial negate() {
        int length2;
        length2 = ((int[]) this.secondary).length;

        int[] iArr = new int[length2];
        for (int i = 0; i < length2; i++) {
            // Each coefficient c becomes e(0, c), and the new polynomial drops any leading zeros
            // that result.
            iArr[i] = ((sb.a_2) this.primary).e(0, ((int[]) this.secondary)[i]);
        }
        return new Polynomial((sb.a_2) this.primary, iArr);
    }


    public Polynomial scale(int n) {
        int length2;
        // A multiplier of 0 returns the c polynomial of the sb.a_2, and 1 returns this same object
        // rather than a copy. Otherwise each coefficient goes through d(coefficient, n).
        if (n == 0) {
            return ((sb.a_2) this.primary).c;
        }
        if (n == 1) {
            return this;
        }
        length2 = ((int[]) this.secondary).length;
        int[] product = new int[length2];
        for (int i = 0; i < length2; i++) {
            product[i] = ((sb.a_2) this.primary).d(((int[]) this.secondary)[i], n);
        }
        return new Polynomial((sb.a_2) this.primary, product);
    }

    public Polynomial multiply(Polynomial polynomial) {
        // Both operands must hold equal sb.a_2 values. If either operand is zero, the result is
        // the c polynomial of the sb.a_2.
        if (!((sb.a_2) this.primary).equals((sb.a_2) polynomial.primary)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        } else if (!isZero() && !polynomial.isZero()) {
            int length2 = ((int[]) this.secondary).length;
            int[] coefficients2 = (int[]) polynomial.secondary;
            int length3 = coefficients2.length;

            // The product length is the sum of the lengths minus one: lengths 3 and 2 (degrees 2
            // and 1) give 4 entries, degree 3. Java zero-fills the array, so each result[i + j]
            // starts at 0 before terms are folded in with a.
            int[] result = new int[(length2 + length3) - 1];
            for (int i = 0; i < length2; i++) {
                int aCoefficient = ((int[]) this.secondary)[i];
                for (int j = 0; j < length3; j++) {
                    result[i + j] = ((sb.a_2) this.primary).a(result[i + j], ((sb.a_2) this.primary).d(aCoefficient, coefficients2[j]));
                }
            }
            return new Polynomial((sb.a_2) this.primary, result);
        } else {
            return ((sb.a_2) this.primary).c;
        }

    }

    public String toString() {
        // Only types 11 and 9 have a custom form; every other type uses Object.toString.
        switch (this.type) {
            default:
                return super.toString();
            case 11:
                StringBuilder result = new StringBuilder(degree() * 8);
                // Walks from the highest degree down, skipping zero terms. For example, {2,0,1}
                // becomes "2x^2 + 1": the first term gets no plus sign, and a coefficient of 1 is
                // omitted except on the constant.
                for (int i = degree(); i >= 0; i--) {
                    int coefficient = coefficient(i);
                    if (coefficient != 0) {
                        // A negative coefficient prints as a minus sign followed by its absolute
                        // value, even for the first term.
                        if (coefficient < 0) {
                            result.append(" - ");
                            coefficient = -coefficient;
                        } else if (result.length() > 0) {
                            result.append(" + ");
                        }
                        if (i == 0 || coefficient != 1) {
                            result.append(coefficient);
                        }
                        if (i != 0) {
                            if (i == 1) {
                                result.append('x');
                            } else {
                                result.append("x^");
                                result.append(i);
                            }
                        }
                    }
                }
                return result.toString();
            case 9:
                // A NotFoundException while building the matrix yields an empty string.
                try {
                    return getBinarizerBitMatrix().toString();
                } catch (NotFoundException e) {
                }
                return "";
        }
    }

    public Polynomial addPolynomial(Polynomial polynomial) {
        if (!((sb.a_2) this.primary).equals((sb.a_2) polynomial.primary)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        // A zero operand returns the other operand itself, not a copy.
        if (isZero()) {
            return polynomial;
        }
        if (polynomial.isZero()) {
            return this;
        }
        int[] smallCoefficients = (int[]) this.secondary;
        int[] largeCoefficients = (int[]) polynomial.secondary;
        // Swaps so smallCoefficients is the shorter array; since both are stored highest degree
        // first, they line up at their ends.
        if (smallCoefficients.length > largeCoefficients.length) {
            int[] temp = smallCoefficients;
            smallCoefficients = largeCoefficients;
            largeCoefficients = temp;
        }
        int[] sumDiff = new int[largeCoefficients.length];
        // Leading entries with no partner are copied unchanged. For lengths 4 and 2, lengthDiff is
        // 2, so entries 0 and 1 are copied and entries 2 and 3 are combined with small[0] and
        // small[1] through a.
        int lengthDiff = largeCoefficients.length - smallCoefficients.length;
        System.arraycopy(largeCoefficients, 0, sumDiff, 0, lengthDiff);

        for (int i = lengthDiff; i < largeCoefficients.length; i++) {
            sumDiff[i] = ((sb.a_2) this.primary).a(smallCoefficients[i - lengthDiff], largeCoefficients[i]);
        }
        return new Polynomial((sb.a_2) this.primary, sumDiff);
    }

    public Polynomial subtract(Polynomial polynomial) {
        if (!((sb.a_2) this.primary).equals((sb.a_2) polynomial.primary)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        // A zero subtrahend returns this. Otherwise the result is this plus the negation, and
        // addPolynomial also covers a zero this.
        if (polynomial.isZero()) {
            return this;
        }

        return addPolynomial(polynomial.negate());
    }

    /**
     * The task is ignored; completion only forwards the stored Intent to the ca.f_2 in primary.
     */
    public void onComplete(Task dispatcher) {
        ((ca.f_2) this.primary).a((Intent) this.secondary);
    }

    public String f() {
        // Returns the string given to the type 2 constructor.
        return (String) this.primary;
    }

    public Polynomial(String str, Object[] objArr) {
        this.type = 2;
        this.primary = str;
        this.secondary = objArr;
    }

    public int c() {
        Object[] objArr = (Object[]) this.secondary;
        // A null argument array counts as zero arguments.
        return objArr == null ? 0 : objArr.length;
    }

    public Polynomial(sb.a_2 ModulusGF, int[] coefficients) {
        type = 11;
        // An empty array is rejected. A one-element array, or one with a non-zero first entry, is
        // kept by reference, not copied.
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.primary = ModulusGF;
        int coefficientsLength = coefficients.length;

        if (coefficientsLength <= 1 || coefficients[0] != 0) {
            this.secondary = coefficients;
        } else {
            // Finds the first non-zero entry: {0,0,5,1} becomes {5,1}, and an all-zero array such
            // as {0,0} collapses to {0}, the form isZero expects.
            int firstNonZero = 1;
            while (firstNonZero < coefficientsLength && coefficients[firstNonZero] == 0) {
                firstNonZero++;
            }
            if (firstNonZero == coefficientsLength) {
                this.secondary = new int[]{0};
            } else {
                int[] adjustedCoefficients = new int[coefficientsLength - firstNonZero];
                this.secondary = adjustedCoefficients;
                System.arraycopy(coefficients, firstNonZero, adjustedCoefficients, 0, adjustedCoefficients.length);
            }
        }
    }

    @Override
    public void g(b1.b_2 supportSQLiteProgram) {
        // With null arguments nothing is bound.
        if (secondary != null) {
            Object[] bindArgs = (Object[]) this.secondary;
            int length = bindArgs.length;
            int i = 0;
            while (i < length) {
                Object obj = bindArgs[i];
                // The index is incremented before binding because parameter positions start at 1:
                // the first argument binds at 1.
                i++;
                if (obj == null) {
                    supportSQLiteProgram.bindNull(i);
                } else if (obj instanceof byte[]) {
                    supportSQLiteProgram.bindBlob(i, (byte[]) obj);
                } else if (obj instanceof Float) {
                    // Float is widened to double, Integer, Short and Byte to long, and Boolean to
                    // 1 or 0.
                    supportSQLiteProgram.bindDouble(i, ((Float) obj).floatValue());
                } else if (obj instanceof Double) {
                    supportSQLiteProgram.bindDouble(i, ((Double) obj).doubleValue());
                } else if (obj instanceof Long) {
                    supportSQLiteProgram.bindLong(i, ((Long) obj).longValue());
                } else if (obj instanceof Integer) {
                    supportSQLiteProgram.bindLong(i, (long) ((Integer) obj).intValue());
                } else if (obj instanceof Short) {
                    supportSQLiteProgram.bindLong(i, (long) ((Short) obj).shortValue());
                } else if (obj instanceof Byte) {
                    supportSQLiteProgram.bindLong(i, (long) ((Byte) obj).byteValue());
                } else if (obj instanceof String) {
                    supportSQLiteProgram.bindString(i, (String) obj);
                } else if (obj instanceof Boolean) {
                    supportSQLiteProgram.bindLong(i, ((Boolean) obj).booleanValue() ? 1 : 0);
                } else {
                    // Any other argument type stops binding with an IllegalArgumentException
                    // naming the value and its position.
                    String msg = "Cannot bind ";
                    String msg2 = " at index ";
                    String msg3 = String.valueOf(obj);
                    StringBuilder sb = new StringBuilder(msg.length() + 60 + msg2.length() + msg3.length());
                    sb.append(msg);
                    sb.append(msg3);
                    sb.append(msg2);
                    sb.append(i);
                    sb.append(" Supported types: null, byte[], float, double, long, int, short, byte, string");
                    String formatted = sb.toString();
                    throw new IllegalArgumentException(formatted);
                }
            }
        }
    }
}
