@file:JvmName("_DeflaterSinkExtensions")

package okio

import java.util.zip.Deflater

/** Returns a sink that deflates data before writing it to this sink. */
fun Sink.deflate(deflater: Deflater = Deflater()): DeflaterSink {
  // A new default Deflater is created on each call unless one is passed in.
  return DeflaterSink(this, deflater)
}
