/*
 * Runs real-name verification in two stages. First, each ID-card side is picked with ImagePicker
 * and uploaded with the user's token, and the returned URL is stored in frontUrl or backUrl. Once
 * both URLs are set, the presenter recognises the card and getMessageSuccess fills in the name and
 * ID number. Next checks those two fields and asks the presenter for a face-check session. On
 * success it saves the flowId, opens H5Activity with authUrl and finishes. One loading dialog
 * spans the upload plus the recognition, so every ending path dismisses it.
 */
package com.zalralia.huoladuo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.FaceSwiping;
import com.zalralia.huoladuo.bean.IdCard;
import com.zalralia.huoladuo.bean.UploadImage;
import com.zalralia.huoladuo.presenter.LssGeRenRenZhengPresenter;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;
import com.zalralia.huoladuo.ui.imagepicker.CustomImgPickerPresenter;
import com.zalralia.huoladuo.ui.view.LssGeRenRenZhengView;
import com.zalralia.huoladuo.utils.LssUserUtil;
import com.zalralia.huoladuo.utils.StringUtil;
import com.zalralia.huoladuo.utils.UploadImageFileUtil;

import java.io.File;
import java.util.ArrayList;

import rx.Subscriber;

/**
 * 实名认证：上传身份证两面并识别，然后去刷脸（H5Activity）
 */
public class LssMyGeRenRenZhengActivity extends ToolBarActivity<LssGeRenRenZhengPresenter> implements LssGeRenRenZhengView {

    /**
     * cardoff is used for the front side (pick(true)) and cardon for the back side.
     */
    ImageView cardoff;
    ImageView cardon;
    EditText etName;
    EditText etIdcard;
    /**
     * 人像面、国徽面的图片地址
     */
    String frontUrl = "";
    /**
     * Both start non-null, because upload calls isEmpty on each of them to decide whether both
     * sides are in.
     */
    String backUrl = "";
    /**
     * A single picker presenter is created once and reused for every pick.
     */
    private final CustomImgPickerPresenter pickerPresenter = new CustomImgPickerPresenter();

    @Override
    public LssGeRenRenZhengPresenter createPresenter() {
        return new LssGeRenRenZhengPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_gerenrenzheng;
    }

    @Override
    protected CharSequence provideTitle() {
        return "实名认证";
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        cardoff = findViewById(R.id.cardoff);
        cardon = findViewById(R.id.cardon);
        etName = findViewById(R.id.et_name);
        etIdcard = findViewById(R.id.et_idcard);
    }

    @Override
    public void initListeners() {
        cardoff.setOnClickListener(v -> pick(true));
        cardon.setOnClickListener(v -> pick(false));
        findViewById(R.id.tv_next).setOnClickListener(v -> next());
    }

    private void next() {
        // The name and ID may be typed by hand or filled by recognition; either way they only need
        // to be non-blank.
        if (StringUtil.isEmpty(etName.getText().toString().trim())) {
            toast("请填写姓名");
            return;
        }
        if (StringUtil.isEmpty(etIdcard.getText().toString().trim())) {
            toast("请填写身份证号");
            return;
        }
        showDialog();
        presenter.getFaceSwiping(etName.getText().toString().trim(), etIdcard.getText().toString().trim());
    }

    /**
     * 选一张图片上传；两面都有了才识别
     */
    private void pick(final boolean front) {
        // Allows one image with the camera shown and GIFs excluded. The failure callback has an
        // empty body, so a cancelled pick keeps the previous image and URL.
        ImagePicker.withMulti(pickerPresenter)
                .setMaxCount(1)
                .mimeTypes(MimeType.ofImage())
                .filterMimeTypes(MimeType.GIF)
                .showCamera(true)
                .setSelectMode(0)
                .pick(this, new OnImagePickCompleteListener2() {
                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> items) {
                        // Index 0 is read without a check; with a maximum of one, a completed pick
                        // is expected to hold exactly one item.
                        upload(front, items.get(0).getPath());
                    }

                    @Override
                    public void onPickFailed(PickerError pickerError) {
                    }
                });
    }

    private void upload(final boolean front, String path) {
        // When this upload completes the pair, the dialog stays up through recognition; otherwise
        // onNext dismisses it.
        showDialog();
        // The token is read from the stored user on each upload.
        UploadImageFileUtil.uploadSingleImageFile(new LssUserUtil(this).getUser().getResult().getToken(), new File(path), new Subscriber<UploadImage>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // On failure the URL for that side keeps its previous value, so an earlier
                // successful upload still counts.
                dismissDialog();
                toast("图片上传失败，请重新上传");
            }

            @Override
            public void onNext(UploadImage uploadImage) {
                // For example, if the front is uploaded first, frontUrl is set and backUrl is
                // still empty, so the dialog closes. Uploading the back then sets both and starts
                // recognition. Replacing either image later runs recognition again, because both
                // stay non-empty.
                if (front) {
                    frontUrl = uploadImage.result;
                    Glide.with(getContext()).load(frontUrl).placeholder(R.drawable.authentication_off).into(cardoff);
                } else {
                    backUrl = uploadImage.result;
                    Glide.with(getContext()).load(backUrl).placeholder(R.drawable.authentication_on).into(cardon);
                }
                if (!frontUrl.isEmpty() && !backUrl.isEmpty()) {
                    // The back URL is passed first and the front URL second; keep this order in
                    // line with the presenter's parameters.
                    presenter.getIDCard(backUrl, frontUrl);
                } else {
                    dismissDialog();
                }
            }
        });
    }

    @Override
    public void getMessageSuccess(IdCard idCard) {
        dismissDialog();
        toast("证件识别成功，如信息有误，请重新上传");
        // Recognition overwrites whatever the user had typed in these fields.
        etName.setText(idCard.result.name);
        etIdcard.setText(idCard.result.idNo);
    }

    @Override
    public void getMessageError(String error) {
        dismissDialog();
        toast(error);
    }

    @Override
    public void getFaceSwipingSuccess(FaceSwiping faceSwiping) {
        dismissDialog();
        // 结果页按 flowId 查询
        new LssUserUtil(this).putRenZheng(faceSwiping.result.flowId);
        Intent intent = new Intent(this, H5Activity.class);
        intent.putExtra("url", faceSwiping.result.authUrl);
        startActivity(intent);
        // Finishing removes this screen from the back stack, so going back from H5Activity does
        // not return here.
        finish();
    }

    @Override
    public void getFaceSwipingError(String result) {
        dismissDialog();
        toast(result);
    }
}
