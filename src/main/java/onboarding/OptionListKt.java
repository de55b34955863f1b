/*
 * Appends str and str2 to the first list and str3 to the second, so each call adds two entries to
 * the first list and one to the second.
 */
package onboarding;

import java.util.ArrayList;

public final class OptionListKt {
    public static final void addOptionValues(ArrayList arrayList, String str, String str2,
                                             ArrayList arrayList2, String str3) {
        arrayList.add(str);
        arrayList.add(str2);
        arrayList2.add(str3);
    }
}
