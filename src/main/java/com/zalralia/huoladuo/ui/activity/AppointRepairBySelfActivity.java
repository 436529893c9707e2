/*
 * Runs a form for booking a self-arranged repair and submits it as one JSON string through the
 * presenter. The form holds merchant, date, vehicle and contact fields, repair types ticked from a
 * list loaded at start, and two photo grids of up to nine photos each. Tapping a grid's add footer
 * stores which grid it is in type, and getPermissions then opens the matching picker. Each picked
 * file is uploaded on its own, and the string it returns is appended to list1 or list2. An address
 * page opened for a result fills in the address field and the coordinates sent with the form.
 */
package com.zalralia.huoladuo.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.MerchantTypeBean;
import com.zalralia.huoladuo.bean.UploadImage;
import com.zalralia.huoladuo.model.LSSLogin;
import com.zalralia.huoladuo.presenter.AppointRepairBySelfPresenter;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;
import com.zalralia.huoladuo.ui.adapter.MerchantSettleUploadAdapter;
import com.zalralia.huoladuo.ui.adapter.RepairBySelfDictAdapter;
import com.zalralia.huoladuo.ui.imagepicker.CustomImgPickerPresenter;
import com.zalralia.huoladuo.ui.view.NormalView;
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

import rx.Subscriber;

/**
 * Acts as the NormalView the presenter reports to: Success and Error answer the final submission,
 * and dataSuccess and dataError answer the repair-type request. It also receives the
 * EasyPermissions callbacks for the photo permissions.
 */
public class AppointRepairBySelfActivity extends ToolBarActivity<AppointRepairBySelfPresenter> implements EasyPermissions.PermissionCallbacks, NormalView {


