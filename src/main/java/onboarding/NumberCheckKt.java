package onboarding;

import kotlin.text.StringsKt;

import com.torritra.models.onboarding.UserProfileFieldsItem;

public final class NumberCheckKt {
    /**
     * Checks whether the field's number property contains str, passing the flag and index through
     * to StringsKt.contains.
     */
    public static final boolean isNumberMatch(UserProfileFieldsItem userProfileFieldsItem,
                                              String str, boolean z, int i) {
        return StringsKt.contains(userProfileFieldsItem.getProperties().isNumber(), str, z);
    }
}
