/*
 * Appends a non-empty input list to the activity's templateList(), ignores an empty one, and
 * returns Unit either way.
 */
package app.feed

import com.torritra.ui.activity.feed.FeedCreateActivity
import kotlin.jvm.internal.Lambda

class FeedCreateAppendLambda(
    val activity: FeedCreateActivity
) : Lambda<kotlin.Unit>(1), Function1<List<Any>, kotlin.Unit> {

    override fun invoke(input: List<Any>): kotlin.Unit {
        if (input.isNotEmpty()) {
            activity.templateList().addAll(input)
        }
        return kotlin.Unit
    }
}
