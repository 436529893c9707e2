/*
 * Binds a bank card in one of two ways. Both "open account" and "add withdrawal card" start from
 * the shared fields that checkData checks and collects. Opening an account also needs the SMS code
 * from "get code", and adding a withdrawal card sends the shared fields alone. initThings asks the
 * presenter for the bank list, and chexingSuccess fills the spinner with a placeholder first.
 * Tapping the ID photo picks one image, uploads it, shows it, and asks the presenter to read the
 * name and ID number into the form. Presenter replies come back to the view callbacks, which close
 * the dialog and close the screen on success.
 */
package com.zalralia.huoladuo.ui.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;

import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.Glide;
import com.rey.material.widget.Spinner;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.ABCSendMessageResultBean;
import com.zalralia.huoladuo.bean.IdCard;
import com.zalralia.huoladuo.bean.OpenAccountResultBean;
import com.zalralia.huoladuo.bean.UploadImage;
import com.zalralia.huoladuo.model.CheXing;
import com.zalralia.huoladuo.presenter.LssBangKaPresenter;
import com.zalralia.huoladuo.ui.activity.base.MobileUtil;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;
import com.zalralia.huoladuo.ui.adapter.SpinnerAdapter;
import com.zalralia.huoladuo.ui.imagepicker.CustomImgPickerPresenter;
import com.zalralia.huoladuo.ui.view.LssBangKaView;
import com.zalralia.huoladuo.utils.LssUserUtil;
import com.zalralia.huoladuo.utils.StringUtil;
import com.zalralia.huoladuo.utils.UploadImageFileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;

/**
 * 绑定银行卡：开通农行电子账户（需短信验证码），或只添加为提现卡。身份证照片可识别姓名、号码。
 */
public class LssMyBangKaActivity extends ToolBarActivity<LssBangKaPresenter> implements LssBangKaView {

    Spinner spinner;
    ImageView ivIdcard;
    EditText etName;
    EditText etIdcard;
    EditText etCardNumber;
    EditText etPhone;
    EditText etCode;
    /**
     * One picker presenter is reused for every ID photo pick.
     */
    private final CustomImgPickerPresenter pickerPresenter = new CustomImgPickerPresenter();

    @Override
    public LssBangKaPresenter createPresenter() {
        return new LssBangKaPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_bangka;
    }

    @Override
    protected CharSequence provideTitle() {
        return "绑定银行卡";
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        spinner = findViewById(R.id.spinner);
        ivIdcard = findViewById(R.id.iv_idcard);
        etName = findViewById(R.id.et_name);
        etIdcard = findViewById(R.id.et_idcard);
        etCardNumber = findViewById(R.id.et_card_number);
        etPhone = findViewById(R.id.et_phone);
        etCode = findViewById(R.id.et_code);
        // chexingSuccess dismisses this dialog once the bank list arrives.
        showDialog();
        presenter.getTypeData();
    }

    @Override
    public void initListeners() {
        ivIdcard.setOnClickListener(v -> pickIdCard());
        findViewById(R.id.tv_getcode).setOnClickListener(v -> {
            // Requesting a code only checks the phone number, so the card number may still be
            // empty here.
            if (!MobileUtil.checkPhone(etPhone.getText().toString().trim())) {
                toast("请输入正确的手机号");
                return;
            }
            // The body is JSON with phone and bankCardNumber. No dialog is shown, so
            // getCodeSuccess and getCodeFailed only toast.
            Map<String, String> map = new HashMap<>();
            map.put("phone", etPhone.getText().toString().trim());
            map.put("bankCardNumber", etCardNumber.getText().toString().trim());
            presenter.getCode(GsonUtils.toJson(map));
        });
        findViewById(R.id.tv_kaihu).setOnClickListener(v -> {
            // A null map means a required field is missing and checkData has already shown the
            // prompt.
            Map<String, String> map = checkData();
            if (map == null) {
                return;
            }
            // The code is checked after the shared fields, so a missing field is reported before a
            // missing code.
            if (StringUtil.isEmpty(etCode.getText().toString().trim())) {
                toast("请输入验证码");
                return;
            }
            map.put("verifyCode", etCode.getText().toString().trim());
            showDialog();
            presenter.OpenAccount(GsonUtils.toJson(map));
        });
        findViewById(R.id.tv_tianjia).setOnClickListener(v -> {
            Map<String, String> map = checkData();
            if (map == null) {
                return;
            }
            showDialog();
            presenter.addWithdrawal(GsonUtils.toJson(map));
        });
    }

