/*
 * Keeps older static-style entry points, each delegating straight to the matching okio extension
 * or top-level function. Every member is deprecated with a ReplaceWith expression and import, so
 * an IDE can rewrite callers to the new form. The object holds no state, and the overloads differ
 * only by parameter type, so the argument picks the delegate.
 */
package okio

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.Socket
import java.nio.file.OpenOption
import java.nio.file.Path

object _DeprecatedOkio {
  @Deprecated("Moved to extension function.", ReplaceWith("file.appendingSink()", "okio.appendingSink"))
  @Throws(FileNotFoundException::class)
  fun appendingSink(file: File): Sink = file.appendingSink()

  // Qualified so that the call does not resolve to this member.
  @Deprecated("Moved to top-level function.", ReplaceWith("blackhole()", "okio.blackhole"))
  fun blackhole(): Sink = okio.blackhole()

  /**
   * There are two buffer overloads, this one for sinks and a later one for sources, and the
   * receiver type picks the extension.
   */
  @Deprecated("Moved to extension function.", ReplaceWith("sink.buffer()", "okio.buffer"))
  fun buffer(sink: Sink): BufferedSink = sink.buffer()

  @Deprecated("Moved to extension function.", ReplaceWith("file.sink()", "okio.sink"))
  @Throws(FileNotFoundException::class)
  fun sink(file: File): Sink = file.sink()

  @Deprecated("Moved to extension function.", ReplaceWith("file.source()", "okio.source"))
  fun source(file: File): Source = file.source()

  @Deprecated("Moved to extension function.", ReplaceWith("source.buffer()", "okio.buffer"))
  fun buffer(source: Source): BufferedSource = source.buffer()

  @Deprecated("Moved to extension function.", ReplaceWith("outputStream.sink()", "okio.sink"))
  fun sink(outputStream: OutputStream): Sink = outputStream.sink()

  @Deprecated("Moved to extension function.", ReplaceWith("inputStream.source()", "okio.source"))
  fun source(inputStream: InputStream): Source = inputStream.source()

  /**
   * The vararg is spread so each open option reaches the extension as it was passed.
   */
  @Deprecated("Moved to extension function.", ReplaceWith("path.sink(*options)", "okio.sink"))
  @Throws(IOException::class)
  fun sink(path: Path, vararg options: OpenOption): Sink = path.sink(*options)

  @Deprecated("Moved to extension function.", ReplaceWith("path.source(*options)", "okio.source"))
  @Throws(IOException::class)
  fun source(path: Path, vararg options: OpenOption): Source = path.source(*options)

  @Deprecated("Moved to extension function.", ReplaceWith("socket.sink()", "okio.sink"))
  @Throws(IOException::class)
  fun sink(socket: Socket): Sink = socket.sink()

  @Deprecated("Moved to extension function.", ReplaceWith("socket.source()", "okio.source"))
  @Throws(IOException::class)
  fun source(socket: Socket): Source = socket.source()
}
