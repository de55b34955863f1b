package app.media

import app.reflect.i_2

/**
 * A single shared instance whose invoke always returns Unit.
 */
object UnitProvider : i_2<Unit>(0), Function0<Unit> {

    override fun invoke(): Unit = Unit

}
