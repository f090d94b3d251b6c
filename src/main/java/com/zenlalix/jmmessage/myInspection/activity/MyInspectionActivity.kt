/*
 * Lists inspections from the view model's dataList in one of two recyclers, picked by the selected
 * tab, the first row's type and an online/offline mode kept in shared preferences. onStart and
 * every tab change call refreshData, and the dataList observer then builds a fresh adapter and
 * re-enables the tab that was disabled while loading. Swipe buttons on the main list open, sign,
 * download, delete or sync a row. A sync records the row in syncedItemPos, and
 * uploadOfflineInspection later reads that index to build the rating request from the local
 * tables, post it, and delete those tables on success. The filter dialog and the menu toggles
 * store their choices in preferences and re-filter the model; binding, editor and swipeHelper are
 * set in onCreate and filterSort in onCreateOptionsMenu, before any handler that uses them can
 * run.
 */
package com.zenlalix.jmmessage.myInspection.activity

import android.app.DatePickerDialog
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.MenuCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amazonaws.auth.BasicAWSCredentials
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenlalix.jmmessage.NetworkUtil
import com.zenlalix.jmmessage.R
import com.zenlalix.jmmessage.SwipeHelper
import com.zenlalix.jmmessage.data.repository.MyInspectionRepository
import com.zenlalix.jmmessage.data.repository.NetworkRepository
import com.zenlalix.jmmessage.databinding.ActivityMyinspectionBinding
import com.zenlalix.jmmessage.myInspection.adapter.MyInspectionAdapter
import com.zenlalix.jmmessage.myInspection.adapter.MyOpenInspectionAdapter
import com.zenlalix.jmmessage.myInspection.dialogs.QRCodeScannerDialogFragment
import com.zenlalix.jmmessage.myInspection.listener.ClaimListener
import com.zenlalix.jmmessage.myInspection.listener.InspectionListener
import com.zenlalix.jmmessage.myInspection.model.AddRatingForInspectionReqModel
import com.zenlalix.jmmessage.myInspection.model.EmptyRequest
import com.zenlalix.jmmessage.myInspection.model.ScanQCReqModel
import com.zenlalix.jmmessage.myInspection.model.ScanQCResponseModel
import com.zenlalix.jmmessage.myInspection.viewmodel.MyInspectionViewModel
import com.zenlalix.jmmessage.utils.Coroutines
import timber.log.Timber
import com.zenlalix.jmmessage.utils.NetworkHelper
import com.zenlalix.jmmessage.utils.Utility
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Response

