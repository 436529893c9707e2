package com.zalralia.huoladuo.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the file upload: result is the URL of the stored file.
 */
public class UploadImage {

    @SerializedName("code")
    public int code;
    @SerializedName("message")
    public String message;
    @SerializedName("result")
    public String result;
}
