/*
 * Holds the state of the step-rating screen and moves between the steps of one area. init reads
 * the arguments, picks the action button label, loads the area's steps from MyInspectionRepository
 * and shows the step that was passed in. loadNextService and loadPrevService walk that list by
 * index. saveAndSubmit writes the step locally first and only then, online with a network, posts
 * it through NetworkRepository. completeInspection asks the server to complete or skip, or applies
 * the skip locally. Results reach the screen through the LiveData fields and the
 * InspectionListener callbacks.
 */
package com.zenlalix.jmmessage.myInspection.viewmodel

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.preference.PreferenceManager
import com.amazonaws.auth.BasicAWSCredentials
import com.zenlalix.jmmessage.R
import com.zenlalix.jmmessage.data.repository.MyInspectionRepository
import com.zenlalix.jmmessage.data.repository.NetworkRepository
import com.zenlalix.jmmessage.myInspection.listener.InspectionListener
import com.zenlalix.jmmessage.myInspection.model.CompleteInspectionRequest
import com.zenlalix.jmmessage.myInspection.model.EmptyRequest
import com.zenlalix.jmmessage.myInspection.model.GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe
import com.zenlalix.jmmessage.myInspection.model.MyInspectionRequestModel
import com.zenlalix.jmmessage.utils.NetworkHelper
import com.zenlalix.jmmessage.utils.ResourcesProvider
import com.zenlalix.jmmessage.utils.Utility
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * A [ViewModel] for rating one step of an area: its rating, comment and photos. The step and its
 * siblings of the same area come from the local Stpe table; the arguments are the ones that
 * InspectionAreaAdapter puts in the intent ("area", "position", "completePercentage",
 * "isCompleted").
 */
