/*
 * Listens to the S3 transfer of one file for one step. On completion it builds the file's URL from
 * the filename and adds it to the activity's path list. It also adds the URL to the step's set in
 * imageHashMap, which updateMediaFilesForStep saves, and raises the model's upload count. Progress
 * events are ignored.
 */
package com.zenlalix.jmmessage.myInspection.activity

import android.widget.Toast
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import timber.log.Timber
import java.util.LinkedHashSet

class UploadImageTransferListener : TransferListener {
    private val activity: MyInspectionActivity
    private val filename: String
    private val stepID: Int

    constructor(activity: MyInspectionActivity, filename: String, stepID: Int) {
        this.activity = activity
        this.filename = filename
        this.stepID = stepID
    }

    override fun onStateChanged(id: Int, state: TransferState) {
        // Any other state does nothing here.
        if (TransferState.COMPLETED == state) {
            // Progress is hidden on every finished file, not only the last one.
            activity.hideProgress()
            val imageUrl =
                "https://s3.us-east-2.amazonaws.com/jmappimages/$filename"
            activity.awsImagepath.add(
                imageUrl
            )
            Timber.d("@@@@ -> Image Url : %s", imageUrl)
            val list: MutableSet<String>? = activity.imageHashMap[stepID]
            // A missing or empty set gets a new insertion-ordered set. Otherwise the URL joins the
            // existing set, so a step whose three files finish ends with three URLs, and a
            // repeated URL is kept once.
            if (list == null || list.isEmpty()) {
                val hashSet: MutableSet<String> = LinkedHashSet()
                hashSet.add(imageUrl)
                activity.imageHashMap[stepID] = hashSet
            } else {
                list.add(imageUrl)
                activity.imageHashMap.put(stepID, list)
            }
            // The count lives on the activity and counts finished files across all steps.
            activity.count= activity.count + 1
            activity.model.updateCount(activity.count)
        }
    }

    override fun onProgressChanged(
        id: Int,
        bytesCurrent: Long,
        bytesTotal: Long
    ) {
    }

    /**
     * A failed file is neither recorded nor counted. The progress is hidden and the user is told.
     */
    override fun onError(id: Int, ex: Exception) {
        Timber.d("Error: %s", ex.message)
        activity.hideProgress()
        Toast.makeText(activity, "Image upload failed, please try syncing again", Toast.LENGTH_LONG).show()
    }
}
