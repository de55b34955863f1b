/*
 * Captures HashMap<String, Double> as a Gson type token, so its generic arguments are kept at
 * runtime.
 */
package app.dao;

import java.util.HashMap;
import com.google.gson.reflect.TypeToken;

public class DoubleMapTypeToken extends TypeToken<HashMap<String, Double>> {

}
