/*
 * Wraps a single nullable string value that cannot be reassigned.
 */
package app.model

class Identifier(
    val value: String?
)
