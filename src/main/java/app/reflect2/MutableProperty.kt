package app.reflect2

import di.i_2
import mi.l_2

interface MutableProperty<V> :
    Property<V>,
    PropertyDescriptor<V> {

    val setter: Setter<V>

    /**
     * Setter is parameterised by V and i_2 through l_2.
     */
    interface Setter<V> : PropertyCallable<V>, l_2<V, i_2>

}