    /**
     * 共同的必填项；有缺项时提示并返回 null
     */
    private Map<String, String> checkData() {
        // A null selection counts as no bank chosen, and so does the "-1" placeholder inserted by
        // chexingSuccess.
        CheXing.ResultBean.RecordsBean bank = (CheXing.ResultBean.RecordsBean) spinner.getSelectedItem();
        if (bank == null || "-1".equals(bank.id)) {
            toast("请选择开户行");
            return null;
        }
        if (StringUtil.isEmpty(etName.getText().toString().trim())) {
            toast("请输入持卡人姓名");
            return null;
        }
        if (StringUtil.isEmpty(etIdcard.getText().toString().trim())) {
            toast("请输入身份证号");
            return null;
        }
        if (StringUtil.isEmpty(etCardNumber.getText().toString().trim())) {
            toast("请输入银行卡号");
            return null;
        }
        if (!MobileUtil.checkPhone(etPhone.getText().toString().trim())) {
            toast("请输入正确的手机号");
            return null;
        }
        // The map is built only after every check passes. All values are trimmed, bankId comes
        // from itemValue and bankName from itemText.
        Map<String, String> map = new HashMap<>();
        map.put("bankId", bank.itemValue);
        map.put("bankName", bank.itemText);
        map.put("name", etName.getText().toString().trim());
        map.put("idNo", etIdcard.getText().toString().trim());
        map.put("bankCardNumber", etCardNumber.getText().toString().trim());
        map.put("phone", etPhone.getText().toString().trim());
        return map;
    }

    private void pickIdCard() {
        // Allows one image only: still images without GIF, with the camera offered.
        ImagePicker.withMulti(pickerPresenter)
                .setMaxCount(1)
                .mimeTypes(MimeType.ofImage())
                .filterMimeTypes(MimeType.GIF)
                .showCamera(true)
                .setSelectMode(0)
                .pick(this, new OnImagePickCompleteListener2() {
                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> items) {
                        // With setMaxCount(1), the first item is the one picked photo.
                        uploadIdCard(items.get(0).getPath());
                    }

                    @Override
                    public void onPickFailed(PickerError pickerError) {
                    }
                });
    }

    private void uploadIdCard(String path) {
        showDialog();
        // The upload uses the stored user's token.
        UploadImageFileUtil.uploadSingleImageFile(new LssUserUtil(this).getUser().getResult().getToken(), new File(path), new Subscriber<UploadImage>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                dismissDialog();
                toast("图片上传失败，请重新上传");
            }

            @Override
            public void onNext(UploadImage uploadImage) {
                // The uploaded image address is used twice: it is shown in the photo slot and sent
                // for ID recognition. The dialog stays open until getMessageSuccess or
                // getMessageError closes it.
                Glide.with(getContext()).load(uploadImage.result).placeholder(R.drawable.authentication_off).into(ivIdcard);
                presenter.getIDCard(uploadImage.result);
            }
        });
    }

    @Override
    public void chexingSuccess(CheXing result) {
        dismissDialog();
        // 第一项"请选择"
        CheXing.ResultBean.RecordsBean none = new CheXing.ResultBean.RecordsBean();
        none.itemText = "请选择";
        none.id = "-1";
        result.result.records.add(0, none);
        spinner.setAdapter(new SpinnerAdapter<>(this, R.layout.row_spn_dropdown, result.result.records));
    }

    @Override
    public void xzerror(String error) {
        dismissDialog();
        toast(error);
    }

    @Override
    public void xzSuccess(String success) {
        // Adding the withdrawal card succeeded: the message is shown and the screen closes.
        dismissDialog();
        toast(success);
        finish();
    }

    @Override
    public void getMessageSuccess(IdCard idCard) {
        dismissDialog();
        // Recognised values overwrite whatever the user had typed in these fields.
        etName.setText(idCard.result.name);
        etIdcard.setText(idCard.result.idNo);
    }

    @Override
    public void getMessageError(String error) {
        dismissDialog();
        toast(error);
    }

    @Override
    public void getCodeSuccess(ABCSendMessageResultBean data) {
        // No dialog was opened for the code request, so nothing is dismissed here.
        toast(data.message);
    }

    @Override
    public void getCodeFailed(String result) {
        toast(result);
    }

    @Override
    public void OpenAccountSuccess(OpenAccountResultBean data) {
        // The account is open, so the screen closes after the message.
        dismissDialog();
        toast(data.message);
        finish();
    }

    @Override
    public void OpenAccountFailed(String result) {
        dismissDialog();
        toast(result);
    }
}
