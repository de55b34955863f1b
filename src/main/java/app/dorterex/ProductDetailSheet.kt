/*
 * Shows one product in a bottom sheet dialog. The product travels through the fragment arguments,
 * and onCreateDialog reads it back, inflates the layout and fills in the title, description,
 * background and image. The sheet opens collapsed at three quarters of the screen height. A slide
 * callback shrinks a small preview strip and toggles window dimming as the sheet moves toward full
 * expansion. Hiding the sheet or tapping the image container dismisses it, and EventBus
 * registration follows onStart and onStop.
 */
package app.dorterex

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.constraintlayout.motion.widget.a0_2
import androidx.databinding.DataBindingUtil
import app.databinding.CollapsingHeaderBinding
import app.model.Label
import app.sheets.DialogWindowUtil
import app.sheets.SheetShowListener
import app.sheets.WindowUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.dartmouthfest.R
import com.torritra.di.Store
import com.torritra.models.dorteRex.ProductImagesModel
import eventconfig.EventConfig
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import theme.ThemeColors

/**
 * Every parameter has a default, so the JVM class also has the no-argument constructor used when
 * the system re-creates the fragment; that instance takes its product from the restored arguments.
 */
class ProductDetailSheet(var product: ProductImagesModel = ProductImagesModel()) : BottomSheetDialogFragment() {

    // Kept in the arguments too, so the sheet that the system re-creates shows the same product.
    init { arguments = Bundle().apply { putSerializable("product", product) } }

    lateinit var fragmentDorteRexProductDetailBinding: CollapsingHeaderBinding
    lateinit var bottomSheet: BottomSheetDialog
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    lateinit var contextToPass: Context

    @SuppressLint("IntentReset", "UseCompatLoadingForDrawables")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Replaces the constructor value with the one stored under "product", so a re-created
        // sheet, whose constructor saw only an empty model, still shows the original product.
        product = requireArguments().getSerializable("product") as ProductImagesModel
        val window: Window? = bottomSheet.window
        window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        val layoutInflater = LayoutInflater.from(context)

        fragmentDorteRexProductDetailBinding =
            DataBindingUtil.inflate(layoutInflater, R.layout.fragment_virtual_booth_product_detail, null, false)
        // Content must be set before BottomSheetBehavior.from below, because only then does root
        // have the sheet container as its parent, which that call reads the behavior from.
        bottomSheet.setContentView(fragmentDorteRexProductDetailBinding!!.root)

        // Fails early when the fragment is not attached to an activity
        requireActivity()
        contextToPass = requireContext()

        bottomSheetBehavior =
            BottomSheetBehavior.from((fragmentDorteRexProductDetailBinding!!.root.parent) as View)

        // Full height of the preview strip while collapsed; onSlide scales it down from this
        // value.
        val notchSizeDimen: Int =
            resources.getDimension(R.dimen._10dp).toInt()

        val layoutParams: ViewGroup.LayoutParams =
            (fragmentDorteRexProductDetailBinding.previewImageContainer.layoutParams)

        layoutParams.height = notchSizeDimen
        fragmentDorteRexProductDetailBinding.previewImageContainer.layoutParams = layoutParams


        bottomSheet.setOnShowListener(SheetShowListener(this))
        val displayMetrics: DisplayMetrics = Resources.getSystem().displayMetrics
        val screenHeight = displayMetrics.heightPixels
        // Peek height is three quarters of the screen, using integer division: a 2000 px screen
        // gives 2000 - 500 = 1500, and a 1999 px screen gives 1999 - 499 = 1500.
        val peekHeight = screenHeight - (screenHeight / 4)
        bottomSheetBehavior.peekHeight = peekHeight
        fragmentDorteRexProductDetailBinding.root.minimumHeight = peekHeight
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        // dismissAllowingStateLoss does not throw if the fragment state has already been saved.
        fragmentDorteRexProductDetailBinding.flImageContainer.setOnClickListener { dismissAllowingStateLoss() }

        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheetSlide: View, slideOffset: Float) {
                val ratio = slideOffset.toDouble()
                println("Sliding offset = $slideOffset")
                // Offsets run from 0 when collapsed to 1 when expanded; negative offsets, between
                // collapsed and hidden, fall outside this range and change nothing.
                if (0.0 <= ratio && ratio <= 1.0) {
                    val setOffset = 1 - slideOffset
                    val layoutParams: ViewGroup.LayoutParams =
                        (fragmentDorteRexProductDetailBinding.previewImageContainer.layoutParams)
                    // The strip shrinks linearly: with a 30 px notch, an offset of 0.25 gives 0.75
                    // × 30 = 22.5, truncated to 22 px, and full expansion gives 0.
                    layoutParams.height = (notchSizeDimen * setOffset).toInt()
                    fragmentDorteRexProductDetailBinding.previewImageContainer.layoutParams = layoutParams


                    // Dimming is cleared only when the sheet reaches full expansion and is added
                    // again at any smaller offset in range.
                    if (setOffset <= 0) {
                        DialogWindowUtil.clearWindowFlags(
                            bottomSheet,
                            WindowManager.LayoutParams.FLAG_DIM_BEHIND
                        )

                    } else {

                        WindowUtils.addWindowFlags(
                            bottomSheet,
                            WindowManager.LayoutParams.FLAG_DIM_BEHIND
                        )

                    }
                }
            }

            override fun onStateChanged(bottomSheetDialogView: View, newState: Int) {
                if (BottomSheetBehavior.STATE_EXPANDED == newState) {
                    println("State change Expand")
                }
                if (BottomSheetBehavior.STATE_COLLAPSED == newState) {
                    println("State change Collapse")
                }
                // Once the sheet is dragged fully hidden, the fragment itself is dismissed too.
                if (BottomSheetBehavior.STATE_HIDDEN == newState) {
                    println("State change hidden")
                    dismiss()
                }
            }
        })


        fragmentDorteRexProductDetailBinding.secondaryText.text = product.title

        // An empty description leaves primaryText as the layout set it.
        if (product.description!!.isNotEmpty()) {
            fragmentDorteRexProductDetailBinding.primaryText.text = product.description
        }


        fragmentDorteRexProductDetailBinding.bottomContainer.background =
            a0_2.a(
                ThemeColors.resolveColor(contextToPass, contextToPass.getString(R.string.PRIMARY_COLOR)),

                resources.getDimension(R.dimen._12sdp),
                1,
                ThemeColors.resolveColor(contextToPass, contextToPass.getString(R.string.PRIMARY_COLOR)),
                0
            )


        //setting image
        if (!product.img_file_name.isNullOrEmpty()) {
            // The URL is cdnBaseUrl, then exhibitor/products/, the event key, the fixed segment
            // 400 and the file name, so key "ev1" and file "a.jpg" end in
            // "exhibitor/products/ev1/400/a.jpg".
            val url: String = Store.cdnBaseUrl + "exhibitor/products/" + EventConfig.eventKey + "/" + "400" + "/" + product.img_file_name
            val reqBuilder: RequestBuilder<Drawable> =
                (Glide.with(contextToPass)
                    .load(url))
            reqBuilder.into(fragmentDorteRexProductDetailBinding.imageView)
        }



        return bottomSheet
    }


    override fun onStart() {
        super.onStart()
        // Registration lasts only while the fragment is started, and onStop undoes it, so each
        // register call is paired with one unregister.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Label) {
    }

    companion object {
        val TAG = ProductDetailSheet::class.java.simpleName
    }


}
