/*
 * Stores whichever TextView it is invoked with into the shared ObjectRef, replacing any earlier
 * one.
 */
package app.bookmarks

import android.widget.TextView
import kotlin.jvm.internal.Ref

class TextViewRefSetter(val viewRef: Ref.ObjectRef<TextView?>) : Function1<TextView, Unit> {

   override fun invoke(textView: TextView) {
      viewRef.element =textView
   }
}
