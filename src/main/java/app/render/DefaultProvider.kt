/*
 * Overrides b of ji.a_2 to return whatever qi.a_2() produces.
 */
package app.render

import random2.c_2

class DefaultProvider: ji.a_2() {
    override fun b(): c_2 {
        return qi.a_2()
    }
}
