/*
 * A ContextWrapper subclass that adds nothing, so every call goes to the given base context.
 */
package app.util2

import android.content.Context
import android.content.ContextWrapper

class BaseContextWrapper(base: Context?) : ContextWrapper(base)
