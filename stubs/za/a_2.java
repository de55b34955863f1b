/**
 * Stand-in for Gson's TypeToken (com.google.gson.reflect.TypeToken) under the shrunk name the
 * app's build gave it. Gson 2.10 accepts only direct subclasses of its own TypeToken, so this one
 * reads the type argument of its direct subclass itself and lets Gson canonicalize it.
 */
package za;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import com.google.gson.reflect.TypeToken;

public abstract class a_2<T> {
    /** The captured type, canonicalized by Gson (TypeToken's type field). */
    public final Type b;

    protected a_2() {
        Type superclass = getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)
                || ((ParameterizedType) superclass).getRawType() != a_2.class) {
            throw new IllegalStateException("Must only create direct subclasses of a_2 with a type argument");
        }
        this.b = TypeToken.get(((ParameterizedType) superclass).getActualTypeArguments()[0]).getType();
    }

    /** getType() */
    public final Type getType() {
        return b;
    }
}
