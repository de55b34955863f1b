/*
 * Joins d_2 and Annotated without adding members of its own.
 */
package app.reflect2

import app.reflect2.d_2

interface Declaration<out T : Any> : d_2, Annotated {

}
