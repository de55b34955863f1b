package app.dao;

import java.util.HashMap;

/**
 * Type token that keeps the generic type HashMap from String to Double available at runtime.
 */
public class DoubleMapTypeToken extends za.a_2<HashMap<String, Double>> {

}