    @BindView(R.id.app_whitebar_layout)
    AppBarLayout appWhitebarLayout;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_action)
    TextView tvAction;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_merchant_name)
    EditText etMerchantName;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_carnumber)
    EditText etCarnumber;
    @BindView(R.id.tv_appoint_time)
    TextView tvAppointTime;
    @BindView(R.id.et_driver_phone_num)
    EditText etDriverPhoneNum;
    @BindView(R.id.et_pinpai)
    EditText etPinpai;
    @BindView(R.id.et_item)
    EditText etItem;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.et_beizhu)
    EditText etBeizhu;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.et_merchant_address)
    EditText etMerchantAddress;
    @BindView(R.id.iv_location)
    ImageView ivLocation;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R.id.et_merchant_phone)
    EditText etMerchantPhone;
    GridLayoutManager gridLayoutManager;
    /**
     * Holds the selectable repair types. It stays null until dataSuccess runs, and the submit
     * check relies on that.
     */
    RepairBySelfDictAdapter adapter;
    LssUserUtil uu;
    private CustomImgPickerPresenter presenterImage = new CustomImgPickerPresenter();
    /**
     * The add-photo view last tapped, kept in a field so that getPermissions can pass it to the
     * picker after a permission round trip.
     */
    View myImageView;
    MerchantTypeBean bean;
    LSSLogin ss;
    /**
     * These hold the joins built on each submit: stringBuilder gets the selected type ids and
     * stringBuilder1 their texts. stringBuilder2 and stringBuilder3 get the photo strings of list1
     * and list2. All four are rebuilt on every submit.
     */
    StringBuilder stringBuilder;
    StringBuilder stringBuilder1;
    StringBuilder stringBuilder2;
    StringBuilder stringBuilder3;
    GridLayoutManager gridLayoutManager1;
    GridLayoutManager gridLayoutManager2;
    MerchantSettleUploadAdapter uploadAdapter1;
    MerchantSettleUploadAdapter uploadAdapter2;
    ArrayList<MerchantTypeBean.ResultBean.RecordsBean> list = new ArrayList<>();
    /**
     * Number of repair types selected, counted again on each submit.
     */
    int count = 0;
    /**
     * Request body reused across submits and cleared before each one is filled.
     */
    Map<String, Object> mMap = new HashMap<>();
    /**
     * Upload results for the first and second photo grid, handed to the two upload adapters. Their
     * size is kept to at most nine by the picker's max count and by removing the add footer.
     */
    ArrayList<String> list1 = new ArrayList<>();
    ArrayList<String> list2 = new ArrayList<>();
    /**
     * Coordinates returned by the address page. If the user types the address instead, they stay
     * empty strings and are sent that way.
     */
    String latitude = "";
    String longitude = "";

    /**
     * Value of the stored permanent-denial flag, read just before each permission request;
     * onPermissionsDenied uses it to decide whether to offer the settings page.
     */
    boolean isPermission;
    public static final int RC_CAMERA_LOCATION = 2;   // 相机和存储权限
    /**
     * Explanation banner, created on first need and reused after that.
     */
    public Snackbar snackPermission;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_appoint_repair_by_self;
    }

    @Override
    protected CharSequence provideTitle() {
        return "自主维修";
    }

    @Override
    public void initListeners() {
        // Dereferences uploadAdapter1 and uploadAdapter2, so this must run after initThings has
        // built them.
        uploadAdapter1.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                adapter.remove(position);
                // Removing a photo drops the count below nine, so the add footer comes back if it
                // was taken away at the limit. The footer-count check stops a second footer being
                // stacked.
                if (adapter.getData().size() < 9 && adapter.getFooterLayoutCount() == 0) {
                    adapter.addFooterView(addFooter1());
                }
            }
        });
        uploadAdapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                adapter.remove(position);
                if (adapter.getData().size() < 9 && adapter.getFooterLayoutCount() == 0) {
                    adapter.addFooterView(addFooter2());
                }
            }
        });
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // Builds a two-column grid for the repair types and three-column grids for the two photo
        // sets. Each photo grid starts with its add footer, laid out in the grid flow like another
        // cell.
        gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(new Recycle_item(10));
        gridLayoutManager1 = new GridLayoutManager(this, 3);
        gridLayoutManager2 = new GridLayoutManager(this, 3);
        recyclerView1.setLayoutManager(gridLayoutManager1);
        recyclerView2.setLayoutManager(gridLayoutManager2);
        //设置添加照片
        uploadAdapter1 = new MerchantSettleUploadAdapter(list1, this);
        uploadAdapter1.bindToRecyclerView(recyclerView1);
        uploadAdapter1.setFooterViewAsFlow(true);
        uploadAdapter1.addFooterView(addFooter1());

        uploadAdapter2 = new MerchantSettleUploadAdapter(list2, this);
        uploadAdapter2.bindToRecyclerView(recyclerView2);
        uploadAdapter2.setFooterViewAsFlow(true);
        uploadAdapter2.addFooterView(addFooter2());
        // Opens the loading dialog before the type request; dataSuccess or dataError closes it.
        showDialog();
        presenter.getdictItemData();
    }

    @Override
    public AppointRepairBySelfPresenter createPresenter() {
        return new AppointRepairBySelfPresenter();
    }

    @OnClick({R.id.tv_appoint_time, R.id.iv_location, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //预约时间
            case R.id.tv_appoint_time:
                // The range runs from 1 January 2019 (Calendar months start at 0, hence 1 - 1) to
                // the same day two years from now.
                Calendar startDate = Calendar.getInstance();
                startDate.set(2019, 1 - 1, 1);
                Calendar endDate = Calendar.getInstance();
                endDate.add(Calendar.YEAR, +2);
                // Hides the keyboard so it does not cover the picker.
                KeyboardUtils.hideSoftInput(this);
                TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // Only year, month and day are picked, and they are shown as yyyy-MM-dd
                        // with a four-digit year and two-digit month and day.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        String dateStr = sdf.format(date);
                        tvAppointTime.setText(dateStr);
                    }
                }).setRangDate(startDate, endDate)//起始终止年月日设定
                        .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                        .build();
                pvTime.show();
                break;
            case R.id.tv_confirm:
                // Required fields are checked in screen order, and the first empty one stops the
                // submit with its own toast. The note field and both photo sets are optional.
                if (StringUtils.isEmpty(etMerchantName.getText().toString())) {
                    toast("请输入商户名称");
                    return;
                }
                if (StringUtils.isEmpty(etMerchantPhone.getText().toString())) {
                    toast("请输入商户电话");
                    return;
                }
                if (StringUtils.isEmpty(etMerchantAddress.getText().toString())) {
                    toast("请输入商户地址");
                    return;
                }
                if (StringUtils.isEmpty(tvAppointTime.getText().toString())) {
                    toast("请选择预约检测时间");
                    return;
                }
                if (StringUtils.isEmpty(etCarnumber.getText().toString())) {
                    toast("请输入车牌号");
                    return;
                }
                if (StringUtils.isEmpty(etPinpai.getText().toString())) {
                    toast("请输入车辆品牌型号");
                    return;
                }
                if (StringUtils.isEmpty(etItem.getText().toString())) {
                    toast("请输入本次待修内容");
                    return;
                }
                if (StringUtils.isEmpty(etName.getText().toString())) {
                    toast("请输入联系姓名");
                    return;
                }
                if (StringUtils.isEmpty(etDriverPhoneNum.getText().toString())) {
                    toast("请输入联系人手机号");
                    return;
                }
                // count is a field that outlives the last submit, so it is reset here. The adapter
                // != null guard covers a submit made before the type list arrived; that case ends
                // at the no-type toast.
                count = 0;
                for (int i = 0; adapter != null && i < adapter.getData().size(); i++) {
                    if (adapter.getData().get(i).isSelect()) {
                        count++;
                    }
                }
                if (count == 0) {
                    toast("请选择检测类型");
                    return;
                }
                stringBuilder = new StringBuilder();
                stringBuilder1 = new StringBuilder();
                // No null check is needed here, because count > 0 can only happen with a non-null
                // adapter. Ids and texts are joined in the same order with commas and no leading
                // comma: selected ids 3 and 7 with texts A and B give "3,7" and "A,B".
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (adapter.getData().get(i).isSelect()) {
                        if (stringBuilder.toString().equals("")) {
                            stringBuilder.append(adapter.getData().get(i).getId());
                            stringBuilder1.append(adapter.getData().get(i).getItemText());
                        } else {
                            stringBuilder.append("," + adapter.getData().get(i).getId());
                            stringBuilder1.append("," + adapter.getData().get(i).getItemText());
                        }

                    }

                }
                stringBuilder2 = new StringBuilder();
                stringBuilder3 = new StringBuilder();
                // Photo strings are joined the same way: uploads u1 and u2 give "u1,u2", and an
                // empty list gives an empty string.
                for (int i = 0; i < list1.size(); i++) {
                    if (i == 0) {
                        stringBuilder2.append(list1.get(i));
                    } else {
                        stringBuilder2.append("," + list1.get(i));
                    }
                }
                for (int i = 0; i < list2.size(); i++) {
                    if (i == 0) {
                        stringBuilder3.append(list2.get(i));
                    } else {
                        stringBuilder3.append("," + list2.get(i));
                    }
                }

                showDialog();
                uu = new LssUserUtil(this);
                ss = uu.getUser();
                // Cleared so that nothing from an earlier failed attempt stays in the request.
                mMap.clear();
                mMap.put("scheduledMaintainEta", tvAppointTime.getText().toString());
                mMap.put("licensePlateNumber", etCarnumber.getText().toString());
                mMap.put("ownerName", etName.getText().toString());
                mMap.put("ownerPhone", etDriverPhoneNum.getText().toString());
                mMap.put("vehicleBrand", etPinpai.getText().toString());
                mMap.put("maintainTypes", stringBuilder.toString());
                mMap.put("maintainNmaes", stringBuilder1.toString());
                mMap.put("serviceItems", etItem.getText().toString());
                mMap.put("supplementaryNote", etBeizhu.getText().toString());
                mMap.put("latitude", latitude);
                mMap.put("longitude", longitude);
                mMap.put("merchantsAddress", etMerchantAddress.getText().toString());
                mMap.put("merchantPhone", etMerchantPhone.getText().toString());
                mMap.put("merchantsName", etMerchantName.getText().toString());
                mMap.put("repairPhotos", stringBuilder2.toString());
                mMap.put("operationReport", stringBuilder3.toString());
                showDialog();
                // The whole map goes out as one JSON string, and the answer comes back in Success
                // or Error.
                presenter.getData(GsonUtils.toJson(mMap));
                break;
            case R.id.iv_location:
                // Request code 200 is the one onActivityResult checks for.
                Intent intent = new Intent();
                intent.setClass(this, SelectAddressActivity.class);
                startActivityForResult(intent, 200);
                break;
        }
    }

    @Override
    public void Success(String mS) {
        dismissDialog();
        toast(mS);
        finish();
    }

    @Override
    public void Error(String s) {
        dismissDialog();
        toast(s);
    }

    @Override
    public void dataSuccess(String s) {
        dismissDialog();
        bean = GsonUtils.fromJson(s, MerchantTypeBean.class);
        adapter = new RepairBySelfDictAdapter(bean.getResult().getRecords(), this);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                list = (ArrayList<MerchantTypeBean.ResultBean.RecordsBean>) adapter.getData();
                list.get(position).setSelect(!list.get(position).isSelect());
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void dataError(String s) {
        dismissDialog();
        toast(s);
    }

    /**
     * Tells which photo grid the pending pick is for: 1 or 2, set by the footers. It is 0 until a
     * footer is tapped, and getPermissions opens no picker for 0.
     */
    private int type = 0;

    /**
     * Inflates a new add-photo footer for the first grid. A fresh view is needed each time because
     * the footer is removed at nine photos and added again later.
     */
    private View addFooter1() {
        View footView = LayoutInflater.from(this).inflate(R.layout.footer_merchant_settle_upload, null);
        ImageView iv_upload = (ImageView) footView.findViewById(R.id.iv_upload);
        iv_upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The grid choice is stored in fields rather than passed as an argument. This is
                // because EasyPermissions may call getPermissions again, with no arguments, after
                // the permission dialog.
                myImageView = v;
                type = 1;
                getPermissions();
            }
        });
        return footView;
    }

    /**
     * Same as addFooter1 for the second grid, marking the pick with type 2.
     */
    private View addFooter2() {
        View footView = LayoutInflater.from(this).inflate(R.layout.footer_merchant_settle_upload, null);
        ImageView iv_upload = (ImageView) footView.findViewById(R.id.iv_upload);
        iv_upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myImageView = v;
                type = 2;
                getPermissions();
            }
        });
        return footView;
    }

    private void showImagePickerList1(View v) {
        // Only the room left can be picked: with four photos already in list1, the picker allows
        // five more.
        ImagePicker.withMulti(presenterImage)//指定presenter
                .setMaxCount(9 - list1.size())//设置选择的最大数
                .setColumnCount(4)//设置列数
                .setOriginal(false)//不使用原图
                .mimeTypes(MimeType.ofImage())
                .setSelectMode(1)
                .showCamera(true)//显示相机
                .setPreview(true)
                .setSinglePickWithAutoComplete(true)//单选并立即返回
                .pick(this, new OnImagePickCompleteListener2() {
                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> items) {
                        // Each picked file is uploaded separately with the current user's token.
                        uu = new LssUserUtil(getContext());
                        ss = uu.getUser();
                        for (int i = 0; i < items.size(); i++) {
                            UploadImageFileUtil.uploadSingleImageFile(ss.getResult().getToken(), new File(items.get(i).path), new Subscriber<UploadImage>() {
                                @Override
                                public void onCompleted() {


                                }

                                @Override
                                public void onError(Throwable e) {
                                    // A failed upload only shows a toast; list1 is left as it was,
                                    // so the user picks that photo again.
                                    toast("图片上传失败，请重新上传");
                                    dismissDialog();
                                }

                                @Override
                                public void onNext(UploadImage uploadImage) {
                                    // The returned string is stored first, then the footer is
                                    // updated. It is kept while there are fewer than nine photos
                                    // and removed at nine, so no more can be added until one is
                                    // deleted.
                                    list1.add(uploadImage.result);
                                    //检测adapter的Footview是否存在
                                    int count = uploadAdapter1.getFooterLayoutCount();
                                    if (list1.size() < 9) {
                                        if (count == 0) {
                                            uploadAdapter1.addFooterView(addFooter1());
                                        }
                                    } else {
                                        if (count != 0) {
                                            uploadAdapter1.removeAllFooterView();
                                        }
                                    }
                                    uploadAdapter1.notifyDataSetChanged();
                                }


                            });
                        }

                    }

                    @Override
                    public void onPickFailed(PickerError error) {
                    }
                });
    }

    private void showImagePickerList2(View v) {
        // Mirrors showImagePickerList1 for the second grid, filling list2; list2 is sent as
        // operationReport.
        ImagePicker.withMulti(presenterImage)//指定presenter
                .setMaxCount(9 - list2.size())//设置选择的最大数
                .setColumnCount(4)//设置列数
                .setOriginal(false)//不使用原图
                .mimeTypes(MimeType.ofImage())
                .setSelectMode(1)
                .showCamera(true)//显示相机
                .setPreview(true)
                .setSinglePickWithAutoComplete(true)//单选并立即返回
                .pick(this, new OnImagePickCompleteListener2() {
                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> items) {
                        uu = new LssUserUtil(getContext());
                        ss = uu.getUser();
                        for (int i = 0; i < items.size(); i++) {
                            UploadImageFileUtil.uploadSingleImageFile(ss.getResult().getToken(), new File(items.get(i).path), new Subscriber<UploadImage>() {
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
                                    // The same footer rule as the first grid applies, using list2
                                    // and uploadAdapter2.
                                    list2.add(uploadImage.result);
                                    //检测adapter的Footview是否存在
                                    int count = uploadAdapter2.getFooterLayoutCount();
                                    if (list2.size() < 9) {
                                        if (count == 0) {
                                            uploadAdapter2.addFooterView(addFooter2());
                                        }
                                    } else {
                                        if (count != 0) {
                                            uploadAdapter2.removeAllFooterView();
                                        }
                                    }
                                    uploadAdapter2.notifyDataSetChanged();
                                }
                            });
                        }

                    }

                    @Override
                    public void onPickFailed(PickerError error) {
                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 地址选择页返回的位置信息
        if (requestCode == 200 && resultCode == 20201) {
            // Only request 200 with result code 20201 is used; any other result leaves the address
            // and coordinates unchanged. The shown address is addressName followed directly by
            // streetName, with no separator.
            latitude = data.getStringExtra("latitude");
            longitude = data.getStringExtra("longitude");
            etMerchantAddress.setText(data.getStringExtra("addressName") + data.getStringExtra("streetName"));
        }
    }

    /**
     * 获取相机和存储权限
     */
    @AfterPermissionGranted(RC_CAMERA_LOCATION)
    public void getPermissions() {
        // Both storage read and camera must be granted. Once they are, EasyPermissions calls this
        // method again through @AfterPermissionGranted, and the stored type opens the right
        // picker.
        String[] captureAndLocPerms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, captureAndLocPerms)) {
            if (type == 1) {
                showImagePickerList1(myImageView);
            }
            if (type == 2) {
                showImagePickerList2(myImageView);
            }


        } else {
            // The banner is built once and shown only if it is not already visible. Both
            // permission callbacks dismiss it, and they rely on it having been created here.
            if (snackPermission == null)
                snackPermission = TopSnackbarFactory.create(this,
                        "相机，照片和视频权限使用说明",
                        "用于您在发布的信息中上传照片和视频");

            if (!snackPermission.isShown()) {
                snackPermission.show();
            }
            // The flag is read before the request, so the settings prompt in onPermissionsDenied
            // needs an earlier permanent denial. The first permanent denial only stores the flag,
            // and a later one shows the prompt.
            isPermission = SPUtils.getInstance().getBoolean("isCameraPermission", false);

            EasyPermissions.requestPermissions(
                    new PermissionRequest.Builder(this, RC_CAMERA_LOCATION, captureAndLocPerms)
                            .setRationale("此场景需要相机，照片和视频权限,用于您在发布的信息中上传照片和视频,请选择允许使用")
                            .setPositiveButtonText("允许使用").setNegativeButtonText("不允许")
                            .build());


        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // snackPermission was created in getPermissions before the request that leads to this
        // callback.
        snackPermission.dismiss();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        snackPermission.dismiss();
        // If the user has chosen not to be asked again, the flag is stored for the next attempt.
        // The settings prompt appears only if the flag was already set when this request began.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            SPUtils.getInstance().put("isCameraPermission", true);
            if (isPermission) {
                new XPopup.Builder(getContext()).dismissOnTouchOutside(false).
                        asConfirm("开启照片和视频权限", "开启后才能上传照片和视频，请前往相关页面开启?", "暂不设置", "去设置",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // Opens this app's details page in system settings, where
                                        // the user can grant the permissions by hand.
                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.fromParts("package", getPackageName(), null));
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intent);
                                    }
                                }, new OnCancelListener() {
                                    // Choosing 暂不设置 only closes the popup and leaves the
                                    // permissions as they are.
                                    @Override
                                    public void onCancel() {

                                    }
                                }, false)
                        .show();
            }
        }
    }
}
