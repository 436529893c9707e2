package com.zalralia.huoladuo.ui.imagepicker;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.presenter.IPickerPresenter;

/**
 * The app's hooks for the image picker: thumbnails and previews are loaded with Glide, messages
 * are shown as toasts.
 */
public class CustomImgPickerPresenter implements IPickerPresenter {

    /**
     * Loads the item's file into the view: a square centre-cropped thumbnail of {@code size}
     * pixels in the grid, the whole picture when fullScreen.
     */
    @Override
    public void displayImage(View view, ImageItem item, int size, boolean fullScreen) {
        if (!(view instanceof ImageView) || item == null) {
            return;
        }
        ImageView imageView = (ImageView) view;
        if (fullScreen) {
            Glide.with(view).load(item.getPath()).fitCenter().into(imageView);
        } else if (size > 0) {
            Glide.with(view).load(item.getPath()).override(size, size).centerCrop().into(imageView);
        } else {
            Glide.with(view).load(item.getPath()).centerCrop().into(imageView);
        }
    }

    @Override
    public void tip(Context context, String msg) {
        if (context != null) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
