/*
 * Sends a scanned NFC code to the quality check scan service, with the employee ID, company ID and
 * device details from preferences. When the reply's status is "1", it opens the inspection detail
 * screen for the returned inspection. The progress indicator is shown only around the call and
 * hidden on every later path, exceptions included.
 */
package com.zenlalix.jmmessage.myInspection.activity

import android.content.Intent
import com.zenlalix.jmmessage.R
import com.zenlalix.jmmessage.myInspection.model.ScanQCReqModel
import com.zenlalix.jmmessage.myInspection.model.ScanQCResponseModel
import com.zenlalix.jmmessage.utils.Utility
import timber.log.Timber

internal suspend fun MyInspectionActivity.messageNFC(nfcCode: String) {
    try {
        val request = ScanQCReqModel().apply {
            // Missing preference entries are sent as empty strings.
            empID = sp.getString("LinkedEmployeeId", "")
            compID = sp.getString("CompanyID", "")
            qrCode = nfcCode
            deviceDetail = Utility.getDeviceDetails(sp)
        }
        if (!networkHelper.isNetworkConnected()) {
            showToast(resources.getString(R.string.no_internet))
            return
        }
        // Reached only when connected, so the no-network path never shows progress.
        showProgress()
        val response = networkRepository.scanMyQualityCheck(request)
        Timber.d("QR Scan Inspection Response : " + response.body())
        if (response.isSuccessful) {
            hideProgress()
            val qrMyResponse =
                response.body() as ScanQCResponseModel
            // Any other status, like a failed response, ends with only the progress hidden.
            if (qrMyResponse.scanQCResult
                    .resultStatus
                    .status == "1"
            ) {
                val inspectDetails = Intent(
                    this, MyInspectionDetailActivity::class.java
                )
                // The inspection ID travels under the key ins_id.
                inspectDetails.putExtra("ins_id", response.body()!!.scanQCResult.inspectionID)
                inspectDetails.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                inspectDetails.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(inspectDetails)
            }
        } else {
            hideProgress()
        }
    } catch (ex: Exception) {
        Timber.e(ex)
        hideProgress()
        // Falls back to toString() when the exception has no message.
        showToast(ex.message ?: ex.toString())
    }
}
