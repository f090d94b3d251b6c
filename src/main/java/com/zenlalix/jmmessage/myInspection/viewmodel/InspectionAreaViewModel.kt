/*
 * Drives a screen that steps through the client areas of one inspection and lets the user rate
 * each area's steps. The constructor reads the inspection, start position and completion state
 * from the SavedStateHandle. refreshData loads the area list from the repository, and
 * getDataFromRepository then fills the header fields for the area at _index. It then takes one of
 * two paths, chosen by the "isOnline" preference: getDataFromServer fetches the steps from the
 * API, and getOfflineSteps reads cached steps. Both paths store each step's ratings, headed by a
 * "Select rating" placeholder, and publish the first step's ratings. Progress, toasts and
 * navigation go through the nullable listener, and _index moves in step with pos.
 */
package com.zenlalix.jmmessage.myInspection.viewmodel

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import android.view.View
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
import com.zenlalix.jmmessage.myInspection.model.GetClientAreaInspectionStepsModel
import com.zenlalix.jmmessage.myInspection.model.GetCommentReqModel
import com.zenlalix.jmmessage.myInspection.model.GetInspectionDetail
import com.zenlalix.jmmessage.myInspection.model.GetInspectionList
import com.zenlalix.jmmessage.myInspection.model.InspectionAreaStepReqModel
import com.zenlalix.jmmessage.utils.Coroutines
import com.zenlalix.jmmessage.utils.NetworkHelper
import com.zenlalix.jmmessage.utils.ResourcesProvider
import com.zenlalix.jmmessage.utils.Utility
import timber.log.Timber
import kotlinx.coroutines.launch

/**
 * Serves as both a ViewModel and a LifecycleObserver. The Context is used only to open the default
 * SharedPreferences; the repositories, network helper and resources provider are used directly by
 * the loading and completion methods.
 */
