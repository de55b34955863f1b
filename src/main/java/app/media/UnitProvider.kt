package app.media

import app.reflect.i_2

/**
 * A single shared instance whose invoke always returns di.i_2.a.
 */
object UnitProvider : i_2<di.i_2>(0), mi.a_2<di.i_2> {

    override fun invoke(): di.i_2 = di.i_2.a

}
