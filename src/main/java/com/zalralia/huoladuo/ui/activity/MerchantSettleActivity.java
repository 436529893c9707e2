/*
 * Collects a merchant sign-up application and submits it as a JSON map through
 * MerchantSettlePresenter. On start the presenter loads the merchant type dictionary into a grid;
 * picking a type whose text contains 维修, 检测 or 律师 reveals an extra section, and the first two also
 * fetch a second dictionary of sub-types. Single images (QR code, licence, lawyer certificate,
 * half-length photo) are uploaded as soon as they are picked, with the shared `type` field saying
 * which slot the returned URL fills. Album photos are held as local paths until confirm. After
 * validation they are uploaded one by one, and the last upload callback builds the request. Photo
 * picking behind the QR, licence and album buttons goes through an EasyPermissions storage and
 * camera check, with a top snackbar explaining why while the request is pending.
 */
package com.zalralia.huoladuo.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.AddDictResultBean;
import com.zalralia.huoladuo.bean.MerchantTypeBean;
import com.zalralia.huoladuo.bean.UploadImage;
import com.zalralia.huoladuo.model.LSSLogin;
import com.zalralia.huoladuo.presenter.MerchantSettlePresenter;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;
import com.zalralia.huoladuo.ui.adapter.MerchantSettleUploadAdapter;
import com.zalralia.huoladuo.ui.adapter.MerchantTypeAdapter;
import com.zalralia.huoladuo.ui.adapter.RepairOrDetectionDictAdapter;
import com.zalralia.huoladuo.ui.imagepicker.CustomImgPickerPresenter;
import com.zalralia.huoladuo.ui.view.MerchantSettlelView;
import com.zalralia.huoladuo.utils.LssUserUtil;
import com.zalralia.huoladuo.utils.Recycle_item;
import com.zalralia.huoladuo.utils.TopSnackbarFactory;
import com.zalralia.huoladuo.utils.UploadImageFileUtil;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

import rx.Subscriber;

/**
 * Acts as the view for MerchantSettlePresenter: the presenter reports the type list, the sub-type
 * list, dictionary additions and the final submission through the callbacks below, and each
 * callback dismisses the loading dialog that the matching request opened.
 */
