/*
 * Callback that receives a result or an error, either possibly null.
 */
package app.gif

interface GifResultCallback<T> {
  fun onResult(result: T?, e: Throwable?)
}
