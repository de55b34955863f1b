/*
 * Draws a flat or V-shaped handle of three dots joined by two lines, bent by the stored progress.
 * The outer dots sit at the side edges and the middle dot at the horizontal centre. The outer dots
 * rise and the middle one drops by the same amount as progress grows. Progress survives state
 * saving through HandleViewSavedState.
 */
package com.github.melbevo.handle

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import com.torritra.dartmouthfest.R
import androidx.core.content.ContextCompat as ColorCompat

/**
 * Draws a pull handle: three dots joined by two lines, bent into a chevron by [progress].
 */
class PullHandleView : View {

  /**
   * Used as the stroke width and, halved in onDraw, as both dot radius and edge inset, so dots and
   * lines share one thickness.
   */
  internal val handleThickness: Float = resources.getDimensionPixelSize(R.dimen.bottom_sheet_handle_thickness).toFloat()
  private var progress: Float = 0.toFloat()
  private val paint = Paint()

  init {
    paint.color = ColorCompat.getColor(context, R.color.bottom_drawer_handle_view_color)
    paint.strokeWidth = handleThickness
    paint.flags = Paint.ANTI_ALIAS_FLAG
  }

  override fun onSaveInstanceState(): Parcelable? {
    // When the superclass saves nothing this returns null, and progress is not kept.
    return super.onSaveInstanceState()?.let { superState ->
      HandleViewSavedState(superState).apply {
        progress = this@PullHandleView.progress
      }
    }
  }

  override fun onRestoreInstanceState(state: Parcelable) {
    // The cast expects the object built by onSaveInstanceState; any other Parcelable throws
    // ClassCastException.
    val savedState = state as HandleViewSavedState
    progress = savedState.progress
    super.onRestoreInstanceState(savedState.superState)
  }

  class HandleViewSavedState : BaseSavedState {

    var progress: Float = 0f

    constructor(superState: Parcelable) : super(superState)

    /**
     * Progress is written after the superclass fields, and the parcel constructor must read it
     * back in that same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
      super.writeToParcel(out, flags)
      out.writeFloat(progress)
    }

    private constructor(parcel: Parcel) : super(parcel) {
      progress = parcel.readFloat()
    }

    override fun describeContents(): Int {
      return 0
    }

    /**
     * Creator for the parcelable object.
     */
    companion object CREATOR : Parcelable.Creator<HandleViewSavedState> {

      override fun createFromParcel(source: Parcel): HandleViewSavedState {
        return HandleViewSavedState(
          source
        )
      }

      override fun newArray(size: Int): Array<HandleViewSavedState?> {
        return arrayOfNulls(size)
      }

    }
  }

  override fun onDraw(canvas: Canvas) {
    val startX = handleThickness / 2
    // startY and endY are Int halves of width and height, so odd sizes round down.
    val startY = this.width / 2;
    val endY = this.height / 2;
    val endX = this.width - startX

    // Example: with height 40, thickness 4 and progress 1, amp is (20 − 2) × 1 = 18, so the outer
    // dots sit at y 2 and the middle dot at y 38, inside the view; progress 0 draws a flat bar at
    // y 20.
    val amp = (endY.toFloat() - startX) * progress
    canvas.drawCircle(
      startX,
      endY - amp,
      startX,
      paint
    )

    canvas.drawLine(
      startX,
      endY - amp,
      startY.toFloat(),
      endY + amp,
      paint
    )
    canvas.drawCircle(
      startY.toFloat(),
      endY + amp,
      startX,
      paint
    )
    canvas.drawLine(
      startY.toFloat(),
      endY + amp,
      endX,
      endY - amp,
      paint
    )

    canvas.drawCircle(
      endX,
      endY - amp,
      startX,
      paint)
  }

  constructor(context: Context) : this(context, null)
  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
