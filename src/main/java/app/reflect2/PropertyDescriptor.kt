/*
 * Adds const and lateinit flags to b_2 and holds the nested accessor interface.
 */
package app.reflect2

import app.reflect2.b_2

interface PropertyDescriptor<V> : b_2<V> {

    val isConst: Boolean
    val isLateinit: Boolean


    interface PropertyAccessor<V> : SuspendableCallable<V> {
    }

}
