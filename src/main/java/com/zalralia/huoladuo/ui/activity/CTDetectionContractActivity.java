/*
 * Loads an inspection record by the id passed in the intent and shows its stored image URLs. The
 * user can replace seven single images and add images to four grids, each capped at nine. A picked
 * image is uploaded at once, and the server's returned URL is stored in a field or appended to the
 * grid's list. initThings builds the four grid adapters and requests the detail, and
 * getDetailSuccess fills the fields, lists and footers. The confirm button joins each grid's URLs
 * with commas, nests them with the seven single URLs in a map, and sends it to the presenter as
 * JSON. The record's attachment id is set only when the detail response has an attachment, so
 * confirming earlier sends it as an empty string.
 */
package com.zalralia.huoladuo.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.UploadDetectionDetailBean;
import com.zalralia.huoladuo.bean.UploadImage;
import com.zalralia.huoladuo.model.LSSLogin;
import com.zalralia.huoladuo.presenter.UploadDetectionContractPresenter;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;
import com.zalralia.huoladuo.ui.adapter.MerchantSettleUploadAdapter;
import com.zalralia.huoladuo.ui.imagepicker.CustomImgPickerPresenter;
import com.zalralia.huoladuo.ui.view.UploadDetectionContractView;
import com.zalralia.huoladuo.utils.LssUserUtil;
import com.zalralia.huoladuo.utils.UploadImageFileUtil;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;

/**
 * Implements UploadDetectionContractView so the presenter can report the detail request and the
 * final submit through the four callbacks near the end of the class.
 */
public class CTDetectionContractActivity extends ToolBarActivity<UploadDetectionContractPresenter> implements UploadDetectionContractView{

