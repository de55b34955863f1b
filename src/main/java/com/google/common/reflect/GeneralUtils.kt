/*
 * Holds standalone helpers that share no state and do not call each other. They cover a run
 * penalty and clear-range checks over byte matrices, and a flow collector that tells upstream from
 * downstream failures. Further helpers handle state and main-thread preconditions,
 * primitive-to-wrapper class mapping, a console URL builder, touch-listener setup and a cubic
 * easing curve.
 */
package com.google.common.reflect

import android.os.Looper
import android.view.ViewGroup
import callback.TouchCallback
import kotlin.coroutines.coroutineContext
import kotlin.reflect.KClass
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.util2.ScrollTouchListener
import qrcode.ByteMatrix

/**
 * Penalty for runs of five or more equal modules, along rows when [bLow] is true,
 * along columns otherwise.
 */
@Suppress("UNCHECKED_CAST")
fun penaltyRuns(matrix: ByteMatrix, bLow: Boolean): Int {
  // With bLow the outer loop walks rows and the inner loop walks columns; otherwise the roles
  // swap, so matrixData[iCol][iRow] reads down a column.
  val areaRows = if (bLow) matrix.height else matrix.width
  val areaCols = if (bLow) matrix.width else matrix.height
  val matrixData = matrix.array as Array<ByteArray>
  var penalty = 0
  var iRow = 0
  while (iRow < areaRows) {
    var lastVal: Byte = -1
    var sameCountCol = 0
    var iCol = 0
    while (iCol < areaCols) {
      val bVal = if (bLow) matrixData[iRow][iCol] else matrixData[iCol][iRow]
      if (bVal.compareTo(lastVal) == 0) {
        sameCountCol++
      } else {
        if (sameCountCol >= 5) {
          // A finished run of n ≥ 5 adds 3 + (n − 5): a run of 7 adds 5, while a run of 4 adds
          // nothing.
          penalty += 3 + (sameCountCol - 5)
        }
        lastVal = bVal
        sameCountCol = 1
      }
      iCol++
    }
    // A run that reaches the end of the line is never closed inside the loop, so it is scored
    // here.
    if (sameCountCol >= 5) {
      penalty += 3 + (sameCountCol - 5)
    }
    iRow++
  }
  return penalty
}

/**
 * Collects this flow into [collector] and returns the exception thrown upstream, or null.
 * Exceptions thrown by [collector] itself, or matching the job's cancellation, are rethrown.
 */
@OptIn(InternalCoroutinesApi::class)
suspend fun <T> Flow<T>.collectCatching(collector: FlowCollector<T>): Throwable? {
  // Records what the wrapped collector threw, letting the outer catch tell downstream failures
  // from upstream ones.
  var fromDownstream: Throwable? = null
  try {
    collect(object : FlowCollector<T> {
      override suspend fun emit(value: T) {
        try {
          collector.emit(value)
        } catch (e: Throwable) {
          fromDownstream = e
          throw e
        }
      }
    })
  } catch (e: Throwable) {
    val downstream = fromDownstream
    if (downstream != null && downstream == e) {
      throw e
    }
    val job = coroutineContext[Job]
    // Cancellation of the collecting job is rethrown so it propagates instead of being returned as
    // an upstream error.
    if (job != null && job.isCancelled && job.getCancellationException() == e) {
      throw e
    }
    return e
  }
  return null
}

fun checkState(expression: Boolean, template: String, vararg args: Any?) {
  if (!expression) {
    throw IllegalStateException(String.format(template, *args))
  }
}

/**
 * Java class of this type, with primitives mapped to their wrapper classes.
 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
fun <T : Any> KClass<T>.boxedJavaClass(): Class<T> {
  val thisClass: Class<*> = this.java
  // Non-primitive classes, wrapper classes included, are returned unchanged.
  if (!thisClass.isPrimitive) {
    return thisClass as Class<T>
  }
  val boxed: Class<*> = when (thisClass.name) {
    "double" -> java.lang.Double::class.java
    "int" -> java.lang.Integer::class.java
    "byte" -> java.lang.Byte::class.java
    "char" -> java.lang.Character::class.java
    "long" -> java.lang.Long::class.java
    "void" -> java.lang.Void::class.java
    "boolean" -> java.lang.Boolean::class.java
    "float" -> java.lang.Float::class.java
    "short" -> java.lang.Short::class.java
    else -> thisClass
  }
  return boxed as Class<T>
}

fun performanceConsoleUrl(projectId: String, packageName: String): String {
  return String.format("%s/project/%s/performance/app/android:%s", "https://console.firebase.google.com", projectId, packageName)
}

/**
 * True when no byte in [from, to) of [row] equals 1.
 */
fun isRangeClear(row: ByteArray, from: Int, to: Int): Boolean {
  var index = Math.max(from, 0)
  // Both bounds are clamped, so from −3 and to 100 on a 10-byte row scans indices 0 to 9; an empty
  // or inverted range returns true.
  val end = Math.min(to, row.size)
  while (index < end) {
    if (row[index].toInt() == 1) {
      return false
    }
    index++
  }
  return true
}

/**
 * True when no byte in rows [from, to) of [column] in [matrix] equals 1.
 */
fun isColumnRangeClear(matrix: Array<ByteArray>, column: Int, from: Int, to: Int): Boolean {
  var index = Math.max(from, 0)
  // Only the row bounds are clamped; column must be a valid index in every scanned row.
  val end = Math.min(to, matrix.size)
  while (index < end) {
    if (matrix[index][column].toInt() == 1) {
      return false
    }
    index++
  }
  return true
}

fun <T> synchronizedLazy(initializer: () -> T): Lazy<T> {
  // Kotlin's lazy defaults to synchronized mode, so concurrent first access runs the initializer
  // once.
  return lazy(initializer)
}

fun setTouchCallback(group: ViewGroup, callback: TouchCallback) {
  group.setOnTouchListener(ScrollTouchListener(group, callback))
}

fun checkMainThread() {
  if (Looper.getMainLooper() != Looper.myLooper()) {
    throw IllegalStateException("Must be called from the main thread.")
  }
}

/**
 * Cubic ease-in-out: value at [time] moving from [start] by [change] over [duration].
 */
fun easeInOutCubic(time: Float, start: Float, change: Float, duration: Float): Float {
  // Progress runs from 0 to 2 over the duration, with the curve accelerating below 1 and
  // decelerating above it. With duration 2, time 0 gives start, time 1 gives start + change/2, and
  // time 2 gives start + change.
  val progress = time / (duration / 2.0f)
  val halfChange = change / 2.0f
  val result: Float
  if (progress < 1.0f) {
    result = halfChange * progress * progress * progress + start
  } else {
    val shifted = progress - 2.0f
    result = (shifted * shifted * shifted + 2.0f) * halfChange + start
  }
  return result
}
