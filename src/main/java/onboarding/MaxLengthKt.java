/*
 * Returns a profile field's maximum length as the String stored in properties.length.max, without
 * parsing it.
 */
package onboarding;

import com.torritra.models.onboarding.UserProfileFieldsItem;

public final class MaxLengthKt {
    public static final String getMaxLength(UserProfileFieldsItem userProfileFieldsItem) {
        return userProfileFieldsItem.getProperties().getLength().getMax();
    }
}
