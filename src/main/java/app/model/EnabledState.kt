/*
 * Holds one mutable enabled flag, which starts as true.
 */
package app.model

class EnabledState {
    var enabled = true
}
