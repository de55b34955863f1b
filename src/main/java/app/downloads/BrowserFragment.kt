/*
 * Shows an embed snippet inside a WebView and decides, link by link, whether a URL loads in the
 * WebView, runs a device action or opens outside the app. newInstance puts the snippet and a
 * resize flag into the arguments. onCreateView reads them, and onViewCreated sets up the WebView,
 * attaches the chrome, page and download clients, then loads the wrapped snippet. Link clicks
 * reach handleUrl through WebClient, and handleUrl calls openUrl for reloads and external links.
 * File-chooser results come back through onActivityResult, which depends on the chromeClient
 * created in onViewCreated.
 */
package app.downloads

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.print.PrintAttributes
import android.print.PrintManager
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Toast

import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.torritra.dartmouthfest.R

import app.callback.LoadingCallback
import app.databinding.WebViewButtonBinding
import app.touch.NetworkUtils
import app.util2.AppUtils
import app.util2.WebViewChromeClient

import theme.ThemeColors

import java.math.BigInteger
import java.security.SecureRandom
import java.util.regex.Pattern

/**
 * Silences warnings for deprecated APIs used below, such as onActivityResult, onBackPressed and
 * the app-cache WebView settings.
 */
@Suppress("DEPRECATION")
class BrowserFragment : Fragment() {

    /**
     * Assigned in onCreateView; getBinding, and so every lifecycle method that uses it, throws if
     * it is reached before then.
     */
    private lateinit var binding: WebViewButtonBinding


    /**
     * Read from the "RESIZE_SCREEN" argument; it only decides whether viewDivider is shown.
     */
    private var resizeScreen: Boolean = false
    /**
     * Created in onViewCreated; onActivityResult dereferences it with !!, so a result delivered
     * before the view exists throws.
     */
    var chromeClient: WebViewChromeClient? = null
    /**
     * The two request codes select different branches in onRequestPermissionsResult, so they must
     * stay distinct.
     */
    private val PermissionRequestCode = 123
    val storagePermissionRequestCode = 101
    /**
     * Inserted verbatim into the page body built in onViewCreated.
     */
    var embedCode = ""

