/*
 * Puts the linear layout it receives into a shared reference holder, letting enclosing code read
 * it later.
 */
package com.torritra.ui.activity.onboarding

import android.widget.LinearLayout
import kotlin.jvm.internal.Ref

class LinearLayoutCapture(
    private val holder: Ref.ObjectRef<LinearLayout>
) : (LinearLayout) -> Unit {
    override fun invoke(layout: LinearLayout) {
        holder.element = layout
    }
}
