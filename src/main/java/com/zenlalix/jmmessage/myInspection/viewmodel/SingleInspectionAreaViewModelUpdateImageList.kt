/*
 * Replaces the current step's media in local storage with one entry per given image path, kept in
 * order. The update runs in the view model's scope and uses its stepID and repository.
 */
package com.zenlalix.jmmessage.myInspection.viewmodel

import androidx.lifecycle.viewModelScope
import com.zenlalix.jmmessage.data.repository.MyInspectionRepository
import com.zenlalix.jmmessage.myInspection.model.GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe.MediaFIle
import kotlinx.coroutines.launch
import java.util.ArrayList

fun SingleInspectionAreaViewModel.updateImageList(awsImagepath: ArrayList<String>) {
    viewModelScope.launch {
        if (awsImagepath.size > 0) {
            val imageList = arrayListOf<MediaFIle>()
            awsImagepath.forEach {
                val mUrl = MediaFIle().apply {
                    this.uRL = it
                }
                imageList.add(mUrl)
            }
            repository.updateMediaFileInSteps(
                imageList, stepID.value!!.toInt()
            )
        } else {
            // An empty path list still calls the same update, which clears the step's stored
            // media.
            val imageList = arrayListOf<MediaFIle>()
            repository.updateMediaFileInSteps(
                imageList, stepID.value!!.toInt()
            )
        }
    }
}