public class MerchantSettleActivity extends ToolBarActivity<MerchantSettlePresenter> implements MerchantSettlelView, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.app_whitebar_layout)
    AppBarLayout appWhitebarLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_action)
    TextView tvAction;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R.id.ll_repair_or_detection)
    LinearLayout llRepairOrDetection;
    @BindView(R.id.iv_location)
    ImageView ivLocation;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.recyclerView3)
    RecyclerView recyclerView3;
    @BindView(R.id.ll_more_merchant_info)
    LinearLayout llMoreMerchantInfo;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_type_hint)
    TextView tvTypeHint;
    @BindView(R.id.et_lawyer_firm_name)
    EditText etLawyerFirmName;
    @BindView(R.id.iv_lawyer_certificate)
    ImageView ivLawyerCertificate;
    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.et_location)
    EditText etLocation;
    @BindView(R.id.et_time)
    EditText etTime;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_fuze_name)
    EditText etFuzeName;
    @BindView(R.id.et_fuze_phone)
    EditText etFuzePhone;
    @BindView(R.id.et_description)
    EditText etDescription;
    @BindView(R.id.et_merchant_description)
    EditText etMerchantDescription;
    @BindView(R.id.iv_erweima)
    ImageView ivErweima;
    @BindView(R.id.iv_zhizhao)
    ImageView ivZhizhao;
    @BindView(R.id.ll_lawyer)
    LinearLayout llLawyer;
    @BindView(R.id.ll_protocol)
    LinearLayout llProtocol;
    @BindView(R.id.iv_protocpl)
    ImageView ivProtocpl;
    @BindView(R.id.iv_lawyer)
    ImageView ivLawyer;

    GridLayoutManager gridLayoutManager;
    GridLayoutManager gridLayoutManager1;
    GridLayoutManager gridLayoutManager2;
    MerchantTypeAdapter typeAdapter;
    /**
     * Holds the type adapter's own data list, captured on each type click, so selection flags set
     * here are what the adapter draws.
     */
    ArrayList<MerchantTypeBean.ResultBean.RecordsBean> typelist = new ArrayList<>();
    private String addressCode = "";
    private String addressName = "";
    private String streetName = "";
    private String latitude = "";
    private String longitude = "";
    ArrayList<String> list = new ArrayList<>();                //展示相册图片
    MerchantSettleUploadAdapter uploadAdapter;
    ArrayList<MerchantTypeBean.ResultBean.RecordsBean> datalist = new ArrayList<>();
    /**
     * Ids of the checked repair or inspection sub-types; rebuilt from the sub-type adapter on
     * every confirm tap, so it only reflects the state at the last submit attempt.
     */
    ArrayList<String> selectList = new ArrayList<>();
    public Snackbar snackPermission;
    /**
     * Number of album uploads that have returned in the current submit; reset to zero at the start
     * of uploadImageList and compared with list.size() to detect the last one.
     */
    int count = 0;
    private CustomImgPickerPresenter presenterImage = new CustomImgPickerPresenter();
    /**
     * Tells the shared picker and upload callbacks which slot is active: 0 QR code, 1 business
     * licence, 2 lawyer certificate, 3 half-length photo, 33 the album footer. It must be set
     * before the picker opens because uploadImage reads it only when the server answers.
     */
    private int type = 0;
    /**
     * Agreement checkbox state, flipped by each tap on the protocol row and required to be true
     * before submitting.
     */
    boolean agree_type;
    /**
     * Server URLs of the single uploaded images; empty until the upload for that slot succeeds,
     * and validation treats empty as not uploaded.
     */
    String erweima_path = "";
    String zhizhao_path = "";
    String lawyerSeniorityUrl = "";
    String bustUrl = "";
    /**
     * The tapped view passed on to the picker methods; kept as a field so the permission-granted
     * callback can resume with the same target.
     */
    View myImageView;
    public static final int RC_CAMERA_LOCATION = 2;
    /**
     * Snapshot of the stored "isCameraPermission" flag taken just before each permission request;
     * onPermissionsDenied uses this older value, not the one it writes itself.
     */
    boolean isPermission;
    /**
     * Reused request body; cleared before each fill so keys from a previously chosen merchant type
     * do not leak into the next submission.
     */
    Map<String, Object> mMap = new HashMap<>();
    /**
     * Id and display text of the chosen merchant type; the text decides by substring which extra
     * section applies and which checks run on confirm.
     */
    String merchant_type_id = "";
    String merchant_type_name = "";

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_merchant_settle;
    }

    @Override
    protected CharSequence provideTitle() {
        return "商户入驻";
    }

    @Override
    public void initListeners() {
        // The upload adapter's child click is treated as a delete. Removing one photo from a full
        // set of nine drops the count to eight, so the add footer comes back, but only if no
        // footer is present, which avoids a duplicate.
        uploadAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                adapter.remove(position);
                if (adapter.getData().size() < 9 && adapter.getFooterLayoutCount() == 0) {
                    adapter.addFooterView(addFooter());
                }
            }
        });
    }

    /**
     * Optional item value passed in the "data" bundle; when it matches a type record's itemValue,
     * that type is preselected once the dictionary arrives.
     */
    String stringValue = "";

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // The bundle is read twice; a missing bundle leaves stringValue empty, and then no type is
        // preselected.
        if (null != getIntent().getBundleExtra("data")) {
            stringValue = getIntent().getBundleExtra("data").getString("stringValue", "");
        }
        // Builds the agreement sentence with only the bracketed notice title coloured and
        // clickable; updateDrawState turns off the default underline, and the click opens the
        // notice in LssZhuCeXieYiActivity with a title and page address.
        tvProtocol.setText(SpanUtils.with(tvProtocol)
                .append("我已阅读并同意")
                .append("《商户入驻须知》")
                .setForegroundColor(getResources().getColor(R.color.theme_color))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(@NonNull View widget) {
                        Bundle bundle = new Bundle();
                        Intent intent = new Intent(MerchantSettleActivity.this, LssZhuCeXieYiActivity.class);
                        bundle.putString("title", "商户入驻须知");
                        bundle.putString("urlname", "https://agreements.example/jeecg-boot//big/screen/agreement?agreementCode=merchantNotice");
                        intent.putExtra("Message", bundle);
                        startActivity(intent);
                    }
                })
                .append("，保证信息合法合规")
                .create());
        // Three grids: four columns for merchant types, three for album photos and three for
        // repair or inspection sub-types, each with the same item spacing decoration.
        gridLayoutManager = new GridLayoutManager(this, 4);
        recyclerView1.setLayoutManager(gridLayoutManager);
        recyclerView1.addItemDecoration(new Recycle_item(10));

        gridLayoutManager1 = new GridLayoutManager(this, 3);
        recyclerView2.setLayoutManager(gridLayoutManager1);
        recyclerView2.addItemDecoration(new Recycle_item(10));

        gridLayoutManager2 = new GridLayoutManager(this, 3);
        recyclerView3.setLayoutManager(gridLayoutManager2);
        recyclerView3.addItemDecoration(new Recycle_item(10));

        // The adapter is given the live `list`, so adding paths to that list and notifying is
        // enough to show new photos. Flow footer mode places the add button after the last photo.
        uploadAdapter = new MerchantSettleUploadAdapter(list, this);
        uploadAdapter.bindToRecyclerView(recyclerView2);
        uploadAdapter.setFooterViewAsFlow(true);
        uploadAdapter.addFooterView(addFooter());
        // Starts loading the merchant type dictionary; the answer arrives in dataSuccess or
        // dataError.
        presenter.getdictItemData();
    }

    @Override
    public MerchantSettlePresenter createPresenter() {
        return new MerchantSettlePresenter();
    }

    @OnClick({R.id.ll_protocol, R.id.iv_location, R.id.tv_confirm, R.id.iv_zhizhao, R.id.iv_erweima, R.id.iv_lawyer_certificate, R.id.iv_lawyer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The QR code and licence slots go through the permission check before picking, while
            // the two lawyer slots below open the picker directly.
            case R.id.iv_erweima:
                type = 0;
                myImageView = ivErweima;
                getPermissions();
                break;
            case R.id.iv_zhizhao:
                type = 1;
                myImageView = ivZhizhao;
                getPermissions();
                break;

            case R.id.iv_lawyer_certificate:
                type = 2;
                showImagePicker(view);
                break;

            case R.id.iv_lawyer:
                type = 3;
                showImagePicker(view);
                break;

            // Request code 200 is matched in onActivityResult, which reads the address only when
            // the result code is 20201.
            case R.id.iv_location:
                Intent intent = new Intent();
                intent.setClass(this, SelectAddressActivity.class);
                startActivityForResult(intent, 200);
                break;

            // Flips the agreement flag and swaps the checkbox icon to match, so the icon and the
            // flag stay in step.
            case R.id.ll_protocol:
                agree_type = !agree_type;
                if (agree_type) {
                    ivProtocpl.setImageResource(R.drawable.icon_merchant_settle_select);
                } else {
                    ivProtocpl.setImageResource(R.drawable.icon_merchant_settle_unselect);
                }
                break;

            case R.id.tv_confirm:
                // Sub-type ids are gathered before any check runs; the loop condition also covers
                // the case where the sub-type adapter was never created, leaving selectList empty.
                if (merchant_type_name.contains("维修") || merchant_type_name.contains("检测")) {
                    selectList.clear();
                    for (int i = 0; repairOrDetectionDictAdapter != null && i < repairOrDetectionDictAdapter.getData().size(); i++) {
                        if (repairOrDetectionDictAdapter.getData().get(i).isSelect()) {
                            selectList.add(repairOrDetectionDictAdapter.getData().get(i).getId());
                        }
                    }
                }
                // Checks run in form order and the first failure shows a toast and returns, so
                // only one message appears per tap. The sub-type and lawyer checks come last,
                // after the agreement.
                if (StringUtils.isEmpty(merchant_type_id)) {
                    toast("请选择商户类型");
                    return;
                }
                if (StringUtils.isEmpty(etCompanyName.getText().toString())) {
                    toast("请输入店铺/公司名称");
                    return;
                }
                if (StringUtils.isEmpty(latitude)) {
                    toast("请选择商户位置");
                    return;
                }
                if (StringUtils.isEmpty(etTime.getText().toString())) {
                    toast("请输入营业时间");
                    return;
                }
                if (StringUtils.isEmpty(etPhone.getText().toString())) {
                    toast("请输入联系电话");
                    return;
                }
                if (StringUtils.isEmpty(etFuzeName.getText().toString())) {
                    toast("请输入负责人姓名");
                    return;
                }
                if (StringUtils.isEmpty(etFuzePhone.getText().toString())) {
                    toast("请输入负责人电话");
                    return;
                }
                if (StringUtils.isEmpty(etDescription.getText().toString())) {
                    toast("请输入关键词介绍");
                    return;
                }
                if (StringUtils.isEmpty(etMerchantDescription.getText().toString())) {
                    toast("请输入商户介绍");
                    return;
                }
                // `list` holds album paths; an empty album blocks submission even when every other
                // field is filled.
                if (list.size() == 0) {
                    toast("请上传展示相册");
                    return;
                }
                if (erweima_path.equals("")) {
                    toast("请上传微信二维码");
                    return;
                }
                if (zhizhao_path.equals("")) {
                    toast("请上传营业执照");
                    return;
                }
                if (!agree_type) {
                    toast("请先阅读并同意商户入驻须知");
                    return;
                }
                // Only one branch applies: a type containing 维修 needs a repair sub-type, one
                // containing 检测 needs an inspection sub-type, and one containing 律师 needs a firm
                // name and both lawyer images. Any other type skips this part.
                if (merchant_type_name.contains("维修")) {
                    if (selectList.size() == 0) {
                        toast("请选择维修类型");
                        return;
                    }
                } else if (merchant_type_name.contains("检测")) {
                    if (selectList.size() == 0) {
                        toast("请选择检测类型");
                        return;
                    }
                } else if (merchant_type_name.contains("律师")) {
                    if (StringUtils.isEmpty(etLawyerFirmName.getText().toString())) {
                        toast("请输入所属律师事务所");
                        return;
                    }
                    if (StringUtils.isEmpty(lawyerSeniorityUrl)) {
                        toast("请上传律师资格证图片");
                        return;
                    }
                    if (StringUtils.isEmpty(bustUrl)) {
                        toast("请上传半身证件照");
                        return;
                    }
                }
                // Uploads the album, and the last upload callback sends the form; nothing is
                // submitted directly from here.
                uploadImageList();
                break;
        }
    }

    @Override
    public void Success(String msg) {
        dismissDialog();
        finish();
    }

    @Override
    public void Error(String msg) {
        dismissDialog();
        toast(msg);
    }

    @Override
    public void dataSuccess(String result) {
        // Parses the type dictionary. When a preset item value was passed in, the matching record
        // is marked selected and the same section toggling and sub-type request as a user click is
        // applied, before the adapter shows the records.
        MerchantTypeBean bean = GsonUtils.fromJson(result, MerchantTypeBean.class);
        if (!StringUtils.isEmpty(stringValue)) {
            for (int i = 0; i < bean.getResult().getRecords().size(); i++) {
                if (bean.getResult().getRecords().get(i).getItemValue().equals(stringValue)) {
                    bean.getResult().getRecords().get(i).setSelect(true);
                    merchant_type_id = bean.getResult().getRecords().get(i).getId();
                    merchant_type_name = bean.getResult().getRecords().get(i).getItemText();
                    if (bean.getResult().getRecords().get(i).getItemText().contains("维修")) {
                        llMoreMerchantInfo.setVisibility(View.VISIBLE);
                        llRepairOrDetection.setVisibility(View.VISIBLE);
                        llLawyer.setVisibility(View.GONE);
                        tvType.setText("维修类型");
                        tvTypeHint.setText("请选择维修类型，可多选");
                        // Opens the loading dialog that getRepairOrDetectionDictDataSuccess or its
                        // failure callback dismisses.
                        showDialog();
                        presenter.getdictItemDataByDictCode("repair_type");
                    } else if (bean.getResult().getRecords().get(i).getItemText().contains("检测")) {
                        llMoreMerchantInfo.setVisibility(View.VISIBLE);
                        llRepairOrDetection.setVisibility(View.VISIBLE);
                        llLawyer.setVisibility(View.GONE);
                        tvType.setText("检测类型");
                        tvTypeHint.setText("请选择检测类型，可多选");
                        showDialog();
                        presenter.getdictItemDataByDictCode("review_types");
                    } else if (bean.getResult().getRecords().get(i).getItemText().contains("律师")) {
                        llMoreMerchantInfo.setVisibility(View.VISIBLE);
                        llLawyer.setVisibility(View.VISIBLE);
                        llRepairOrDetection.setVisibility(View.GONE);
                    } else {
                        llMoreMerchantInfo.setVisibility(View.GONE);
                    }
                }
            }
        }
        // A new adapter is bound on every dictionary load, and the click listener is set on this
        // instance, so addDictSuccess works on the current one.
        typeAdapter = new MerchantTypeAdapter(bean.getResult().getRecords(), this);
        typeAdapter.bindToRecyclerView(recyclerView1);
        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Casts the adapter's data to ArrayList and clears every flag before setting the
                // tapped one, so exactly one type shows as selected. For example, tapping position
                // 2 after position 0 clears 0 and sets 2.
                typelist = (ArrayList<MerchantTypeBean.ResultBean.RecordsBean>) adapter.getData();
                merchant_type_id = typelist.get(position).getId();
                merchant_type_name = typelist.get(position).getItemText();
                for (int i = 0; i < typelist.size(); i++) {
                    typelist.get(i).setSelect(false);
                }
                typelist.get(position).setSelect(true);
                adapter.notifyDataSetChanged();
                // The first matching keyword wins: a text containing both 维修 and 律师 gets the
                // repair layout. Types with none of the three keywords hide the whole extra
                // section.
                if (typelist.get(position).getItemText().contains("维修")) {
                    llMoreMerchantInfo.setVisibility(View.VISIBLE);
                    llRepairOrDetection.setVisibility(View.VISIBLE);
                    llLawyer.setVisibility(View.GONE);
                    tvType.setText("维修类型");
                    tvTypeHint.setText("请选择维修类型，可多选");
                    showDialog();
                    presenter.getdictItemDataByDictCode("repair_type");
                } else if (typelist.get(position).getItemText().contains("检测")) {
                    llMoreMerchantInfo.setVisibility(View.VISIBLE);
                    llRepairOrDetection.setVisibility(View.VISIBLE);
                    llLawyer.setVisibility(View.GONE);
                    tvType.setText("检测类型");
                    tvTypeHint.setText("请选择检测类型，可多选");
                    showDialog();
                    presenter.getdictItemDataByDictCode("review_types");
                } else if (typelist.get(position).getItemText().contains("律师")) {
                    llMoreMerchantInfo.setVisibility(View.VISIBLE);
                    llLawyer.setVisibility(View.VISIBLE);
                    llRepairOrDetection.setVisibility(View.GONE);
                } else {
                    llMoreMerchantInfo.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void dataError(String msg) {
        toast(msg);
    }

    RepairOrDetectionDictAdapter repairOrDetectionDictAdapter;

    @Override
    public void getRepairOrDetectionDictDataSuccess(String msg) {
        dismissDialog();
        MerchantTypeBean bean = GsonUtils.fromJson(msg, MerchantTypeBean.class);
        if (null == repairOrDetectionDictAdapter) {
            repairOrDetectionDictAdapter = new RepairOrDetectionDictAdapter(bean.getResult().getRecords(), this);
            repairOrDetectionDictAdapter.bindToRecyclerView(recyclerView3);
            repairOrDetectionDictAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    // Toggles the tapped sub-type's selection, allowing several to be selected;
                    // selectList is built from these flags on confirm.
                    datalist = (ArrayList<MerchantTypeBean.ResultBean.RecordsBean>) adapter.getData();
                    if (datalist.get(position).isSelect()) {
                        datalist.get(position).setSelect(false);
                    } else {
                        datalist.get(position).setSelect(true);
                    }
                    adapter.notifyDataSetChanged();
                }
            });
        } else {
            repairOrDetectionDictAdapter.setNewData(bean.getResult().getRecords());
        }

    }

    @Override
    public void getRepairOrDetectionDictDataFailed(String msg) {
        dismissDialog();
        toast(msg);
    }

    @Override
    public void addDictSuccess(AddDictResultBean bean) {
        dismissDialog();
        toast(bean.message);
        MerchantTypeBean.ResultBean.RecordsBean recordsBean = new MerchantTypeBean.ResultBean.RecordsBean();
        recordsBean.setId(bean.result.id);
        recordsBean.setDictId(bean.result.dictId);
        recordsBean.setItemText(bean.result.itemText);
        recordsBean.setItemValue(bean.result.itemValue);
        recordsBean.setDescription(bean.result.description);
        recordsBean.setSortOrder(bean.result.sortOrder);
        recordsBean.setStatus(bean.result.status);
        recordsBean.setCreateBy(bean.result.createBy);
        recordsBean.setCreateTime(bean.result.createTime);
        typeAdapter.addData(recordsBean);
        typeAdapter.notifyDataSetChanged();
    }

    @Override
    public void addDcitFailed(String msg) {
        dismissDialog();
        toast(msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 20201 from SelectAddressActivity carries an address; the area code,
        // names and coordinates are stored, and latitude is what the location check tests.
        if (requestCode == 200) {
            if (resultCode == 20201) {
                addressCode = data.getStringExtra("addressCode");
                addressName = data.getStringExtra("addressName");
                streetName = data.getStringExtra("streetName");
                latitude = data.getStringExtra("latitude");
                longitude = data.getStringExtra("longitude");
                // Shows the area name followed by the street name; this text is later sent as
                // detailedAddress.
                etLocation.setText(addressName + streetName);
            }
        }
    }

    /**
     * Inflates a fresh add-photo footer each time, because a removed footer view is not kept for
     * reuse.
     */
    private View addFooter() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.footer_merchant_settle_upload, null);
        ImageView ivEditLabelAdd = inflate.findViewById(R.id.iv_upload);
        ivEditLabelAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Marks the album slot so getPermissions and onPermissionsGranted open the
                // multi-picker instead of the single one.
                type = 33;
                myImageView = view;
                getPermissions();
            }
        });
        return inflate;
    }

    /**
     * Single-image picker for one slot; auto-complete means one tap on an image ends selection.
     * The first picked path is uploaded straight away, and the view argument is not used.
     */
    private void showImagePicker(View view) {
        ImagePicker.withMulti(presenterImage)
                .setMaxCount(1)
                .setColumnCount(4)
                .setOriginal(false)
                .mimeTypes(MimeType.ofImage())//要筛选和呈现的内容类型选择。如果MimeType 。OfImage ()，仅图片显示和选择;如果MimeType 。OfVideo (),只有视频显示和选择;如果MimeType 。Of all (),图片和视频显示、选择
                .setSelectMode(0)//图片选取模式，设置0为单选，1为多选
                .showCamera(true)
                .setPreview(true)
                .setSinglePickWithAutoComplete(true)//指定单选模式且是图片的时候是否自动完成，单击图片完成选择
                .pick(this, new OnImagePickCompleteListener2() {
                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> items) {
                        //设置图片
                        uploadImage(items.get(0).getPath());
                    }

                    @Override
                    public void onPickFailed(PickerError error) {

                    }
                });
    }

    /**
     * Uploads one picked image with the logged-in user's token. On success the returned URL is
     * stored in the slot named by `type` and loaded into that slot's image view with a
     * placeholder; any other `type` value, such as 33, changes nothing.
     */
    public void uploadImage(String path) {
        showDialog();
        String token = new LssUserUtil(getContext()).getUser().getResult().getToken();
        UploadImageFileUtil.uploadSingleImageFile(token, new File(path), new Subscriber<UploadImage>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                toast("图片上传失败，请重新上传");
                dismissDialog();
            }

            @Override
            public void onNext(UploadImage image) {
                dismissDialog();
                if (type == 0) {
                    erweima_path = image.result;
                    Glide.with(getContext()).load(image.result).placeholder(R.drawable.icon_merchant_settle_photo_bg).into(ivErweima);
                } else if (type == 1) {
                    zhizhao_path = image.result;
                    Glide.with(getContext()).load(image.result).placeholder(R.drawable.icon_merchant_settle_photo_bg).into(ivZhizhao);
                } else if (type == 2) {
                    lawyerSeniorityUrl = image.result;
                    Glide.with(getContext()).load(image.result).placeholder(R.drawable.icon_merchant_settle_photo_bg).into(ivLawyerCertificate);
                } else if (type == 3) {
                    bustUrl = image.result;
                    Glide.with(getContext()).load(image.result).placeholder(R.drawable.icon_merchant_settle_photo_bg).into(ivLawyer);
                }
            }
        });
    }

    private void showImagePickerList(View view) {
        // Caps the pick at the free album slots: with 4 photos already added, at most 9 - 4 = 5
        // more can be chosen.
        ImagePicker.withMulti(presenterImage)
                .setMaxCount(9 - list.size())
                .setColumnCount(4)
                .setOriginal(false)
                .mimeTypes(MimeType.ofImage())//设置要选择和显示的内容类型。如果是MimeType.ofImage()，只有图像显示和选择;如果是MimeType.ofVideo()，只有视频显示和选择;mimeTypes(MimeType.of all()，图像和视频显示，选择
                .setSelectMode(1)//图片选取模式，0是单选，1是多选
                .showCamera(true)
                .setPreview(true)
                .setSinglePickWithAutoComplete(true)//指定当前模式为单选模式，当前图片是否自动结束选择，当单击图片完成选择
                .pick(this, new OnImagePickCompleteListener2() {
                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> items) {
                        //设置图片
                        for (int i = 0; i < items.size(); i++) {
                            list.add(items.get(i).getPath());
                        }
                        int footerLayoutCount = uploadAdapter.getFooterLayoutCount();
                        // Keeps the add footer in step with the album size: present below nine
                        // photos, removed at nine. For example, 6 existing plus 3 picked gives 9,
                        // and the footer goes away.
                        if (list.size() < 9) {
                            if (footerLayoutCount == 0) {
                                uploadAdapter.addFooterView(addFooter());
                            }
                        } else {
                            if (footerLayoutCount != 0) {
                                uploadAdapter.removeAllFooterView();
                            }
                        }
                        uploadAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onPickFailed(PickerError error) {

                    }
                });
    }

    StringBuilder stringBuilder;

    /**
     * Uploads each album entry as a separate request. Each successful answer appends its URL to a
     * comma-separated string, and the answer that brings the counter up to list.size() builds the
     * map and calls presenter.getData with its JSON form.
     */
    public void uploadImageList() {
        showDialog();
        stringBuilder = new StringBuilder();
        count = 0;
        LSSLogin lssUser = new LssUserUtil(getContext()).getUser();
        for (int i = 0; i < list.size(); i++) {
            // Entries whose path contains "http" are not sent again.
            if (!list.get(i).contains("http")) {
                UploadImageFileUtil.uploadSingleImageFile(lssUser.getResult().getToken(), new File(list.get(i)), new Subscriber<UploadImage>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        toast("图片上传失败，请重新上传");
                        dismissDialog();
                    }

                    @Override
                    public void onNext(UploadImage image) {
                        count++;
                        // A comma goes before every URL except the first, so three uploads give
                        // "a,b,c". The order follows the order in which the answers arrive, not
                        // the order of the list.
                        if (stringBuilder.toString().equals("")) {
                            stringBuilder.append(image.result);
                        } else {
                            stringBuilder.append("," + image.result);
                        }
                        if (count == list.size()) {
                            mMap.clear();
                            mMap.put("merchantType", merchant_type_id);
                            mMap.put("merchantName", etCompanyName.getText().toString());
                            mMap.put("detailedAddress", etLocation.getText().toString());
                            mMap.put("aredId", addressCode);
                            mMap.put("latitude", latitude);
                            mMap.put("longitude", longitude);
                            mMap.put("businessTime", etTime.getText().toString());
                            mMap.put("contactNumber", etPhone.getText().toString());
                            mMap.put("responsibleNumber", etFuzePhone.getText().toString());
                            mMap.put("responsibleName", etFuzeName.getText().toString());
                            mMap.put("merchantWechat", etDescription.getText().toString());
                            mMap.put("merchantIntroduce", etMerchantDescription.getText().toString());
                            mMap.put("merchantUrl", stringBuilder.toString());
                            mMap.put("wechatQrCodeUrl", erweima_path);
                            mMap.put("businessLicenseUrl", zhizhao_path);
                            // Repair and inspection types send the selected sub-type ids under
                            // repairTypeArr, and lawyer types send the firm name and both image
                            // URLs; other types send only the common fields.
                            if (merchant_type_name.contains("维修") || merchant_type_name.contains("检测")) {
                                mMap.put("repairTypeArr", selectList);
                            } else if (merchant_type_name.contains("律师")) {
                                mMap.put("lawFirmName", etLawyerFirmName.getText().toString());
                                mMap.put("bustUrl", bustUrl);
                                mMap.put("lawyerSeniorityUrl", lawyerSeniorityUrl);
                            }
                            presenter.getData(GsonUtils.toJson(mMap));
                        }
                    }
                });
            }
        }
    }

    /**
     * Opens the album or single picker right away if storage and camera are already granted.
     * Otherwise it shows the explanation snackbar, records the stored flag and asks for both
     * permissions through EasyPermissions with its rationale dialog. The annotation re-runs this
     * method once the request with RC_CAMERA_LOCATION is fully granted.
     */
    @AfterPermissionGranted(RC_CAMERA_LOCATION)
    public void getPermissions() {
        String perms[] = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {
            if (type == 33) {
                showImagePickerList(myImageView);
            } else {
                showImagePicker(myImageView);
            }
        } else {
            // The snackbar is created once and reused, and it is only shown if it is not already
            // visible, so repeated taps do not stack it.
            if (snackPermission == null) {
                snackPermission = TopSnackbarFactory.create(this, "相机，照片和视频权限使用说明",
                        "用于更换头像；拍照摄像用于发布音视频、图片内容；用于发布含图片的评论评价；");
            }
            if (!snackPermission.isShown()) snackPermission.show();
            // Read before the request, so onPermissionsDenied sees the value stored by an earlier
            // denial rather than the one it is about to write.
            isPermission = SPUtils.getInstance().getBoolean("isCameraPermission", false);
            EasyPermissions.requestPermissions(new PermissionRequest.Builder(this, RC_CAMERA_LOCATION, perms).setRationale("此场景需要照片和视频权限,用于您在发布的信息中上传照片和视频,请选择允许使用").setPositiveButtonText("允许使用").setNegativeButtonText("不允许").build());
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        snackPermission.dismiss();
        if (type == 33) {
            showImagePickerList(myImageView);
        } else {
            showImagePicker(myImageView);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        snackPermission.dismiss();
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            SPUtils.getInstance().put("isCameraPermission", true);
            if (isPermission) {
                new XPopup.Builder(getContext()).dismissOnTouchOutside(false)
                        .asConfirm("开启照片和视频权限", "开启后才能上传照片和视频，请前往相关页面开启?", "暂不设置", "去设置",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.fromParts("package",
                                                getPackageName(), null));
                                        // A new-task flag is added to this Intent before it is
                                        // started from the dialog's confirm callback.
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intent);
                                    }
                                }, new OnCancelListener() {
                                    @Override
                                    public void onCancel() {

                                    }
                                }, false)
                        .show();
            }
        }
    }
}
