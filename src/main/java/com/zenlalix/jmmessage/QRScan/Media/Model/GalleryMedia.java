/*
 * Holds one picked media item as a Uri, a path and a type string; EmpUploadMediaAdapter shows a
 * video icon when the type equals "video" and otherwise loads the Uri as an image.
 */
package com.zenlalix.jmmessage.QRScan.Media.Model;

import android.net.Uri;

public class GalleryMedia
{
    public Uri MediaUri;
    public String MediaPath;
    public String MediaType;

    public Uri getMediaUri() {
        return MediaUri;
    }

    public String getMediaPath() {
        return MediaPath;
    }

    public String getMediaType() {
        return MediaType;
    }

    public void setMediaUri(Uri mediaUri) {
        MediaUri = mediaUri;
    }

    public void setMediaPath(String mediaPath) {
        MediaPath = mediaPath;
    }

    public void setMediaType(String mediaType) {
        MediaType = mediaType;
    }
}
