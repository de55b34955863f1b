/*
 * Returns a profile field's minimum length as the String stored in properties.length.min, without
 * parsing it.
 */
package onboarding;

import com.torritra.models.onboarding.UserProfileFieldsItem;

public final class MinLengthKt {
    public static final String getMinLength(UserProfileFieldsItem userProfileFieldsItem) {
        return userProfileFieldsItem.getProperties().getLength().getMin();
    }
}
