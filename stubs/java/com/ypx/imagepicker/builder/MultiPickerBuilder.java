// Replacement for YImagePicker (not served by any registry): only the members this app calls.
package com.ypx.imagepicker.builder;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;
import com.ypx.imagepicker.presenter.IPickerPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Set;

/**
 * Pick options. pick() stands in for the device gallery: it lists the matching files of the
 * folder named by the system property "huoladuo.picker.dir", sorted by name, at most maxCount,
 * and delivers them on the main thread.
 */
public class MultiPickerBuilder {

    private final IPickerPresenter presenter;
    private int maxCount = 9;
    /**
     * Column count, preview, camera, video, single-pick, original and crop settings are stored but
     * never read here, whereas the library applies them in its picker screen; modes 0 and 3 only
     * limit the pick to one file.
     */
    private int columnCount = 4;
    private int selectMode = 1;
    private Set<MimeType> mimeTypes = MimeType.ofAll();
    private final Set<MimeType> filterMimeTypes = new HashSet<>();
    private boolean original;
    private boolean preview = true;
    private boolean showCamera;
    private boolean previewVideo;
    private boolean singlePickImageOrVideoType;
    private boolean singlePickWithAutoComplete;
    private int cropRatioX;
    private int cropRatioY;

    public MultiPickerBuilder(IPickerPresenter presenter) {
        this.presenter = presenter;
    }

    public MultiPickerBuilder setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public MultiPickerBuilder setColumnCount(int columnCount) {
        this.columnCount = columnCount;
        return this;
    }

    public MultiPickerBuilder mimeTypes(Set<MimeType> mimeTypes) {
        if (mimeTypes != null && !mimeTypes.isEmpty()) this.mimeTypes = EnumSet.copyOf(mimeTypes);
        return this;
    }

    public MultiPickerBuilder filterMimeTypes(MimeType... types) {
        if (types != null) filterMimeTypes.addAll(Arrays.asList(types));
        return this;
    }

    /** 0 single, 1 multiple, 3 single with crop. */
    public MultiPickerBuilder setSelectMode(int selectMode) {
        this.selectMode = selectMode;
        return this;
    }

    public MultiPickerBuilder setDefaultOriginal(boolean original) {
        this.original = original;
        return this;
    }

    public MultiPickerBuilder setOriginal(boolean original) {
        this.original = original;
        return this;
    }

    public MultiPickerBuilder setPreview(boolean preview) {
        this.preview = preview;
        return this;
    }

    public MultiPickerBuilder showCamera(boolean showCamera) {
        this.showCamera = showCamera;
        return this;
    }

    public MultiPickerBuilder setPreviewVideo(boolean previewVideo) {
        this.previewVideo = previewVideo;
        return this;
    }

    public MultiPickerBuilder setSinglePickImageOrVideoType(boolean value) {
        this.singlePickImageOrVideoType = value;
        return this;
    }

    public MultiPickerBuilder setSinglePickWithAutoComplete(boolean value) {
        this.singlePickWithAutoComplete = value;
        return this;
    }

    public MultiPickerBuilder setCropRatio(int x, int y) {
        this.cropRatioX = x;
        this.cropRatioY = y;
        return this;
    }

    /**
     * The library opens its picker screen from the activity; here the activity is unused, the
     * folder is read on the calling thread, and only the result is posted to the main thread.
     */
    public void pick(Activity activity, OnImagePickCompleteListener listener) {
        final ArrayList<ImageItem> items = listFiles();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (items.isEmpty()) {
                if (listener instanceof OnImagePickCompleteListener2) {
                    ((OnImagePickCompleteListener2) listener).onPickFailed(PickerError.CANCEL);
                }
            } else {
                listener.onImagePickComplete(items);
            }
        });
    }

    private ArrayList<ImageItem> listFiles() {
        ArrayList<ImageItem> out = new ArrayList<>();
        String dirName = System.getProperty(ImagePicker.PICKER_DIR_PROPERTY);
        if (dirName == null || dirName.isEmpty()) return out;
        File[] files = new File(dirName).listFiles();
        if (files == null) return out;
        Arrays.sort(files, (a, b) -> a.getName().compareTo(b.getName()));
        int limit = (selectMode == 0 || selectMode == 3) ? 1 : Math.max(1, maxCount);
        for (File f : files) {
            if (out.size() >= limit) break;
            if (!f.isFile()) continue;
            MimeType type = typeOf(f.getName());
            if (type == null) continue;
            out.add(new ImageItem(f.getAbsolutePath(), type.getMimeTypeName(), f.length()));
        }
        return out;
    }

    private MimeType typeOf(String name) {
        for (MimeType t : mimeTypes) {
            if (!filterMimeTypes.contains(t) && t.matches(name)) return t;
        }
        return null;
    }
}
