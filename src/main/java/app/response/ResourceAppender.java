/*
 * Appends the activity's string for a resource id, then the separator, to the builder.
 */
package app.response;

public final class ResourceAppender {
    public static void appendStringResource(BaseBindingActivity activity, int resId, StringBuilder builder, char separator) {
        builder.append(activity.getString(resId));
        builder.append(separator);
    }
}
