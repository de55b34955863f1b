/*
 * Saves the text view it receives into a shared reference holder so that enclosing code can read
 * it afterwards.
 */
package com.torritra.ui.activity.onboarding

import android.widget.TextView
import kotlin.jvm.internal.Ref

class TextViewCapture(
    private val holder: Ref.ObjectRef<TextView>
) : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        holder.element = view
    }
}