@AndroidEntryPoint
class MyInspectionActivity : Hilt_MyInspectionActivity(), InspectionListener, ClaimListener,
    QRCodeScannerDialogFragment.Communicator, NFCQualityScanner.Communicator {
    /**
     * Assigned first thing in onCreate; every view access elsewhere goes through it, so reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityMyinspectionBinding
    /**
     * Scoped to this activity by viewModels(), so the same instance, and its dataList and count,
     * outlives a configuration change while the views are rebuilt.
     */
    val model: MyInspectionViewModel by viewModels()
    /**
     * Assigned only by the dataList observer when rows go to rvInspection; the swipe buttons and
     * uploadOfflineInspection call notifyItemChanged on it, so they rely on the observer having
     * shown such a list first.
     */
    private lateinit var adapter: MyInspectionAdapter
    /**
     * Assigned only when the online list's first row has a type other than 0; each such emission
     * replaces it.
     */
    private lateinit var openInspectionAdapter: MyOpenInspectionAdapter
    /**
     * Both menu items are looked up in onCreateOptionsMenu; the online and offline toggles change
     * filterSort's visibility, so they depend on the menu having been created.
     */
    private lateinit var scanOption: MenuItem
    private lateinit var filterSort: MenuItem
    /**
     * Built in initiateSwipeMenu; every filter handler calls reinitializeRecoverQueue on it before
     * re-filtering. If construction throws inside that method's try, it stays unassigned.
     */
    lateinit var swipeHelper: SwipeHelper
    /**
     * One editor taken from sp in onCreate is reused for every preference write, each followed by
     * apply.
     */
    lateinit var editor: SharedPreferences.Editor
    @Inject
    lateinit var repository: MyInspectionRepository
    /**
     * Created on first access; onCreate adds it to the layout, and showProgress and hideProgress
     * only toggle its visibility.
     */
    val progressBar: ProgressBar by lazy {
        ProgressBar(this@MyInspectionActivity)
    }
    @Inject
    lateinit var networkRepository: NetworkRepository
    @Inject
    lateinit var networkHelper: NetworkHelper
    /**
     * Index into model.dataList of the row whose Sync button was tapped; uploadOfflineInspection
     * reads it to find the inspection id and the row to rebind.
     */
    var syncedItemPos: Int = 0
    /**
     * The raw key and value from the last successful fetch, kept alongside the credentials built
     * from them.
     */
    private var encryptedKey: String? = null
    private var encryptedValue: String? = null
    /**
     * Null until getAwsCredentials succeeds; a later success replaces it.
     */
    var credentials: BasicAWSCredentials? = null
    /**
     * Default preferences shared with the rest of the app; keys read here include isOnline,
     * qualityType, filter, filter_by_date, fromDate, toDate, CompanyID, LinkedEmployeeId,
     * IsNFCEnabled and ScanToInspect.
     */
    val sp: SharedPreferences by lazy {
        PreferenceManager.getDefaultSharedPreferences(this@MyInspectionActivity)!!
    }
    var awsImagepath: ArrayList<String> = ArrayList()
    /**
     * Number of photos expected in the current sync; the count observer waits for model.count to
     * equal it, and uploadImageOnAmazonSync compares count against it.
     */
    var mediaListCount: Int = 0
    /**
     * Reset to 0 by each Sync tap, so uploadImageOnAmazonSync uploads again until count reaches
     * mediaListCount.
     */
    var count: Int = 0
    /**
     * Maps a step position to its photo paths; once model.count equals mediaListCount, the count
     * observer hands each entry, with its key as the position, to uploadImageOnAmazonSync.
     */
    var imageHashMap: HashMap<Int, MutableSet<String>> = hashMapOf()
    /**
     * Last date picked for the from field; each picker reopens on it. Nothing stores it, so it
     * restarts at today when the activity is recreated.
     */
    var cal: Calendar = Calendar.getInstance()
    /**
     * Same as cal but for the to field, so the two pickers remember their dates separately.
     */
    var cal1: Calendar = Calendar.getInstance()

    /**
     * Fetches the encrypted key and value and decrypts them into credentials. credentials stays
     * null until a call succeeds, and without a connection only a toast is shown. Returns the fetch's job
     * (null without a connection).
     */
    fun getAwsCredentials(): Job? {
        if (networkHelper.isNetworkConnected()) {
            return Coroutines.main {
                // A null response or a failed call leaves credentials as they were.
                val response = try {
                    networkRepository.postGetUploadValueWithEncrypt(EmptyRequest.INSTANCE)!!
                } catch (e: Exception) {
                    e.printStackTrace()
                    return@main
                }
                if (response.isSuccessful) {
                    encryptedKey = response.body()?.getUploadValueWithEncryptResult?.key
                    encryptedValue = response.body()?.getUploadValueWithEncryptResult?.value
                    // Both strings go through Utility.getData with the same key string; the
                    // decoded key becomes the access key and the decoded value the secret key.
                    credentials = BasicAWSCredentials(
                        Utility.getData(
                            encryptedKey,
                            "AES_KEY_PLACEHOLDER"
                        ), Utility.getData(encryptedValue, "AES_KEY_PLACEHOLDER")
                    )
                } else {
                    Timber.d("UploadValueWithEncrypt Error Response : %s", response.errorBody())
                }
            }
        } else {
            val msg = resources.getString(R.string.no_internet)
            showToast(msg)
            return null
        }
    }

    /**
     * Attaches a SwipeHelper to rvInspection only, so the open list gets no swipe buttons. For
     * each swiped row, buttons are added in a fixed order: View always, Signature, then Download
     * or Delete and Sync. Traced: isDownloadable false with totalSignatures 2 gives View and
     * Signature; isDownloadable true, isDynamicQC false and isDownloaded 0 gives View and
     * Download; the same row with isDownloaded 1 gives View, Delete and Sync; isDynamicQC true
     * gives View only. Exceptions are printed and swallowed.
     */
    private fun initiateSwipeMenu() {
        try {
            swipeHelper = object : SwipeHelper(applicationContext, binding.rvInspection) {
                override fun instantiateUnderlayButton(
                    viewHolder: RecyclerView.ViewHolder?,
                    underlayButtons: MutableList<SwipeHelper.UnderlayButton>?
                ) {

                    // The button callbacks take their own position parameter, which shadows this
                    // one; this value only picks the buttons.
                    val position: Int? = viewHolder?.bindingAdapterPosition

                    //View
                    if (!model.dataList.value!!.isNullOrEmpty()) {
                        underlayButtons?.add(
                            SwipeHelper.UnderlayButton(
                                getString(R.string.view), R.drawable.completewo,
                                Color.parseColor("#858585")
                            ) { position ->
                                Timber.d(
                                    "@@@@ Data List Value 158 : %s",
                                    model.dataList.value!![position]
                                )
                                // The detail screen gets the whole row as a Parcelable plus its
                                // position; the QR path sends only an ins_id, so this path passes
                                // ins_id as an empty string.
                                val intent =
                                    Intent(
                                        this@MyInspectionActivity,
                                        MyInspectionDetailActivity::class.java
                                    )
                                intent.putExtra(
                                    "myInspection",
                                    model.dataList.value!![position] as Parcelable?
                                )
                                intent.putExtra("position", position)
                                intent.putExtra("ins_id", "")
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                startActivity(intent)
                                // Rebinds the swiped row so the adapter draws it again after the
                                // button has been used.
                                adapter.notifyItemChanged(position)
                            })
                    }

                    //Signature, only for inspections that can't be downloaded and have signatures allowed
                    if (!model.dataList.value!!.isNullOrEmpty()) {
                        // isDownloadable and totalSignatures are unwrapped with !!, so each row
                        // reaching this check must carry both; the button appears only when at
                        // least one signature is allowed.
                        if (!model.dataList.value!![position!!]?.isDownloadable!!) {
                            if (model.dataList.value!![position]?.totalSignatures!! > 0) {
                                underlayButtons?.add(
                                    SwipeHelper.UnderlayButton(
                                        getString(R.string.str_signature),
                                        R.drawable.editwo,
                                        Color.parseColor("#858585")
                                    ) { position ->
                                        Timber.d(
                                            "@@@@ Data List Value 158 : %s",
                                            model.dataList.value!![position]?.iD
                                        )
                                        // Both the inspection id and the allowed signature count
                                        // travel as strings in the bundle.
                                        val bundle = Bundle()
                                        bundle.putString(
                                            "inspID",
                                            model.dataList.value!![position]?.iD.toString()
                                        )
                                        bundle.putString(
                                            "totalAllowedSign",
                                            model.dataList.value!![position]?.totalSignatures.toString()
                                        )
                                        val intent =
                                            Intent(
                                                this@MyInspectionActivity,
                                                InspectionSignatureActivity::class.java
                                            )
                                        intent.flags =
                                            Intent.FLAG_ACTIVITY_NEW_TASK
                                        intent.putExtras(bundle)
                                        startActivity(intent)
                                        adapter.notifyItemChanged(position)
                                    })
                            }
                        }
                    }

                    //Download, or Delete and Sync once downloaded
                    if (!model.dataList.value!!.isNullOrEmpty()) {
                        // Only downloadable rows that are not dynamic quality checks get storage
                        // actions; isDownloaded equal to 0 selects Download, any other value
                        // selects Delete and Sync.
                        if (model.dataList.value!![position!!]?.isDownloadable!!) {
                            if (!model.dataList.value!![position]?.isDynamicQC!!) {
                                if (model.dataList.value!![position]?.isDownloaded == 0) {
                                    //Download
                                    underlayButtons?.add(
                                        SwipeHelper.UnderlayButton(
                                            getString(R.string.download), R.drawable.downloading,
                                            Color.parseColor("#858585")
                                        ) { position ->
                                            model.insertOfflineInspection(
                                                model.dataList.value!![position]!!.iD.toString()
                                            )
                                            adapter.notifyItemChanged(position)
                                        }
                                    )
                                } else {
                                    //Delete
                                    underlayButtons?.add(
                                        SwipeHelper.UnderlayButton(
                                            getString(R.string.delete_inspection), R.drawable.deletewo,
                                            Color.parseColor("#858585")
                                        ) { position ->
                                            model.dataList.value!![position]!!.iD?.let {
                                                // A null iD skips the delete, but the row is still
                                                // rebound below.
                                                model.deleteOfflineInspection(it.toInt())
                                            }
                                            adapter.notifyItemChanged(position)
                                        }
                                    )

                                    //Sync
                                    underlayButtons?.add(
                                        SwipeHelper.UnderlayButton(
                                            getString(R.string.sync), R.drawable.refresh,
                                            Color.parseColor("#858585")
                                        ) { position ->
                                            syncedItemPos = position
                                            // syncedItemPos is written before the media stage
                                            // starts because uploadOfflineInspection reads it
                                            // afterwards; resetting count lets a repeated sync
                                            // upload its photos again.
                                            count = 0
                                            Coroutines.main {
                                                fetchInspectionMediaAndUpload(position)
                                            }
                                            adapter.notifyItemChanged(position)
                                        }
                                    )
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The setup order matters: binding must exist before the views, adapters and swipe helper are
     * touched, and the listeners must be in place before onStart's refreshData makes the first
     * emission.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_myinspection)
        binding.lifecycleOwner = this
        binding.model = model
        // Registers this activity as the view model's listener, so the model can reach the
        // overrides further down.
        model.listener = this

        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.title = resources.getString(R.string.my_inspection)

        binding.rvInspection.layoutManager = LinearLayoutManager(applicationContext)
        binding.rvInspection.itemAnimator = DefaultItemAnimator()
        binding.rvOpenInspection.layoutManager = LinearLayoutManager(applicationContext)
        binding.rvOpenInspection.itemAnimator = DefaultItemAnimator()
        // Resets qualityType to "0" on every creation, matching the first tab that TabLayout
        // shows; the empty-list branch of the observer reads this value to decide which tab to
        // re-enable.
        editor = sp.edit()
        editor.putString("qualityType", "0").apply()

        progressBar.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // A new ProgressBar is visible by default, so it shows from here until hideProgress is
        // called.
        binding.layout.addView(progressBar)

        // getChildAt(0) is the tab strip and its children are the tab views. In online mode the
        // second tab starts disabled and the observer re-enables it once data arrives, which
        // blocks switching tabs during the first load. Offline mode hides the tabs entirely.
        if (sp.getBoolean("isOnline", true)) {
            val viewGroup = binding.tabLayout.getChildAt(0) as? ViewGroup
            val tabOffline = viewGroup?.getChildAt(1)
            tabOffline?.isEnabled = false
        } else {
            binding.tabLayout.visibility = View.GONE
        }

        // Every emission builds a new adapter rather than updating the old one, so adapter or
        // openInspectionAdapter always points at the latest list.
        model.dataList.observe(this) { myInspectionList ->
            Timber.d("Response : $myInspectionList")
            // An empty or null list shows the no-data text. In online mode it re-enables the tab
            // that the last tab switch disabled: qualityType "0" re-enables child 1 and "1"
            // re-enables child 0.
            if (myInspectionList.isNullOrEmpty()) {
                binding.tvNoData.visibility = View.VISIBLE
                binding.rvInspection.visibility = View.GONE
                binding.rvOpenInspection.visibility = View.GONE
                if (sp.getBoolean("isOnline", true)) {
                    val viewGroup = binding.tabLayout.getChildAt(0) as? ViewGroup
                    val tabOpenInspection =
                        if (sp.getString(
                                "qualityType",
                                "0"
                            ) == "0"
                        ) viewGroup?.getChildAt(1) else viewGroup?.getChildAt(
                            0
                        )
                    tabOpenInspection?.isEnabled = true
                    binding.tvNoData.text =
                        resources.getString(R.string.no_online_quality_check_found)
                } else {
                    binding.tvNoData.text =
                        resources.getString(R.string.no_offline_quality_check_found)
                }
            } else {
                binding.tvNoData.visibility = View.GONE
                if (sp.getBoolean("isOnline", true)) {
                    // Only the first row's type is checked: type 0 shows the whole list in
                    // rvInspection, and anything else shows it in rvOpenInspection with this
                    // activity as the claim listener.
                    if (myInspectionList[0]?.type == 0) {
                        val viewGroup = binding.tabLayout.getChildAt(0) as? ViewGroup
                        val tabOpenInspection = viewGroup?.getChildAt(1)
                        tabOpenInspection?.isEnabled = true
                        binding.rvInspection.visibility = View.VISIBLE
                        binding.rvOpenInspection.visibility = View.GONE
                        adapter = MyInspectionAdapter(this, myInspectionList)
                        binding.rvInspection.adapter = adapter
                        adapter.notifyDataSetChanged()
                    } else {
                        val viewGroup = binding.tabLayout.getChildAt(0) as? ViewGroup
                        val tabOffline = viewGroup?.getChildAt(0)
                        tabOffline?.isEnabled = true
                        binding.rvInspection.visibility = View.GONE
                        binding.rvOpenInspection.visibility = View.VISIBLE
                        openInspectionAdapter =
                            MyOpenInspectionAdapter(this, myInspectionList, this)
                        binding.rvOpenInspection.adapter = openInspectionAdapter
                        openInspectionAdapter.notifyDataSetChanged()
                    }
                } else {
                    // Offline mode always uses the main recycler, whatever type the rows have.
                    binding.rvInspection.visibility = View.VISIBLE
                    binding.rvOpenInspection.visibility = View.GONE
                    adapter = MyInspectionAdapter(this, myInspectionList)
                    binding.rvInspection.adapter = adapter
                    adapter.notifyDataSetChanged()
                }
            }
        }

        // Reacts only when model.count is positive and equals mediaListCount. For example, with
        // mediaListCount 3 and emissions 1, 2 and 3, uploads start only at 3, one coroutine per
        // imageHashMap entry; an empty map starts nothing.
        model.count.observe(this) {
            try {
                if (it > 0) {
                    if (it == mediaListCount) {
                        if (imageHashMap.isNotEmpty()) {
                            Timber.d("#### Image Hash Map : %s", imageHashMap)
                            imageHashMap.forEach { (key, value) ->
                                Coroutines.main {
                                    uploadImageOnAmazonSync(value, this, key)
                                }
                            }
                        }
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Selecting a tab stores qualityType, detaches the other recycler's adapter, disables the
        // other tab until the observer re-enables it, and refreshes. Both tabs share one dataList,
        // so the observer decides which recycler is shown from the first row's type.
        binding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (tab.position == 0) {
                    binding.rvInspection.visibility = View.VISIBLE
                    binding.rvOpenInspection.visibility = View.GONE
                    editor.putString("qualityType", "0").apply()
                    binding.rvOpenInspection.adapter = null
                    val viewGroup = binding.tabLayout.getChildAt(0) as? ViewGroup
                    val tabReadyToSync = viewGroup?.getChildAt(1)
                    tabReadyToSync?.isEnabled = false
                    model.refreshData()
                } else {
                    binding.rvInspection.visibility = View.GONE
                    binding.rvOpenInspection.visibility = View.VISIBLE
                    editor.putString("qualityType", "1").apply()
                    binding.rvInspection.adapter = null
                    val viewGroup = binding.tabLayout.getChildAt(0) as? ViewGroup
                    val tabOpenInspection = viewGroup?.getChildAt(0)
                    tabOpenInspection?.isEnabled = false
                    model.refreshData()
                }
            }

            // Unselect and reselect do nothing, so tapping the current tab does not reload.
            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
        // Runs last so the swipe helper is built on an initialised binding and model.
        initiateSwipeMenu()

    }

    /**
     * Receives the scanned QR text. On status "1" it opens the detail screen for the returned
     * inspection id; any other outcome hides the progress bar, and a failed request says why.
     */
    override fun message(cvalue: String) {
        try {
            // The inner catch handles every failure inside the coroutine, a null scanQCResult for
            // instance, by hiding the progress bar and showing the exception text; the outer try
            // only covers launching it.
            lifecycleScope.launch {
                try {
                    var mResponse: Response<ScanQCResponseModel>? = null
                    val request = ScanQCReqModel()
                    // Missing employee or company ids are sent as empty strings.
                    request.empID = sp.getString("LinkedEmployeeId", "")
                    request.compID = sp.getString("CompanyID", "")
                    request.qrCode = cvalue
                    request.deviceDetail = Utility.getDeviceDetails(sp)
                    // Without a connection only the toast appears, and the progress bar is never
                    // shown.
                    if (networkHelper.isNetworkConnected()) {
                        showProgress()
                        mResponse = networkRepository.scanMyQualityCheck(request)
                        Timber.d("QR Scan Inspection Response : ${mResponse!!.body()}")
                        if (mResponse.isSuccessful) {
                            hideProgress()
                            // Status "1" is the only outcome that opens a screen; any other status
                            // just hides the progress bar without a message.
                            if (mResponse.body()?.scanQCResult!!.resultStatus.status == "1") {
                                val intent = Intent(
                                    this@MyInspectionActivity,
                                    MyInspectionDetailActivity::class.java
                                )
                                intent.putExtra("ins_id", mResponse.body()!!.scanQCResult.inspectionID)
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                startActivity(intent)
                            }
                        } else {
                            hideProgress()
                        }
                    } else {
                        showToast(resources.getString(R.string.no_internet))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    hideProgress()
                    showToast(e.message ?: e.toString())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun messageNFC(msg: String) {
        TODO("Not yet implemented")
    }

    /**
     * Handled items return true from the shared return at the end; unknown ids go to the
     * superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.actionQRScan -> {
                Toast.makeText(this, "QR Scanner Clicked", Toast.LENGTH_LONG)
                    .show()
                // The dialog delivers the scanned text back through message.
                val qrCodeScannerDialogFragment = QRCodeScannerDialogFragment()
                qrCodeScannerDialogFragment.show(
                    supportFragmentManager,
                    "QRCode Scanner Fragment"
                )
            }
            R.id.actionNFC -> {
                Toast.makeText(this, "NFC Scanner Clicked", Toast.LENGTH_LONG)
                    .show()
                // NFC scanning runs in its own activity, started with the application context.
                val intent = Intent(applicationContext, NFCQualityScanner::class.java)
                startActivity(intent)
            }
            R.id.actionFilterSort -> {

                // The dialog's view is inflated again on every open, so the saved dates and radio
                // states are restored from preferences each time. A status or sort choice applies
                // at once and dismisses the dialog, while dates apply only when both are set and
                // form a valid range.
                val alertDialog = AlertDialog.Builder(this).create()
                val view = layoutInflater.inflate(R.layout.custom_menu_layout, null)

                val rgSort = view.findViewById<RadioGroup>(R.id.rg_sort)
                val rgSortByDate = view.findViewById<RadioGroup>(R.id.rg_sort_by_date)
                val closeButton = view.findViewById<AppCompatButton>(R.id.btn_close)
                val clearButton = view.findViewById<AppCompatButton>(R.id.btn_clear)
                val all = view.findViewById<RadioButton>(R.id.sub_all)
                val new = view.findViewById<RadioButton>(R.id.sub_new)
                val inprogress = view.findViewById<RadioButton>(R.id.sub_inprogress)
                val completed = view.findViewById<RadioButton>(R.id.sub_completed)
                val asec = view.findViewById<RadioButton>(R.id.sub_asec)
                val desc = view.findViewById<RadioButton>(R.id.sub_desc)

                val fromDate = view.findViewById<AppCompatEditText>(R.id.sub_from_date)
                val toDate = view.findViewById<AppCompatEditText>(R.id.sub_to_date)

                // Only non-empty saved dates are written back into the fields.
                val prevToDate = sp.getString("toDate", "")
                val prevFromDate = sp.getString("fromDate", "")

                if (!prevToDate.isNullOrEmpty())
                    toDate.setText(prevToDate)

                if (!prevFromDate.isNullOrEmpty())
                    fromDate.setText(prevFromDate)

                // Clears the stored date when its field is emptied
                fromDate.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                    override fun afterTextChanged(s: Editable?) {
                        if (s.isNullOrEmpty()) {
                            editor.putString("fromDate", "").apply()
                        }
                    }
                })
                toDate.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                    override fun afterTextChanged(s: Editable?) {
                        if (s.isNullOrEmpty()) {
                            editor.putString("toDate", "").apply()
                        }
                    }
                })

                // Month comes before day, each with two digits, followed by a four-digit year; the
                // pickers write and the checks parse this one pattern, and the model receives the
                // same strings.
                val sdf = SimpleDateFormat("MM/dd/yyyy", Locale.US)

                // DatePickerDialog gives a zero-based month, which matches Calendar.MONTH, so the
                // values go straight into cal.
                val visitTimeFrom = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                        cal.set(Calendar.YEAR, year)
                        cal.set(Calendar.MONTH, monthOfYear)
                        cal.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                        fromDate.setText(sdf.format(cal.time))

                        // The range is checked only when the to field is already filled; otherwise
                        // the picked from date just waits in its field.
                        if (!toDate.text.isNullOrEmpty()) {
                            val to = sdf.parse(toDate.text.toString())
                            val from = sdf.parse(fromDate.text.toString())
                            if (from != null) {
                                // after is strict. For example, picking the same day in both
                                // fields is not after, so the toast shows and neither the filter
                                // nor the stored dates change.
                                if (to.after(from)) {
                                    swipeHelper.reinitializeRecoverQueue()
                                    model.showFilteredDataBetweenDates(
                                        fromDate.text.toString(),
                                        toDate.text.toString()
                                    )
                                    // Dates are saved only after a valid range has been applied,
                                    // so reopening the dialog restores the last applied range.
                                    editor.putString("toDate", toDate.text.toString()).apply()
                                    editor.putString("fromDate", fromDate.text.toString()).apply()
                                    alertDialog.dismiss()
                                } else {
                                    Toast.makeText(
                                        this,
                                        "From date should be greater than to date",
                                        Toast.LENGTH_SHORT
                                    )
                                        .show()
                                }
                            }
                        }
                    }

                // Mirrors visitTimeFrom, but uses cal1 and runs the check only when the from field
                // is already filled.
                val visitTimeTo = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                        cal1.set(Calendar.YEAR, year)
                        cal1.set(Calendar.MONTH, monthOfYear)
                        cal1.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                        toDate.setText(sdf.format(cal1.time))

                        if (!fromDate.text.isNullOrEmpty()) {
                            val to = sdf.parse(toDate.text.toString())
                            val from = sdf.parse(fromDate.text.toString())
                            if (from != null) {
                                if (to.after(from)) {
                                    swipeHelper.reinitializeRecoverQueue()

                                    model.showFilteredDataBetweenDates(
                                        fromDate.text.toString(),
                                        toDate.text.toString()
                                    )
                                    editor.putString("toDate", toDate.text.toString()).apply()
                                    editor.putString("fromDate", fromDate.text.toString()).apply()
                                    alertDialog.dismiss()
                                } else {
                                    Toast.makeText(
                                        this,
                                        "From date should be greater than to date",
                                        Toast.LENGTH_SHORT
                                    )
                                        .show()
                                }
                            }
                        }

                    }


                // Closing keeps every filter as it currently stands.
                closeButton.setOnClickListener {
                    alertDialog.dismiss()
                }
                // Resets the stored filters to all and descending date order, applies the date
                // sort, then checks the matching radios. Checking a radio that was not already
                // checked fires the group listeners below, which filter again and dismiss the
                // dialog; if the defaults were already checked, nothing fires and the dialog stays
                // open.
                clearButton.setOnClickListener {
                    /*Filter Reset*/
                    editor.putString("filter", "all").apply()
                    editor.putString("filter_by_date", "desc_sort_by_date").apply()
                    model.showFilteredData("desc_sort_by_date")
                    fromDate.setText("")
                    toDate.setText("")
                    editor.putString("toDate", "").apply()
                    editor.putString("fromDate", "").apply()

                    // Read back from preferences just after being written, so these always hold
                    // the defaults.
                    val getStatus = sp.getString("filter", "all")
                    val getSortByDate = sp.getString("filter_by_date", "desc_sort_by_date")

                    when (getStatus) {
                        "all" -> {
                            all?.isChecked = true
                        }
                        "completed" -> {
                            completed?.isChecked = true
                        }
                        "inprogress" -> {
                            inprogress?.isChecked = true
                        }
                        "new" -> {
                            new?.isChecked = true
                        }
                    }

                    when (getSortByDate) {
                        "asec_sort_by_date" -> {
                            asec?.isChecked = true
                        }
                        "desc_sort_by_date" -> {
                            desc?.isChecked = true
                        }
                    }
                }

                fromDate.setOnClickListener {
                    /*From Date*/
                    val d = DatePickerDialog(
                        this, visitTimeFrom, cal
                            .get(Calendar.YEAR), cal.get(Calendar.MONTH), cal
                            .get(Calendar.DAY_OF_MONTH)
                    )
                    d.show()
                }
                toDate.setOnClickListener {
                    /*To Date*/
                    val d = DatePickerDialog(
                        this, visitTimeTo, cal1
                            .get(Calendar.YEAR), cal1.get(Calendar.MONTH), cal1
                            .get(Calendar.DAY_OF_MONTH)
                    )
                    d.show()
                }

                // Maps each radio id to a status string; an unknown id leaves filterType null and
                // changes nothing.
                rgSort.setOnCheckedChangeListener { _, checkedID ->
                    var filterType: String? = null
                    when (checkedID) {
                        R.id.sub_all -> {
                            filterType = "all"
                        }

                        R.id.sub_new -> {
                            filterType = "new"
                        }

                        R.id.sub_inprogress -> {
                            filterType = "inprogress"
                        }

                        R.id.sub_completed -> {
                            filterType = "completed"
                        }
                    }
                    if (filterType != null) {
                        swipeHelper.reinitializeRecoverQueue()
                        model.showFilteredData(filterType)
                        editor.putString("filter", filterType).apply()
                        alertDialog.dismiss()
                    }
                }

                // Date order goes through the same showFilteredData as the status filters, told
                // apart only by the string passed.
                rgSortByDate.setOnCheckedChangeListener { group, checkedId ->
                    when (checkedId) {
                        R.id.sub_asec -> {
                            swipeHelper.reinitializeRecoverQueue()
                            model.showFilteredData("asec_sort_by_date")
                            editor.putString("filter_by_date", "asec_sort_by_date").apply()
                            alertDialog.dismiss()
                        }

                        R.id.sub_desc -> {
                            swipeHelper.reinitializeRecoverQueue()
                            model.showFilteredData("desc_sort_by_date")
                            editor.putString("filter_by_date", "desc_sort_by_date").apply()
                            alertDialog.dismiss()
                        }
                    }
                }
                // The listeners are already attached, so restoring a saved choice that differs
                // from the layout's checked radio fires its listener and applies that filter again
                // before the dialog is shown.
                val getStatus = sp.getString("filter", "all")
                val getSortByDate = sp.getString("filter_by_date", "desc_sort_by_date")
                when (getStatus) {
                    "all" -> {
                        all?.isChecked = true
                    }
                    "completed" -> {
                        completed?.isChecked = true
                    }
                    "inprogress" -> {
                        inprogress?.isChecked = true
                    }
                    "new" -> {
                        new?.isChecked = true
                    }
                }

                when (getSortByDate) {
                    "asec_sort_by_date" -> {
                        asec?.isChecked = true
                    }
                    "desc_sort_by_date" -> {
                        desc?.isChecked = true
                    }
                }
                // With cancelling and outside touches disabled, the dialog closes only through the
                // close button or an applied choice.
                alertDialog.setView(view)
                alertDialog.setCancelable(false)
                alertDialog.setCanceledOnTouchOutside(false)
                alertDialog.show()
            }

            // The toggle flips the checked state, and only the change to checked applies the
            // online filter, stores isOnline as true, shows the filter item and tabs, and clears
            // the no-data text.
            R.id.sub_online -> {
                item.isChecked = !item.isChecked
                if (item.isChecked) {
                    swipeHelper.reinitializeRecoverQueue()
                    model.showFilteredData("online")
                    editor.putBoolean("isOnline", true).apply()
                    filterSort.isVisible = true
                    binding.tabLayout.visibility = View.VISIBLE
                    binding.tvNoData.text = ""
                }
            }
            // Same as online but stores false and hides the filter item and tabs; the dataList
            // observer then routes every row to the main recycler.
            R.id.sub_offline -> {
                item.isChecked = !item.isChecked
                if (item.isChecked) {
                    swipeHelper.reinitializeRecoverQueue()
                    model.showFilteredData("offline")
                    editor.putBoolean("isOnline", false).apply()
                    filterSort.isVisible = false
                    binding.tabLayout.visibility = View.GONE
                }
            }
            android.R.id.home -> {
                finish()
            }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /**
     * Resets the filter and date keys so the next launch starts unfiltered; isOnline is kept, and
     * qualityType is reset in onCreate instead.
     */
    override fun onDestroy() {
        super.onDestroy()
        editor.putString("filter", "all").apply()
        editor.putString("filter_by_date", "desc_sort_by_date").apply()
        editor.putString("toDate", "").apply()
        editor.putString("fromDate", "").apply()
    }

    /**
     * filterSort and scanOption are unwrapped with !!, so the inflated menu must contain both ids.
     * The online/offline check and the tab visibility follow the stored isOnline flag.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_inspection_filter, menu)
        if (menu != null) {
            MenuCompat.setGroupDividerEnabled(menu, true)
        }
        val offlineOption = menu?.findItem(R.id.sub_offline)
        val onlineOption = menu?.findItem(R.id.sub_online)
        val nfcOption = menu?.findItem(R.id.actionNFC)
        filterSort = menu?.findItem(R.id.actionFilterSort)!!
        scanOption = menu.findItem(R.id.actionQRScan)!!
        if (sp.getBoolean("isOnline", true)) {
            onlineOption?.isChecked = true
            filterSort.isVisible = true
            binding.tabLayout.visibility = View.VISIBLE
        } else {
            offlineOption?.isChecked = true
            filterSort.isVisible = false
            binding.tabLayout.visibility = View.GONE
        }
        // The NFC item shows only when IsNFCEnabled is exactly the text "true"; a missing key
        // reads as an empty string and hides it.
        if (sp.getString("IsNFCEnabled", "")
                .equals("true")
        )
            nfcOption?.isVisible = true
        else
            nfcOption?.isVisible = false

        // The QR item shows unless ScanToInspect is stored as false.
        scanOption.isVisible = sp.getBoolean("ScanToInspect", true)
        return true
    }

    /**
     * Refreshes every time the activity becomes visible, including on return from the detail and
     * signature screens, so changes made there reach the list.
     */
    override fun onStart() {
        super.onStart()
        model.refreshData()
    }

    /**
     * Both toggle the single bar added to the layout in onCreate.
     */
    override fun showProgress() {
        progressBar.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        progressBar.visibility = View.GONE
    }

    override fun showToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
    }

    /**
     * Forwards the inspection id from the open-inspection list to the view model's claim.
     */
    override fun claim(inspID: String) {
        model.claimInspection(inspID)
    }

    override fun moveToAnotherClass() {

    }

    /**
     * Until every photo of the sync is counted, uploads this step's photos to S3 as the online rating does;
     * once all are, hands the step's URLs on to its stored step, from where the sync sends them.
     */
    private suspend fun uploadImageOnAmazonSync(mediaList: Set<String>, activity: MyInspectionActivity, position: Int) {
        // For example, with mediaListCount 4, a call while count is 3 uploads this step's photos,
        // and a call once count is 4 only updates the step's files.
        if (count < mediaListCount) {
            uploadImageOnAmazon(ArrayList(mediaList), activity, position)
        } else {
            updateMediaFilesForStep(mediaList, position)
        }
    }

    /**
     * Converting to a set drops repeated paths, so a list of "a", "a", "b" uploads two files.
     */
    fun uploadImageOnAmazon(mediaList: ArrayList<String>, position: Int) {
        Coroutines.main {
            uploadImageOnAmazonSync(mediaList.toSet(), this, position)
        }
    }

    /**
     * Builds the offline rating request for the row at syncedItemPos from the local tables and
     * posts it. A connectivity status of 0 is treated as offline and only shows the toast.
     */
    fun uploadOfflineInspection() {
        if (NetworkUtil.getConnectivityStatus(this) != 0) {
            Coroutines.main {
                val gson = Gson()
                // A null id ends the sync without a message; dataList must still hold the row at
                // syncedItemPos.
                val id = model.dataList.value!![syncedItemPos]!!.iD?.toInt() ?: return@main

                //Fetch downloaded media files
                val mediaFiles = repository.fetchMediaFilesFromSteps(id)

                Timber.d("#### Media file Response : %s", mediaFiles)
                //Fetch Inspection Object
                val inspectionObj = repository.getOfflineInspections(id)

                //Fetch Single object for Client
                val singleClient = repository.fetchServiceByInspectionIdByLimit1(id.toString())

                //Fetch Single object for Area
                val singleArea = repository.fetchAreaByInspectionIdByLimit1(id)

                //Fetch List of Client Data
                val clientList = repository.fetchServiceByInspectionId(id.toString())

                val requestAddRatingForInspectionOffline = AddRatingForInspectionReqModel()
                // toInt requires CompanyID to be stored as digits, since an empty or non-numeric
                // value throws; LinkedEmployeeId falls back to "0" when missing.
                requestAddRatingForInspectionOffline.companyID =
                    sp.getString("CompanyID", "")?.toInt()
                requestAddRatingForInspectionOffline.deviceDetail =
                    Utility.getDeviceDetails(sp)
                requestAddRatingForInspectionOffline.employeeID =
                    sp.getString("LinkedEmployeeId", "0")?.toInt()

                val ratingForInspectionInspectionOfflineReqModel =
                    AddRatingForInspectionReqModel.Inspection()

                // Without a local copy of the inspection nothing is sent.
                if (inspectionObj == null) return@main

                inspectionObj.let {
                    ratingForInspectionInspectionOfflineReqModel.clientName = it.clientName
                    ratingForInspectionInspectionOfflineReqModel.companyName = it.companyName
                    ratingForInspectionInspectionOfflineReqModel.iD = it.iD
                    ratingForInspectionInspectionOfflineReqModel.completionPecentage =
                        it.completionPecentage
                    ratingForInspectionInspectionOfflineReqModel.inspectionDate = it.inspectionDate
                    ratingForInspectionInspectionOfflineReqModel.score = it.score
                    ratingForInspectionInspectionOfflineReqModel.totalCompletedSteps =
                        it.totalCompletedSteps
                    ratingForInspectionInspectionOfflineReqModel.totalSteps = it.totalSteps
                    ratingForInspectionInspectionOfflineReqModel.status = it.status
                    ratingForInspectionInspectionOfflineReqModel.ratingMaximumNumber = it.ratingMaximumNumber
                    ratingForInspectionInspectionOfflineReqModel.ratingMinimumNumber = it.ratingMinimumNumber
                    ratingForInspectionInspectionOfflineReqModel.ratingOptionType = it.ratingOptionType
                    ratingForInspectionInspectionOfflineReqModel.ratingType = it.ratingType
                    ratingForInspectionInspectionOfflineReqModel.ratingTitle = it.ratingTitle
                    ratingForInspectionInspectionOfflineReqModel.scoringResult = it.scoringResult
                    ratingForInspectionInspectionOfflineReqModel.scoringResultColor =
                        it.scoringResultColor

                    val clientLst = ArrayList<AddRatingForInspectionReqModel.Inspection.Client>()

                    // Each client row from the service table becomes one Client in the request,
                    // with its clientID sent as inspectionWorkOrderAreaID and its steps read from
                    // the area table by inspection and client id.
                    clientList.forEach { client ->
                        val clientObj = AddRatingForInspectionReqModel.Inspection.Client()
                        clientObj.areaName = client?.areaName
                        clientObj.areaCompletedPercentage = client?.areaCompletedPercentage
                        clientObj.areaScoringResult = client?.areaScoringResult
                        clientObj.areaScoringResultColor = client?.areaScoringResultColor
                        clientObj.inspectionWorkOrderAreaID = client?.clientID
                        clientObj.stepCompletionPercentage = client?.stepCompletionPercentage
                        clientObj.totalCompletedSteps = client?.totalCompletedSteps
                        clientObj.totalSteps = client?.totalSteps
                        clientObj.comment = client?.overAllComment

                        // Both ids are unwrapped with !!, so a stored row missing either throws
                        // and ends the sync.
                        val fetchAreaByInspectionId =
                            repository.fetchOfflineAreas(client?.inspectionID!!, client.clientID!!)
                        val stepList = ArrayList<AddRatingForInspectionReqModel.Inspection.Client.Stpe>()
                        fetchAreaByInspectionId.forEach { areaObj ->
                            val step = AddRatingForInspectionReqModel.Inspection.Client.Stpe()
                            step.stepName = areaObj?.stepName
                            step.comment = areaObj?.comment
                            step.isRated = areaObj?.isRated
                            step.ratingID = areaObj?.ratingID
                            step.stepID = areaObj?.stepID
                            step.status = areaObj?.status

                            // The rating number is sent only when ratingID is not 0. For example,
                            // ratingID 0 sends null even if a value was stored; a null ratingID
                            // also differs from 0, so the stored value is sent.
                            if (step.ratingID != 0) {
                                step.ratingNumber = areaObj?.ratingNumberValue
                            } else {
                                step.ratingNumber = null
                            }
                            // Media files are copied across types by serialising them to JSON and
                            // parsing back as the request's media type, matching fields by name; a
                            // null list becomes "null" and parses back to null.
                            val itemType = object : TypeToken<List<AddRatingForInspectionReqModel.Inspection.Client.Stpe.MediaFIle>>() {}.type
                            val mediaList = gson.fromJson<List<AddRatingForInspectionReqModel.Inspection.Client.Stpe.MediaFIle>?>(gson.toJson(areaObj?.mediaFIles), itemType)
                            Timber.d("#### Offline Media File List : %s", mediaList)
                            step.mediaFIles = mediaList
                            stepList.add(step)
                        }
                        clientObj.stpes = stepList
                        clientLst.add(clientObj)
                    }
                    ratingForInspectionInspectionOfflineReqModel.client = clientLst
                }

                requestAddRatingForInspectionOffline.inspection = ratingForInspectionInspectionOfflineReqModel

                Timber.d("#### AddRatingForInspectionReqModel Data : %s", gson.toJson(requestAddRatingForInspectionOffline))

                // A failed call returns without a message, leaving every local table in place so
                // the sync can be retried.
                val response = try {
                    networkRepository.postOfflineInspection(requestAddRatingForInspectionOffline)
                } catch (e: Exception) {
                    e.printStackTrace()
                    return@main
                }
                Timber.d("#### API Response : %s", response.body())

                // Only an HTTP success whose result status is "1" counts as synced; any other
                // reply leaves the local data untouched.
                if (response.isSuccessful) {
                    if (response.body() != null && response.body()!!.addRatingForInspectionOfflineResult?.resultStatus
                            ?.status == "1"
                    ) {
                        // After the toast, the offline record and the downloaded inspection,
                        // service and area rows for this id are deleted, then the offline list is
                        // filtered again so the synced row disappears.
                        Toast.makeText(this@MyInspectionActivity, resources.getString(R.string.sync_successfully), Toast.LENGTH_LONG).show()
                        //Delete Offline Inspection
                        repository.deleteOfflineInspectionTable(id)

                        //Delete Downloaded data from local db
                        repository.deleteDownloadedInspection(id)
                        repository.deleteDownloadedServiceTable(id)
                        repository.deleteDownloadedAreaTable(id)
                        model.showFilteredData("offline")
                        adapter.notifyItemChanged(syncedItemPos)
                    }
                }
            }
        } else {
            // The short toast here reuses the same no-internet text as the other offline paths.
            Toast.makeText(this, R.string.no_internet, Toast.LENGTH_SHORT).show()
        }
    }

}