class InspectionAreaViewModel
constructor(
    context: Context,
    private val repository: MyInspectionRepository,
    savedStateHandle: SavedStateHandle,
    private val networkRepository: NetworkRepository,
    private val networkHelper: NetworkHelper,
    private val resourcesProvider: ResourcesProvider
) : ViewModel(), LifecycleObserver {

    // Default preferences. The code reads "isOnline" with a default of true, so a missing key
    // means online mode. It also reads "CompanyID" and "LinkedEmployeeId", and it passes the whole
    // object to Utility.getDeviceDetails for every request body.
    private val sp: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    // The single inspection taken from saved state. Its iD is the key for every repository query
    // made per inspection.
    private val _dataList = MutableLiveData<GetInspectionList.GetInspectionListResult.Inspection>()
    // Client areas of the inspection. _index picks the current area through currentClient.
    private val _serviceList = MutableLiveData<List<GetInspectionDetail.GetInspectionDetailResult.Client>>()
    // Steps of the current area, replaced by whichever loading path runs last.
    private val _areaList = MutableLiveData<List<GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe>>()
    // Rating options of the first step, read back from the repository after all ratings are
    // inserted.
    private val _ratingList = MutableLiveData<List<GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe.RatingDetail>>()
    private val _serviceName = MutableLiveData<String>()
    private val _totalCompleteStep = MutableLiveData<String>()
    private val _totalStep = MutableLiveData<String>()
    private val _stepPercentage = MutableLiveData<String>()
    private val _selectedItem = MutableLiveData<String>()
    // Position in _serviceList. It is only changed together with pos, so the two hold the same
    // number.
    private val _index = MutableLiveData<Int>()
    private val _flagValue = MutableLiveData<Int>()
    private val _ratingType = MutableLiveData<Int>()
    // Size of _serviceList, written by refreshData. loadNextService uses it as the upper bound.
    private val _listSize = MutableLiveData<Int>()
    // Set from the current area by both loading paths. refreshList reads it and skips its work
    // while it is null.
    private val _inspectionID = MutableLiveData<Int>()
    // Set from the current area by both loading paths. getOverAllComment and fetchStepList read
    // it.
    private val _clientID = MutableLiveData<Int>()
    // Kept as a string but parsed with toInt in getDataFromRepository, so it must hold a whole
    // number there.
    private val _completePercentage = MutableLiveData<String>()
    // Read with !! in getDataFromRepository, so it must be set from saved state or updateValue
    // before that runs.
    private val _isCompleted = MutableLiveData<Boolean>()
    // Mirrors the "isOnline" preference each time getDataFromRepository runs.
    private val _isOnline = MutableLiveData<Boolean>()
    // Text of the finishing action: either "skip remaining steps" or "complete quality check".
    private val _label = MutableLiveData<String>()
    private val _areaComment = MutableLiveData<String>()

    // Plain counter kept equal to _index. The navigation methods change it with ++/-- and assign
    // the result, so from pos 2, loadNextService sets both pos and _index to 3.
    var pos = 0

    val areaComment: LiveData<String>
        get() = _areaComment

    val areaList: LiveData<List<GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe>>
        get() = _areaList

    val clientID: LiveData<Int>
        get() = _clientID

    val completePercentage: LiveData<String>
        get() = _completePercentage

    val dataList: LiveData<GetInspectionList.GetInspectionListResult.Inspection>
        get() = _dataList

    val flagValue: LiveData<Int>
        get() = _flagValue

    val index: LiveData<Int>
        get() = _index

    val inspectionID: LiveData<Int>
        get() = _inspectionID

    val label: LiveData<String>
        get() = _label

    val listSize: LiveData<Int>
        get() = _listSize

    val ratingList:
            LiveData<List<GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe.RatingDetail>>
        get() = _ratingList

    val ratingType: LiveData<Int>
        get() = _ratingType

    val selectedItem: LiveData<String>
        get() = _selectedItem

    val serviceList: LiveData<List<GetInspectionDetail.GetInspectionDetailResult.Client>>
        get() = _serviceList

    val serviceName: LiveData<String>
        get() = _serviceName

    val stepPercentage: LiveData<String>
        get() = _stepPercentage

    val totalCompleteStep: LiveData<String>
        get() = _totalCompleteStep

    val totalStep: LiveData<String>
        get() = _totalStep

    val isCompleted: LiveData<Boolean>
        get() = _isCompleted

    val isOnline: LiveData<Boolean>
        get() = _isOnline

    // Screen callbacks. Every call goes through ?., so while this is null, progress, toasts and
    // navigation are simply skipped.
    var listener: InspectionListener? = null

    // Resets the rating selection, restores state saved under "position", "myInspection",
    // "completePercentage" and "isCompleted", then starts the first load.
    init {
        _selectedItem.value = "Select rating"
        _flagValue.value = 0
        var tempPosition = 0

        // A missing or non-positive position gives 0. For example, null or -1 becomes 0, and 3
        // stays 3.
        val position: Int? = savedStateHandle["position"]
        if (position != null && position > 0)
            tempPosition = position

        pos = tempPosition
        _index.value = tempPosition

        _dataList.value = savedStateHandle["myInspection"]
        _completePercentage.value = savedStateHandle["completePercentage"]
        _isCompleted.value = savedStateHandle["isCompleted"]

        refreshData()
    }

    // Client (area) at the currently selected index.
    private fun currentClient(): GetInspectionDetail.GetInspectionDetailResult.Client? =
        serviceList.value!![index.value!!]

    // Must run after _serviceList and _index are set, which refreshData ensures. currentClient
    // uses !!, so an unset list or an out-of-range index throws, and the catch below logs it. The
    // area is looked up again on each call.
    private fun getDataFromRepository() {
        try {
            _serviceName.value = currentClient()?.areaName
            Timber.d("@@@@ Total Complete Steps 142 : %s", currentClient()?.totalCompletedSteps)
            // If the current area is null, toString on the nullable value stores the text "null".
            _totalCompleteStep.value = currentClient()?.totalCompletedSteps.toString()
            _totalStep.value = currentClient()?.totalSteps.toString()
            Timber.d(
                "@@@@ Total Complete Steps Percentage 145 : %s",
                currentClient()?.stepCompletionPercentage
            )
            _stepPercentage.value = currentClient()?.stepCompletionPercentage.toString()
            // The preference chooses between the server path and the local-store path.
            if (sp.getBoolean("isOnline", true)) {
                _isOnline.value = true
                // The skip label is chosen only while the percentage is below 100 and the
                // inspection is not complete. For example, "80" with false gives
                // skip_remaining_steps, while "100", or any value with true, gives
                // complete_quality_check.
                if (completePercentage.value!!.toInt() < 100)
                    if (!isCompleted.value!!)
                        if (isOnline.value!!)
                            _label.value =
                                resourcesProvider.getString(R.string.skip_remaining_steps)
                        else
                            _label.value =
                                resourcesProvider.getString(R.string.complete_quality_check)
                    else
                        _label.value = resourcesProvider.getString(R.string.complete_quality_check)
                else
                    _label.value = resourcesProvider.getString(R.string.complete_quality_check)
                getDataFromServer()
            } else {
                _isOnline.value = false
                // When the inspection is already complete, the offline branch leaves _label with
                // its earlier value.
                if (!isCompleted.value!!) {
                    if (!isOnline.value!!)
                        _label.value = resourcesProvider.getString(R.string.skip_remaining_steps)
                }

                getOfflineSteps()
            }

        } catch (e: Exception) {
            e.printStackTrace()
            Timber.d("Exception Occured : %s", e.message)
        }
    }

    // Rebuilds the local rating table from the cached steps of the current area. The outer try
    // only covers starting the coroutine; exceptions thrown inside the coroutine body are not
    // caught by it.
    private fun getOfflineSteps() {
        try {
            viewModelScope.launch {
                listener?.showProgress()

                // Clears ratings stored for the previous area before the current area's ratings
                // are inserted.
                repository.deleteRatings()
                // Stops when the area list or the index is not known yet.
                if (serviceList.value == null || index.value == null) return@launch
                _clientID.value = currentClient()?.clientID
                _inspectionID.value = currentClient()?.inspectionID
                val insID = currentClient()?.inspectionID
                val clientID = currentClient()?.clientID
                // The existing list object is emptied in place before the LiveData is given the
                // freshly fetched list.
                if (areaList.value != null && areaList.value!!.isNotEmpty())
                    (areaList.value!! as MutableList<GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe>).clear()
                // A null inspection or client ID throws here because of !!.
                _areaList.value = repository.fetchOfflineAreas(insID!!, clientID!!)
                val ratingType = repository.fetchRatingType(insID, clientID)
                Timber.d("#### Rating Type : %s", ratingType)
                Timber.d("#### 195 Area List : " + areaList.value)
                // Empty, null or non-digit text falls back to type 2. For example, "1" gives 1,
                // while "" or "A" gives 2.
                val ratingTypeString = repository.fetchRatingType(insID, clientID)
                if (!TextUtils.isEmpty(ratingTypeString) && TextUtils.isDigitsOnly(
                        ratingTypeString
                    )
                ) {
                    _ratingType.value = ratingTypeString!!.toInt()
                } else _ratingType.value = 2
                if (areaList.value != null && areaList.value!!.isNotEmpty()) {
                    // For each step, one list is inserted: a placeholder with ratingID -1, then
                    // the step's own ratings tagged with the inspection, client and step IDs so
                    // that getRatingListByStepID can filter them. A step with 3 ratings therefore
                    // inserts 4 rows.
                    for (area in areaList.value!!) {
                        // Placeholder entry shown first in the rating picker
                        val tempRatingDetail =
                            GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe.RatingDetail()
                        val tempRatingList = arrayListOf(
                            tempRatingDetail
                        )
                        tempRatingDetail.title = "Select rating"
                        tempRatingDetail.inspectionID = insID
                        tempRatingDetail.clientID = clientID
                        tempRatingDetail.stepID = area!!.stepID!!
                        tempRatingDetail.ratingID = -1
                        tempRatingDetail.value = ""
                        for (ratings in area.ratingDetails!!) {
                            ratings?.inspectionID = insID
                            ratings?.clientID = clientID
                            ratings?.stepID = area.stepID!!
                            tempRatingList.add(ratings!!)
                        }
                        repository.insertRatingList(tempRatingList)
                    }

                    Timber.d("#### 222 Step ID : " + areaList.value!![0]?.stepID)
                    // The picker starts with the ratings of the first step.
                    _ratingList.value = repository.getRatingListByStepID(areaList.value!![0]?.stepID)
                    Timber.d("#### 224 Rating List : " + ratingList.value)
                }

                listener?.hideProgress()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Missing preference keys give empty strings. Any exception makes the method return null, and
    // both callers then hit !!, which their own catch handles.
    private fun getRequestBody(insID: Int): CompleteInspectionRequest? {
        var requestBody: CompleteInspectionRequest? = null
        try {
            requestBody = CompleteInspectionRequest()
            requestBody.companyID = sp.getString("CompanyID", "")
            requestBody.employeeID = sp.getString("LinkedEmployeeId", "")
            requestBody.inspectionID = insID
            requestBody.deviceDetail = Utility.getDeviceDetails(sp)
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            requestBody = null
        }
        return requestBody
    }

    // Online, type 2 posts completion of the inspection and any other type posts skipping of the
    // remaining step ratings. A status of "1" makes the listener navigate away. Offline, the work
    // is done as updates to the local store, with no listener calls.
    fun completeInspection(type: Int) {
        Coroutines.main {
            try {
                // Throws if the inspection or its iD is missing; the catch below then hides
                // progress.
                val inspectionID = dataList.value?.iD!!
                val requestBody = getRequestBody(inspectionID)
                Timber.d("CompleteInspectionRequestBody : %s", requestBody)
                if (sp.getBoolean("isOnline", true)) {
                    if (networkHelper.isNetworkConnected()) {
                        listener?.showProgress()
                        if (type == 2) {
                            val response = networkRepository.postCompleteInspection(requestBody!!)
                            if (response.isSuccessful) {
                                listener?.hideProgress()

                                // The status is nullable, and equals on a null String returns
                                // false, so a missing status means no navigation.
                                val result = response.body()?.completeInspectionResult?.resultStatus?.status
                                if (result.equals("1"))
                                    listener?.moveToAnotherClass()
                            } else listener?.hideProgress()
                            Timber.d("OverAllRequest Response: %s", response)
                        } else {
                            val response =
                                networkRepository.postSkipRatingForInspectionSteps(requestBody!!)
                            if (response.isSuccessful) {
                                listener?.hideProgress()

                                val result =
                                    response.body()?.skipRatingForInspectionStepsResult?.resultStatus?.status
                                if (result.equals("1"))
                                    listener?.moveToAnotherClass()

                            } else listener?.hideProgress()
                        }
                    } else listener?.showToast(resourcesProvider.getString(R.string.no_internet))
                } else {
                    // A step rating type of "1" selects the number-rating updates. The steps are
                    // updated only when the rating update changed at least one row. For example,
                    // type "1" with 3 rows updated calls updateStepsByInspectionIDForNumberRating.
                    var count = 0
                    val ratingType: String? =
                        repository.getRatingTypeOfStep(dataList.value?.iD!!)
                    count = if (ratingType == "1") {
                        repository.updateRatingIDForSkipRemainingStepsForNumberRating(dataList.value?.iD!!)
                    } else {
                        repository.updateRatingIDForSkipRemainingSteps(dataList.value?.iD!!)
                    }
                    if (count > 0) {
                        if (ratingType == "1") repository.updateStepsByInspectionIDForNumberRating(
                            dataList.value?.iD!!
                        ) else repository
                            .updateStepsByInspectionID(dataList.value?.iD!!)
                    }
                }
            } catch (ex: java.lang.Exception) {
                // Ensures a progress indicator shown before the failure is dismissed.
                ex.printStackTrace()
                listener?.hideProgress()
            }
        }
    }

    // Starts the offline step rebuild in its own coroutine, then reloads the area list and the
    // step counts for the current client in a second coroutine.
    fun fetchStepList() {
        try {
            getOfflineSteps()
            viewModelScope.launch {
                _serviceList.value = dataList.value!!.iD?.let {
                    repository.fetchServiceByInspectionId(
                        it.toString()
                    )
                }
                // When clientID is null, the let body does not run, so the field becomes the text
                // "null" and the repository is not queried.
                _totalCompleteStep.value =
                    clientID.value?.let {
                        repository.fetchClientsTotalCompleteStep(it.toString()).toInt()
                    }.toString()
                // Passes the step count just stored above, parsed back to an Int, together with
                // the client ID.
                _stepPercentage.value =
                    clientID.value?.let { repository.fetchClientCompletePercentage(this@InspectionAreaViewModel.totalCompleteStep.value!!.toInt(), it).toInt() }
                        .toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Fetches the current area's steps from the API, copies the result's header fields onto each
    // step, rebuilds the ratings and replaces the stored area rows. Only the inner try catches
    // failures inside the coroutine.
    fun getDataFromServer() {
        try {
            viewModelScope.launch {
                try {
                val requestModel = InspectionAreaStepReqModel()
                _clientID.value = currentClient()?.clientID
                _inspectionID.value = currentClient()?.inspectionID
                Timber.d("#### Inspection ID 237 : %s", currentClient()?.inspectionID)
                Timber.d("#### Client ID 240 : %s", currentClient()?.clientID)

                // The IDs are sent as strings and later parsed with toInt. A null area gives
                // "null", which fails to parse and is handled by the inner catch.
                requestModel.insID = currentClient()?.inspectionID.toString()
                requestModel.areaID = currentClient()?.clientID.toString()
                requestModel.deviceDetail = Utility.getDeviceDetails(sp)

                if (networkHelper.isNetworkConnected()) {
                    listener?.showProgress()
                    val response = networkRepository.getClientAreaInspectionSteps(requestModel)
                    Timber.d("@@@ Response 158 : %s", response.body())
                    if (response.isSuccessful) {
                        listener?.hideProgress()
                        val resultModel = response.body()
                        val result =
                            resultModel?.getClientAreaInspectionStepsResult
                        // ratingType stays null when the response carries none.
                        _ratingType.value = result?.ratingType?.toInt()
                        _areaList.value = result?.stpes?.filterNotNull()
                        // This local list shadows the property, so the code reads the LiveData
                        // through this@InspectionAreaViewModel.
                        val areaList =
                            arrayListOf<GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe>()
                        // With no steps, the method returns before touching the local store, so
                        // the rows stored earlier stay in place.
                        if (this@InspectionAreaViewModel.areaList.value.isNullOrEmpty()) return@launch
                        for (area in this@InspectionAreaViewModel.areaList.value!!) {
                            // Every step receives the same header values so that the stored rows
                            // carry them for offline use.
                            area?.clientName = result!!.clientName
                            area?.companyName = result!!.companyName
                            area?.completionPercentage = result!!.completionPercentage
                            area?.score = result!!.score
                            area?.status = result!!.status
                            area?.clientID = requestModel.areaID!!.toInt()
                            area?.inspectionDate = result!!.inspectionDate
                            area?.inspectionID = requestModel.insID!!.toInt()
                            area?.ratingMaximumNumber = result!!.ratingMaximumNumber
                            area?.ratingMinimumNumber = result!!.ratingMinimumNumber
                            area?.ratingOptionType = result!!.ratingOptionType
                            area?.ratingType = result!!.ratingType
                            areaList.add(area!!)
                            // Uses the same placeholder-first layout as getOfflineSteps: ratingID
                            // -1, then the step's own ratings.
                            val tempRatingDetail =
                                GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe.RatingDetail()
                            val tempRatingList = arrayListOf(tempRatingDetail)
                            tempRatingDetail.title = "Select rating"
                            tempRatingDetail.inspectionID = requestModel.insID!!.toInt()
                            tempRatingDetail.clientID = requestModel.areaID!!.toInt()
                            tempRatingDetail.stepID = area.stepID!!
                            tempRatingDetail.ratingID = -1
                            tempRatingDetail.value = ""
                            for (ratings in area.ratingDetails!!) {
                                ratings?.inspectionID = requestModel.insID!!.toInt()
                                ratings?.clientID = requestModel.areaID!!.toInt()
                                ratings?.stepID = area.stepID!!
                                tempRatingList.add(ratings!!)
                            }
                            repository.insertRatingList(tempRatingList)
                        }

                        // Deletes the old area rows first, so the table holds only this response's
                        // steps.
                        repository.deleteArea()
                        repository.insertAreaItemList(areaList)
                        Timber.d("Steps : %s", result?.stpes!!.toString())
                        Timber.d("Index Value : %s", index.value!!)
                        // Publishes the ratings of the response's first step.
                        _ratingList.value = repository.getRatingListByStepID(result!!.stpes!![0]?.stepID)
                    } else {
                        listener?.hideProgress()
                        Timber.d("@@@@ API Error : %s", response.message())
                    }
                } else listener?.showToast(resourcesProvider.getString(R.string.no_internet))
                } catch (e: Exception) {
                    e.printStackTrace()
                    listener?.hideProgress()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Offline, the comment is read from the local store by clientID. Online, clientID is sent as
    // the request's insID. A missing comment becomes "" in both cases.
    fun getOverAllComment(view: View) {
        try {
            viewModelScope.launch {
                try {
                if (!sp.getBoolean("isOnline", true)) {
                    val comment =
                        repository.fetchOverAllCommentInArea(clientID.value!!)
                    _areaComment.value = comment ?: ""
                } else {
                    val getCommentReqModel = GetCommentReqModel()
                    // An unset clientID is sent as the text "null".
                    getCommentReqModel.insID = clientID.value.toString()
                    getCommentReqModel.deviceDetail = Utility.getDeviceDetails(sp)
                    if (networkHelper.isNetworkConnected()) {
                        listener?.showProgress()
                        val response =
                            networkRepository.getOverAllComments(getCommentReqModel)
                        // The comment is taken only when the response is successful and has a
                        // body; otherwise progress is hidden and the message is logged.
                        if (response.isSuccessful && response.body() != null) {
                            listener?.hideProgress()
                            val resultModel = response.body()
                            val result =
                                resultModel?.getAreaCommentResult
                            val areaCommentTemp = result?.record
                            _areaComment.value = areaCommentTemp?.comment ?: ""
                        } else {
                            listener?.hideProgress()
                            Timber.d("API Error : %s", response.message())
                        }
                    } else listener?.showToast(resourcesProvider.getString(R.string.no_internet))
                }
                } catch (e: Exception) {
                    e.printStackTrace()
                    listener?.hideProgress()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Advances only when the current index is not the last one, but it always resets the selection
    // and reloads. With size 4 and index 3, the index stays 3 and the same area is reloaded.
    // _index and _listSize must both be set.
    fun loadNextService(view: View) {
        val currentIndex = index.value!!
        val size = listSize.value!!
        if (currentIndex < size - 1)
            _index.value = ++pos
        try {
            _selectedItem.value = "Select rating"
            _flagValue.value = 0
            refreshData()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Steps back unless at index 0. Like loadNextService, it then resets the selection and
    // reloads.
    fun loadPrevService(view: View) {
        if (index.value!! > 0)
            _index.value = --pos
        try {
            _selectedItem.value = "Select rating"
            _flagValue.value = 0
            refreshData()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Reloads the area list and its size before refreshing the header, so the navigation bound
    // matches the list just read. An unset inspection throws at !!.
    fun refreshData() {
        viewModelScope.launch {
            _serviceList.value = dataList.value!!.iD?.let {
                repository.fetchServiceByInspectionId(
                    it.toString()
                )
            }
            _listSize.value = serviceList.value!!.size
            try {
                getDataFromRepository()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // Reloads the steps from the local store. This does nothing until one of the loading paths has
    // set both IDs.
    fun refreshList() {
        viewModelScope.launch {
            if (!sp.getBoolean("isOnline", true)) {
                if (inspectionID.value != null && clientID.value != null) {
                    if (areaList.value != null)
                        (_areaList.value as MutableList<GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe>).clear()
                    _areaList.value = repository.fetchOfflineAreas(
                        inspectionID.value!!,
                        clientID.value!!
                    )
                }
            } else {
                if (inspectionID.value != null && clientID.value != null) {
                    Timber.d("#### Inspection ID 306 : %s", inspectionID.value)
                    Timber.d("#### Client ID 307 : %s", clientID.value)
                    // The online branch also reads the local store, because getDataFromServer
                    // writes its areas there.
                    _areaList.value = repository.fetchOfflineAreas(
                        inspectionID.value!!,
                        clientID.value!!
                    )
                }
            }
        }
    }

    // A null percentage is stored as "null". Reloading _serviceList lets the next header refresh
    // see the updated counts; _listSize is not changed here.
    fun updateCompletePercentageStep(clientCompletePercentage: Int?) {
        viewModelScope.launch {
            _stepPercentage.value = clientCompletePercentage.toString()
            _serviceList.value = dataList.value!!.iD?.let {
                repository.fetchServiceByInspectionId(
                    it.toString()
                )
            }
        }
    }

    // The navigation methods reset these values to "Select rating" and 0.
    fun updateSelectedItem(selectedValue: String, flagValue: Int) {
        _selectedItem.value = selectedValue
        _flagValue.value = flagValue
    }

    // Works like updateCompletePercentageStep, but for the completed-step count.
    fun updateTotalCompleteStep(clientTCSteps: Int?) {
        viewModelScope.launch {
            _totalCompleteStep.value = clientTCSteps.toString()
            _serviceList.value = dataList.value!!.iD?.let {
                repository.fetchServiceByInspectionId(
                    it.toString()
                )
            }
        }
    }

    // The new values only affect _label the next time getDataFromRepository runs; this method
    // itself only reloads the step list.
    fun updateValue(completePercent: String, completed: Boolean?) {
        _completePercentage.value = completePercent
        _isCompleted.value = completed

        refreshList()
    }

}
