/*
 * Stand-in for Gson's LinkedTreeMap (com.google.gson.internal.LinkedTreeMap) under the name the
 * app's build gave it, r_2: a type alias, so that the maps the app makes and the ones that Gson
 * reads into are the same class.
 */
package ua

typealias r_2<K, V> = com.google.gson.internal.LinkedTreeMap<K, V>
