// Replacement for YImagePicker (not served by any registry): only the members this app calls.
package com.ypx.imagepicker;

import com.ypx.imagepicker.builder.MultiPickerBuilder;
import com.ypx.imagepicker.presenter.IPickerPresenter;

/**
 * Entry point. The gallery here is the folder named by the system property
 * {@link #PICKER_DIR_PROPERTY}; see {@link MultiPickerBuilder#pick}.
 */
public class ImagePicker {

    /** System property naming the folder that stands in for the device gallery. */
    public static final String PICKER_DIR_PROPERTY = "huoladuo.picker.dir";

    private ImagePicker() {
    }

    public static MultiPickerBuilder withMulti(IPickerPresenter presenter) {
        return new MultiPickerBuilder(presenter);
    }
}