class SingleInspectionAreaViewModel(
    context: Context,
    val repository: MyInspectionRepository,
    savedStateHandle: SavedStateHandle,
    private val networkRepository: NetworkRepository,
    private val networkHelper: NetworkHelper,
    private val resourcesProvider: ResourcesProvider
) : ViewModel(), LifecycleObserver {

    /**
     * Source of the isOnline mode, CompanyID, LinkedEmployeeId and the device details passed to
     * Utility. When isOnline is unset it counts as true.
     */
    private val sp: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * Every call through the listener is null-safe, so anything that finishes before the screen
     * sets it reports nothing.
     */
    var listener: InspectionListener? = null
    /**
     * Stays null until getAwsCredentials succeeds, and stays null if the screen starts offline.
     */
    var credentials: BasicAWSCredentials? = null

    /**
     * Two-way fields for the form. showStep overwrites both on every step change, so unsaved edits
     * are lost when navigating.
     */
    var comment: ObservableField<String> = ObservableField()
    var rating: ObservableField<String> = ObservableField()

    private val _area = MutableLiveData<Stpe>()
    private val _areaList = MutableLiveData<List<Stpe>>()
    private val _areaName = MutableLiveData<String>()
    private val _description = MutableLiveData<String>()
    private val _serviceName = MutableLiveData<String>()
    private val _ratingHint = MutableLiveData<String>()
    private val _ratingList = MutableLiveData<List<Stpe.RatingDetail>>()
    private val _imagePathList = MutableLiveData<List<Stpe.MediaFIle?>?>()
    private val _stepID = MutableLiveData<Int>()
    private val _spinnerPos = MutableLiveData<Int>()
    /**
     * Position of the shown step in _areaList; next and previous count from it.
     */
    private val _index = MutableLiveData<Int>()
    private val _listSize = MutableLiveData<Int>()
    private val _count = MutableLiveData<Int>()
    private val _completePercentage = MutableLiveData<String>()
    private val _isCompleted = MutableLiveData<Boolean>()
    private val _isOnline = MutableLiveData<Boolean>()
    private val _label = MutableLiveData<String>()

    val area: LiveData<Stpe> get() = _area
    val areaName: LiveData<String> get() = _areaName
    val description: LiveData<String> get() = _description
    val serviceName: LiveData<String> get() = _serviceName
    val ratingHint: LiveData<String> get() = _ratingHint
    val ratingList: LiveData<List<Stpe.RatingDetail>> get() = _ratingList
    val imagePathList: LiveData<List<Stpe.MediaFIle?>?> get() = _imagePathList
    val stepID: LiveData<Int> get() = _stepID
    val spinnerPos: LiveData<Int> get() = _spinnerPos
    val index: LiveData<Int> get() = _index
    val listSize: LiveData<Int> get() = _listSize
    val count: LiveData<Int> get() = _count
    val completePercentage: LiveData<String> get() = _completePercentage
    val isCompleted: LiveData<Boolean> get() = _isCompleted
    val isOnline: LiveData<Boolean> get() = _isOnline
    val label: LiveData<String> get() = _label

    init {
        val area: Stpe? = savedStateHandle["area"]
        // The percentage arrives as a String. "100" gives the complete label, while "60" or a
        // non-integer such as "60.5" fails the check or counts as 0, which gives the skip label
        // when online and not completed.
        _completePercentage.value = savedStateHandle["completePercentage"]
        // A missing argument becomes false, which the !! in the label check depends on.
        _isCompleted.value = savedStateHandle["isCompleted"] ?: false
        _isOnline.value = sp.getBoolean("isOnline", true)
        // Online and under 100 percent the button skips the remaining steps, as on the area list.
        _label.value =
            if (isOnline.value!! && (completePercentage.value?.toIntOrNull() ?: 0) < 100 && !isCompleted.value!!)
                resourcesProvider.getString(R.string.skip_remaining_steps)
            else resourcesProvider.getString(R.string.complete_quality_check)
        if (area != null) {
            viewModelScope.launch {
                // Steps of the same inspection and area come from local storage; without both ids
                // nothing is queried.
                val steps = if (area.inspectionID != null && area.clientID != null)
                    repository.fetchOfflineAreas(area.inspectionID!!, area.clientID!!) else emptyList()
                // When nothing is stored, the list holds only the passed step, so navigation stays
                // on it.
                _areaList.value = if (steps.isEmpty()) listOf(area) else steps
                _listSize.value = areaList().size
                // Matches the passed step by stepID; if no stored step has that id, position 0 is
                // shown.
                val position = areaList().indexOfFirst { it.stepID == area.stepID }
                showStep(if (position < 0) 0 else position)
            }
            if (isOnline.value!!) getAwsCredentials()
        }
    }

    /**
     * Empty until the coroutine in init has stored the list, so navigation before that does
     * nothing.
     */
    private fun areaList(): List<Stpe> = _areaList.value ?: emptyList()

    /** Shows the step at this position of the area's step list, as stored locally. */
    private suspend fun showStep(position: Int) {
        // An out-of-range position returns before any LiveData changes, so the current step stays
        // shown.
        val step = areaList().getOrNull(position) ?: return
        _index.value = position
        _area.value = step
        _stepID.value = step.stepID
        _areaName.value = step.stepName ?: ""
        _description.value = step.description ?: ""
        _serviceName.value = step.clientName
        // A missing bound prints as empty; for example, a minimum of 1 and no maximum gives "1 -
        // ".
        _ratingHint.value = "${step.ratingMinimumNumber ?: ""} - ${step.ratingMaximumNumber ?: ""}"
        comment.set(step.comment)
        rating.set(step.ratingNumberValue)
        _imagePathList.value = step.mediaFIles
        val ratings = repository.getRatingListByStepID(step.stepID)
        _ratingList.value = ratings
        // Reads the step's stored rating option; -1 is used only when the step has no id.
        val ratingId = step.stepID?.let { repository.fetchRatingIdById(it.toString()) } ?: -1
        // indexOfFirst gives -1 when no option matches, and coerceAtLeast turns that into 0, the
        // first option. For example, options with ids 4, 7 and 9 and a stored 7 give position 1.
        _spinnerPos.value = ratings.indexOfFirst { it.ratingID == ratingId }.coerceAtLeast(0)
    }

    fun loadNextService(view: View) {
        // A missing index counts as 0, so the first press goes to position 1 if the list has one.
        val next = (index.value ?: 0) + 1
        if (next < areaList().size) viewModelScope.launch { showStep(next) }
    }

    fun loadPrevService(view: View) {
        val prev = (index.value ?: 0) - 1
        if (prev >= 0) viewModelScope.launch { showStep(prev) }
    }

    /** The skip button skips the remaining steps of the inspection. */
    fun skippedInspection(view: View) {
        // 1 is not 2, so this always takes the skip path of completeInspection.
        completeInspection(1)
    }

    fun updateCount(count: Int) {
        _count.value = count
    }

    /**
     * Saves the step's comment, rating and photos locally, and online also posts the step with
     * AddRatingForClientAreaStep. A number rating must be given for a number-rated step.
     */
    fun saveAndSubmit(images: ArrayList<String>) {
        // Nothing is saved before a step is shown, and a step without stepID is ignored.
        val step = area.value ?: return
        val stepId = step.stepID ?: return
        // ratingType "1" marks a number-rated step, and a blank number stops here before anything
        // is written.
        if (step.ratingType == "1" && rating.get().isNullOrBlank()) {
            listener?.showToast("Please enter a rating")
            return
        }
        viewModelScope.launch {
            try {
                // A null comment is stored and sent as an empty string.
                val commentText = comment.get() ?: ""
                repository.updateAreaComment(commentText, stepId)
                if (step.ratingType == "1" && !rating.get().isNullOrBlank()) {
                    repository.updateAreaRatingNumber(rating.get(), stepId.toString())
                }
                updateImageList(images)
                // All local writes finish before the mode and network checks, so the edits stay on
                // the device even if nothing is posted.
                repository.updateStepByStepID(stepId)
                // Offline mode calls moveToAnotherClass at once; this method sends nothing in that
                // case.
                if (!sp.getBoolean("isOnline", true)) {
                    listener?.moveToAnotherClass()
                    return@launch
                }
                // Online mode without a network only warns and keeps the screen open; the local
                // save above remains.
                if (!networkHelper.isNetworkConnected()) {
                    listener?.showToast(resourcesProvider.getString(R.string.no_internet))
                    return@launch
                }
                listener?.showProgress()
                val request = MyInspectionRequestModel()
                request.comment = commentText
                request.mediaFIleURL = images
                request.inspectionStepID = stepId.toString()
                request.deviceDetail = Utility.getDeviceDetails(sp)
                // A number-rated step sends the typed number and no option id; any other step
                // sends the stored option id as text and no number.
                if (step.ratingType == "1") {
                    request.ratingOptionID = null
                    request.ratingNumber = rating.get()
                } else {
                    request.ratingOptionID = repository.fetchRatingIdById(stepId.toString()).toString()
                    request.ratingNumber = null
                }
                // A missing employee id is sent as "0" and a missing company id as an empty
                // string.
                request.empID = sp.getString("LinkedEmployeeId", "0")
                request.companyID = sp.getString("CompanyID", "")
                val response = networkRepository.postInspectionDetail(request)
                listener?.hideProgress()
                // On success, the percentage and completion flag are refreshed from the reply
                // before moveToAnotherClass. Otherwise only the HTTP code is logged and the screen
                // stays.
                if (response.isSuccessful) {
                    val result = response.body()?.addRatingForClientAreaStepResult
                    _completePercentage.value = result?.completionPecentage.toString()
                    _isCompleted.value = result?.isCompleted ?: false
                    listener?.moveToAnotherClass()
                } else {
                    Timber.d("API Error : %s", response.code())
                }
            } catch (e: Exception) {
                // Any exception, from storage or the network, hides the progress and is only
                // printed, so the user sees no message.
                listener?.hideProgress()
                e.printStackTrace()
            }
        }
    }

    /**
     * Online, type 2 completes the inspection and any other type skips the remaining steps; the
     * screen moves on when the server answers status "1". Offline, the skip is applied locally.
     */
    fun completeInspection(type: Int) {
        // Does nothing until a step with an inspection id is shown.
        val inspectionID = area.value?.inspectionID ?: return
        viewModelScope.launch {
            try {
                val requestBody = CompleteInspectionRequest()
                requestBody.companyID = sp.getString("CompanyID", "")
                // Unlike saveAndSubmit, a missing employee id is sent here as an empty string.
                requestBody.employeeID = sp.getString("LinkedEmployeeId", "")
                requestBody.inspectionID = inspectionID
                requestBody.deviceDetail = Utility.getDeviceDetails(sp)
                if (sp.getBoolean("isOnline", true)) {
                    if (!networkHelper.isNetworkConnected()) {
                        listener?.showToast(resourcesProvider.getString(R.string.no_internet))
                        return@launch
                    }
                    listener?.showProgress()
                    val status = if (type == 2) {
                        networkRepository.postCompleteInspection(requestBody).body()?.completeInspectionResult?.resultStatus?.status
                    } else {
                        networkRepository.postSkipRatingForInspectionSteps(requestBody).body()?.skipRatingForInspectionStepsResult?.resultStatus?.status
                    }
                    listener?.hideProgress()
                    // equals on a nullable String does not throw, so a missing body or status
                    // gives false and the screen stays.
                    if (status.equals("1")) listener?.moveToAnotherClass()
                } else {
                    // Offline, the rating type picks the pair of local updates, and the step rows
                    // change only when the first update returns a count above 0.
                    val ratingType: String? = repository.getRatingTypeOfStep(inspectionID)
                    val count = if (ratingType == "1") {
                        repository.updateRatingIDForSkipRemainingStepsForNumberRating(inspectionID)
                    } else {
                        repository.updateRatingIDForSkipRemainingSteps(inspectionID)
                    }
                    if (count > 0) {
                        if (ratingType == "1") repository.updateStepsByInspectionIDForNumberRating(inspectionID)
                        else repository.updateStepsByInspectionID(inspectionID)
                    }
                }
            } catch (e: Exception) {
                listener?.hideProgress()
                e.printStackTrace()
            }
        }
    }

    /** Fetches the S3 upload key pair for the photos, as the signature screen does. */
    private fun getAwsCredentials() {
        // Called from init only when online. A non-successful reply or any exception leaves
        // credentials null.
        viewModelScope.launch {
            try {
                val responseKey = networkRepository.postGetUploadValueWithEncrypt(EmptyRequest.INSTANCE)
                if (responseKey.isSuccessful) {
                    val result = responseKey.body()?.getUploadValueWithEncryptResult
                    // Both parts of the pair come from the reply's key and value read through
                    // Utility.getData.
                    credentials = BasicAWSCredentials(
                        Utility.getData(result?.key, "DECRYPTION_KEY_PLACEHOLDER"),
                        Utility.getData(result?.value, "DECRYPTION_KEY_PLACEHOLDER")
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
