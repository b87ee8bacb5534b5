package io.elvovel.groupstreaming.ui.utils;

import com.cloudinary.android.callback.ErrorInfo;

import java.util.Map;

/**
 * Callback for results of image uploads to cloudinary.
 */
public abstract class UploadImageResult {

    /**
     * When we upload an image to the cloudinary, we get  callback via this method.
     *
     * @param requestId  request id of upload image request
     * @param resultData info about successful upload of the image to cloudinary
     */
    public abstract void uploadSuccess(String requestId, Map resultData);

    /**
     * When an error occurred during image upload to cloudinary we get  callback via this method.
     *
     * @param requestId request id of upload image request
     * @param error     info about error occurred during upload the image to cloudinary
     */
    public abstract void uploadError(String requestId, ErrorInfo error);
}
