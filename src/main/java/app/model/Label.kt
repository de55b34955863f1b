/*
 * Copies the constructor name into a mutable, nullable name property.
 */
package app.model

class Label(name: String?, flag: Boolean) {
    var name: String? = null

    init {
        this.name = name
    }
}
