/*
 * Marker interface that adds nothing beyond Annotated's list of annotations.
 */
package app.reflect2

interface AnnotatedMember : Annotated {

}
