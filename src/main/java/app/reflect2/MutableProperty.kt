package app.reflect2

interface MutableProperty<V> :
    Property<V>,
    PropertyDescriptor<V> {

    val setter: Setter<V>

    /**
     * Setter is parameterised by V and Unit through Function1.
     */
    interface Setter<V> : PropertyCallable<V>, Function1<V, Unit>

}
