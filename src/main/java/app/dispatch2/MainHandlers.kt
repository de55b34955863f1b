/*
 * Builds handlers on a looper, optionally asynchronous ones, and exposes a regular dispatcher on
 * the main looper. That dispatcher is null when building it throws.
 */
package app.dispatch2

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

@Volatile
private var choreographer: Choreographer? = null

/**
 * 原始主线程处理程序
 */
public val origin: HandlerDispatcher? =
    runCatching {
        HandlerContext(Looper.getMainLooper().createHandler(async = true), null, false)
    }.getOrNull()

public fun Looper.createHandler(async: Boolean): Handler =
    when {
        !async -> Handler(this)
        // From API 28 the static createAsync factory is looked up reflectively. Below that, the
        // three-argument constructor is tried with the async flag set to true, falling back to a
        // plain handler if it is absent.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> Handler::class.java.getDeclaredMethod(
            "createAsync",
            Looper::class.java
        ).invoke(null, this) as Handler

        else -> try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            ).newInstance(this, null, true)
        } catch (e: NoSuchMethodException) {
            // Hidden constructor absent, fall back to a plain Handler
            Handler(this)
        }
    }
