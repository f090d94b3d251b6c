/*
 * Shows one inspection's areas through InspectionAreaViewModel, which is bound to the layout, and
 * serves as that view model's InspectionListener for progress, toasts and navigation. Rating
 * changes are always written to MyInspectionRepository first. When the "isOnline" preference is
 * true, they are then posted through NetworkRepository, and a successful post re-fetches the
 * inspection detail in initialData, which replaces the stored clients and refreshes the view
 * model. When the preference is false, completion totals are recomputed locally and pushed into
 * the view model instead. A scanned QR code comes back through message() and opens the matching
 * inspection's detail screen.
 */
package com.zenlalix.jmmessage.myInspection.activity

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import com.zenlalix.jmmessage.R
import com.zenlalix.jmmessage.data.repository.MyInspectionRepository
import com.zenlalix.jmmessage.data.repository.NetworkRepository
import com.zenlalix.jmmessage.databinding.ActivityInspectAreasBinding
import com.zenlalix.jmmessage.myInspection.dialogs.CommentDialog
import com.zenlalix.jmmessage.myInspection.dialogs.QRCodeScannerDialogFragment
import com.zenlalix.jmmessage.myInspection.listener.InspectionListener
import com.zenlalix.jmmessage.myInspection.model.GetInspectionDetail
import com.zenlalix.jmmessage.myInspection.model.GetInspectionDetailReqModel
import com.zenlalix.jmmessage.myInspection.model.MyInspectionRequestModel
import com.zenlalix.jmmessage.myInspection.model.OverallRatingForInspectionRequest
import com.zenlalix.jmmessage.myInspection.model.ScanQCReqModel
import com.zenlalix.jmmessage.myInspection.viewmodel.InspectionAreaViewModel
import com.zenlalix.jmmessage.utils.Coroutines
import com.zenlalix.jmmessage.utils.NetworkHelper
import com.zenlalix.jmmessage.utils.Utility
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class InspectAreasActivity : Hilt_InspectAreasActivity(), InspectionListener, QRCodeScannerDialogFragment.Communicator {

    /**
     * Obtained with viewModels(), so it is scoped to this activity and survives configuration
     * changes; its LiveData values are read with !! throughout, so they must be initialised before
     * onCreate reads them.
     */
    internal val model: InspectionAreaViewModel  by viewModels()
    @Inject
    lateinit var repository: MyInspectionRepository
    /**
     * Written only by the clientID observer in onCreate and read when the comment dialog is built;
     * clientID must emit before areaComment does, or this lateinit read throws.
     */
    lateinit var areaID: String
    @Inject
    lateinit var networkHelper: NetworkHelper
   /**
    * Default shared preferences, read lazily on first use; the keys read here are "isOnline"
    * (defaults to true), "CompanyID" and "LinkedEmployeeId".
    */
   val sp: SharedPreferences by lazy {PreferenceManager.getDefaultSharedPreferences(this)!!}


    @Inject
    lateinit var networkRepository: NetworkRepository

    /**
     * Assigned by DataBindingUtil.setContentView in onCreate; every view access goes through it,
     * so it must not be touched before that call.
     */
    private lateinit var binding: ActivityInspectAreasBinding
    // UI elements
    val progressBar by lazy { ProgressBar(this) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("onCreate() Called")


        // Inflates the layout and sets it as content in one step; the bindings below rely on this
        // having run first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_inspect_areas)

        binding.model = model
        // Lets the view model call back into this activity's showProgress, hideProgress, showToast
        // and moveToAnotherClass.
        model.listener = this
        // Without a lifecycle owner, LiveData expressions in the layout would not update the
        // views.
        binding.lifecycleOwner = this

        // init action bar
        setSupportActionBar(binding.toolbar2)
        // Non-null here because setSupportActionBar was just given the toolbar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.title = resources.getString(R.string.my_inspection)
        // The progress bar is created in code rather than in the layout, so it is appended to
        // binding.layout with wrap_content size; showProgress and hideProgress toggle only its
        // visibility.
        progressBar.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT)

        // init ProgressBar UI
        binding.layout.addView(progressBar)


        // An exception anywhere in this block is only printed, and every listener after the
        // failing line stays unset.
        try {

            // enable the overall rating dropdown list only while it may still be changed
            val isVisible = checkVisibilityStatus(model.completePercentage.value!!, model.isCompleted.value!!)
            // checkVisibilityStatus yields false only for "100" percent together with completed,
            // so the spinner is locked once an inspection is fully done.
            binding.spRateAll.isClickable = isVisible
            binding.spRateAll.isEnabled = isVisible


            //set Overall Rating For Inspection Spinner(Rate All)
            binding.spRateAll.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Position 0 is skipped, so only real choices trigger updates; for example,
                    // picking position 2 uses ratingList[2].ratingID.
                    if (position > 0) {
                        // update all areas of a client to selected rating id
                        Coroutines.main {
                            // Applies the chosen rating to every stored area of the first area's
                            // client; this runs in its own Coroutines.main block, separate from
                            // the server update below.
                            val updateCount = repository.updateAllAreaRating(
                                model.ratingList.value!![position]!!.ratingID,
                                model.areaList.value!![0]?.clientID!!
                            )
                            Timber.d("@@ update count : %s", updateCount)
                        }
                        // for online mode
                        if (sp.getBoolean("isOnline", true)) {
                            // check networks connectivity
                            if (networkHelper.isNetworkConnected()) {
                                // update overall rating to inspection
                                Coroutines.main {
                                    try {
                                        showProgress()
                                        // The request takes the inspection and client ids from the
                                        // first entry of areaList, so that list must be non-empty;
                                        // getRequestBody sends the client id as inspectionAreaID.
                                        val body = model.ratingList.value!![position]!!.ratingID?.let {
                                            getRequestBody(
                                                it,
                                                model.areaList.value!![0]?.inspectionID!!,
                                                model.areaList.value!![0]?.clientID!!
                                            )
                                        }
                                        Timber.d("OverAllRequestBody : %s", body)
                                        val response = networkRepository.postOverallRatingForInspectionStep(body!!)

                                        // The progress bar is hidden on both the success and the
                                        // error branch; only a status of "1" in the result counts
                                        // as saved.
                                        if (response!!.isSuccessful) {
                                            hideProgress()
                                            // data saved successfully
                                            if (response.body()?.addOverallRatingForInspectionStepsResult?.resultStatus?.status.equals("1")) {
                                                // After a save, the view model reloads, takes the
                                                // server's completion percentage (converted to a
                                                // string) and completed flag, and then initialData
                                                // replaces the locally stored clients with fresh
                                                // detail.
                                                model.getDataFromServer()
                                                model.updateValue(
                                                    response.body()?.addOverallRatingForInspectionStepsResult?.completionPecentage.toString(),
                                                    response.body()?.addOverallRatingForInspectionStepsResult?.isCompleted
                                                )
                                                initialData(model.areaList.value!![0]?.inspectionID)
                                            }

                                        } else {
                                            hideProgress()
                                        }

                                        Timber.d("OverAllRequest Response: %s", response)

                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }


                            } else {
                                // Offline network state only shows a toast; the local rating
                                // update above has still been made.
                                showToast(resources.getString(R.string.no_internet))
                            }
                        }
                        else{
                            // Preference offline: no request is sent, and the view model just
                            // reloads from local storage.
                            Coroutines.main {
                                try{
                                    model.refreshData()
                                }catch (e:Exception){
                                    e.printStackTrace()
                                }
                            }
                        }
                        // update overall rating value to UI
                        model.updateSelectedItem(model.ratingList.value!![position]!!.title!!, 1)
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                    TODO("Not yet implemented")
                }
            }




            // start QR code scanner device
            binding.btnScanNextArea.setOnClickListener {
                // The scanner dialog reports its result through the Communicator callback,
                // message(), on this activity.
                val scanner = QRCodeScannerDialogFragment()
                scanner.show(supportFragmentManager, "QRCode Scanner Fragment")
            }

            // skip remaining step
            binding.btnCompleteInspection.setOnClickListener {


                // The mode is chosen from the button's current text, which the label observer
                // sets: if it reads skip_remaining_steps, 1 is passed; otherwise
                // (complete_quality_check) 2 is passed.
                if (binding.btnCompleteInspection.text.equals(resources.getString(R.string.skip_remaining_steps))) {
                    //skip the remaining step
                    model.completeInspection(1)
                } else {
                    //complete the inspection
                    model.completeInspection(2)
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }


        // Keeps areaID in step with the view model's client id, as text, for the comment dialog.
        model.clientID.observe(this, Observer {
            areaID = it.toString()
        })

        // show Dialog to write and save the comment
        model.areaComment.observe(this, Observer {
            // A null comment value opens nothing; otherwise a non-cancelable dialog gets the
            // comment, areaID, the completion percentage parsed to Int, and the completed flag.
            if (it != null) {
                CommentDialog.newInstance(
                    it,
                    areaID,
                    model.completePercentage.value!!.toInt(),
                    model.isCompleted.value!!).apply {
                    this?.isCancelable = false
                    this?.show(supportFragmentManager, null)
                }
            }
        })


        // Recomputes the two buttons whenever label changes; percentage is kept as a string and
        // parsed with toInt, so it must be numeric.
        model.label.observe(this, Observer {
            // Example: "60", not completed, model online gives the skip-remaining-steps button and
            // hides the scan button.
            if (model.completePercentage.value!!.toInt() < 100 && !model.isCompleted.value!! && model.isOnline.value!!) {
                binding.btnCompleteInspection.setText(R.string.skip_remaining_steps)
                binding.btnScanNextArea.visibility = View.GONE
            } else {
                // Otherwise (for example "100" and not completed), the button completes the
                // quality check, and the scan button follows the "isOnline" preference rather than
                // model.isOnline.
                binding.btnCompleteInspection.setText(R.string.complete_quality_check)

                if (sp.getBoolean("isOnline", true)) {
                    binding.btnScanNextArea.visibility = View.VISIBLE
                } else {
                    binding.btnScanNextArea.visibility = View.GONE
                }

                // A completed inspection hides both buttons, overriding the visibility just set.
                if (model.isCompleted.value!!) {
                    binding.btnCompleteInspection.visibility = View.GONE
                    binding.btnScanNextArea.visibility = View.GONE

                }
            }

        })
    }

    /**
     * Decides whether the overall-rating spinner may still be used.
     */
    private fun checkVisibilityStatus(
        completePercentage: String,
        isCompleted: Boolean
    ): Boolean {
        // Worked cases: ("100", true) gives false; ("100", false), ("60", true) and ("60", false)
        // all give true.
        return (completePercentage == "100" && !isCompleted) || !(completePercentage == "100") || !isCompleted
    }


    /*** This method will return the request body for add overall rating for inspection request*/

    internal fun getRequestBody(
        ratingOptionId: Int,
        inspectionID: Int,
        clientID: Int
    ): OverallRatingForInspectionRequest? {
        // Any exception while building the request is printed and turned into a null result; the
        // spinner caller then unwraps it with !!.
        return try {
            val requestModel = OverallRatingForInspectionRequest()
            // Missing preferences fall back to an empty string. The clientID argument is sent as
            // inspectionAreaID; the spinner passes a rating id as ratingOptionId.
            requestModel.companyID = sp.getString("CompanyID", "")
            requestModel.employeeID = sp.getString("LinkedEmployeeId", "")
            requestModel.inspectionAreaID = clientID
            requestModel.ratingOptionID = ratingOptionId
            // Only an option id is sent for an overall rating, so the numeric rating stays null.
            requestModel.ratingNumber = null
            requestModel.inspectionID = inspectionID
            // Device details are built from the same preferences and attached to every request
            // made in this activity.
            requestModel.deviceDetail = Utility.getDeviceDetails(sp)
            requestModel
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /***
     * Fetches the inspection detail, replaces the locally stored clients with it and refreshes the view model.
     */
    internal fun initialData(inspectionID: Int?) {
        // The network check happens before the coroutine starts; offline, only a toast is shown
        // and the local data is left untouched.
        try {
            if (networkHelper.isNetworkConnected()) {
                Coroutines.main {
                    try {
                    showProgress()

                    val request = GetInspectionDetailReqModel()
                    // The server expects the inspection id as a string.
                    request.insID = inspectionID.toString()
                    request.deviceDetail = Utility.getDeviceDetails(sp)

                    // retrieve inspection detail
                    val response = networkRepository.getInspectionDetail(request)!!
                    // checks the response state
                    if (response.isSuccessful) {
                        hideProgress()
                        val inspection = response.body()?.getInspectionDetailResult

                        val clientList = inspection?.client
                        val newClientList =
                            arrayListOf<GetInspectionDetail.GetInspectionDetailResult.Client>()

                        // Each client is stamped with the inspection-level score, status, names,
                        // completion percentage, date and id before being stored; a null or empty
                        // client list leaves newClientList empty.
                        if (inspection != null && clientList != null && clientList.isNotEmpty()) {
                            for (client in clientList) {
                                client!!.score = inspection.score
                                client.status = inspection.status
                                client.clientName = inspection.clientName
                                client.companyName = inspection.companyName
                                client.completionPecentage = inspection.completionPecentage
                                client.inspectionDate = inspection.inspectionDate
                                client.inspectionID = inspection.id
                                newClientList.add(client)
                            }
                        }



                        // Delete before insert, so the store ends up holding only this response's
                        // clients; with an empty list, the stored clients are simply cleared.
                        repository.deleteService()
                        repository.insertServiceItemList(newClientList)
                        // The refresh must come after the insert so the view model reads the
                        // replaced rows.
                        model.refreshData()

                    } else {
                        hideProgress()
                        Timber.d("API Error : %s", response.errorBody())
                    }
                    } catch (e: Exception) {
                        // Hiding the bar here keeps it from staying visible when parsing or the
                        // database calls throw.
                        hideProgress()
                        e.printStackTrace()
                    }
                }
            } else {
                showToast(resources.getString(R.string.no_internet))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /** push data to server */
    private suspend fun postToServer(stepId: String?) {
        // Sends the rating of one step; the catch blocks at both levels hide the progress bar so a
        // failure does not leave it visible.
        try {
            if (networkHelper.isNetworkConnected()) {
                Coroutines.main {
                    try {
                    showProgress()

                    val request = MyInspectionRequestModel()
                    // Only the rating is posted here: the comment is empty and the media list is
                    // empty.
                    request.comment = ""
                    request.mediaFIleURL = ArrayList()
                    request.inspectionStepID = stepId
                    request.deviceDetail = Utility.getDeviceDetails(sp)

                    Timber.d("#### RatingType Value : " + model.ratingType.value)
                    //Rating type 1 sends a rating number, any other type sends a rating option id
                    if (model.ratingType.value != null && model.ratingType.value == 1) {
                        //Rating digit
                        if (repository != null) {
                            // Rating type 1 sends a number looked up by stepId parsed to Int; a
                            // non-numeric id throws here and lands in the catch below.
                            request.ratingOptionID = null
                            request.ratingNumber =
                                stepId?.toInt()?.let {
                                    repository.fetchRatingNumberById(it)
                                }
                        }
                    } else {
                        //Button Rating
                        if (repository != null) {
                            // Other rating types send the option id as text; a null stepId leaves
                            // it null.
                            request.ratingOptionID =
                                stepId?.let { repository.fetchRatingIdById(it).toString() }
                            Timber.d("##### Request Option ID : " + request.ratingOptionID)
                            request.ratingNumber = null
                        }
                    }

                    // The employee id defaults to "0" here, while the other requests in this
                    // activity default to an empty string.
                    request.empID = sp.getString("LinkedEmployeeId", "0")
                    request.companyID = sp.getString("CompanyID", "")

                    val response = networkRepository.postInspectionDetail(request)

                    // A null response throws on the !! and is handled by the catch, which hides
                    // the bar.
                    if (response?.isSuccessful!!) {
                        hideProgress()
                        // The order matches the spinner path: apply the server's completion
                        // values, reload the view model, then initialData re-fetches and replaces
                        // stored clients using the first area's inspection id.
                        model.updateValue(
                            response.body()?.addRatingForClientAreaStepResult?.completionPecentage.toString(),
                            response.body()?.addRatingForClientAreaStepResult?.isCompleted
                        )
                        Timber.d("Data Saved to server successfully")
                        Timber.d("\$\$\$\$ Line number 349 called getDataFromServer()")
                        model.getDataFromServer()
                        Timber.d("\$\$\$\$ 350 Inspection ID from Area List : " + model.areaList.value!![0]?.inspectionID)
                        initialData(model.areaList.value!![0]?.inspectionID)
                    } else {
                        hideProgress()
                    }
                    } catch (e: Exception) {
                        hideProgress()
                        e.printStackTrace()
                    }
                }
            } else {
                showToast(resources.getString(R.string.no_internet))
            }
        } catch (e: Exception) {
            hideProgress()
            e.printStackTrace()
        }
    }


    /*** Updates the rating of an area step and, online, posts it to the server; offline, recalculates the totals locally*/
    suspend fun updateAreaRating(
        stepId: String?,
        clientId: String?,
        inspectionId: String?,
        clientCompletePercentage: Int,
        isCompleted: Boolean
    ) {
        // The step's stored completion is written only for a completed step with a known id;
        // otherwise nothing is stored locally.
        if (isCompleted && stepId != null) {
            //update the complete status and completeness percentage of step
            repository.updateAreaRating(clientCompletePercentage, stepId)
        }

        // Online, only completed steps are posted, and totals come back through postToServer;
        // offline, the totals below are recomputed from local data.
        if (sp.getBoolean("isOnline", true)) {
            if (isCompleted) {
                postToServer(stepId)
            }
        } else {
            //calculate total complete step of a client
            val totalClientStep = clientId?.let { repository.fetchClientsTotalCompleteStep(it) }?.toInt()

            //calculate complete percentage of a client
            val clientPercentage =
                if (clientId != null && totalClientStep != null) repository.fetchClientCompletePercentage(totalClientStep, clientId.toInt()).toInt() else null


            // calculate total complete step of inspection
            val totalComplete =
                inspectionId?.let { repository.fetchInspectionsTotalCompleteStep(it) }?.toInt()

            //calculate complete percentage of inspection
            val completePercentage =
                if (inspectionId != null && totalComplete != null) repository.fetchInspectionsCompletePercentage(totalComplete, inspectionId.toInt()).toInt() else null

            // Each total is written only when its count, its percentage and its id are all
            // present; for example, a null inspectionId skips the inspection update but not the
            // client one.
            if (completePercentage != null && totalComplete != null && inspectionId != null) {
                repository.updateTotalStepAndCompletePercentageInInspection(completePercentage,
                    totalComplete, inspectionId.toInt())
            }

            if (clientPercentage != null && totalClientStep != null && clientId != null) {
                repository.updateTotalStepAndCompletePercentageInClient(clientPercentage,
                    totalClientStep, clientId.toInt())
            }


            // These are pushed even when null, so the view model receives null when clientId was
            // missing.
            model.updateTotalCompleteStep(totalClientStep)
            model.updateCompletePercentageStep(clientPercentage)
        }
    }

    /*** This method will update the rating of any area step   */
    suspend fun updateAreaRatingNumber(
        stepId: String?,
        clientId: String?,
        inspectionId: String?,
        rating: String?
    ) {
        // Without a step id nothing is stored, posted or recomputed.
        if (stepId != null) {
            // The returned row count gates the post: 0 updated rows means nothing is sent to the
            // server.
            val updatedCount = repository.updateAreaRatingNumber(rating, stepId)
            if (sp.getBoolean("isOnline", true)) {
                if (updatedCount > 0) {
                    postToServer(stepId)
                }
            } else {
                //calculate total complete step of a client
                val totalClientStep = clientId?.let { repository.fetchClientsTotalCompleteStep(it) }?.toInt()

                //calculate complete percentage of a client
                val clientPercentage =
                    if (clientId != null && totalClientStep != null) repository.fetchClientCompletePercentage(totalClientStep, clientId.toInt()).toInt() else null


                // calculate total complete step of inspection
                val totalComplete =
                    inspectionId?.let { repository.fetchInspectionsTotalCompleteStep(it) }?.toInt()

                //calculate complete percentage of inspection
                val completePercentage =
                    if (inspectionId != null && totalComplete != null) repository.fetchInspectionsCompletePercentage(totalComplete, inspectionId.toInt()).toInt() else null

                if (completePercentage != null && totalComplete != null && inspectionId != null) {
                    repository.updateTotalStepAndCompletePercentageInInspection(completePercentage,
                        totalComplete, inspectionId.toInt())
                }

                // Uses the same offline recalculation as updateAreaRating: client totals and
                // inspection totals are each written only when all their inputs are non-null.
                if (clientPercentage != null && totalClientStep != null && clientId != null) {
                    repository.updateTotalStepAndCompletePercentageInClient(clientPercentage,
                        totalClientStep, clientId.toInt())
                }


                model.updateTotalCompleteStep(totalClientStep)
                model.updateCompletePercentageStep(clientPercentage)
            }
        }
    }

    /* InspectionListener callback: opens the inspection detail screen*/
    override fun moveToAnotherClass() {
        // Reopens the detail screen for the view model's current inspection id, passed as
        // "ins_id".
        val intent = Intent(this, MyInspectionDetailActivity::class.java)
        intent.putExtra("ins_id", model.inspectionID.value)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
    }


    /*** Will handle single tap event of device hardware backbutton*/
    override fun onBackPressed() {
        // The base call runs first; the stored areas and ratings are then cleared and the detail
        // screen is started for the same "ins_id".
        super.onBackPressed()
        try {
            Coroutines.main {
                //delete the locally stored areas
                repository.deleteOnlineArea()
                // delete the locally stored ratings
                repository.deleteRatings()
            }
            val intent = Intent(this, MyInspectionDetailActivity::class.java)
            intent.putExtra("ins_id", model.inspectionID.value)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
        }catch (e:Exception){
            e.printStackTrace()
        }

    }


    /*** Interface Method of InspectionListener --> show progressbar*/
    override fun showProgress() {
        // Shown by the view model through InspectionListener and by the network paths in this
        // activity.
        progressBar.visibility = View.VISIBLE
    }

    /*** Interface Method of InspectionListener --> hide progressbar*/
    override fun hideProgress() {
        // Called on every completion path of the network requests so the bar does not stay on
        // screen.
        progressBar.visibility = View.GONE
    }

    /*** Receives the scanned QR code and opens the matching inspection*/
    override fun message(qrCode: String) {
        // Runs in lifecycleScope, so the request is cancelled if the activity is destroyed; the
        // request is built before the connectivity check.
        try {

            lifecycleScope.launch {
                try {
                    val request = ScanQCReqModel()
                    request.empID = sp.getString("LinkedEmployeeId", "")
                    request.compID = sp.getString("CompanyID", "")
                    request.qrCode = qrCode
                    request.deviceDetail = Utility.getDeviceDetails(sp)

                    if (networkHelper.isNetworkConnected()) {
                        showProgress()
                        val response = networkRepository.scanMyQualityCheck(request)!!
                        Timber.d("QR Scan Inspection Response : " + response.body())
                        if (response.isSuccessful) {
                            hideProgress()

                            // Only status "1" opens anything, and it uses the inspection id
                            // returned for the code, not the current one.
                            if (response.body()?.scanQCResult!!.resultStatus.status == "1") {
                                val intent =
                                    Intent(this@InspectAreasActivity, MyInspectionDetailActivity::class.java)
                                intent.putExtra("ins_id",
                                    response.body()!!.scanQCResult.inspectionID)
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
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**app --> get back to its previous mode if press the ActionBar's backbutton*/
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The action bar's home button finishes the activity; unlike the hardware back button,
        // this path neither clears local data nor starts the detail screen.
        when (item.itemId) {
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /*** Used life cycle method */
    override fun onStart() {
        super.onStart()
        Timber.d("onStart() Called")
    }

    override fun onResume() {
        super.onResume()
        Timber.d("OnResume() Called")
        try {
            // Only in preference-offline mode is the step list reloaded from local data each time
            // the screen resumes.
            if (!sp.getBoolean("isOnline", true)) {
                model.fetchStepList()
            }
        }catch (e:Exception){
            e.printStackTrace()
        }

    }

    override fun onRestart() {
        // Runs before onStart and onResume, so after a restart the list is refreshed before the
        // offline step fetch in onResume.
        model.refreshList()
        super.onRestart()
        Timber.d("onReStart() Called")
    }




    /**
     * Short toasts serve both InspectionListener calls and the no-network messages in this
     * activity.
     */
    override fun showToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

}
