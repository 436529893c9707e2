/*
 * Runs an enterprise verification form in which the user uploads a business licence image and,
 * optionally, both sides of an ID card. Each upload goes to the server, and the returned URL is
 * then sent to an OCR call on the presenter, whose result fills the form fields. The Next button
 * validates the fields and submits them as a map. Control always returns through presenter
 * callbacks: QueryShipperInfo answers in successown, ZhiZhaoOCR in getZhiZhaoOCRSuccess or
 * getZhiZhaoOCRError, getIDCard in getMessageSuccess or getMessageError, and HuoZhuRenZheng in
 * HuoZhuRenZhengSuccess. A progress dialog is opened at the start of each upload or submit, and
 * the callback that ends that chain closes it.
 */
package com.zalralia.huoladuo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.PhoneUtils;
import com.bumptech.glide.Glide;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.FaceSwiping;
import com.zalralia.huoladuo.bean.IdCard;
import com.zalralia.huoladuo.bean.UploadImage;
import com.zalralia.huoladuo.bean.ZhiZhaoCard;
import com.zalralia.huoladuo.model.HuoZhuRenZheng;
import com.zalralia.huoladuo.model.LSSLogin;
import com.zalralia.huoladuo.model.LSSOwn;
import com.zalralia.huoladuo.presenter.LssQiYeRenZhengPresenter;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;
import com.zalralia.huoladuo.ui.imagepicker.CustomImgPickerPresenter;
import com.zalralia.huoladuo.ui.view.LssQiYeRenZhengView;
import com.zalralia.huoladuo.utils.LssUserUtil;
import com.zalralia.huoladuo.utils.StringUtil;
import com.zalralia.huoladuo.utils.UploadImageFileUtil;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;

public class LssMyQiYeRenZhengActivity extends ToolBarActivity<LssQiYeRenZhengPresenter> implements LssQiYeRenZhengView {


