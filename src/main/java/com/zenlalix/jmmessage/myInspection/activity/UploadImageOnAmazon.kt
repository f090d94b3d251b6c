/*
 * Sends each image path of one inspection step either to S3 or straight into the activity's stored
 * state, depending on whether it is already a remote URL. Local paths are compressed and uploaded
 * under a timestamp key, with an UploadImageTransferListener given the activity, key and step id.
 * Remote paths are added to the activity's awsImagepath list and to its per-step image set in
 * imageHashMap. The activity's count is raised and passed to its model for every remote path and
 * every failed path, but not for uploads started here.
 */
package com.zenlalix.jmmessage.myInspection.activity

import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.services.s3.AmazonS3Client
import id.zelory.compressor.Compressor
import java.io.File
import java.util.LinkedHashSet

//Upload image on amazon
fun uploadImageOnAmazon(
    imagepath: ArrayList<String>,
    activity: MyInspectionActivity,
    stepId: Int
) {
    for (path in imagepath) {
        try {

            // Paths beginning with "https" already point to an uploaded image, so they skip
            // compression and upload.
            if (!path.startsWith("https")) {
                val file = File(path)
                activity.showProgress()
                // The key is "Id_" plus the current millisecond time plus ".jpg", so it changes
                // with each upload started at a different millisecond.
                val fileName = "Id_" + System.currentTimeMillis() + ".jpg"


                val s3Client = AmazonS3Client(activity.credentials)
                val transferObserver: TransferObserver =
                    TransferUtility.builder().s3Client(s3Client)
                        .context(activity)
                        .build()
                        .upload(
                            "jmappimages",  //Bucket name
                            fileName, // Object Key
                            Compressor(activity).compressToFile(file) // The file to upload
                        )

                transferObserver.setTransferListener(UploadImageTransferListener(activity, fileName, stepId))

            } else {
                activity.awsImagepath.add(path)
                val imageSet = activity.imageHashMap[stepId]
                // A missing or empty set for this step is replaced by a new insertion-ordered set,
                // so a step's images keep the order they were added.
                if (!imageSet.isNullOrEmpty()) {
                    imageSet.add(path)
                    activity.imageHashMap.put(stepId, imageSet)

                } else {
                    val hashSet = LinkedHashSet<String>()
                    hashSet.add(path)
                    activity.imageHashMap.put(stepId, hashSet)

                }
                activity.count = activity.count + 1
                activity.model.updateCount(activity.count)

            }

        } catch (e: Exception) {
            // A failed path still raises the count, so the running total advances for every path
            // in the list, whether or not it was stored.
            e.printStackTrace()
            activity.hideProgress()
            activity.count = activity.count + 1
            activity.model.updateCount(activity.count)
        }


    }

}
