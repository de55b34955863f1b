/*
 * Robolectric tests open the product sheet with a ProductImagesModel built in the test, against a
 * server started before and stopped after each test. Ada's token and event 101 are stored before
 * MainActivity is built. The first test waits for the shop row and then reads the title,
 * description and button label from the dialog. The second test recreates the activity while the
 * sheet shows, then finds the sheet again by ProductDetailSheet.TAG to check that it still has the
 * same product.
 */
package app.dorterex

import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.util2.SecurePrefs
import com.torritra.dartmouthfest.R
import com.torritra.models.dorteRex.ProductImagesModel
import com.torritra.ui.activity.main.MainActivity
import engage.EngageTestSupport.idleUntil
import eventconfig.EventConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.StandInServer

/**
 * A booth's products: the product sheet, opened on the main screen with a product as the
 * booth's product list opens it, shows the product's title and description and, pinned at its
 * bottom, the shop button with the product's button label.
 */
@RunWith(RobolectricTestRunner::class)
class ProductDetailSheetTest {

    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer.start().pointAppAtIt()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    @Test
    fun showsTheProduct() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val ada = server.db().account("ada@example.com")
        SecurePrefs.getInstance(app)!!.putString("AccessToken", server.db().signIn(ada))
        EventConfig.setEventId(app, 101)

        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val product = ProductImagesModel(
                img_file_name = "",
                title = "Dartmouth Hoodie",
                link = "shop.example.com/hoodie",
                button_label = "Buy now",
                description = "Green, warm, and very Dartmouth."
            )
            val sheet = ProductDetailSheet(product)
            sheet.show(activity.supportFragmentManager, ProductDetailSheet.TAG)
            // The test waits on the shop row rather than only on the dialog, so the checks below
            // run once the sheet's content is in place.
            idleUntil { sheet.dialog?.findViewById<View>(R.id.llShopItem) != null }
            val dialog = sheet.requireDialog()
            assertEquals("Dartmouth Hoodie", dialog.findViewById<TextView>(R.id.tvProductTitle).text.toString())
            assertEquals("Green, warm, and very Dartmouth.", dialog.findViewById<TextView>(R.id.tvProductDescription).text.toString())
            assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.llShopItem).visibility)
            // The shop button's text comes from the model's button_label, not from link.
            assertEquals("Buy now", dialog.findViewById<TextView>(R.id.tvShop).text.toString())
        }
    }

    /** Turned while the sheet shows, the screen shows the same product's sheet again. */
    @Test
    fun showsTheProductAfterTheScreenTurns() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Only the token is stored here, because this test never matches anything on Ada's id.
        SecurePrefs.getInstance(app)!!.putString("AccessToken", server.db().signIn(server.db().account("ada@example.com")))
        EventConfig.setEventId(app, 101)

        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val product = ProductImagesModel(title = "Dartmouth Hoodie", description = "Green, warm, and very Dartmouth.")
            // The instance is not kept. After recreation, the fragment manager holds a new sheet,
            // so it must be looked up by tag.
            ProductDetailSheet(product).show(controller.get().supportFragmentManager, ProductDetailSheet.TAG)
            // This calls controller.get() on each use, so after recreate() it reads the new
            // activity's fragment manager and not the destroyed one.
            fun sheet() = controller.get().supportFragmentManager.findFragmentByTag(ProductDetailSheet.TAG) as ProductDetailSheet?
            idleUntil { sheet()?.dialog != null }

            // recreate() destroys and rebuilds the activity as a configuration change does. The
            // title check below passes only if the re-created sheet still carries "Dartmouth
            // Hoodie".
            controller.recreate()
            idleUntil { sheet()?.dialog != null }
            assertEquals("Dartmouth Hoodie", sheet()!!.requireDialog().findViewById<TextView>(R.id.tvProductTitle).text.toString())
        }
    }
}
