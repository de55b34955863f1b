/*
 * Rating bar whose star images are rebuilt as tiled shape drawables, so a single star bitmap
 * repeats across the width of the bar. The constructor builds a rounded-rectangle shape and then
 * walks the progress drawable recursively. Wrappers and layer lists are rebuilt around converted
 * children, vector images are rasterized, and bitmaps become shader-filled shapes, clipped from
 * the start for progress layers. The first bitmap met is kept, and onMeasure later uses it to size
 * the bar to one tile per star.
 */
package com.torritra.theme.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.VectorDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.appcompat.graphics.drawable.DrawableWrapperCompat

@SuppressLint("AppCompatCustomView")
class CustomThemeRatingBar : AppCompatRatingBar{


    constructor(context: Context) : this(context, null, android.R.attr.ratingBarStyle)
    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        android.R.attr.ratingBarStyle
    )
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ){

        // The shape must be assigned before createShaderDrawable runs, because every converted
        // bitmap layer draws with it and the lateinit field would throw if read earlier. The eight
        // values give each corner a 5-pixel radius, two values per corner.
        val radius = 5f
        val radiusArray = floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
        shape = RoundRectShape(radiusArray, null, null)

        // The result is cast to LayerDrawable, so the progress drawable supplied by the style must
        // convert to a layer list.
        progressDrawable = createShaderDrawable(progressDrawable, false) as LayerDrawable

    }

    // Turns bitmap layers into tiled shape drawables; progress layers are additionally clipped horizontally.
    private fun createShaderDrawable(drawable: Drawable, isLayered: Boolean): Drawable {

        var drawable: Drawable = drawable

        // A wrapper keeps its identity and only its inner drawable is swapped. Callbacks are moved
        // so that invalidation from the new inner drawable reaches the wrapper, while the old one
        // no longer calls back.
        if(drawable is DrawableWrapperCompat){

            val wrapper = drawable as DrawableWrapperCompat
            val inner = wrapper.drawable;
            if (inner != null){

                val newInner = createShaderDrawable(inner,isLayered)
                wrapper.drawable?.callback = null
                wrapper.drawable = newInner
                newInner.callback = wrapper

            }

        } else if (drawable is LayerDrawable){

            val layerDrawable = drawable as LayerDrawable
            val n: Int = layerDrawable.getNumberOfLayers()
            val outDrawables = arrayOfNulls<Drawable>(n)

            // Only the progress and secondaryProgress layers are converted with isLayered true, so
            // the background layer stays unclipped. The new LayerDrawable then receives the same
            // ids so the rating bar can still find its layers by id.
            var i = 0;
            while (i < n){

                val id = layerDrawable.getId(i)
                outDrawables[i] = createShaderDrawable(
                    layerDrawable.getDrawable(i),
                    id == android.R.id.progress || id == android.R.id.secondaryProgress
                )
                i++

            }

            val newLayerDrawable = LayerDrawable(outDrawables)
            i = 0
            while (i < n){

                newLayerDrawable.setId(i, layerDrawable.getId(i))
                i++

            }
            drawable = newLayerDrawable

        } else if (drawable is BitmapDrawable) {

            val bitmap = (drawable as BitmapDrawable).bitmap
            // Only the first bitmap encountered sets tileBitmap; later layers do not change the
            // width used in onMeasure.
            if (tileBitmap == null){

                tileBitmap = bitmap
            }

            val shapeDrawable = ShapeDrawable(shape)
            // REPEAT draws the star again at each bitmap width horizontally, while CLAMP extends
            // the edge pixels vertically. The original color filter is copied so any tint survives
            // the conversion.
            val bitmapShader = BitmapShader(bitmap,Shader.TileMode.REPEAT,Shader.TileMode.CLAMP)
            shapeDrawable.paint.shader = bitmapShader
            shapeDrawable.paint.colorFilter = (drawable as BitmapDrawable).paint.colorFilter

            // Progress layers are wrapped in a horizontal ClipDrawable anchored at the start, so
            // the drawn part grows with the level the progress bar sets.
            drawable =
                if (isLayered) ClipDrawable(shapeDrawable, Gravity.START,ClipDrawable.HORIZONTAL)
                else shapeDrawable

        } else if (drawable is VectorDrawable) {

            // A vector is rasterized at its intrinsic size into an ARGB_8888 bitmap and then run
            // through the bitmap branch, so it is tiled and clipped the same way as a bitmap.
            val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888);
            val canvas = Canvas(bitmap)
            drawable.setBounds(0,0,canvas.width,canvas.height)
            drawable.draw(canvas)
            drawable = createShaderDrawable(BitmapDrawable(this.resources,bitmap),isLayered);

        }

        return drawable

    }

    /**
     * The height is kept from the normal measurement, and the width becomes tile width times
     * numStars. For example, a 48-pixel tile with 5 stars asks for 240 pixels, which
     * resolveSizeAndState then fits to the parent's constraint.
     */
    @Synchronized
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (tileBitmap != null) {
            val width = tileBitmap!!.width * numStars
            val height = measuredHeight
            setMeasuredDimension(resolveSizeAndState(width, widthMeasureSpec, 0), height)
        }

    }

    private lateinit var shape: RoundRectShape
    private var tileBitmap: Bitmap? = null

}
