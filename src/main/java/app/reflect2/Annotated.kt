/*
 * Gives any element a list of Java annotation objects.
 */
package app.reflect2

import java.lang.annotation.Annotation

interface Annotated {

    val annotations: List<Annotation>

}
