package app.reflect

import app.reflect2.ReflectionBase

/**
 * Interface for reflection classes that contain a JVM class.
 */
internal interface JvmClassContainer : ReflectionBase {
    /**
     * The Java class corresponding to the Kotlin class.
     */
    val jClass: Class<*>
}
