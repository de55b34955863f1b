/*
 * Appends the CommonResponse's string form and then one character to the caller's builder, and
 * returns everything the builder now holds.
 */
package app.viewstate;

import com.torritra.models.common.CommonResponse;

public final class CommonResponseAppender {

    public static String appendResponseAndChar(final StringBuilder stringBuilder, final CommonResponse cr, final char ch) {
        stringBuilder.append(cr);
        stringBuilder.append(ch);
        return stringBuilder.toString();
    }

}
