/*
 * Stand-ins for the outside virtual-venue SDK, which has no served package: its lounge and table
 * screens (InitLoungeActivity, TableGuiActivity, TableGuiActivity2, GuiActivity2), its booth screen
 * and sheet (NewBoothActivity, BoothSheet) and its Constants. The app's code names them without
 * imports from package app.lounge, so they stand in that package. There is no venue behind them
 * here: each screen opens and shows what it was given (its intent's extras), and the booth sheet
 * shows its booth and opens the screen it was given when tapped.
 */
package app.lounge

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The SDK's keys for the extras it reads. */
object Constants {
    const val USER_ID = "USER_ID"
    const val CHANNEL_ID = "CHANNEL_ID"
}

/** A venue screen: it shows the extras that it was opened with, one "key: value" a line. */
open class VenueActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val text = TextView(this)
        text.text = describe(intent)
        setContentView(text)
    }
}

/** The lounge's entry screen. */
class InitLoungeActivity : VenueActivity()

/** A lounge table. */
class TableGuiActivity : VenueActivity()

/** A table of an exhibitor's booth. */
class TableGuiActivity2 : VenueActivity() {
    companion object {
        const val KEY_EXH_ID = "KEY_EXH_ID"
        const val KEY_EVENT_KEY = "KEY_EVENT_KEY"
    }
}

/** The venue's main screen, which hosts the booth sheet. */
class GuiActivity2 : VenueActivity()

/** An exhibitor's booth. */
class NewBoothActivity : VenueActivity()

/**
 * The sheet that offers a booth: it shows its type, the booth's screen extras, the exhibitor and
 * the visitor, and a tap on it opens the booth's screen.
 */
class BoothSheet(
    val type: String,
    val boothIntent: Intent,
    val exhibitorId: String,
    val visitorId: String
) : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val text = TextView(inflater.context)
        text.text = "$type\nexhibitor: $exhibitorId\nvisitor: $visitorId\n" + describe(boothIntent)
        text.setOnClickListener {
            startActivity(boothIntent)
            dismiss()
        }
        return text
    }
}

private fun describe(intent: Intent?): String {
    val extras = intent?.extras ?: return ""
    return extras.keySet().sorted().joinToString("\n") { key -> "$key: ${extras.get(key)}" }
}
