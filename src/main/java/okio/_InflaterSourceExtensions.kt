@file:JvmName("_InflaterSourceExtensions")

package okio

import java.util.zip.Inflater

/**
 * Returns a source that inflates this. For best performance, it's important that all consumers of
 * the returned source use a buffer.
 */
fun Source.inflate(inflater: Inflater = Inflater()): InflaterSource {
  // A new default Inflater is created on each call unless one is passed in.
  return InflaterSource(this, inflater)
}
