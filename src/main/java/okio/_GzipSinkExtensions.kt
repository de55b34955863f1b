@file:JvmName("_GzipSinkExtensions")

package okio

/** Returns a sink that gzips data and writes it to this sink. */
fun Sink.gzip(): GzipSink {
  // Each call wraps this sink in a new GzipSink, so no state is shared between calls.
  return GzipSink(this)
}
