// Replacement for YImagePicker (not served by any registry): only the members this app calls.
package com.ypx.imagepicker.presenter;

import android.content.Context;
import android.view.View;

import com.ypx.imagepicker.bean.ImageItem;

/** App-side hooks of the picker: how to draw a thumbnail and how to show a message. */
public interface IPickerPresenter {

    void displayImage(View view, ImageItem item, int size, boolean fullScreen);

    void tip(Context context, String msg);
}
