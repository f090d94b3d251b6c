package com.zenlalix.jmmessage.myInspection.activity

import com.zenlalix.jmmessage.myInspection.model.GetClientAreaInspectionStepsModel

/**
 * Saves the uploaded URLs against the step, one media entry per URL. The offline upload continues
 * only when the repository reports rows updated and no other step's URLs are still to be saved.
 */
internal suspend fun MyInspectionActivity.updateMediaFilesForStep(
    value: Set<String>,
    stepId: Int
) {
    var list: MutableList<GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe.MediaFIle> =
        ArrayList<GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe.MediaFIle>()
    for (s in value) {
        val mediaFIle =
            GetClientAreaInspectionStepsModel.GetClientAreaInspectionStepsResult.Stpe.MediaFIle()
        mediaFIle.uRL = s
        list.add(mediaFIle)
    }
    val updateCount = repository.updateMediaFileInSteps(list, stepId)
    // one sync, once every step's URLs are stored
    imageHashMap.remove(stepId)
    if (updateCount > 0 && imageHashMap.isEmpty()) {
        uploadOfflineInspection()
    }
}
