/*
 * Loads and saves the signatures of one inspection, whose id is read from the saved state under
 * "inspectionID". On creation it fetches the existing records when a network connection exists and
 * publishes them through inspRecord. saveSignature posts a new signature built from the company
 * and employee ids in shared preferences. When the server reports status "1" it sets type to 2 and
 * fetches again, and that fetch passes the last record index to updateListener. getAwsCredentials
 * separately fetches an encrypted key pair and decrypts it into credentials, while listener and
 * updateListener receive progress, toast and page callbacks, each skipped while null.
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

import com.amazonaws.auth.BasicAWSCredentials
import com.zenlalix.jmmessage.R
import com.zenlalix.jmmessage.data.repository.MyInspectionRepository
import com.zenlalix.jmmessage.data.repository.NetworkRepository
import com.zenlalix.jmmessage.myInspection.listener.InspectionListener
import com.zenlalix.jmmessage.myInspection.listener.UpdateListener
import com.zenlalix.jmmessage.myInspection.model.EmptyRequest
import com.zenlalix.jmmessage.myInspection.model.GetInspectionSignatureRequest
import com.zenlalix.jmmessage.myInspection.model.GetInspectionSignatureResponse
import com.zenlalix.jmmessage.myInspection.model.InspectionSignatureRequest
import com.zenlalix.jmmessage.myInspection.model.InspectionSignatureResponse
import com.zenlalix.jmmessage.myInspection.model.SignatureModel
import com.zenlalix.jmmessage.utils.Coroutines
import com.zenlalix.jmmessage.utils.NetworkHelper
import com.zenlalix.jmmessage.utils.ResourcesProvider
import com.zenlalix.jmmessage.utils.Utility

import timber.log.Timber

import java.util.ArrayList

import kotlinx.coroutines.launch

class InspectionSignatureViewModel(
    context: Context,
    private val repository: MyInspectionRepository,
    savedStateHandle: SavedStateHandle,
    private val networkRepository: NetworkRepository,
    private val networkHelper: NetworkHelper,
    private val resourcesProvider: ResourcesProvider
) : ViewModel(), LifecycleObserver {

    /**
     * Supplies "CompanyID" and "LinkedEmployeeId" on every request; a missing key yields an empty
     * string rather than null.
     */
    private val sp =
        PreferenceManager.getDefaultSharedPreferences(context)

    private val _inspRecord =
        MutableLiveData<ArrayList<GetInspectionSignatureResponse.GetInspectionSignatureResult.Record>>()

    /**
     * Kept as the raw String from saved state and parsed to Int only when a request is built.
     */
    private val _inspId = MutableLiveData<String>().apply {
        value = savedStateHandle.get<String>("inspectionID")
    }

    private val _currentPos = MutableLiveData<Int>()
    /**
     * Value 2 marks that a save has just succeeded, so the next fetch result moves the page to the
     * newest record.
     */
    private val _type = MutableLiveData<Int>()

    var listener: InspectionListener? = null
    var updateListener: UpdateListener? = null


    /**
     * Runs once per ViewModel instance; when offline no fetch happens and inspRecord keeps no
     * value until getInspectionSignature is called again.
     */
    init {
        try {
            if (networkHelper.isNetworkConnected()) {
                getInspectionSignature()
            } else {
                listener?.showToast(resourcesProvider.getString(R.string.no_internet))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * saveSignature always passes signatureID 0, and comment is always sent empty. Any exception
     * while building returns null, which saveSignature turns into a null response and ends in its
     * catch.
     */
    private fun getRequestBody(
        inspectionId: Int,
        url: String?,
        signatureID: Int,
        name: String?,
        title: String
    ): InspectionSignatureRequest? {
        try {
            val request = InspectionSignatureRequest()
            request.companyID = sp.getString("CompanyID", "")
            request.employeeID = sp.getString("LinkedEmployeeId", "")
            val model = SignatureModel()
            model.id = signatureID
            model.inspectionID = inspectionId
            model.comment = ""
            model.name = name
            model.title = title
            model.url = url
            request.model = model
            request.deviceDetail = Utility.getDeviceDetails(sp)
            return request
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * A thrown request exception prints its trace and returns without touching credentials, and an
     * unsuccessful response only logs the error body, so credentials keep their earlier value. On
     * success both encrypted parts are also kept in encryptedKey and encryptedValue.
     */
    fun getAwsCredentials() = run {
        Coroutines.main {
            val responseKey = try {
                networkRepository.postGetUploadValueWithEncrypt(EmptyRequest.INSTANCE)
            } catch (e: Exception) {
                e.printStackTrace()
                return@main
            }
            if (responseKey!!.isSuccessful) {
                encryptedKey = responseKey.body()?.getUploadValueWithEncryptResult?.key
                encryptedValue = responseKey.body()?.getUploadValueWithEncryptResult?.value
                // The server returns the upload key pair encrypted; decrypt both parts into credentials
                credentials = BasicAWSCredentials(
                    Utility.getData(
                        encryptedKey, "DECRYPTION_KEY_PLACEHOLDER"
                    ),
                    Utility.getData(
                        encryptedValue, "DECRYPTION_KEY_PLACEHOLDER"
                    )
                )
            } else {
                Timber.d("UploadValueWithEncrypt Error Response : %s", responseKey.errorBody())
            }
        }
    }

    val currentPos: LiveData<Int>
        get() = _currentPos
    private val inspId: LiveData<String>
        get() = _inspId
    val inspRecord: LiveData<ArrayList<GetInspectionSignatureResponse.GetInspectionSignatureResult.Record>>
        get() = _inspRecord

    var credentials: BasicAWSCredentials? = null
    private var encryptedKey: String? = null
    private var encryptedValue: String? = null

    fun getInspectionSignature() {
        viewModelScope.launch {
            try {
                val getInspectionSignatureRequest = GetInspectionSignatureRequest()
                getInspectionSignatureRequest.employeeID = sp.getString("LinkedEmployeeId", "")
                getInspectionSignatureRequest.companyID = sp.getString("CompanyID", "")
                // A missing id becomes the text "null" and toInt throws NumberFormatException,
                // which the catch below logs before hiding progress.
                getInspectionSignatureRequest.inspectionID = inspId.value.toString().toInt()
                getInspectionSignatureRequest.deviceDetail = Utility.getDeviceDetails(sp)
                listener?.showProgress()
                val inspSignRes = networkRepository.getInspectionSignature(
                    getInspectionSignatureRequest
                )
                if (inspSignRes!!.isSuccessful) {
                    listener?.hideProgress()
                    // The !! throws when the body or records are absent; the catch then leaves
                    // inspRecord holding its previous list.
                    _inspRecord.value =
                        inspSignRes.body()?.getInspectionSignatureResult?.records!!

                    // Passes the last index, for example 3 records give 2, and an empty list gives
                    // -1.
                    if (_type.value != null && _type.value == 2) {
                        updateListener?.updateFragment((_inspRecord.value?.size!! -1))
                    }
                    Timber.d(
                        "Get Inspection Signature : " + inspSignRes.body()
                    )
                    Timber.d(
                        "Get Inspection Signature Size : " + _inspRecord.value?.size?.toString()
                    )
                } else {
                    listener?.hideProgress()
                    Timber.d(
                        "UploadValueWithEncrypt Error Response : %s",
                        inspSignRes.errorBody()
                    )
                }
            } catch (e: Exception) {
                Timber.d("Exception : " + e.message)
                listener?.hideProgress()
            }
        }
    }

    val type: LiveData<Int>
        get() = _type

    /**
     * Lets the UI set the mode directly; setting 2 makes every later successful fetch call
     * updateFragment.
     */
    fun updateType(value:Int){
        _type.value = value
    }

    /**
     * Hands out the mutable holder, so callers can replace the records without going through a
     * fetch.
     */
    fun get_inspRecord(): MutableLiveData<ArrayList<GetInspectionSignatureResponse.GetInspectionSignatureResult.Record>> {
        return _inspRecord
    }

    /**
     * inspectionId must be a numeric string: null or non-numeric input throws before the network
     * check and only prints a trace, with no toast.
     */
    fun saveSignature(imageUrl: String, title: String, name: String, inspectionId: String?) {
        viewModelScope.launch {
            try {
                val inspectionSignatureRequestBody = getRequestBody(
                    Integer.parseInt(inspectionId!!), imageUrl,
                    0, name, title
                )

                Timber.d(
                    "InspectionSignatureRequestBody : %s", inspectionSignatureRequestBody
                )

                // Checked after the body is built and before progress is shown, so when offline
                // the user sees only the toast.
                if (!networkHelper.isNetworkConnected()) {
                    listener?.showToast(resourcesProvider.getString(R.string.no_internet))
                    return@launch
                }

                listener?.showProgress()

                // When getRequestBody returned null, response is null here and the !! below throws
                // into the catch, which hides progress.
                val response = inspectionSignatureRequestBody?.let {
                    networkRepository.postInspectionSignature(
                        inspectionSignatureRequestBody
                    )
                }

                if (response!!.isSuccessful) {
                    listener?.hideProgress()
                    // A body of another type makes the cast throw, and that failure also ends in
                    // the catch.
                    val addInspectionSignatureResult =
                        (response.body()!! as InspectionSignatureResponse).addInspectionSignatureResult
                    if (addInspectionSignatureResult?.resultStatus?.status != null) {
                        // Only status "1" counts as saved; any other status leaves the list as it
                        // is and shows no message. type is set to 2 before the refetch so that the
                        // refreshed result moves updateListener to the new last entry.
                        if (addInspectionSignatureResult?.resultStatus?.status!! == "1") {
                            listener?.showToast(resourcesProvider.getString(R.string.save_successfully))
                            _type.value = 2
                            getInspectionSignature()
                        }
                    }

                    Timber.d(
                        "Inspection Signature Response body : " + response.body()
                    )
                } else {
                    listener?.hideProgress()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                listener?.hideProgress()
            }
        }
    }
}
