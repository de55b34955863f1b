/*
 * Wraps one read-only, nullable token string.
 */
package app.model

class Token(val token: String?)
