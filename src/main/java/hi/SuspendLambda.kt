/*
 * Base for suspend lambdas: stores the arity and, with no completion, renders itself through
 * Reflection as a lambda string instead of the continuation's toString.
 */
package hi

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

abstract class SuspendLambda : ContextualContinuation, FunctionBase<Any?> {
    constructor(arity: Int, completion: Continuation<Any?>?) : super(completion) {
        this.arity = arity
    }

    override val arity: Int

    override fun toString(): String = if (completion == null)
        Reflection.renderLambdaToString(this)
    else
        super.toString()
}
