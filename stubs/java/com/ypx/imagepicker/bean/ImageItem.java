// Replacement for YImagePicker (not served by any registry): only the members this app calls.
package com.ypx.imagepicker.bean;

import java.io.Serializable;

/** One picked file. */
public class ImageItem implements Serializable {

    /** Absolute path of the picked file. */
    public String path;
    public String mimeType;
    public long size;
    private String cropUrl;

    public ImageItem() {
    }

    public ImageItem(String path, String mimeType, long size) {
        this.path = path;
        this.mimeType = mimeType;
        this.size = size;
    }

    public String getPath() {
        return path;
    }

    /** Path of the cropped image; no cropping happens here, so this is the picked file. */
    public String getCropUrl() {
        return cropUrl != null ? cropUrl : path;
    }

    public void setCropUrl(String cropUrl) {
        this.cropUrl = cropUrl;
    }
}