    /**
     * WebClient refers to this companion by its name Constants to call handleUrl.
     */
    companion object Constants {
        /**
         * The bundle keys here must match the ones onCreateView reads back.
         */
        fun newInstance(embedCode: String, resizeScreen: Boolean): BrowserFragment {
            val args = Bundle()
            args.putString("embed_code", embedCode)
            args.putBoolean("RESIZE_SCREEN", resizeScreen)
            val browserFragment = BrowserFragment()
            browserFragment.arguments = args
            return browserFragment
        }

        /**
         * Returns true when it has consumed the URL, which stops the WebView from loading it, and
         * false to let the WebView load it. Prefixes are tested in order: refresh, tel, print,
         * rate, share, exit, then the host comparison.
         */
        fun handleUrl(webContentFragment: BrowserFragment, view: WebView, url: String): Boolean {
            val isConnected = NetworkUtils.isNetworkConnected(webContentFragment.context)
            // When offline, every URL only produces a toast and then falls through to return true,
            // so nothing loads.
            if (!isConnected) {
                Toast.makeText(
                    webContentFragment.context,
                    webContentFragment.getString(R.string.NO_INTERNET_CONNECTION),
                    Toast.LENGTH_SHORT
                )
                    .show()
            } else {
                if (url.startsWith("refresh:")) {
                    var newUrl = Uri.parse(url).toString()
                    newUrl = newUrl.replace("refresh:", "")
                    // The pattern has no regex metacharacters, so it matches only when the rest of
                    // the URL is exactly the text URL; only then is currentUrl reset to the
                    // offline page.
                    if (Pattern.matches("URL", newUrl)) {
                        webContentFragment.currentUrl = webContentFragment.offlineUrl
                    }
                    // Passing false reloads inside the WebView with a fresh rid parameter; an
                    // empty currentUrl falls back to offlineUrl.
                    webContentFragment.openUrl(
                        if (webContentFragment.currentUrl == "") webContentFragment.offlineUrl else webContentFragment.currentUrl,
                        false,
                        0
                    )
                } else if (url.startsWith("tel:")) {
                    // ACTION_DIAL only opens the dialer with the number filled in and places no
                    // call.
                    webContentFragment.startActivity(
                        Intent(
                            Intent.ACTION_DIAL,
                            Uri.parse(url)
                        )
                    )
                } else if (url.startsWith("print:")) {
                    val title = view.title ?: ""
                    val printManager: PrintManager =
                        webContentFragment.requireActivity()
                            .getSystemService(Context.PRINT_SERVICE) as PrintManager
                    // The adapter prints the WebView's current content, with A5 preselected as the
                    // paper size.
                    val printDocumentAdapter = view.createPrintDocumentAdapter(title)
                    val builder = PrintAttributes.Builder()
                    builder.setMediaSize(PrintAttributes.MediaSize.ISO_A5)
                    val printJob = printManager.print(title, printDocumentAdapter!!, builder.build())
                    // The job state is read right after print() returns, so a toast appears only
                    // if the job is already completed or failed at that moment.
                    if (printJob.isCompleted) {
                        Toast.makeText(
                            webContentFragment.context,
                            R.string.PRINT_COMPLETE,
                            Toast.LENGTH_LONG
                        )
                            .show()
                    } else if (printJob.isFailed) {
                        Toast.makeText(
                            webContentFragment.context,
                            R.string.PRINT_FAILED,
                            Toast.LENGTH_LONG
                        )
                            .show()
                    }
                } else if (url.startsWith("rate:")) {
                    val appId: String? = webContentFragment.requireActivity().packageName
                    val rateIntent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id="
                                    + appId)
                    )
                    // Tries the market: scheme first and falls back to the web store page; if
                    // neither can be handled, nothing happens.
                    try {
                        webContentFragment.startActivity(rateIntent)
                    } catch (error: ActivityNotFoundException) {
                        val webIntent: Intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(
                                ("https://play.google.com/store/apps/details?id="
                                        + appId)
                            )
                        )
                        try {
                            webContentFragment.startActivity(webIntent)
                        } catch (e: ActivityNotFoundException) {
                        }
                    }
                } else if (url.startsWith("share:")) {
                    val textIntent = Intent(Intent.ACTION_SEND)
                    textIntent.type = "text/plain"
                    textIntent.putExtra(Intent.EXTRA_SUBJECT, view.title)
                    textIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        view.title.toString() + "\nVisit: " + Uri.parse(url).toString()
                            .replace("share:", "")
                    )
                    webContentFragment.startActivity(
                        Intent.createChooser(
                            textIntent,
                            webContentFragment.getString(R.string.SHARE_W_FRIENDS)
                        )
                    )
                } else if (url.startsWith("exit:")) {
                    // Sends the user to the home screen; the activity is not finished.
                    val startMain = Intent(Intent.ACTION_MAIN)
                    startMain.addCategory(Intent.CATEGORY_HOME)
                    startMain.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    webContentFragment.startActivity(startMain)
                } else {
                    // redirectEnabled is a constant true, so this return is not taken.
                    if (!webContentFragment.redirectEnabled) {
                        return false
                    }
                    val newHost = webContentFragment.extractHost(url)
                    if (newHost == webContentFragment.baseHost) {
                        return false
                    }
                    webContentFragment.openUrl(url, true, 0)
                }
            }
            return true
        }
    }




    fun extractHost(url: String?): String {
        var host = ""
        if (url == null || url.isEmpty()) {
            return host
        }
        var slashSlash = url.indexOf("//")
        if (slashSlash == -1) {
            slashSlash = 0
        } else {
            slashSlash += 2
        }
        var end = url.indexOf('/', slashSlash)
        if (end < 0) {
            end = url.length
        }
        // Cuts off a port. A colon at index 0 is ignored by the 1..<end range, and so is a colon
        // found after the path starts.
        val atSign = url.indexOf(':', slashSlash)
        if (atSign in 1..<end) {
            end = atSign
        }
        host = url.substring(slashSlash, end)
        Log.w("URL Host: ", host)
        host = url.substring(slashSlash, end)
        return host
    }

    val offlineUrl: String = "file:///android_asset/offline.html"
    /**
     * WebClient overwrites this with each navigated URL before handleUrl runs.
     */
    var currentUrl: String = offlineUrl
    private val redirectEnabled: Boolean = true
    private val customTabsEnabled: Boolean = true
    private val baseHost: String = extractHost(offlineUrl)
    private val random = SecureRandom()


    /**
     * Every call shown passes attempt 0, so the home-screen branch for attempt > 2 is reached only
     * by other callers. An external URL goes to a Custom Tab and otherwise loads in the WebView
     * with a random rid.
     */
    fun openUrl(url: String, external: Boolean, attempt: Int) {
        if (attempt > 2) {
            val startMain = Intent(Intent.ACTION_MAIN)
            startMain.addCategory(Intent.CATEGORY_HOME)
            startMain.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(startMain)
        } else if (external) {
            // customTabsEnabled is a constant true, so the plain ACTION_VIEW branch below does not
            // run.
            if (customTabsEnabled) {
                val builder = CustomTabsIntent.Builder()
                val toolbarColor = ContextCompat.getColor(requireContext(), R.color.color_20_4E59B8)
                val secondaryToolbarColor =
                    ContextCompat.getColor(requireContext(), R.color.appColor)

                val customTabsIntent = builder
                    .setToolbarColor(toolbarColor)
                    .setSecondaryToolbarColor(secondaryToolbarColor)
                    .setStartAnimations(
                        requireContext(),
                        android.R.anim.slide_in_left,
                        android.R.anim.slide_out_right
                    )
                    .setExitAnimations(
                        requireContext(),
                        android.R.anim.slide_in_left,
                        android.R.anim.slide_out_right
                    )
                    .build()
                // Falls back to any app that handles ACTION_VIEW; if there is none, the click is
                // silently dropped.
                try {
                    customTabsIntent.launchUrl(requireActivity(), url.toUri())
                } catch (error: ActivityNotFoundException) {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, url.toUri())
                        startActivity(intent)
                    } catch (error2: ActivityNotFoundException) {
                        // No browser found
                    }
                }
            } else {
                try {
                    val intent = Intent(Intent.ACTION_VIEW, url.toUri())
                    startActivity(intent)
                } catch (error: ActivityNotFoundException) {
                    // No browser found
                }
            }
        } else {
            // The rid is a random number below 2^130 written in base 32, so it has at most 26
            // digits. For example, "a.html" becomes "a.html?rid=…" and "a.html?x=1" becomes
            // "a.html?x=1&rid=…", which gives each reload a distinct URL.
            val newUrl =
                "$url${if (url.contains("?")) "&" else "?"}rid=${BigInteger(130, random).toString(32)}"
            getBinding().webView.loadUrl(newUrl)
        }
    }

    /**
     * Accessor used by WebClient to reach the progress bar and layouts.
     */
    fun getBinding(): WebViewButtonBinding {
        return binding
    }

    /**
     * Request code 1 delivers the file-chooser result to chromeClient.filePathCallback. A cancel
     * passes null without clearing the callback. Any other outcome passes the collected results,
     * null for other codes, and then clears the callback.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        intent: Intent?
    ) {
        if (resultCode == Activity.RESULT_CANCELED && requestCode == 1) {
            chromeClient!!.filePathCallback!!.onReceiveValue(null)
            return
        }
        var results: Array<Uri>? = null
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            if (chromeClient!!.filePathCallback == null) return
            var clipData: ClipData? = null
            var stringData: String? = null
            // A null intent makes intent!! throw here; the exception is caught and both values
            // stay null.
            try {
                clipData = intent!!.clipData
                stringData = intent.dataString
            } catch (ignored: Exception) {
            }
            // With neither clip data nor a data string, chromeClient.fileUri becomes the single
            // result when it is set.
            if (clipData == null && stringData == null && chromeClient!!.fileUri != null) {
                results = arrayOf(Uri.parse(chromeClient!!.fileUri))
            } else if (clipData != null) {
                // For a multi-selection, each Uri.EMPTY placeholder is replaced by one clip item's
                // URI in order.
                results = Array(clipData.itemCount) { Uri.EMPTY }
                for (i in 0..<clipData.itemCount) {
                    val item = clipData.getItemAt(i)
                    results[i] = item.uri
                }
            } else {
                results = arrayOf(Uri.parse(stringData))
            }
        }
        chromeClient!!.filePathCallback!!.onReceiveValue(results)
        chromeClient!!.filePathCallback = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent (null, false); the fragment machinery attaches the returned
        // root.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_web_view, null, false)
        if (arguments != null) {
            // If the key is missing, toString() on the null value yields the text "null", which
            // then lands in the page body.
            embedCode = arguments?.getString("embed_code").toString()
            resizeScreen = arguments
                ?.getBoolean("RESIZE_SCREEN", false) ?: false
            Log.e("embedCode", embedCode)
        }
        return binding.root
    }

    /**
     * Loading about:blank replaces the page, so its scripts and media stop once the fragment
     * detaches.
     */
    override fun onDetach() {
        super.onDetach()
        getBinding().webView.loadUrl("about:blank")
    }

    /**
     * Pausing the WebView before super and resuming it in onResume before super keeps its timers
     * and media in step with the fragment.
     */
    override fun onPause() {
        getBinding().webView.onPause()
        super.onPause()
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode == storagePermissionRequestCode) {
            // The rationale appears when a result exists and the first entry is not a granted
            // WRITE_EXTERNAL_STORAGE; any later entries are not checked.
            if (permissions.isNotEmpty() && grantResults.isNotEmpty() && !(permissions[0] == Manifest.permission.WRITE_EXTERNAL_STORAGE
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            ) {
                AppUtils.showPermissionRationale(
                    requireActivity(), requireContext(), requireContext().resources.getString(
                        R.string.PERMISSION_TITLE
                    ), requireContext().resources.getString(R.string.NEED_FILE_STORAGE_PERMISSION),
                    requireContext().resources.getString(
                        R.string.SETTINGS
                    ), requireContext().resources.getString(
                        R.string.CANCEL
                    ), object : LoadingCallback {
                        override fun onStarted() {
                            AppUtils.showToast(
                                requireActivity(),
                                getString(R.string.NEED_FILE_STORAGE_PERMISSION),
                                requireActivity().window.decorView as ViewGroup,
                                3000
                            )
                        }

                        // Opens this app's details page in system settings as a new task that is
                        // kept out of history and recents; context!! requires the fragment to be
                        // attached.
                        override fun onFinished() {
                            val i = Intent()
                            i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            i.addCategory(Intent.CATEGORY_DEFAULT)
                            i.setData(Uri.parse("package:" + context!!.packageName))
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                            i.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                            context!!.startActivity(i)
                        }
                    }

                )
            }
        } else if (requestCode == PermissionRequestCode) {
            if (grantResults.isNotEmpty()) {
                // The first denied permission shows the rationale once, and break stops a second
                // dialog.
                for (i in 0..grantResults.size - 1) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        AppUtils.showPermissionRationale(
                            requireActivity(),
                            requireContext(),
                            resources.getString(R.string.PERMISSION_TITLE),
                            resources.getString(R.string.STORAGE_PERMISSION_FOR_PHOTO_MSG),
                            resources.getString(R.string.SETTINGS),
                            resources.getString(R.string.CANCEL),
                            SettingsOpener(this)
                        )
                        break
                    }
                }
            }
        }
    }


    override fun onResume() {
        getBinding().webView.onResume()
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (resizeScreen) {
            getBinding().viewDivider.visibility = View.VISIBLE
        } else {
            getBinding().viewDivider.visibility = View.GONE
        }

        // Every listed element becomes transparent, full-size and free of margin, padding, border
        // and outline, so the embed fills the WebView.
        var javaScript = ("<!DOCTYPE html>\n"
                + "<html>\n"
                + "<head>\n"
                + "<style>\n"
                + "a,abbr,acronym,address,applet,article,aside,audio,b,big,blockquote,body,canvas,caption,center,cite,code,dd,del,details,dfn,div,dl,dt,em,embed,fieldset,figcaption,figure,footer,form,h1,h2,h3,h4,h5,h6,header,hgroup,html,i,iframe,img,ins,kbd,label,legend,li,mark,menu,nav,object,ol,output,pre,q,ruby,s,samp,section,small,span,strike,strong,sub,summary,sup,table,tbody,td,textarea,tfoot,th,thead,time,tr,tt,u,ul,var,video {\n"
                + "background-color : transparent; \n" + "width : 100%!important; \n"
                + "height : 100%!important;\n" + "margin : 0;\n" + "padding : 0;\n"
                + "outline : none;\n" + "vertical-align : baseline;\n" + "border : 0;}\n"
        )

        // embedCode is concatenated unescaped, so its markup is rendered as HTML.
        javaScript += ("</style>\n"
                + "</head>\n"
                + "<body>\n"
                + embedCode
                + "</body>\n"
                + "</html>")
        // A transparent background matches the transparent CSS, so the layout behind the WebView
        // shows through.
        getBinding().webView.setBackgroundColor(0)
        // The WebView's cache, history and form data are cleared each time the view is created.
        getBinding().webView.clearCache(true)
        getBinding().webView.clearHistory()
        getBinding().webView.clearFormData()
        getBinding().webView.getSettings().setCacheMode(2)
        getBinding().webView.getSettings().setLoadWithOverviewMode(true)
        getBinding().webView.getSettings().setJavaScriptEnabled(true)
        getBinding().webView.getSettings()
            .setJavaScriptCanOpenWindowsAutomatically(true)
        getBinding().webView.getSettings().setGeolocationEnabled(false)
        getBinding().webView.getSettings().setSupportMultipleWindows(true)
        getBinding().webView.getSettings().setAppCacheEnabled(true)
        getBinding().webView.getSettings().setDatabaseEnabled(true)
        getBinding().webView.getSettings().setDomStorageEnabled(true)
        // Storage for the app cache and the web database lives under the app's databases
        // directory.
        getBinding().webView.getSettings().setAppCachePath(
            requireContext()
                .getDatabasePath("myAppCache")
                .absolutePath
        )
        getBinding().webView.getSettings().setDatabasePath(
            requireContext()
                .getDatabasePath("myDatabase")
                .absolutePath
        )
        getBinding().webView.getSettings().setAllowFileAccess(true)
        getBinding().webView.getSettings().setMixedContentMode(0)
        getBinding().webView.getSettings().setAllowFileAccessFromFileURLs(true)
        getBinding().progressBar.indeterminateTintList = ColorStateList.valueOf(
            ThemeColors.resolveColor(
                requireContext(),
                getString(R.string.ACCENT_COLOR)
            )
        )
        // Assigned before any page loads, so file-chooser results reaching onActivityResult find a
        // chromeClient.
        chromeClient = WebViewChromeClient(
            requireActivity(),
            this,
            getBinding().relativeTop,
            getBinding().relativeBottom,
            getBinding().textMessage
        )
        getBinding().webView.setWebChromeClient(chromeClient)
        getBinding().emptyScreen.titleText.setText("")
        // WebClient is attached only when a network is present at this moment; when offline,
        // handleUrl is never consulted and the empty screen shows the no-internet message.
        if (NetworkUtils.isNetworkConnected(requireActivity())) {
            getBinding().emptyScreen.imageView.setImageResource(R.drawable.ic_empty_search)
            getBinding().emptyScreen.linearLayout.visibility = View.GONE
            getBinding().progressBar.visibility = View.VISIBLE
            getBinding().webView.setWebViewClient(WebClient(this))
        } else {
            getBinding().progressBar.visibility = View.GONE
            getBinding().emptyScreen.titleText.setText(
                requireActivity().resources.getString(
                    R.string.NO_INTERNET_CONNECTION
                )
            )
            getBinding().emptyScreen.imageView.setImageResource(R.drawable.ic_no_internet)
            getBinding().emptyScreen.linearLayout.visibility = View.VISIBLE
        }

        getBinding().webView.setDownloadListener(FileDownloadListener(this))
        // The action button behaves like the system back button.
        getBinding().actionButton.setOnClickListener { requireActivity().onBackPressed() }

        getBinding().webView
            .setLayerType(View.LAYER_TYPE_HARDWARE, null)
        getBinding().webView.getSettings().setLoadWithOverviewMode(true)
        getBinding().webView.getSettings().setBuiltInZoomControls(true)
        getBinding().webView.getSettings().setSupportZoom(true)

        // Loaded last, after every setting and client is in place, so the first load already uses
        // them.
        getBinding().webView.loadData(javaScript, "text/html", "utf-8");
    }


}
