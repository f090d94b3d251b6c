/*
 * Holds an area's overall comment for a form and saves it when the user taps Save. The comment,
 * area id and completion values are seeded from saved navigation state, and the online flag from
 * stored preferences. In online mode it builds a request from the area id, the comment and the
 * device details, then posts it through the network repository, with progress, toasts and
 * navigation reported through the listener. In offline mode it writes the comment into the local
 * area row and moves on only when at least one row changed.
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
import com.zenlalix.jmmessage.R
import com.zenlalix.jmmessage.data.repository.MyInspectionRepository
import com.zenlalix.jmmessage.data.repository.NetworkRepository
import com.zenlalix.jmmessage.myInspection.listener.InspectionListener
import com.zenlalix.jmmessage.myInspection.model.GetManageAreaCommentResponseModel
import com.zenlalix.jmmessage.myInspection.model.PostCommentReqModel
import com.zenlalix.jmmessage.utils.NetworkHelper
import com.zenlalix.jmmessage.utils.ResourcesProvider
import com.zenlalix.jmmessage.utils.Utility
import timber.log.Timber
import kotlinx.coroutines.launch

/**
 * A [ViewModel] to save the overall comment of an area
 */
class OverAllCommentViewModel(
    context: Context, savedStateHandle: SavedStateHandle, private val networkRepository: NetworkRepository,
    private val repository: MyInspectionRepository, private val networkHelper: NetworkHelper,
    private val resourcesProvider: ResourcesProvider
) : ViewModel(), LifecycleObserver {

    /**
     * Callback into the screen for toasts, progress and navigation; while it is null, every
     * feedback call is skipped and a save gives no visible result.
     */
    var listener: InspectionListener? = null

    /**
     * Bindable comment text; saveOverAllComment reads it here instead of taking the text as a
     * parameter.
     */
    var comment: ObservableField<String?> = ObservableField()
    private val sp = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * The area id is kept as text: it is sent as a string online and converted with toInt for the
     * local update.
     */
    private val _areaID = MutableLiveData<String?>()
    private val _isOnline = MutableLiveData<Boolean>()
    private val _isCompleted = MutableLiveData<Boolean?>()
    private val _completePercentage = MutableLiveData<Int?>()

    /**
     * Retrieve Unique Area id for updating overall Comment in the area
     */
    val areaID: LiveData<String?>
        get() = _areaID

    /**
     * Retrieve Complete Percentage
     */
    val completePercentage: LiveData<Int?>
        get() = _completePercentage

    /**
     * Retrieve Whether data is completed or not
     */
    val isCompleted: LiveData<Boolean?>
        get() = _isCompleted

    /**
     * Retrieve Application is live with internet data or not
     */
    val isOnline: LiveData<Boolean>
        get() = _isOnline

    /**
     * The caller must store the values under these exact SavedStateHandle keys; a missing key
     * leaves the matching value null.
     */
    init {
        comment.set(savedStateHandle.get("KEY_COMMENT"))
        _areaID.value = savedStateHandle.get("KEY_AREA_ID")
        _completePercentage.value = savedStateHandle.get("KEY_COMPLETE_PERCENTAGE")
        _isCompleted.value = savedStateHandle.get("KEY_IS_COMPLETED")
        // If the preference was never written, online mode is assumed.
        _isOnline.value = sp.getBoolean("isOnline", true)
    }

    /**
     * After click on Save button, It detects whether data is online or not
     * If online it posts the comment to the API
     * While offline it saves the comment to the local area data
     */
    fun saveOverAllComment(view: View) {
        // Null, empty or whitespace-only text such as "  " is rejected with a toast, and nothing
        // is saved.
        if (comment.get().isNullOrBlank()) {
            listener?.showToast(
                resourcesProvider.getString(R.string.field_not_be_blank)
            )
        } else {
            try {
                // This flag is the app's stored mode, not real connectivity, which is checked
                // separately below.
                if (isOnline.value!!) {
                    viewModelScope.launch {
                        val reqModel = PostCommentReqModel().apply {
                            this.insID = areaID.value.toString()
                            this.comment = this@OverAllCommentViewModel.comment.get()
                            this.deviceDetail = Utility.getDeviceDetails(sp)
                        }
                        // Even in online mode, a missing connection only shows a toast; the
                        // comment is not stored locally as a fallback.
                        if (networkHelper.isNetworkConnected()) {
                            listener?.showProgress()
                            // When the call throws, the progress indicator is hidden and the error
                            // is logged, then the coroutine ends without telling the user.
                            val response = try {
                                networkRepository.postOverAllComments(reqModel)
                            } catch (e: Exception) {
                                listener?.hideProgress()
                                Timber.e(e)
                                return@launch
                            }
                            // Success needs both a successful status and a non-null body;
                            // otherwise the error body is only logged.
                            if (response!!.isSuccessful && response.body() != null) {
                                listener?.hideProgress()
                                val mResponseMode = response.body()
                                // Navigation happens only when the nested status equals "1"; any
                                // other status, or a null anywhere in the chain, leaves the user
                                // on the screen with no message.
                                if (mResponseMode?.manageAreaCommentResult?.resultStatus?.status.equals("1")) {
                                    listener?.moveToAnotherClass()
                                }
                            } else {
                                listener?.hideProgress()
                                Timber.d(
                                    "API Error : %s",
                                    response.errorBody()
                                )
                            }
                        } else {
                            listener?.showToast(
                                resourcesProvider.getString(R.string.no_internet)
                            )
                        }
                    }
                } else {
                    viewModelScope.launch {
                        // The comment and the area id must both be non-null; otherwise rowUpdated
                        // stays null and nothing happens.
                        val rowUpdated = comment.get()?.let { commentText ->
                            areaID.value?.let { areaId ->
                                repository.updateOverAllCommentInArea(
                                    commentText, areaId.toInt()
                                )
                            }
                        }
                        // Zero updated rows, for example when no local area has that id, keeps the
                        // user on the screen.
                        if (rowUpdated != null && rowUpdated > 0) {
                            listener?.moveToAnotherClass()
                        }
                    }
                }
            } catch (e: Exception) {
                // Failures here are only printed and are not reported through the listener.
                e.printStackTrace()
            }
        }
    }
}
