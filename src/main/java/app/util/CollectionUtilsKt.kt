/*
 * Top-level helpers for building lists, closing resources and pairing throwables, plus a resume
 * routine for f0_2 receivers. closeWithCause hands a close failure to addSuppressed when a
 * throwable is already pending.
 */
package app.util

import com.google.common.collect.t0_2
import java.io.Closeable
import java.util.ArrayList
import java.util.Collections
import vi.f0_2
import vi.u_2
import zi.o_2
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

public fun addSuppressed(e: Throwable, exception: Throwable) {
    // Identity check, so a throwable is never paired with itself.
    if (e !== exception) {
        ii.b_2.a.a(e, exception)
    }
}

internal fun addDisposable(disposable: Disposable, disposableComposite: CompositeDisposable) {
    disposableComposite.add(disposable)
}

/**
 * With no arguments a new empty ArrayList is returned; otherwise the list is built from
 * kotlin.collections.c_2(elements, true).
 */
public fun <T> arrayListOf(vararg elements: T): ArrayList<T> =
        if (elements.isEmpty()) ArrayList() else ArrayList(kotlin.collections.c_2(elements, true))

// Closes the closeable; a failure while closing is attached to an already pending exception.
public fun closeWithCause(closeable: Closeable?, e: Throwable?) {
    if (closeable != null) {
        if (e == null) {
            // With no pending throwable a close failure propagates to the caller; with one, the
            // failure is caught and given to addSuppressed.
            closeable.close()
        } else {
            try {
                closeable.close()
            } catch (e1: Throwable) {
                addSuppressed(e, e1)
            }
        }
    }
}

/**
 * For an empty collection the bounds are 0 and -1.
 */
public fun indexRange(collection: Collection<*>): ri.c_2 = ri.c_2(0, collection.size - 1)

public fun <T> List<T>.lastItemIndex(): Int = size - 1

public fun <T> singletonListOf(element: T): List<T> = Collections.singletonList(element)

public fun <T> listOfElements(vararg elements: T): List<T> =
        if (elements.isNotEmpty()) elements.asList() else emptyList()

/**
 * Drops nulls while keeping order: (1, null, 3) gives [1, 3].
 */
public fun <T : Any> nonNullListOf(vararg elements: T?): List<T> {
    val list = ArrayList<T>()
    for (element in elements) {
        if (element != null) {
            list.add(element)
        }
    }
    return list
}

/**
 * Sizes 0 and 1 get fresh immutable lists; larger lists are returned as the same object.
 */
public fun <T> List<T>.simplifyList(): List<T> {
    return when (size) {
        0 -> emptyList()
        1 -> singletonListOf(get(0))
        else -> this
    }
}

// Resumes the delegate with this task's result; in dispatched mode the thread context is set around the call.
internal fun <T> f0_2<T>.dispatchResume(delegate: fi.d_2<T>, useMode: Boolean) {
    // f(state) decides the outcome: a non-null throwable is wrapped by t0_2.d, otherwise g(state)
    // supplies the value.
    val state = i()
    val exception = f(state)
    val outcome = if (exception != null) t0_2.d(exception) else g(state)
    if (useMode) {
        val dispatched = delegate as zi.c_2<T>
        val continuation = dispatched.l
        val countOrElement = dispatched.n
        val context = continuation.context
        val oldValue = o_2.b(context, countOrElement)
        val undispatchedCompletion = if (oldValue !== o_2.a_5) {
            u_2.b(continuation, context, oldValue)
        } else null
        try {
            dispatched.l.b(outcome)
        }
        finally {
            // Runs even if resuming throws; o_2.a restores oldValue unless a completion object
            // exists and its U() returns false.
            if (undispatchedCompletion == null || undispatchedCompletion.U()) {
                o_2.a(context, oldValue)
            }
        }
    } else {
        delegate.b(outcome)
    }
}

public fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")

internal fun Int.isOneOrTwo() = this == 1 || this == 2
