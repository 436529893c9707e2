/*
 * Lets an activity pick one gallery image, uploads it with the logged-in user's token, and passes
 * the uploaded URL to a callback. The host activity supplies the progress dialog and the toast,
 * and the dialog is dismissed on both the error and the success path.
 */
package com.zalralia.huoladuo.ui.activity;

import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.MimeType;
import com.zalralia.huoladuo.bean.UploadImage;
import com.zalralia.huoladuo.ui.activity.base.BaseActivity;
import com.zalralia.huoladuo.ui.imagepicker.CustomImgPickerPresenter;
import com.zalralia.huoladuo.utils.LssUserUtil;
import com.zalralia.huoladuo.utils.UploadImageFileUtil;

import java.io.File;
import java.util.function.Consumer;

import rx.Subscriber;

/**
 * Picks one photo from the gallery and uploads it; the car trade forms (car photo, contract,
 * refuel approval form) take the uploaded URL.
 */
final class PickUpload {
    private PickUpload() {
    }

    static void pick(BaseActivity<?> activity, Consumer<String> onUploaded) {
        // At most one image and images only; the picker's chosen items arrive in the lambda below.
        ImagePicker.withMulti(new CustomImgPickerPresenter())
                .setMaxCount(1)
                .mimeTypes(MimeType.ofImage())
                .setSelectMode(0)
                .pick(activity, items -> {
                    if (items.isEmpty()) {
                        // An empty selection returns before the dialog is shown, so no dialog is
                        // left open.
                        return;
                    }
                    activity.showDialog();
                    // Needs a logged-in user; the token comes from the stored user record.
                    String token = new LssUserUtil(activity).getUser().getResult().getToken();
                    UploadImageFileUtil.uploadSingleImageFile(token, new File(items.get(0).path), new Subscriber<UploadImage>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            activity.dismissDialog();
                            activity.toast("图片上传失败，请重新上传");
                        }

                        @Override
                        public void onNext(UploadImage uploadImage) {
                            activity.dismissDialog();
                            // The callback receives the response's result field, the URL the forms
                            // keep.
                            onUploaded.accept(uploadImage.result);
                        }
                    });
                });
    }
}
