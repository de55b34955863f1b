/*
 * Appends a non-empty input list to the activity's secondTemplateList(), leaving it untouched when
 * the input is empty, and always returns Unit.
 */
package app.feed

import com.torritra.ui.activity.feed.FeedCreateActivity
import kotlin.jvm.internal.Lambda

class FeedCreateAppendSecondLambda(
    val activity: FeedCreateActivity
) : Lambda<kotlin.Unit>(1), Function1<List<Any>, kotlin.Unit> {

    override fun invoke(input: List<Any>): kotlin.Unit {
        if (input.isNotEmpty()) {
            activity.secondTemplateList().addAll(input)
        }
        return kotlin.Unit
    }
}