    @BindView(R.id.cardoff)
    ImageView cardoff;
    @BindView(R.id.cardon)
    ImageView cardon;
    @BindView(R.id.ll_xsyc)
    LinearLayout ll_xsyc;
    @BindView(R.id.ll_shifaren)
    LinearLayout ll_shifaren;
    @BindView(R.id.ll_bushifaren)
    LinearLayout ll_bushifaren;
    @BindView(R.id.im_sfr)
    ImageView im_sfr;
    @BindView(R.id.im_bsfr)
    ImageView im_bsfr;
    @BindView(R.id.et_qiyeming)
    EditText et_qiyeming;
    @BindView(R.id.et_xinyongdaima)
    EditText et_xinyongdaima;
    /**
     * Server URL of the image uploaded through the cardoff view; it stays empty until
     * uploadImage's onNext stores one, and checkAllUpload waits for it and imgoff to both be
     * non-empty.
     */
    String imgon = "";
    String imgoff = "";
    /**
     * Set to the current instance in initThings so other code can reach this screen; nothing here
     * clears it.
     */
    public static LssMyQiYeRenZhengActivity aActivity;
    boolean isTrue = false;
    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.img_bacasdfk)
    ImageView img_bacasdfk;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.idcard)
    TextView idcard;
    @BindView(R.id.im_yingyezhizhao)
    ImageView im_yingyezhizhao;
    /**
     * URL of the uploaded business licence; nextclick refuses to submit while it is empty.
     */
    String zzimgon = "";
    /**
     * Chooses which ID-card slot the next upload fills: a cardoff tap sets true, so the URL goes
     * to imgon, and a cardon tap sets false, so it goes to imgoff; the flag is read only when the
     * upload returns.
     */
    boolean isOn = false;
    /**
     * These three licence details are filled only by OCR or by saved data, have no input view, and
     * are sent with the form.
     */
    String jingyingfanwei = "";
    String jingyingqixian = "";
    String zhucedizhi = "";
    LSSOwn lssown;
    @BindView(R.id.tv_kefuaction)
    TextView tv_kefuaction;
    /**
     * Set to 0 by sfrclick and to 1 by bsfr, where 1 is the default; nextclick uses it to pick
     * which fields to require and the isCorp value, sending isCorp "1" when it is 0 and "0" when
     * it is 1.
     */
    int isfaren = 1;

    @OnClick(R.id.img_bacasdfk)
    public void mqyrzclick() {
        finish();

    }

    @OnClick(R.id.tv_kefuaction)
    public void sdfsclick() {
        PhoneUtils.dial("0000-5550100");
    }

    @OnClick(R.id.cardoff)
    public void cardClick(View v) {
        isOn = true;
        showImagePicker(v.getId());
    }

    @OnClick(R.id.cardon)
    public void cardssdClick(View v) {
        isOn = false;
        showImagePicker(v.getId());
    }

    @OnClick(R.id.im_yingyezhizhao)
    public void yyzzClick(View v) {
        zhiZhaoUpload(v.getId());


    }

    FaceSwiping fs;

    /**
     * Stores the flow id from the face-swipe result through LssUserUtil, then opens its auth URL
     * in H5Activity and closes this screen.
     */
    @Override
    public void getFaceSwipingSuccess(FaceSwiping fs) {
        this.fs = fs;
        new LssUserUtil(getContext()).putRenZheng(this.fs.result.flowId);

        Intent intent = new Intent(this, H5Activity.class);
        intent.putExtra("url", this.fs.result.authUrl);
        startActivity(intent);
        finish();
    }


    @Override
    public void getFaceSwipingError() {

    }

    @Override
    public void HuoZhuRenZhengSuccess(HuoZhuRenZheng lssown) {
        // Closes the dialog that nextclick opened before submitting.
        this.dismissDialog();
        startActivity(LssMyQiYeRenZhengNextActivity.class);
    }

    /**
     * Marks the first option selected, hides ll_xsyc and sets isfaren to 0, so nextclick skips the
     * name and ID number checks.
     */
    @OnClick(R.id.ll_shifaren)
    public void sfrclick() {
        im_sfr.setImageDrawable(getResources().getDrawable(R.drawable.radio_buttion_selected));
        im_bsfr.setImageDrawable(getResources().getDrawable(R.drawable.radio_buttion_unselect));
        ll_xsyc.setVisibility(View.GONE);
        isfaren = 0;
    }

    /**
     * Marks the second option selected, shows ll_xsyc and sets isfaren to 1, so nextclick requires
     * a name and ID number.
     */
    @OnClick(R.id.ll_bushifaren)
    public void bsfr() {
        im_sfr.setImageDrawable(getResources().getDrawable(R.drawable.radio_buttion_unselect));
        im_bsfr.setImageDrawable(getResources().getDrawable(R.drawable.radio_buttion_selected));
        ll_xsyc.setVisibility(View.VISIBLE);
        isfaren = 1;
    }

    @OnClick(R.id.tv_next)
    public void nextclick() {

        // The checks run in order and return at the first failure, so only one toast shows; with
        // no licence uploaded the user sees the licence message even if every field is empty.
        if (StringUtil.isEmpty(zzimgon)) {
            toast("请上传营业执照");
            return;
        }
        if (StringUtil.isEmpty(et_qiyeming.getText().toString())) {
            toast("请填写企业名称");
            return;
        }
        if (StringUtil.isEmpty(et_xinyongdaima.getText().toString())) {
            toast("请填写统一信用代码");
            return;
        }
        Map<String, String> map = new HashMap<>();
        // In this branch name is still sent as corpName, but no ID number or card image URLs are
        // sent.
        if (isfaren == 0) {
            map.put("businessLicenseImgUrl", zzimgon);
            map.put("corpName", name.getText().toString());
            map.put("socialCreditCode", et_xinyongdaima.getText().toString());
            map.put("businessScope", jingyingfanwei);
            map.put("businessTerm", jingyingqixian);
            map.put("companyName", et_qiyeming.getText().toString());
            map.put("regAddress", zhucedizhi);
            map.put("isCorp", "1");
        } else {
            if (StringUtil.isEmpty(name.getText().toString())) {
                toast("请填写法人姓名");
                return;
            }

            if (StringUtil.isEmpty(idcard.getText().toString())) {
                toast("请填写法人证件号");
                return;
            }
            map.put("businessLicenseImgUrl", zzimgon);
            map.put("corpName", name.getText().toString());
            map.put("socialCreditCode", et_xinyongdaima.getText().toString());
            map.put("businessScope", jingyingfanwei);
            map.put("businessTerm", jingyingqixian);
            map.put("regAddress", zhucedizhi);
            map.put("companyName", et_qiyeming.getText().toString());
            map.put("isCorp", "0");
            // Card URLs are optional and are added only for a side that was uploaded, while the ID
            // number from the idcard view is always sent.
            if (!StringUtil.isEmpty(imgon)) {
                map.put("corpIdcardFrontUrl", imgon);
            }
            if (!StringUtil.isEmpty(imgoff)) {
                map.put("corpIdcardBackUrl", imgoff);
            }
            map.put("corpIdcardNumber", idcard.getText().toString());


        }
        // The token comes from the stored login; the dialog shown here is closed in
        // HuoZhuRenZhengSuccess.
        try {
            showDialog();
            LSSLogin lssLogin = new LssUserUtil(getContext()).getUser();
            presenter.HuoZhuRenZheng(lssLogin.getResult().getToken(), map);
        } catch (Exception ex) {
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_qiyerenzheng;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {

        aActivity = this;
        LSSLogin lssLogin = new LssUserUtil(getContext()).getUser();


        try {
            // Asks for any saved shipper data; the answer arrives in successown, which prefills
            // the form.
            presenter.QueryShipperInfo(lssLogin.getResult().getToken());
        } catch (Exception ex) {
        }
    }


    @Override
    public LssQiYeRenZhengPresenter createPresenter() {
        return new LssQiYeRenZhengPresenter();
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void getZhiZhaoOCRError() {
        toast("证件识别失败，请重新上传并确保图片清晰");
        dismissDialog();
    }

    @Override
    public void getZhiZhaoOCRSuccess(ZhiZhaoCard zhiZhaoCard) {
        toast("证件识别成功，如信息有误，请重新上传");

        // OCR results overwrite whatever was typed or prefilled in the name and credit code
        // fields.
        jingyingfanwei = zhiZhaoCard.result.scope;
        jingyingqixian = zhiZhaoCard.result.validTerm;
        zhucedizhi = zhiZhaoCard.result.address;
        et_qiyeming.setText(zhiZhaoCard.result.name);
        et_xinyongdaima.setText(zhiZhaoCard.result.certNo);

        dismissDialog();
    }

    @Override
    public void successown(LSSOwn lssown) {
        dismissDialog();
        this.lssown = lssown;
        new LssUserUtil(getContext()).putOwn(lssown);

        // Any exception here, such as from a null result, is caught, and the fields filled before
        // it keep their values.
        try {
            jingyingfanwei = lssown.getResult().getBusinessScope();
            jingyingqixian = lssown.getResult().getBusinessTerm();
            zhucedizhi = lssown.getResult().getRegAddress();
            et_qiyeming.setText(lssown.getResult().getCompanyName());
            et_xinyongdaima.setText(lssown.getResult().getSocialCreditCode() + "");
            name.setText(lssown.getResult().getCorpName());
            idcard.setText(lssown.getResult().getCorpIdcardNumber() + "");

            Glide.with(this).load(lssown.getResult().getBusinessLicenseImgUrl()).placeholder(R.drawable.business_license).into(im_yingyezhizhao);
            Glide.with(this).load(lssown.getResult().getCorpIdcardFrontUrl()).placeholder(R.drawable.authentication_off).into(cardoff);
            Glide.with(this).load(lssown.getResult().getCorpIdcardBackUrl()).placeholder(R.drawable.authentication_on).into(cardon);
        } catch (Exception ex) {

        }
    }


    /**
     * Shared by both pickers below.
     */
    private CustomImgPickerPresenter presenterImage = new CustomImgPickerPresenter();

    /**
     * 弹出图片选择器
     */
    private void zhiZhaoUpload(int id) {
        // Single-item picker with camera, with GIFs filtered out; auto-complete on single pick
        // returns as soon as one item is chosen, and the first item's path is uploaded as the
        // licence.
        ImagePicker.withMulti(presenterImage)
                .setMaxCount(1)
                .setColumnCount(4)//列数
                .mimeTypes(MimeType.ofAll())//图片视频选择
                .filterMimeTypes(MimeType.GIF)//过滤选择
                .showCamera(true)//是否显示相机
                .setPreview(true)//是否进入预览界面
                .setPreviewVideo(false)//是否预览视频
                .setSinglePickImageOrVideoType(true)
                .setSinglePickWithAutoComplete(true)
                .setOriginal(true)
                .setDefaultOriginal(false)
                .setSelectMode(0)
                .pick(this, new OnImagePickCompleteListener2() {
                    @Override
                    public void onImagePickComplete(final ArrayList<ImageItem> arrayList) {
                        uploadZhiZhaoImage(arrayList.get(0).getPath());
                    }

                    @Override
                    public void onPickFailed(PickerError pickerError) {

                    }
                });
    }

    /**
     * Uploads the chosen file with the stored login token. On success it stores the URL, shows the
     * image and starts OCR while the dialog stays open for the OCR callback to close; on error it
     * closes the dialog and zzimgon keeps its earlier value.
     */
    public void uploadZhiZhaoImage(String filePath) {
        showDialog();
        UploadImageFileUtil.uploadSingleImageFile(new LssUserUtil(getContext()).getUser().getResult().getToken(), new File(filePath), new Subscriber<UploadImage>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

                toast("图片上传失败，请重新上传");
                dismissDialog();
            }

            @Override
            public void onNext(UploadImage uploadImage) {
                zzimgon = uploadImage.result;

                // The view is looked up by id here rather than through the bound im_yingyezhizhao
                // field, and both refer to the same view.
                Glide.with(getContext()).load(zzimgon).centerCrop().placeholder(R.drawable.business_license).into((ImageView) findViewById(R.id.im_yingyezhizhao));

                ZhiZhaoShiBie();

            }
        });
    }

    /**
     * Runs licence OCR only when a URL is held; otherwise it just closes the dialog that the
     * upload opened.
     */
    public void ZhiZhaoShiBie() {
        if (!zzimgon.isEmpty()) {
            LSSLogin lssLogin = new LssUserUtil(getContext()).getUser();
            presenter.ZhiZhaoOCR(lssLogin.getResult().getToken(), zzimgon);
        } else {
            dismissDialog();
        }
    }

    /**
     * 弹出图片选择器
     */
    private void showImagePicker(int id) {
        // Same picker settings as zhiZhaoUpload, but the chosen file goes to uploadImage, which
        // fills whichever slot isOn names.
        ImagePicker.withMulti(presenterImage)
                .setMaxCount(1)
                .setColumnCount(4)//列数
                .mimeTypes(MimeType.ofAll())//图片视频选择
                .filterMimeTypes(MimeType.GIF)//过滤选择
                .showCamera(true)//是否显示相机
                .setPreview(true)//是否进入预览界面
                .setPreviewVideo(false)//是否预览视频
                .setSinglePickImageOrVideoType(true)
                .setSinglePickWithAutoComplete(true)
                .setOriginal(true)
                .setDefaultOriginal(false)
                .setSelectMode(0)
                .pick(this, new OnImagePickCompleteListener2() {
                    @Override
                    public void onImagePickComplete(final ArrayList<ImageItem> arrayList) {

                        uploadImage(arrayList.get(0).getPath());


                    }

                    @Override
                    public void onPickFailed(PickerError pickerError) {

                    }
                });
    }

    @Override
    protected CharSequence provideTitle() {
        return "";
    }

    @Override
    public void getMessageError(String msg) {
        // Shows the message from the ID-card OCR error and closes the dialog left open by
        // checkAllUpload.
        toast(msg);
        dismissDialog();
    }

    @Override
    public void getMessageSuccess(IdCard idCard) {
        // Fills the legal person's name and ID number from the card OCR, overwriting any prefilled
        // values.
        isTrue = true;
        toast("证件识别成功，如信息有误，请重新上传");
        name.setText(idCard.result.name);
        idcard.setText(idCard.result.idNo);

        dismissDialog();
    }


    public void uploadImage(String filePath) {
        showDialog();
        UploadImageFileUtil.uploadSingleImageFile(new LssUserUtil(getContext()).getUser().getResult().getToken(), new File(filePath), new Subscriber<UploadImage>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

                toast("图片上传失败，请重新上传");
                dismissDialog();
            }

            @Override
            public void onNext(UploadImage uploadImage) {

                // After a cardoff tap the URL goes to imgon and is drawn into cardoff; after a
                // cardon tap it goes to imgoff and is drawn into cardon.
                if (isOn) {
                    imgon = uploadImage.result;
                    Glide.with(getContext()).load(imgon).centerCrop().placeholder(R.drawable.authentication_on).into(cardoff);

                } else {
                    imgoff = uploadImage.result;
                    Glide.with(getContext()).load(imgoff).centerCrop().placeholder(R.drawable.authentication_off).into(cardon);

                }
                checkAllUpload();
            }
        });
    }

    /**
     * OCR starts only once both sides are uploaded. After the first side the dialog just closes;
     * after the second, getIDCard receives both URLs with imgoff first, and its callback closes
     * the dialog. Since both values stay set, re-uploading either side runs OCR again.
     */
    public void checkAllUpload() {
        if (!imgon.isEmpty() && !imgoff.isEmpty()) {
            LSSLogin lssLogin = new LssUserUtil(getContext()).getUser();
            presenter.getIDCard(lssLogin.getResult().getToken(), imgoff, imgon);
        } else {
            dismissDialog();
        }
    }


}
