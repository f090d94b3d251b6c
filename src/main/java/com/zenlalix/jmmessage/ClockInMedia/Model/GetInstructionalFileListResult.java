/*
 * Holds the parsed response for the instructional file list: a result status plus two lists,
 * videos and images, both typed as Videos. Expose marks each field for Gson. The SerializedName on
 * the self-typed field lets a wrapper object named GetInstructionalFileListResult be read into a
 * nested instance of this same class. Both lists stay null until they are set or filled by
 * parsing.
 */
package com.zenlalix.jmmessage.ClockInMedia.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenlalix.jmmessage.Modal.ResultStatus;

import java.util.List;

public class GetInstructionalFileListResult {
    @Expose
    @SerializedName("GetInstructionalFileListResult")
    private GetInstructionalFileListResult GetInstructionalFileListResult;

    @Expose
    private ResultStatus resultStatus;

    @Expose
    private List<Videos> videos = null;
    @Expose
    private List<Videos> images = null;

    public GetInstructionalFileListResult getGetInstructionalFileListResult() {
        return GetInstructionalFileListResult;
    }

    public List<Videos> getImages() {
        return images;
    }


    public ResultStatus getResultStatus() {
        return resultStatus;
    }

    public List<Videos> getVideos() {
        return videos;
    }


    public void setGetInstructionalFileListResult(GetInstructionalFileListResult getInstructionalFileListResult) {
        this.GetInstructionalFileListResult = getInstructionalFileListResult;
    }

    public void setImages(List<Videos> images) {
        this.images = images;
    }


    public void setResultStatus(ResultStatus resultStatus) {
        this.resultStatus = resultStatus;
    }

    public void setVideos(List<Videos> videos) {
        this.videos = videos;
    }
}
