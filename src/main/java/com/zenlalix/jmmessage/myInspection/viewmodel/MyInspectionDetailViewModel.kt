/*
 * Backs an inspection detail screen, exposing each piece of screen state as read-only LiveData
 * over a private mutable field. On creation it picks an inspection ID from saved state, then
 * checks the "isOnline" preference. When that preference is off, it fills the state from the local
 * repository. When it is on, it refreshes the cached inspection list from the server and then
 * loads the inspection detail, re-caching the services. Progress, toasts and navigation go through
 * the optional listener. completeInspection sends a complete or skip request when online, or
 * rewrites the local step and rating rows when offline.
 */
package com.zenlalix.jmmessage.myInspection.viewmodel

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.preference.PreferenceManager
import com.zenlalix.jmmessage.R
import com.zenlalix.jmmessage.data.repository.MyInspectionRepository
import com.zenlalix.jmmessage.data.repository.NetworkRepository
import com.zenlalix.jmmessage.myInspection.listener.InspectionListener
import com.zenlalix.jmmessage.myInspection.model.CompleteInspectionRequest
import com.zenlalix.jmmessage.myInspection.model.GetInspectionDetail
import com.zenlalix.jmmessage.myInspection.model.GetInspectionDetail.GetInspectionDetailResult.Client
import com.zenlalix.jmmessage.myInspection.model.GetInspectionDetailReqModel
import com.zenlalix.jmmessage.myInspection.model.GetInspectionList
import com.zenlalix.jmmessage.myInspection.model.GetInspectionList.GetInspectionListResult.Inspection
import com.zenlalix.jmmessage.myInspection.model.GetInspectionReqModel
import com.zenlalix.jmmessage.utils.Coroutines
import com.zenlalix.jmmessage.utils.NetworkHelper
import com.zenlalix.jmmessage.utils.ResourcesProvider
import com.zenlalix.jmmessage.utils.Utility
import timber.log.Timber
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The context is used only to open the default SharedPreferences, from which the "isOnline",
 * "LinkedEmployeeId" and "CompanyID" keys are read.
 */
