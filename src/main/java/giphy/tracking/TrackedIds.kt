/*
 * Holds a map from string keys to sets of tracked string identifiers.
 */
package giphy.tracking

internal class TrackedIds {
  val trackedIds: HashMap<String, HashSet<String>> = hashMapOf()
}
