/**
 * Stand-in for Gson's SerializedName (com.google.gson.annotations.SerializedName) under the shrunk
 * name the app's build gave it. Gson reads only its own annotation, so the Gson instances the app
 * builds need a FieldNamingStrategy that takes the name from this one.
 */
package ta;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface b_2 {
    /** The name of the field in JSON. */
    String value();
}
