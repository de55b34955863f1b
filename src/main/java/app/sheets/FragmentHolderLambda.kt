/*
 * A zero-argument function that returns the fragment it was constructed with.
 */
package app.sheets

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentHolderLambda(private val fragment: Fragment) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? = fragment
}
