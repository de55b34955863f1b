package com.torritra.ui.activity.scan_lead

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import app.callback.ResultCallback
import app.scanlead.ScanLeadBaseActivity
import app.response.ResponseObserver2
import app.sheets.ScanLeadProfileSheet
import app.util2.AppUtils
import camera.StandInCamera
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.torritra.dartmouthfest.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.viewmodels.weldetec.WeldeTecViewModel

/**
 * Scans a lead's QR code, the profile code every attendee has: the code the scanner reads is sent
 * as the qrCodeHash of exhibitors/share-details (the view model's loadExhibitors), whose reply
 * names the scanned person (ResponseObserver2, kind 9); their profile opens in ScanLeadProfileSheet,
 * where the lead is rated. Once the sheet is closed the scanner reads again. The scanner's camera
 * is camera.StandInCamera, standing in for the device camera of the scanner view.
 */
class ScanLeadActivity : ScanLeadBaseActivity("ScanLeadActivity"), View.OnClickListener, BarcodeCallback {

    val viewModel: WeldeTecViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inflateBinding(R.layout.activity_scan_lead)
        binding.icon.setOnClickListener(this)
        viewModel.exhibitorObjectResponse3.observe(this, ResponseObserver2(this))
        viewModel.errorResponse.observe(this, Observer {
            hideOverlayLoader()
            AppUtils.showSnackbar(this, it?.message ?: getString(R.string.SOMETHING_WENT_WRONG),
                window.decorView as ViewGroup, 3000)
        })
        StandInCamera.decodeSingle(binding.scanner, this)
    }

    override fun onResume() {
        super.onResume()
        StandInCamera.resume(binding.scanner)
    }

    override fun onPause() {
        super.onPause()
        StandInCamera.pause(binding.scanner)
    }

    override fun onClick(view: View?) {
        if (view?.id == binding.icon.id) {
            finish()
        }
    }

    /** A code was read: it is sent as the scanned person's qrCodeHash while the loader shows. */
    override fun barcodeResult(result: BarcodeResult) {
        showProgressDialog(this)
        val request = ExhibitorListRequest()
        request.qrCodeHash = result.text
        viewModel.loadExhibitors(Request(Payload(request)))
    }

    /** Opens the scanned person's profile; closing it lets the scanner read the next code. */
    fun getProfileDetails(userId: String) {
        hideProgressDialog()
        val bundle = Bundle()
        bundle.putString("AttendeeId", userId)
        val sheet = ScanLeadProfileSheet()
        sheet.arguments = bundle
        sheet.eventTracker = object : ResultCallback {
            override fun onResult(preferenceField: Any?) {
                StandInCamera.decodeSingle(binding.scanner, this@ScanLeadActivity)
            }
        }
        sheet.show(supportFragmentManager, ScanLeadProfileSheet.TAG)
    }

    /** Hides the loader after a failed scan (the reply's observers show why); the scanner reads again. */
    fun hideOverlayLoader() {
        hideProgressDialog()
        StandInCamera.decodeSingle(binding.scanner, this)
    }
}
