package app.reflect

import di.Function

/**
 * A function that also exposes how many parameters it accepts.
 */
public interface FunctionWithArity<out R> : Function<R> {
    /**
     * Number of parameters a function can take
     */
    public val arity: Int
}
