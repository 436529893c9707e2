/*
 * Collects feedback text, an optional contact phone and one screenshot, and posts them with the
 * stored token. Tapping the image opens a single-image picker, and the chosen file is uploaded at
 * once through UploadImageFileUtil. The returned address is kept in imageUrl and shown in ivImage.
 * Submit sends content, phone and that address as JSON, so the upload must finish before submit
 * for the screenshot to be included. The toolbar action, labelled 帮助, opens BangZhuActivity.
 */
package com.zalralia.huoladuo.ui.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;

import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.Res;
import com.zalralia.huoladuo.bean.UploadImage;
import com.zalralia.huoladuo.network.Const;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;
import com.zalralia.huoladuo.ui.imagepicker.CustomImgPickerPresenter;
import com.zalralia.huoladuo.utils.LssUserUtil;
import com.zalralia.huoladuo.utils.StringUtil;
import com.zalralia.huoladuo.utils.UploadImageFileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;

/**
 * 意见反馈：内容、联系电话、一张截图；右上角"帮助"。请求直接走 OkGo，所以 createPresenter 返回 null。
 */
public class LssMyYiJianFanKuiActivity extends ToolBarActivity {

    EditText etContent;
    EditText etPhone;
    ImageView ivImage;
    /**
     * 已上传截图的地址
     */
    String imageUrl = "";

    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_yijianfankui;
    }

    @Override
    protected CharSequence provideTitle() {
        return "意见反馈";
    }

    @Override
    public boolean canAction() {
        // Returning true enables the toolbar action, whose label is set in initThings and whose
        // click runs action.
        return true;
    }

    @Override
    protected void action() {
        super.action();
        startActivity(BangZhuActivity.class);
    }

    private String token() {
        return new LssUserUtil(this).getUser().getResult().getToken();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // tvAction is a field inherited from ToolBarActivity; its text labels the action enabled
        // by canAction.
        tvAction.setText("帮助");
        etContent = findViewById(R.id.et_content);
        etPhone = findViewById(R.id.et_phone);
        ivImage = findViewById(R.id.iv_image);
    }

    @Override
    public void initListeners() {
        // The picker allows one image with select mode 0, camera included.
        ivImage.setOnClickListener(v -> ImagePicker.withMulti(new CustomImgPickerPresenter())
                .setMaxCount(1)
                .mimeTypes(MimeType.ofImage())
                .showCamera(true)
                .setSelectMode(0)
                .pick(this, new OnImagePickCompleteListener2() {
                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> items) {
                        // With a maximum of one, the first item is the picked image, and its path
                        // is uploaded straight away.
                        upload(items.get(0).getPath());
                    }

                    @Override
                    public void onPickFailed(PickerError pickerError) {
                    }
                }));
        findViewById(R.id.tv_submit).setOnClickListener(v -> submit());
    }

    private void upload(String path) {
        // The dialog stays open until the upload subscriber reports an error or a result.
        showDialog();
        UploadImageFileUtil.uploadSingleImageFile(token(), new File(path), new Subscriber<UploadImage>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                dismissDialog();
                // imageUrl keeps its previous value, so an earlier screenshot is still sent.
                toast("图片上传失败，请重新上传");
            }

            @Override
            public void onNext(UploadImage uploadImage) {
                dismissDialog();
                // The returned address becomes the one submit will send and is shown in the view
                // the user tapped.
                imageUrl = uploadImage.result;
                Glide.with(getContext()).load(imageUrl).into(ivImage);
            }
        });
    }

    private void submit() {
        // Only the content is required; phone and screenshot may be empty.
        if (StringUtil.isEmpty(etContent.getText().toString().trim())) {
            toast("请输入反馈内容");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("content", etContent.getText().toString().trim());
        map.put("phone", etPhone.getText().toString().trim());
        // images carries a single address string, or "" when there is no screenshot.
        map.put("images", imageUrl);
        showDialog();
        OkGo.<String>post(Const.BASE + Const.FEEDBACK)
                .headers("X-Access-Token", token())
                .upJson(GsonUtils.toJson(map))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        dismissDialog();
                        Res res = GsonUtils.fromJson(response.body(), Res.class);
                        toast(res.message);
                        // Only code 200 closes the screen; any other reply keeps the form filled
                        // for another try.
                        if (res.code == 200) {
                            finish();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        dismissDialog();
                        // On a network or HTTP failure the dialog closes and the entered text
                        // stays in place.
                        toast("提交失败，请重试");
                    }
                });
    }
}
