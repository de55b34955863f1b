package app.reflect2

import mi.a_2

interface Property<V> : PropertyDescriptor<V>, a_2<V> {

    fun get(): V
    /**
     * The getter's result type is the same V as the property value.
     */
    val getter: Getter<V>
    val delegate: Any?

    interface Getter<ReturnType> : PropertyAccessor<ReturnType>, a_2<ReturnType> {

    }

}