    /**
     * URLs of the seven single images, one per ImageView. They are filled from the detail response
     * or from a finished upload. They start as empty strings and are sent unchanged on confirm, so
     * an image never loaded or picked is submitted as "".
     */
    String jiashi = "",xingshi = "",yingyun = "",congyezige = "",jiaoqiang = "",artificial = "",appearance = "";
    @BindView(R.id.app_whitebar_layout)
    AppBarLayout appWhitebarLayout;
    @BindView(R.id.iv_jiashi)
    ImageView ivJiashi;
    @BindView(R.id.iv_xingshi)
    ImageView ivXingshi;
    @BindView(R.id.iv_yingyun)
    ImageView ivYingyun;
    @BindView(R.id.iv_congyezige)
    ImageView ivCongyezige;
    @BindView(R.id.iv_jiaoqingxianbaodan)
    ImageView ivJiaoqingxianbaodan;
    @BindView(R.id.iv_artificial)
    ImageView ivArtificial;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R.id.recyclerView3)
    RecyclerView recyclerView3;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.iv_appearance)
    ImageView ivAppearance;


    /**
     * Holds the single attachment map mMap2, because the request body sends "inspectionAttachment"
     * as a one-element list.
     */
    ArrayList<Map<String, Object>> listMap = new ArrayList<>();
    /**
     * One adapter per grid, each bound to its RecyclerView in initThings and given the list of the
     * same suffix as its data.
     */
    MerchantSettleUploadAdapter uploadAdapter, uploadAdapter1, uploadAdapter2, uploadAdapter3;
    /**
     * URL lists for the four grids. The first two feed the contract URL fields of the outer map.
     * The last two feed the report and other-attachment fields of the inner map. The upload
     * callbacks append to them and then refresh the matching adapter.
     */
    ArrayList<String> list = new ArrayList<>(), list1 = new ArrayList<>(), list2 = new ArrayList<>(), list3 = new ArrayList<>();
    /**
     * Set again on every multi-image pick, only to read the login token for the uploads.
     */
    LssUserUtil userUtil;
    LSSLogin loginUser;
    GridLayoutManager gridLayoutManager, gridLayoutManager1, gridLayoutManager2, gridLayoutManager3;
    /**
     * Comma-joined URL strings for the four grids. Each is replaced by a new builder at the start
     * of every confirm, so repeated submits do not pile up text.
     */
    StringBuilder stringBuilder = new StringBuilder();
    StringBuilder stringBuilder1 = new StringBuilder();
    StringBuilder stringBuilder2 = new StringBuilder();
    StringBuilder stringBuilder3 = new StringBuilder();
    /**
     * mMap is the outer request body and mMap2 the nested attachment record. Both are reused and
     * cleared before each submit.
     */
    Map<String, Object> mMap = new HashMap<>();
    Map<String, Object> mMap2 = new HashMap<>();
    /**
     * One picker presenter shared by the single-image picker and all four grid pickers.
     */
    private CustomImgPickerPresenter presenterImage = new CustomImgPickerPresenter();
    UploadDetectionDetailBean bean;
    /**
     * id comes from the launching intent. fujianId is the id of the first inspection attachment in
     * the detail response and stays "" when that list is empty.
     */
    String id = "",fujianId = "";
    String inspectionState = "";
    /**
     * Wires the delete action on each grid's items. Removing an item can drop a grid below nine,
     * so each handler restores the add-image footer if it is gone.
     */
    @Override
    public void initListeners() {
        uploadAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Example: a full grid of 9 has no footer. Removing one leaves 8, which is below
                // 9, so a footer is added. The footer count check keeps a second footer from
                // appearing when one is already shown.
                adapter.remove(position);
                if (adapter.getData().size() < 9) {
                    if (adapter.getFooterLayoutCount() == 0) {
                        adapter.addFooterView(addFooter());
                    }
                }
            }
        });
        uploadAdapter1.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                adapter.remove(position);
                if (adapter.getData().size() < 9) {
                    if (adapter.getFooterLayoutCount() == 0) {
                        adapter.addFooterView(addFooter1());
                    }
                }
            }
        });
        uploadAdapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                adapter.remove(position);
                if (adapter.getData().size() < 9) {
                    if (adapter.getFooterLayoutCount() == 0) {
                        adapter.addFooterView(addFooter2());
                    }
                }
            }
        });
        uploadAdapter3.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                adapter.remove(position);
                if (adapter.getData().size() < 9) {
                    if (adapter.getFooterLayoutCount() == 0) {
                        adapter.addFooterView(addFooter3());
                    }
                }
            }
        });
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // Requires a "data" bundle extra holding "id". Without it, getBundleExtra returns null and
        // this line throws.
        id = getIntent().getBundleExtra("data").getString("id");
        // Each grid uses three columns.
        gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        uploadAdapter = new MerchantSettleUploadAdapter(list, this);
        uploadAdapter.bindToRecyclerView(recyclerView);
        // Lets the footer be laid out as a grid cell after the images, so the add tile sits beside
        // them rather than on its own row.
        uploadAdapter.setFooterViewAsFlow(true);
        gridLayoutManager1 = new GridLayoutManager(this, 3);
        recyclerView1.setLayoutManager(gridLayoutManager1);
        uploadAdapter1 = new MerchantSettleUploadAdapter(list1, this);
        uploadAdapter1.bindToRecyclerView(recyclerView1);
        uploadAdapter1.setFooterViewAsFlow(true);
        gridLayoutManager2 = new GridLayoutManager(this, 3);
        recyclerView2.setLayoutManager(gridLayoutManager2);
        uploadAdapter2 = new MerchantSettleUploadAdapter(list2, this);
        uploadAdapter2.bindToRecyclerView(recyclerView2);
        uploadAdapter2.setFooterViewAsFlow(true);
        gridLayoutManager3 = new GridLayoutManager(this, 3);
        recyclerView3.setLayoutManager(gridLayoutManager3);
        uploadAdapter3 = new MerchantSettleUploadAdapter(list3, this);
        uploadAdapter3.bindToRecyclerView(recyclerView3);
        uploadAdapter3.setFooterViewAsFlow(true);
        // The loading dialog is dismissed by getDetailSuccess or getDetailFailed, whichever the
        // presenter calls.
        showDialog();
        presenter.getDetail(id);
    }

    @Override
    protected CharSequence provideTitle() {
        return "上传检测附件";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_detection_contract;
    }

    @Override
    public UploadDetectionContractPresenter createPresenter() {
        return new UploadDetectionContractPresenter();
    }

    /**
     * Each of the seven image views opens the single-image picker with itself as the target. The
     * same view is later used to choose the field for the upload result and to display the image.
     */
    @OnClick({R.id.iv_jiashi, R.id.iv_xingshi, R.id.iv_yingyun, R.id.iv_congyezige, R.id.iv_jiaoqingxianbaodan, R.id.iv_artificial, R.id.iv_appearance})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_jiashi:
                showImagePicker(ivJiashi);
                break;
            case R.id.iv_xingshi:
                showImagePicker(ivXingshi);
                break;
            case R.id.iv_yingyun:
                showImagePicker(ivYingyun);
                break;
            case R.id.iv_congyezige:
                showImagePicker(ivCongyezige);
                break;
            case R.id.iv_jiaoqingxianbaodan:
                showImagePicker(ivJiaoqingxianbaodan);
                break;
            case R.id.iv_artificial:
                showImagePicker(ivArtificial);
                break;
            case R.id.iv_appearance:
                showImagePicker(ivAppearance);
                break;
        }
    }

    /**
     * Opens a picker limited to one image that completes on a single tap and uploads the chosen
     * file for the given view. A pick failure is ignored, so the field and image stay unchanged.
     */
    private void showImagePicker(View view) {
        ImagePicker.withMulti(presenterImage)//指定presenter
                .setMaxCount(1)//设置选择的最大数
                .setColumnCount(4)//设置列数
                .setOriginal(false)
                .mimeTypes(MimeType.ofImage())
                .setSelectMode(0)//选择模式
                .showCamera(true)//是否显示拍照按钮
                .setPreview(true)
                .setSinglePickWithAutoComplete(true)
                .pick(this, new OnImagePickCompleteListener2() {
                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> items) {
                        // With a maximum count of 1, the result list holds the one chosen image.
                        uploadImage(items.get(0).getPath(), view);
                    }

                    @Override
                    public void onPickFailed(PickerError error) {

                    }
                });
    }

    /**
     * Uploads one file with the current user's token. On success, the returned URL goes into the
     * field matching the view's id and is loaded into that view. On failure, a toast is shown and
     * the field keeps its old value.
     */
    public void uploadImage(String path, View view) {
        showDialog();
        // A local user object is created here, separate from the userUtil and loginUser fields
        // used by the grid pickers.
        LssUserUtil userUtil = new LssUserUtil(getContext());
        LSSLogin loginUser = userUtil.getUser();
        UploadImageFileUtil.uploadSingleImageFile(loginUser.getResult().getToken(),
                new File(path), new Subscriber<UploadImage>() {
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
                        dismissDialog();
                        // The view id selects which of the seven URL fields receives the result.
                        // An id outside these cases only updates the image.
                        switch (view.getId()) {
                            case R.id.iv_jiashi:
                                jiashi = uploadImage.result;
                                break;
                            case R.id.iv_xingshi:
                                xingshi = uploadImage.result;
                                break;
                            case R.id.iv_yingyun:
                                yingyun = uploadImage.result;
                                break;
                            case R.id.iv_congyezige:
                                congyezige = uploadImage.result;
                                break;
                            case R.id.iv_jiaoqingxianbaodan:
                                jiaoqiang = uploadImage.result;
                                break;
                            case R.id.iv_artificial:
                                artificial = uploadImage.result;
                                break;
                            case R.id.iv_appearance:
                                appearance = uploadImage.result;
                                break;
                        }
                        // The cast holds because every caller in this class passes one of the
                        // seven ImageViews.
                        Glide.with(getContext()).load(uploadImage.result).into((ImageView) view);
                    }
                });
    }

    @OnClick(R.id.tv_confirm)
    public void onViewClicked() {
        stringBuilder = new StringBuilder();
        stringBuilder1 = new StringBuilder();
        stringBuilder2 = new StringBuilder();
        stringBuilder3 = new StringBuilder();
        // Joins the adapter's data with commas and no trailing separator. For example,
        // ["a","b","c"] becomes "a,b,c", one item gives just that item, and an empty grid gives
        // "".
        for (int i = 0; i < uploadAdapter.getData().size(); i++) {
            if (i == 0) {
                stringBuilder.append(uploadAdapter.getData().get(i));
            } else {
                stringBuilder.append("," + uploadAdapter.getData().get(i));
            }
        }
        for (int i = 0; i < uploadAdapter1.getData().size(); i++) {
            if (i == 0) {
                stringBuilder1.append(uploadAdapter1.getData().get(i));
            } else {
                stringBuilder1.append("," + uploadAdapter1.getData().get(i));
            }
        }
        for (int i = 0; i < uploadAdapter2.getData().size(); i++) {
            if (i == 0) {
                stringBuilder2.append(uploadAdapter2.getData().get(i));
            } else {
                stringBuilder2.append("," + uploadAdapter2.getData().get(i));
            }
        }
        for (int i = 0; i < uploadAdapter3.getData().size(); i++) {
            if (i == 0) {
                stringBuilder3.append(uploadAdapter3.getData().get(i));
            } else {
                stringBuilder3.append("," + uploadAdapter3.getData().get(i));
            }
        }
        // Dismissed by UploadSuccess or UploadFailed.
        showDialog();
        // Cleared so no key from an earlier submit remains. Every key is then put again with
        // current values.
        mMap2.clear();
        // Sends "" when the detail had no attachment, because fujianId keeps its initial value.
        mMap2.put("id", fujianId);
        mMap2.put("drivingLicence", jiashi);
        mMap2.put("attachmentVehicleLicense", xingshi);
        mMap2.put("qualificationCertificate", congyezige);
        mMap2.put("attachmentOperationCertificate", yingyun);
        mMap2.put("attachmentRiskPolicy", jiaoqiang);
        mMap2.put("attachmentInspectionTable", artificial);
        mMap2.put("attachmentAppearanceTable", appearance);
        // The third and fourth grids go into this inner record, while the first two go into the
        // outer map below.
        mMap2.put("attachmentReport", stringBuilder2.toString());
        mMap2.put("attachmentOtherAttachments", stringBuilder3.toString());
        listMap.clear();
        listMap.add(mMap2);

        mMap.clear();
        // The record id read from the intent in initThings.
        mMap.put("id", id);
        // A fixed value sent with every submit from this screen.
        mMap.put("actionCommand",2);
        mMap.put("inspectionAttachment",listMap);
        mMap.put("responsibilityContractUrl", stringBuilder.toString());
        mMap.put("promiseContractUrl", stringBuilder1.toString());
        // The map, including the nested list, is serialized to one JSON string. The presenter
        // reports the outcome through UploadSuccess or UploadFailed.
        presenter.CTUpload(GsonUtils.toJson(mMap));
    }

    /**
     * After a successful submit, shows the message and closes the screen.
     */
    @Override
    public void UploadSuccess(String msg) {
        dismissDialog();
        toast(msg);
        finish();
    }

    /**
     * Keeps the screen and all entered URLs, so the user can press confirm again.
     */
    @Override
    public void UploadFailed(String msg) {
        dismissDialog();
        toast(msg);
    }

    /**
     * Fills the screen from the server record. It splits the comma-joined URL strings into the
     * grid lists, copies the first attachment's single URLs into the fields and image views, and
     * adds a footer to every grid that holds fewer than nine images.
     */
    @Override
    public void getDetailSuccess(UploadDetectionDetailBean bean) {
        dismissDialog();
        this.bean = bean;
        list.clear();
        list1.clear();
        list2.clear();
        // The empty check matters because splitting "" yields one empty string, which would show a
        // blank image in the grid. "u1,u2" gives two items.
        if (!StringUtils.isEmpty(bean.result.responsibilityContractUrl)) {
            list.addAll(Arrays.asList(bean.result.responsibilityContractUrl.split(",")));
        }
        if (!StringUtils.isEmpty(bean.result.promiseContractUrl)) {
            list1.addAll(Arrays.asList(bean.result.promiseContractUrl.split(",")));
        }
        // Hands the filled lists to the first two grids before their footers are decided.
        uploadAdapter.setNewData(list);
        uploadAdapter1.setNewData(list1);
        // A grid with nine or more images gets no footer, so it cannot be extended. With 3 images,
        // a footer is added and its picker allows 6 more.
        if (list.size() < 9) {
            uploadAdapter.addFooterView(addFooter());
        }
        if (list1.size() < 9) {
            uploadAdapter1.addFooterView(addFooter1());
        }
        // Only the first attachment entry is read. Any further entries are ignored.
        if (bean.result.inspectionAttachment.size() != 0) {
            UploadDetectionDetailBean.ResultBean.SysSafetyInspectionInformation sysInfo = bean.result.inspectionAttachment.get(0);
            // Kept for the submit, so the server can match the attachment record being updated.
            fujianId = sysInfo.id;
            xingshi = sysInfo.attachmentVehicleLicense;
            // The stored URL is loaded into the matching view, with the upload icon as placeholder
            // while the image loads.
            Glide.with(getContext()).load(sysInfo.attachmentVehicleLicense).placeholder(R.drawable.icon_sell_car_upload).into(ivXingshi);
            jiashi = sysInfo.drivingLicence;
            Glide.with(getContext()).load(sysInfo.drivingLicence).placeholder(R.drawable.icon_sell_car_upload).into(ivJiashi);
            yingyun = sysInfo.attachmentOperationCertificate;
            Glide.with(getContext()).load(sysInfo.attachmentOperationCertificate).placeholder(R.drawable.icon_sell_car_upload).into(ivYingyun);
            congyezige = sysInfo.qualificationCertificate;
            Glide.with(getContext()).load(sysInfo.qualificationCertificate).placeholder(R.drawable.icon_sell_car_upload).into(ivCongyezige);
            jiaoqiang = sysInfo.attachmentRiskPolicy;
            Glide.with(getContext()).load(sysInfo.attachmentRiskPolicy).placeholder(R.drawable.icon_sell_car_upload).into(ivJiaoqingxianbaodan);
            artificial = sysInfo.attachmentInspectionTable;
            Glide.with(getContext()).load(sysInfo.attachmentInspectionTable).placeholder(R.drawable.icon_sell_car_upload).into(ivArtificial);
            appearance = sysInfo.attachmentAppearanceTable;
            Glide.with(getContext()).load(sysInfo.attachmentAppearanceTable).placeholder(R.drawable.icon_sell_car_upload).into(ivAppearance);
            // Same empty-string guard as the contract URLs, applied to the report and
            // other-attachment strings.
            if (!StringUtils.isEmpty(sysInfo.attachmentReport)) {
                list2.addAll(Arrays.asList(sysInfo.attachmentReport.split(",")));
            }
            if (!StringUtils.isEmpty(sysInfo.attachmentOtherAttachments)) {
                list3.addAll(Arrays.asList(sysInfo.attachmentOtherAttachments.split(",")));
            }
        }
        // Runs whether or not an attachment exists, so grids three and four always get their data
        // and, below nine, a footer.
        uploadAdapter2.setNewData(list2);
        if (list2.size() < 9) {
            uploadAdapter2.addFooterView(addFooter2());
        }
        uploadAdapter3.setNewData(list3);
        if (list3.size() < 9) {
            uploadAdapter3.addFooterView(addFooter3());
        }
    }

    /**
     * Keeps the screen open with empty grids and fields, so confirm still sends the intent's id
     * with empty URLs.
     */
    @Override
    public void getDetailFailed(String msg) {
        dismissDialog();
        toast(msg);
    }

    /**
     * Inflates a fresh add-image tile for the first grid. Tapping it opens a multi-image picker
     * sized to that grid's remaining slots. A new view is built on each call because a removed
     * footer can't be reused in another add.
     */
    private View addFooter() {
        View view = LayoutInflater.from(this).inflate(R.layout.footer_merchant_settle_upload, null);
        ImageView iv_upload = view.findViewById(R.id.iv_upload);
        iv_upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showImagePickerList(view);
            }
        });
        return view;
    }

    /**
     * Same tile as addFooter, but its tap opens the picker for the second grid.
     */
    private View addFooter1() {
        View view = LayoutInflater.from(this).inflate(R.layout.footer_merchant_settle_upload, null);
        ImageView iv_upload = view.findViewById(R.id.iv_upload);
        iv_upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showImagePickerList1(view);
            }
        });
        return view;
    }

    /**
     * Add-image tile whose tap opens the picker for the third grid.
     */
    private View addFooter2() {
        View view = LayoutInflater.from(this).inflate(R.layout.footer_merchant_settle_upload, null);
        ImageView iv_upload = view.findViewById(R.id.iv_upload);
        iv_upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showImagePickerList2(view);
            }
        });
        return view;
    }

    /**
     * Add-image tile whose tap opens the picker for the fourth grid.
     */
    private View addFooter3() {
        View view = LayoutInflater.from(this).inflate(R.layout.footer_merchant_settle_upload, null);
        ImageView iv_upload = view.findViewById(R.id.iv_upload);
        iv_upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showImagePickerList3(view);
            }
        });
        return view;
    }


    /**
     * Lets the user choose several images for the first grid and uploads each one separately. Each
     * upload appends its URL to list as its result arrives.
     */
    private void showImagePickerList(View view) {
        ImagePicker.withMulti(presenterImage)//指定presenter
                .setMaxCount(9 - list.size())//设置选择的最大数
                .setColumnCount(4)//设置列数
                .setOriginal(false)
                .mimeTypes(MimeType.ofImage())
                .setSelectMode(1)//选择模式
                .showCamera(true)//是否显示拍照按钮
                .setPreview(true)
                .setSinglePickWithAutoComplete(true)
                .pick(this, new OnImagePickCompleteListener2() {
                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> items) {
                        // Reads the stored user again on each pick, so the token comes from the
                        // current login.
                        userUtil = new LssUserUtil(getContext());
                        loginUser = userUtil.getUser();
                        // One upload is started per chosen image, and each reports on its own. A
                        // failed image shows a toast while the others still append, and URLs are
                        // added in the order their results arrive.
                        for (int i = 0; i < items.size(); i++) {
                            UploadImageFileUtil.uploadSingleImageFile(loginUser.getResult().getToken(),
                                    new File(items.get(i).path), new Subscriber<UploadImage>() {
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
                                            // Appends the returned URL to the grid's list, then
                                            // updates the footer for the new size.
                                            list.add(uploadImage.result);
                                            int count = uploadAdapter.getFooterLayoutCount();
                                            // Below nine, makes sure one footer exists. At nine,
                                            // removes it so no more images can be added. Example:
                                            // 8 images plus one result gives 9, so the footer is
                                            // removed.
                                            if (list.size() < 9) {
                                                if (count == 0) {
                                                    uploadAdapter.addFooterView(addFooter());
                                                }
                                            } else {
                                                if (count != 0) {
                                                    uploadAdapter.removeAllFooterView();
                                                }
                                            }
                                            // Redraws the grid so the appended URL shows up as a
                                            // new item.
                                            uploadAdapter.notifyDataSetChanged();
                                        }
                                    });
                        }
                    }

                    @Override
                    public void onPickFailed(PickerError error) {

                    }
                });
    }

    /**
     * Same flow as showImagePickerList, but for the second grid with list1 and uploadAdapter1.
     */
    private void showImagePickerList1(View view) {
        ImagePicker.withMulti(presenterImage)//指定presenter
                .setMaxCount(9 - list1.size())//设置选择的最大数
                .setColumnCount(4)//设置列数
                .setOriginal(false)
                .mimeTypes(MimeType.ofImage())
                .setSelectMode(1)//选择模式
                .showCamera(true)//是否显示拍照按钮
                .setPreview(true)
                .setSinglePickWithAutoComplete(true)
                .pick(this, new OnImagePickCompleteListener2() {
                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> items) {
                        userUtil = new LssUserUtil(getContext());
                        loginUser = userUtil.getUser();
                        for (int i = 0; i < items.size(); i++) {
                            UploadImageFileUtil.uploadSingleImageFile(loginUser.getResult().getToken(),
                                    new File(items.get(i).path), new Subscriber<UploadImage>() {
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
                                            // Appends to the second grid's list, then adds or
                                            // removes the footer around the nine-image limit.
                                            list1.add(uploadImage.result);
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

    /**
     * Same flow for the third grid. Its URLs end up in the inner map's report field on confirm.
     */
    private void showImagePickerList2(View view) {
        ImagePicker.withMulti(presenterImage)//指定presenter
                .setMaxCount(9 - list2.size())//设置选择的最大数
                .setColumnCount(4)//设置列数
                .setOriginal(false)
                .mimeTypes(MimeType.ofImage())
                .setSelectMode(1)//选择模式
                .showCamera(true)//是否显示拍照按钮
                .setPreview(true)
                .setSinglePickWithAutoComplete(true)
                .pick(this, new OnImagePickCompleteListener2() {
                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> items) {
                        userUtil = new LssUserUtil(getContext());
                        loginUser = userUtil.getUser();
                        for (int i = 0; i < items.size(); i++) {
                            UploadImageFileUtil.uploadSingleImageFile(loginUser.getResult().getToken(),
                                    new File(items.get(i).path), new Subscriber<UploadImage>() {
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
                                            // Appends to the third grid's list, whose joined text
                                            // is sent as the report attachment.
                                            list2.add(uploadImage.result);
                                            int count = uploadAdapter2.getFooterLayoutCount();
                                            // Below nine, a footer is added only if none exists.
                                            // At nine, any footer is removed.
                                            if (list2.size() < 9) {
                                                if (count == 0) {
                                                    uploadAdapter2.addFooterView(addFooter1());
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

    /**
     * Same flow for the fourth grid. Its URLs end up in the inner map's other-attachments field on
     * confirm.
     */
    private void showImagePickerList3(View view) {
        ImagePicker.withMulti(presenterImage)//指定presenter
                .setMaxCount(9 - list3.size())//设置选择的最大数
                .setColumnCount(4)//设置列数
                .setOriginal(false)
                .mimeTypes(MimeType.ofImage())
                .setSelectMode(1)//选择模式
                .showCamera(true)//是否显示拍照按钮
                .setPreview(true)
                .setSinglePickWithAutoComplete(true)
                .pick(this, new OnImagePickCompleteListener2() {
                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> items) {
                        userUtil = new LssUserUtil(getContext());
                        loginUser = userUtil.getUser();
                        for (int i = 0; i < items.size(); i++) {
                            UploadImageFileUtil.uploadSingleImageFile(loginUser.getResult().getToken(),
                                    new File(items.get(i).path), new Subscriber<UploadImage>() {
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
                                            // Appends to the fourth grid's list, whose joined text
                                            // is sent as the other-attachments field.
                                            list3.add(uploadImage.result);
                                            int count = uploadAdapter3.getFooterLayoutCount();
                                            // Keeps the footer present only while the grid holds
                                            // fewer than nine images.
                                            if (list3.size() < 9) {
                                                if (count == 0) {
                                                    uploadAdapter3.addFooterView(addFooter1());
                                                }
                                            } else {
                                                if (count != 0) {
                                                    uploadAdapter3.removeAllFooterView();
                                                }
                                            }
                                            // Redraws the fourth grid so the new URL and any
                                            // footer change both appear.
                                            uploadAdapter3.notifyDataSetChanged();
                                        }
                                    });
                        }
                    }

                    @Override
                    public void onPickFailed(PickerError error) {

                    }
                });
    }
}
