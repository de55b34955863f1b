/*
 * Runs each command by posting it to the wrapped Handler; every mode value posts the same way.
 */
package app.executor

import android.os.Handler
import java.util.concurrent.Executor

internal class HandlerExecutor(val handler: Handler, val mode: Int) : Executor {
    override fun execute(command: Runnable) {
        when (mode) {
            0 -> handler.post(command)
            else -> handler.post(command)
        }
    }
}
