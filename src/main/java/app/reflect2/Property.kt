/*
 * A property can be read through get, through its getter, or by invoking it as a Function0.
 */
package app.reflect2

interface Property<V> : PropertyDescriptor<V>, Function0<V> {

    fun get(): V
    val getter: Getter<V>
    val delegate: Any?

    interface Getter<ReturnType> : PropertyAccessor<ReturnType>, Function0<ReturnType> {

    }

}
