// Replacement for YImagePicker (not served by any registry): only the members this app calls.
package com.ypx.imagepicker.bean;

/** Why a pick delivered no images. */
public enum PickerError {
    /** Nothing was picked (no gallery folder, or no matching files in it). */
    CANCEL(-26883, "取消选择");

    private final int code;
    private final String message;

    PickerError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