class MyInspectionDetailViewModel(
    context: Context,
    savedStateHandle: SavedStateHandle,
    private val networkRepository: NetworkRepository,
    private val repository: MyInspectionRepository,
    private val networkHelper: NetworkHelper,
    private val resourcesProvider: ResourcesProvider
) :
    ViewModel(), LifecycleObserver {

    /**
     * Holds the inspection being shown. It starts from the saved-state entry "myInspection" and is
     * replaced by the cached row for inspectionID after a server fetch, or by updateDBValue.
     */
    private val _inspectionList =
        MutableLiveData<GetInspectionList.GetInspectionListResult.Inspection>()
    val inspectionList: LiveData<GetInspectionList.GetInspectionListResult.Inspection>
        get() = _inspectionList

    /**
     * Completion percentage as text. Online it is the server's completionPecentage. Offline it is
     * the toString of a nullable result, so it becomes the text "null" when the completed-step
     * count or the ID is missing.
     */
    private val _completePercentage = MutableLiveData<String>()
    val completePercentage: LiveData<String>
        get() = _completePercentage

    /**
     * Set once in init, from the inspection's iD when present, otherwise from the "ins_id"
     * saved-state entry. completeInspection and refreshData read inspectionList.value?.iD instead.
     */
    private val _inspectionID = MutableLiveData<Int>()
    val inspectionID: LiveData<Int>
        get() = _inspectionID

    /**
     * Only the online detail load sets this, from totalAllowedSignatures.
     */
    private val _totalAllowedSignature = MutableLiveData<Int?>()
    /**
     * Holds either the "skip remaining steps" text or the "complete quality check" text, chosen in
     * initialData and fetchOfflineData.
     */
    private val _label = MutableLiveData<String?>()
    val label: LiveData<String?>
        get() = _label

    /**
     * Copied from the "position" saved-state entry and not changed afterwards.
     */
    private val _position = MutableLiveData<Int>()
    val position: LiveData<Int>
        get() = _position

    /**
     * Clients of the inspection. Online, it is replaced only by a non-empty response, so a
     * previous list survives an empty one.
     */
    private val _serviceList = MutableLiveData<List<Client>?>()
    val serviceList: LiveData<List<Client>?>
        get() = _serviceList

    /**
     * Written only by updateText.
     */
    private val _start = MutableLiveData<String?>()
    val start: LiveData<String?>
        get() = _start

    val totalAllowedSignature: LiveData<Int?>
        get() = _totalAllowedSignature

    private val _isCompleted = MutableLiveData<Boolean>()
    val isCompleted: LiveData<Boolean>
        get() = _isCompleted

    /**
     * Set at the start of the init coroutine, before either loader reads it with !!.
     */
    private val _isOnline = MutableLiveData<Boolean?>()
    val isOnline: LiveData<Boolean?>
        get() = _isOnline

    private val sp: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
    /**
     * Serialises the delete-then-insert of cached online services in initialData.
     */
    private val serviceRows = Mutex()
    /**
     * Attached by the screen. Every call on it is null-safe, so progress and toasts before it is
     * attached are silently dropped.
     */
    var listener: InspectionListener? = null

    init {
        _inspectionList.value = savedStateHandle["myInspection"]
        _position.value = savedStateHandle["position"]

        // If the restored inspection has no iD (or none was restored), the ID comes from "ins_id"
        // instead.
        if (inspectionList.value?.iD != null) {
            _inspectionID.value = inspectionList.value?.iD
            Timber.d("#### 79 Inspection ID : " + inspectionID.value)
        } else {
            _inspectionID.value = savedStateHandle["ins_id"]
            Timber.d("#### 83 Inspection ID : " + inspectionID.value)
        }

        viewModelScope.launch {
            if (!sp.getBoolean("isOnline", true)) {
                _isOnline.value = false
                fetchOfflineData(inspectionID.value)
            } else {
                _isOnline.value = true
                // fetchInspectionFromServer suspends until its request finishes, so the detail
                // load below starts only after the list cache is rewritten.
                fetchInspectionFromServer()
                Timber.d("#### 90 Inspection ID : " + inspectionID.value)
                initialData(inspectionID.value)
            }
        }
    }


    /**
     * Builds a list request from the employee ID, company ID and device details, then calls the
     * server. On success it replaces every cached online inspection with the response and reloads
     * _inspectionList from the cache by inspectionID. The work runs in async and is awaited, so
     * callers wait for it. Exceptions are caught and logged inside the block, and progress is
     * hidden.
     */
    private suspend fun fetchInspectionFromServer() {
        viewModelScope.async {
            try {
                val mRequest = GetInspectionReqModel()
                mRequest.empID = sp.getString("LinkedEmployeeId", "")
                mRequest.compID = sp.getString("CompanyID", "")
                mRequest.deviceDetail = Utility.getDeviceDetails(sp)
                // Without a connection, only a toast is shown and the cache is left as it was.
                if (networkHelper.isNetworkConnected()){
                    listener?.showProgress()
                    val result = networkRepository.getInspectionList(mRequest)
                    Timber.d("@@@@ Network Response  : %s", result?.body())
                    if (result!!.isSuccessful) {
                        listener?.hideProgress()
                        val getInspectionListResult =
                            result.body()!!.getInspectionListResult
                        val inspectionItemList: List<Inspection?>? =
                            getInspectionListResult!!.inspectionList
                        Timber.d("Inspection Response : $inspectionItemList")
                        // Deleting before inserting leaves the cache holding exactly the
                        // response's inspections.
                        repository.deleteOnlineInspection()
                        repository.insertInspectionItemList(
                            inspectionItemList as ArrayList<Inspection>
                        )
                        val idx: Int? = inspectionID.value
                        // If inspectionID is null, _inspectionList becomes null.
                        _inspectionList.value = idx?.let { repository.getOnlineInspectionList(it) }
                    }else{
                        listener?.hideProgress()
                        Timber.d("@@@@ Failure code : %s", result.code())
                    }
                }else{
                    listener?.showToast(resourcesProvider.getString(R.string.no_internet))
                }
            } catch (e: Exception) {
                listener?.hideProgress()
                e.printStackTrace()
                Timber.d("@@@@ API Error : %s", e)
            }
        }.await()
    }

    /**
     * Returns null if building the request throws. Callers apply !! to the result, which sends
     * that case into their own catch block.
     */
    private fun getRequestBody(inspectionId: Int): CompleteInspectionRequest? {
        try {
            val completeInspectionRequest = CompleteInspectionRequest()
            completeInspectionRequest.companyID = sp.getString("CompanyID", "")
            completeInspectionRequest.employeeID = sp.getString("LinkedEmployeeId", "")
            completeInspectionRequest.inspectionID = inspectionId
            completeInspectionRequest.deviceDetail = Utility.getDeviceDetails(sp)
            return completeInspectionRequest
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Starts the detail request and returns without waiting, so refreshData and init do not wait
     * for it to finish. insId is sent as its string form.
     */
    private fun initialData(insId: Int?) {
        viewModelScope.async {
            try {
                val mRequest = GetInspectionDetailReqModel()
                mRequest.insID = insId.toString()
                mRequest.deviceDetail = Utility.getDeviceDetails(sp)
                if (networkHelper.isNetworkConnected()){
                    listener?.showProgress()
                    val result = networkRepository.getInspectionDetail(mRequest)
                    if (result!!.isSuccessful) {
                        listener?.hideProgress()
                        val obj = result.body()
                        val objResult = obj?.getInspectionDetailResult
                        val serviceList: List<Client>? = objResult?.client
                        _completePercentage.value = objResult?.completionPecentage
                        _totalAllowedSignature.value = objResult?.totalAllowedSignatures
                        _isCompleted.value = objResult?.isCompleted
                        // Example: "60", not completed and online gives the skip label; "100"
                        // gives the complete label. A percentage that is not an integer throws in
                        // toInt, and the catch leaves the label unchanged.
                        val isVisible =
                            completePercentage.value!!.toInt() < 100 && !isCompleted.value!!
                                    && isOnline.value!!
                        _label.value = if (isVisible) resourcesProvider.getString(R.string.skip_remaining_steps) else resourcesProvider.getString(R.string.complete_quality_check)
                        if (!serviceList.isNullOrEmpty()) {
                            _serviceList.value = serviceList
                        }
                        val mItemList = ArrayList<Client>()
                        // Reads back the LiveData value, so after an empty response the previous
                        // clients are the ones stamped and cached. Each client gets the
                        // inspection-level fields from this response.
                        for (client in this@MyInspectionDetailViewModel.serviceList.value.orEmpty()) {
                            client!!.score = (objResult?.score)
                            client.status = (objResult?.status)
                            client.clientName = (objResult?.clientName)
                            client.companyName = objResult?.companyName
                            client.completionPecentage = objResult?.completionPecentage
                            client.inspectionDate = objResult?.inspectionDate
                            client.inspectionID = objResult?.id
                            mItemList.add(client)
                        }
                        // Cached online services are replaced as a whole, not merged; one refresh at a
                        // time, so that two refreshes (creation and resume) don't both insert them.
                        serviceRows.withLock {
                            repository.deleteOnlineService()
                            repository.insertServiceItemList(mItemList)
                        }
                    }else{
                        listener?.hideProgress()
                        Timber.d("API Error : %s", result.code())
                    }
                }else{
                    listener?.showToast(resourcesProvider.getString(R.string.no_internet))
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Type 2 posts the complete request; any other type posts the skip-rating request. Navigation
     * happens only when the response status is "1". A null inspection iD throws at !!, and the
     * catch hides progress. The offline branch runs no network call and leaves the LiveData
     * untouched.
     */
    fun completeInspection(type: Int) {
        Coroutines.main {
            try {
                val completeRequest = getRequestBody(inspectionList.value?.iD!!)
                Timber.d("CompleteInspectionRequestBody : %s", completeRequest)
                if (sp.getBoolean("isOnline", true)) {
                    if (networkHelper.isNetworkConnected()){
                        listener?.showProgress()
                        if (type == 2) {
                            val result = networkRepository.postCompleteInspection(completeRequest!!)
                            if (result!!.isSuccessful) {
                                listener?.hideProgress()
                                val completeInspectionResult =
                                    result.body()?.completeInspectionResult
                                val status = completeInspectionResult?.resultStatus?.status
                                // Kotlin's equals on a nullable String returns false for null, so
                                // a missing status does not navigate.
                                if (status.equals("1")) {
                                    listener?.moveToAnotherClass()
                                }
                            }else{
                                listener?.hideProgress()
                            }
                            Timber.d("OverAllRequest Response: %s", result)
                        } else {
                            val skipRatingForInspectionStresponse =
                                networkRepository.postSkipRatingForInspectionSteps(completeRequest!!)
                            if (skipRatingForInspectionStresponse!!.isSuccessful) {
                                listener?.hideProgress()
                                val response =
                                    skipRatingForInspectionStresponse.body()
                                val skipRatingForInspectionStepsResult =
                                    response?.skipRatingForInspectionStepsResult
                                if (skipRatingForInspectionStepsResult?.resultStatus?.status.equals("1")) {
                                    listener?.moveToAnotherClass()
                                }
                            }else{
                                listener?.hideProgress()
                            }
                        }
                    }else{
                        listener?.showToast(resourcesProvider.getString(R.string.no_internet))
                    }
                } else {
                    //  update the status in DB
                    val updateId = repository.getRatingTypeOfStep(inspectionList.value?.iD!!)
                    // A rating type of "1" selects the number-rating variants for both the rating
                    // update and the step update.
                    val updateRatingID = if (updateId == "1") {
                        repository.updateRatingIDForSkipRemainingStepsForNumberRating(inspectionList.value?.iD!!)
                    } else {
                        repository.updateRatingIDForSkipRemainingSteps(inspectionList.value?.iD!!)
                    }
                    // Steps are updated only when the rating update changed at least one row.
                    val value = updateRatingID > 0
                    if (value) {
                        if (updateId == "1") {
                            repository.updateStepsByInspectionIDForNumberRating(inspectionList.value?.iD!!)
                        } else {
                            repository.updateStepsByInspectionID(inspectionList.value?.iD!!)
                        }

                    }
                }
            } catch (e: Exception) {
                listener?.hideProgress()
                e.printStackTrace()
            }
        }
    }

    /**
     * Reads the completed-step count from the cache and writes it into the current inspection
     * object in place. Because it sets a field rather than a new value, observers are not notified
     * of that change. It then loads services, derives the percentage from that count and the ID,
     * and sets isCompleted when the stored flag equals 1. The label is set only when the
     * inspection is not completed and the screen is offline, so for a completed inspection it
     * stays unset.
     */
    fun fetchOfflineData(inspectionId: Int?) {
        try {
            viewModelScope.launch {
                listener?.showProgress()
                Timber.d("@@@@ Inspection ID 79 : %s ", inspectionId)
                inspectionList.value?.totalCompletedSteps =
                    inspectionId?.toString()
                        ?.let { repository.fetchInspectionsTotalCompleteStep(it) }
                Timber.d("@@@@ Total Complete Step 85 : %s ", inspectionList.value?.totalCompletedSteps)
                // inspectionId is sent as its string form, so a null ID is sent as "null".
                _serviceList.value = repository.fetchServiceByInspectionId(inspectionId.toString())
                _completePercentage.value =
                    inspectionList.value?.totalCompletedSteps?.let {
                        inspectionId?.let { it1 ->
                            repository.fetchInspectionsCompletePercentage(
                                it.toInt(),
                                it1
                            )
                        }
                    }.toString()
                Timber.d("@@@@ Total Complete Percentage 91 : %s ", inspectionList.value?.completionPecentage)
                _isCompleted.value = inspectionList.value?.isCompleted == 1
                if (!isCompleted.value!!) {
                    if (!isOnline.value!!) {
                        _label.value = resourcesProvider.getString(R.string.skip_remaining_steps)
                    }
                }
                listener?.hideProgress()
            }
        } catch (e: Exception) {
            listener?.hideProgress()
            e.printStackTrace()
        }
    }

    /**
     * Runs only while the preference says online and repeats the init sequence, but uses the
     * current inspection's iD. Its detail load can overlap one from init, which is what
     * serviceRows guards.
     */
    fun refreshData() {
        if (sp.getBoolean("isOnline", true)) {
            viewModelScope.launch {
                fetchInspectionFromServer()
                initialData(inspectionList.value?.iD)
            }
        }
    }

    /**
     * Replaces the shown inspection with its downloaded cached row. A null insID sets it to null.
     */
    fun updateDBValue(insID: Int?) {
        viewModelScope.launch {
            _inspectionList.value = insID?.let { repository.getInspectionDownloadedList(it) }
        }
    }

    /**
     * Passes the text straight to start.
     */
    fun updateText(s: String) {
        _start.value = s
    }
}
