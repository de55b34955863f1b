package onboarding;

import app.text2.StringUtils;

import com.torritra.models.onboarding.UserProfileFieldsItem;

public final class NumberCheckKt {
    /**
     * Checks whether the field's number property contains str, passing the flag and index through
     * to StringUtils.contains.
     */
    public static final boolean isNumberMatch(UserProfileFieldsItem userProfileFieldsItem,
                                              String str, boolean z, int i) {
        return StringUtils.contains(userProfileFieldsItem.getProperties().isNumber(), str, z, i);
    }
}
