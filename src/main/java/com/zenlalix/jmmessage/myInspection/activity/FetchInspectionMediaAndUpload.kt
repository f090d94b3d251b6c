/*
 * Collects the media URLs saved against each step of the chosen inspection and hands each step's
 * list to the image upload. When no step media comes back, it goes straight to the offline
 * inspection upload. It first waits for the credential job, then resets the shared counters. The
 * upload listener fills imageHashMap per step, and updateMediaFilesForStep empties it.
 */
package com.zenlalix.jmmessage.myInspection.activity

import android.widget.Toast
import com.zenlalix.jmmessage.NetworkUtil
import com.zenlalix.jmmessage.R
import com.zenlalix.jmmessage.myInspection.model.GetClientAreaInspectionStepsModel
import com.zenlalix.jmmessage.myInspection.model.GetInspectionList
import timber.log.Timber

internal suspend fun MyInspectionActivity.fetchInspectionMediaAndUpload(
    itemPos: Int
) {
    // the uploads below need the credentials
    getAwsCredentials()?.join()
    // Becomes the file total over all steps; steps with 3 and 2 files give 5.
    mediaListCount = 0
    imageHashMap = HashMap<Int, MutableSet<String>>()
    // 0 means no network connection
    if (NetworkUtil.getConnectivityStatus(this) == 0) {
        Toast.makeText(this, R.string.no_internet, Toast.LENGTH_SHORT).show()
    } else {
        val item: GetInspectionList.GetInspectionListResult.Inspection =
            model.dataList.value!!.get(itemPos)!!
        // An inspection with no ID ends the call with no upload and no message.
        val inspectionId: Int = item.iD?.toInt() ?: return
        val list = repository.fetchMediaFilesFromSteps(inspectionId)
        if (!list.isEmpty()) {
            for (stpe in list) {
                val imgList: List<GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe.MediaFIle?> =
                    stpe?.mediaFIles!!
                mediaListCount += imgList.size
                val stringList = ArrayList<String>()
                for (mediaFile in imgList) {
                    stringList.add(mediaFile?.uRL!!)
                }
                uploadImageOnAmazon(stringList, stpe.stepID!!)
                Timber.d("#### Image List Count : %s", mediaListCount)
            }
        } else {
            uploadOfflineInspection()
        }
    }
}
