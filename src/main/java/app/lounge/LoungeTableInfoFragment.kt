/*
 * Fills the lounge_table_info layout from one LoungeTablesItem and opens a follow-up screen when
 * the footer is tapped. The item's fields are copied into string fields first, with empty values
 * left at their defaults. tableType then decides which parts are shown and which image path is
 * loaded. The footer either opens a BoothSheet for an exhibitor table or starts a lounge activity
 * for the table's key.
 */
package app.lounge

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.ContentCardBinding
import app.util2.AppUtils.isTablet
import com.bumptech.glide.Glide
import com.torritra.dartmouthfest.R
import com.torritra.di.Store
import com.torritra.models.lounge.LoungeTablesItem
import eventconfig.EventConfig
import java.util.ArrayList

/**
 * Shows one lounge table's details. The item passed to the constructor is kept in the arguments
 * too, so the fragment that the platform re-creates (after a rotation or process death) shows it.
 */
class LoungeTableInfoFragment(private var tableItem : LoungeTablesItem = LoungeTablesItem()) : Fragment() {

    /**
     * This runs when the object is built, so the arguments always hold an item, even the empty
     * default one.
     */
    init { arguments = Bundle().apply { putSerializable("tableItem", tableItem) } }

    lateinit var binding : ContentCardBinding
    /**
     * Set in onCreateView and used later for Glide and the intents. Reading it before onCreateView
     * throws.
     */
    lateinit var contextToPass : Context

    private var tableName : String = ""
    private var topic : String = ""
    private var topicDescription : String = ""
    /**
     * Nullable but only ever given a non-empty value. It stays "" when the item has no type, and
     * then neither display branch below runs.
     */
    private var tableType : String? = ""
    private var loungeImage : String = ""

    private var listOfQuestion : ArrayList<Any> = arrayListOf()


    companion object{
        const val DEFAULT_INDEX = 0
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)


    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflated with no parent and attachToParent false. The fragment returns the root, and the
        // platform attaches it.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.lounge_table_info,
            null,
            false
        )
        // fails fast when the fragment is not attached to an activity
        requireActivity()
        contextToPass = requireContext()
        return binding.root

    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The item is read back from the arguments written in init, and the result replaces the
        // constructor value.
        tableItem = requireArguments().getSerializable("tableItem") as LoungeTablesItem

        val orientation = this.resources.configuration.orientation

        // Each field is overwritten only when the item's value is non-empty. Otherwise it keeps
        // the "" set at declaration.
        if (!tableItem.tableType.isNullOrEmpty()) {
            tableType = tableItem.tableType
        }
        if (!tableItem.tableName.isNullOrEmpty()) {
            tableName = tableItem.tableName ?: ""
        }
        if (!tableItem.topic.isNullOrEmpty()) {
            topic = tableItem.topic ?: ""
            // topicDescription receives the same text as topic.
            topicDescription = tableItem.topic ?: ""
        }

        // Both branches copy loungeImage the same way, so tableType does not change this value.
        if (tableType == "EXHIBITOR") {
            if(!tableItem.loungeImage.isNullOrEmpty()) {
                loungeImage = tableItem.loungeImage ?: ""
            }
        }
        else{
            if(!tableItem.loungeImage.isNullOrEmpty()) {
                loungeImage = tableItem.loungeImage ?: ""
            }
        }

        // For an exhibitor, the URL is built as cdnBaseUrl + "exhibitor/" + eventKey + "/300/" +
        // image. With eventKey "ev1" and image "a.png", the path ends in
        // "exhibitor/ev1/300/a.png". The card is shown only when there is an image.
        if (tableType=="EXHIBITOR"){
            binding.container.visibility=View.VISIBLE
            binding.footerText.visibility = View.VISIBLE
            if (loungeImage.isNotEmpty()){
                Glide.with(contextToPass)
                    .load(Store.cdnBaseUrl+"exhibitor/"+EventConfig.eventKey+"/"+"300"+"/"+loungeImage)
                    .into(binding.image)
                binding.card.visibility = View.VISIBLE

            }
        }
        else if(tableType=="ATTENDEE"){
            binding.container.visibility=View.GONE
            binding.valueText.visibility = View.VISIBLE

            if (loungeImage.isNotEmpty()){
                Glide.with(contextToPass)
                    .load(Store.cdnBaseUrl+"logo/"+EventConfig.eventKey+"/"+"300"+"/"+loungeImage)
                    .into(binding.image)
                binding.card.visibility = View.VISIBLE

            }
        }
        // labelText gets the name but is hidden, so subtitleText is where the name actually
        // appears.
        if (tableName.isNotEmpty()){
            binding.labelText.text=tableName
            binding.labelText.visibility = View.GONE
            binding.subtitleText.text=tableName
        }
        if(topic.isNotEmpty()){
            binding.valueText.text = topic
            binding.titleText.text=topicDescription
        }
        // The listener is set for every table type, but the footer is made visible only in the
        // exhibitor branch.
        binding.footerText.setOnClickListener{
            if(tableType=="EXHIBITOR"){
                val i = Intent(contextToPass,NewBoothActivity::class.java).putExtra("exhibitorid","")
                i.putExtra("preview",false)
                i.apply {
                    putExtra(TableGuiActivity2.KEY_EXH_ID,"")
                    putExtra(TableGuiActivity2.KEY_EVENT_KEY, EventConfig.eventKey)
                    putExtra(Constants.USER_ID, EventConfig.userId)
                    putExtra(Constants.CHANNEL_ID, tableItem.tableKey)
                }
                // The sheet gets the intent built above, with empty exhibitor ids and the table
                // key as the channel. Showing it requires the context to be a GuiActivity2, or the
                // cast throws.
                val sheet = BoothSheet("NEWBOOTH",i,"",tableItem.visitorId?:"")
                sheet.show((context as GuiActivity2).supportFragmentManager, "NewBoothBottomSheet")
            }
            else{
                // Nothing opens when the user has no external account id, or when the table's
                // visitor is the user.
                if(EventConfig.userExternalAccId.isNullOrEmpty()){
                    return@setOnClickListener
                }
                if(EventConfig.userExternalAccId==tableItem.visitorId){
                    return@setOnClickListener
                }
                else{
                    val i:Intent
                    // With the "virtualintro" vendor flavor, InitLoungeActivity opens and ISTABLET
                    // is set to YES or NO by device type. Otherwise TableGuiActivity opens with
                    // the people and intro flags set.
                    if (flavorVendorType("virtualintro")) {
                        if (isTablet(requireContext())) {
                            i = Intent(contextToPass, InitLoungeActivity::class.java).putExtra("ISTABLET", "YES")
                                .putExtra("table", tableItem.tableKey)
                                .putExtra("COMINGFROM","LOUNGE")
                        } else {

                            i = Intent(contextToPass, InitLoungeActivity::class.java).putExtra("ISTABLET", "NO")
                                .putExtra("table", tableItem.tableKey)
                                .putExtra("COMINGFROM","LOUNGE")
                        }
                    }
                    else{
                        i = Intent(contextToPass, TableGuiActivity::class.java).putExtra("table", tableItem.tableKey)
                            .putExtra("people", "YES")
                            .putExtra("intro", "YES")
                            .putExtra("COMINGFROM","LOUNGE")
                    }
                    contextToPass.startActivity(i)
                }
            }

        }

    }
}
