/*
 * Builds a screen that creates a new commodity listing or edits an existing one. It collects a
 * type and a brand from two spinners filled from the server, plus a model name, price, optional
 * discount price, stock and keywords, one main image, and up to nine banner images and nine detail
 * images. It posts all of these as JSON through the presenter. If the launching intent carries a
 * "data" bundle with an id, the record is fetched and its values fill the form, and submit calls
 * edit with that id instead of add. Each image is uploaded as soon as it is picked, using the
 * stored login token, and only the returned URL is kept. The record and the two spinner lists can
 * arrive in either order, so lssown, partsType and partsSign let whichever arrives last do the
 * preselection.
 */
package com.zalralia.huoladuo.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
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
import com.rey.material.widget.Spinner;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.CommodityUpdateBean;
import com.zalralia.huoladuo.bean.MerchantTypeBean;
import com.zalralia.huoladuo.bean.UploadImage;
import com.zalralia.huoladuo.model.LSSLogin;
import com.zalralia.huoladuo.presenter.CommodityAddPresenter;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;
import com.zalralia.huoladuo.ui.adapter.MerchantSettleUploadAdapter;
import com.zalralia.huoladuo.ui.adapter.SpinnerAdapter;
import com.zalralia.huoladuo.ui.imagepicker.CustomImgPickerPresenter;
import com.zalralia.huoladuo.ui.view.CommodityAddView;
import com.zalralia.huoladuo.utils.LssUserUtil;
import com.zalralia.huoladuo.utils.Recycle_item;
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

public class CTCommodityAddActivity extends ToolBarActivity<CommodityAddPresenter> implements CommodityAddView {

    int count = 0;
    /**
     * URLs of the uploaded banner images, one per successful upload. They are joined with commas
     * into bannerUrl on submit and split back in queryByIdSuccess. The picker and footer logic
     * keep the count at nine or fewer.
     */
    ArrayList<String> list = new ArrayList<>();
    /**
     * URLs of the uploaded detail images, handled like list and sent as partsDescribe.
     */
    ArrayList<String> list2 = new ArrayList<>();
    /**
     * Record id from the intent bundle. When it is non-null, initThings skips the initial upload
     * footers and submit sends edit with the id instead of add.
     */
    String goodId;
    /**
     * 图片选择
     */
    private CustomImgPickerPresenter presenterImage = new CustomImgPickerPresenter();
    /**
     * ss and uu are reassigned each time a banner or detail pick completes. The upload token is
     * read from ss.getResult().getToken().
     */
    LSSLogin ss;
    MerchantSettleUploadAdapter uploadAdapter;
    LssUserUtil uu;

    /**
     * 商品主图
     */
    String exhibitionUrl = "";
    /**
     * Last loaded type list, with the placeholder at index 0. It stays null until partsTypeSuccess
     * runs and is read by queryByIdSuccess for preselection.
     */
    MerchantTypeBean partsType;
    /**
     * Last loaded brand list, with the placeholder at index 0. It stays null until
     * partsSignSuccess runs.
     */
    MerchantTypeBean partsSign;
    MerchantSettleUploadAdapter uploadAdapter2;
    /**
     * 轮播图url
     */
    StringBuilder stringBuilder2;
    /**
     * 商品详情url
     */
    StringBuilder stringBuilder3;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;

    GridLayoutManager gridLayoutManager;

    GridLayoutManager gridLayoutManager2;
    @BindView(R.id.spinner_partsSignCode)
    Spinner spinnerPartsSignCode;
    @BindView(R.id.spinner_partsTypeCode)
    Spinner spinnerPartsTypeCode;
    @BindView(R.id.android)
    CheckBox androidCheckBox;
    @BindView(R.id.iv_exhibitionUrl)
    ImageView ivExhibitionUrl;
    @BindView(R.id.et_partsName)
    EditText etPartsName;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.et_discountPrice)
    EditText etDiscountPrice;
    @BindView(R.id.et_stock)
    EditText etStock;
    @BindView(R.id.et_sousuo)
    EditText etSousuo;
    @BindView(R.id.tx_yuan)
    TextView txYuan;
    @BindView(R.id.tv_affirms)
    TextView tvAffirm;
    /**
     * Handles taps on the main image and the submit button. Submit validates in a fixed order and
     * stops at the first failure with a toast: type, brand, model, price, stock, main image,
     * banner images, detail images, and then discount price only if the discount box is checked.
     */
    @OnClick({R.id.iv_exhibitionUrl,  R.id.tv_affirms})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_affirms://完成
                // The placeholder row "请选择" at index 0 counts as no choice. The cast works because
                // the spinner adapters are built from RecordsBean lists in partsTypeSuccess and
                // partsSignSuccess.
                if (spinnerPartsTypeCode.getSelectedItem() == null || ((MerchantTypeBean.ResultBean.RecordsBean) spinnerPartsTypeCode.getSelectedItem()).getItemText().equals("请选择")) {
                    toast("请先选择商品类型");
                    return;
                }if (spinnerPartsSignCode.getSelectedItem() == null || ((MerchantTypeBean.ResultBean.RecordsBean) spinnerPartsSignCode.getSelectedItem()).getItemText().equals("请选择")) {
                    toast("请先选择商品品牌");
                    return;
                }if (StringUtils.isEmpty(etPartsName.getText().toString())) {
                    toast("请输入商品型号");
                    return;
                }if (StringUtils.isEmpty(etPrice.getText().toString())) {
                    toast("请输入商品单价");
                    return;
                }if (StringUtils.isEmpty(etStock.getText().toString())) {
                    toast("请输入商品库存");
                    return;
                }
                    if (StringUtils.isEmpty(exhibitionUrl)) {
                    toast("请上主图");
                    return;
                }
                // At least one uploaded banner URL is required. A picked image whose upload failed
                // never reaches list.
                if (list.size()==0) {
                    toast("请上传轮播图片");
                    return;
                }
                if (list2.size()==0) {
                    toast("请上传详情图片");
                    return;
                }
                    Map<String, Object> map = new HashMap<>();
                    // flag mirrors the discount checkbox. When it is checked, isDiscount is 0 and
                    // discountPrice is sent. Otherwise isDiscount is 1 and no discountPrice key is
                    // added.
                    if (flag){
                        if (StringUtils.isEmpty(etDiscountPrice.getText().toString())) {
                            toast("请输入优惠价格");
                            return;
                        }
                        map.put("isDiscount", 0);
                        map.put("discountPrice", etDiscountPrice.getText().toString());
                    }else {
                        map.put("isDiscount", 1);
                    }
                    map.put("partsName", etPartsName.getText().toString());
                    // Sends the selected record's id, not its display text. The placeholder id
                    // "-1" cannot get here because the text checks above reject it.
                    map.put("partsTypeCode",((MerchantTypeBean.ResultBean.RecordsBean) spinnerPartsTypeCode.getSelectedItem()).getId());
                    map.put("partsSignCode", ((MerchantTypeBean.ResultBean.RecordsBean) spinnerPartsSignCode.getSelectedItem()).getId());
                    // Price and stock are sent as the raw field text, not as parsed numbers.
                    map.put("price", etPrice.getText().toString());
                    map.put("stock", etStock.getText().toString());
                    map.put("keyWords", etSousuo.getText().toString());
                    // Joins the URLs with commas and no trailing separator, for example
                    // ["u1","u2","u3"] becomes "u1,u2,u3" and one URL stays as it is.
                    // queryByIdSuccess splits on the same comma.
                    stringBuilder2 = new StringBuilder();
                    for (int i = 0; i < list.size(); i++) {
                        if (i == 0) {
                            stringBuilder2.append(list.get(i));
                        } else {
                            stringBuilder2.append("," + list.get(i));
                        }
                    }
                    stringBuilder3 = new StringBuilder();
                    for (int i = 0; i < list2.size(); i++) {
                        if (i == 0) {
                            stringBuilder3.append(list2.get(i));
                        } else {
                            stringBuilder3.append("," + list2.get(i));
                        }
                    }
                    map.put("exhibitionUrl", exhibitionUrl);
                    map.put("bannerUrl", stringBuilder2.toString());
                    map.put("partsDescribe", stringBuilder3.toString());
                    // The progress dialog shown here is dismissed in success or error.
                    if (goodId != null) {
                        map.put("id", goodId);
                        showDialog();
                        presenter.edit(GsonUtils.toJson(map));
                    } else {
                        showDialog();
                        presenter.add(GsonUtils.toJson(map));
                    }

                break;
            case R.id.iv_exhibitionUrl:
                // Opens the single-image picker for the main image. uploadImage then stores the
                // URL and shows it in this ImageView.
                showImagePicker(ivExhibitionUrl);
                break;

        }
    }
    /**
     * Set only by the checkbox listener registered in initListeners. It starts false, so no
     * discount is required until the box is ticked.
     */
    boolean flag=false;
    @Override
    public void initListeners() {
        // Besides tracking the state, shows the discount field and its unit label only while the
        // box is checked. GONE also frees their layout space.
        androidCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                flag=b;
                if (b){
                    etDiscountPrice.setVisibility(View.VISIBLE);
                    txYuan.setVisibility(View.VISIBLE);
                }else{
                    etDiscountPrice.setVisibility(View.GONE);
                    txYuan.setVisibility(View.GONE);
                }

            }
        });
        // A child tap on a banner tile removes it. If the adapter then holds fewer than nine items
        // and has no footer, the upload tile returns, for example 9 images with no footer becomes
        // 8 plus the upload tile.
        uploadAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                adapter.remove(i);
                //添加上传入口
                if (adapter.getData().size() < 9 && adapter.getFooterLayoutCount() == 0) {
                    adapter.addFooterView(addFooter());
                }
            }
        });
        // Same delete-and-restore behaviour for the detail image grid, using addFooter2 so the
        // restored tile opens the detail picker.
        uploadAdapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                adapter.remove(i);
                //添加上传入口
                if (adapter.getData().size() < 9 && adapter.getFooterLayoutCount() == 0) {
                    adapter.addFooterView(addFooter2());
                }
            }
        });
    }

    /**
     * Inflates a new upload tile on each call. Its icon opens the banner picker, so each adapter
     * needs its own footer builder.
     */
    private View addFooter() {
        View view = LayoutInflater.from(CTCommodityAddActivity.this).inflate(R.layout.footer_merchant_settle_upload, null);

        ImageView ivUpload = view.findViewById(R.id.iv_upload);
        ivUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showImagePickerList(view);
            }
        });

        return view;
    }
    /**
     * Upload tile for the detail grid, wired to showImagePickerList2.
     */
    private View addFooter2() {
        View view = LayoutInflater.from(CTCommodityAddActivity.this).inflate(R.layout.footer_merchant_settle_upload, null);

        ImageView ivUpload = view.findViewById(R.id.iv_upload);
        ivUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showImagePickerList2(view);
            }
        });

        return view;
    }
    /**
     * 多图选择（轮播图）
     *
     * @param v
     */
    private void showImagePickerList(View v) {
        // Limits the pick to the free slots, for example with 6 banners uploaded at most 3 more
        // can be chosen, so the total stays at nine.
        ImagePicker.withMulti(presenterImage)
                .setMaxCount(9 - list.size())//设置最大选择图片数目
                .setColumnCount(4)//设置列数
                .setOriginal(false)//是否原图
                .mimeTypes(MimeType.ofImage())//筛选格式
                .setSelectMode(1)
                .showCamera(true)//展示拍照item
                .setPreview(true)//是否可预览图片
                .setSinglePickWithAutoComplete(true)//单选自动完成
                .pick(this, new OnImagePickCompleteListener2() {//图片选择完成回调
                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> items) {
                        // Reloads the stored user on each completed pick so the upload uses the
                        // current token.
                        uu = new LssUserUtil(getContext());
                        ss = uu.getUser();
                        // Starts one upload per picked image. Each success is appended on its own,
                        // so a failure drops only that image from the batch.
                        for (int i = 0; i < items.size(); i++) {
                            UploadImageFileUtil.uploadSingleImageFile(ss.getResult().getToken(), new File(items.get(i).path), new Subscriber<UploadImage>() {
                                @Override
                                public void onError(Throwable e) {
                                    // The failed image is not added to list, and the toast asks
                                    // the user to upload again.
                                    toast("图片上传失败，请重新上传");
                                    dismissDialog();
                                }

                                @Override
                                public void onNext(UploadImage uploadImage) {
                                    // Appends the URL, then keeps exactly one upload tile while
                                    // fewer than nine images exist and removes it at nine. For
                                    // example, the 9th success removes the footer.
                                    list.add(uploadImage.result);
                                    int footerCount = uploadAdapter.getFooterLayoutCount();
                                    if (list.size() < 9) {
                                        if (footerCount == 0) {
                                            uploadAdapter.addFooterView(addFooter());
                                        }
                                    } else {
                                        if (footerCount != 0) {
                                            uploadAdapter.removeAllFooterView();
                                        }
                                    }
                                    uploadAdapter.notifyDataSetChanged();
                                }

                                @Override
                                public void onCompleted() {

                                }
                            });
                        }

                    }

                    @Override
                    public void onPickFailed(PickerError e) {

                    }
                });
    }
    /**
     * 多图选择（详情图）
     *
     * @param v
     */
    private void showImagePickerList2(View v) {
        // Detail-image picker, mirroring showImagePickerList but counting list2 and updating
        // uploadAdapter2.
        ImagePicker.withMulti(presenterImage)
                .setMaxCount(9 - list2.size())//设置最大选择图片数目
                .setColumnCount(4)//设置列数
                .setOriginal(false)//是否原图
                .mimeTypes(MimeType.ofImage())//筛选格式
                .setSelectMode(1)
                .showCamera(true)//展示拍照item
                .setPreview(true)//是否可预览图片
                .setSinglePickWithAutoComplete(true)//单选自动完成
                .pick(this, new OnImagePickCompleteListener2() {//图片选择完成回调
                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> items) {
                        uu = new LssUserUtil(getContext());
                        ss = uu.getUser();
                        for (int i = 0; i < items.size(); i++) {
                            // One upload per picked image. Each success is appended to list2 on
                            // its own.
                            UploadImageFileUtil.uploadSingleImageFile(ss.getResult().getToken(), new File(items.get(i).path), new Subscriber<UploadImage>() {
                                @Override
                                public void onError(Throwable e) {
                                    toast("图片上传失败，请重新上传");
                                    dismissDialog();
                                }

                                @Override
                                public void onNext(UploadImage uploadImage) {
                                    // Appends the URL and applies the same nine-image footer rule
                                    // to the detail grid.
                                    list2.add(uploadImage.result);
                                    int footerCount = uploadAdapter2.getFooterLayoutCount();
                                    if (list2.size() < 9) {
                                        if (footerCount == 0) {
                                            uploadAdapter2.addFooterView(addFooter2());
                                        }
                                    } else {
                                        if (footerCount != 0) {
                                            uploadAdapter2.removeAllFooterView();
                                        }
                                    }
                                    uploadAdapter2.notifyDataSetChanged();
                                }

                                @Override
                                public void onCompleted() {

                                }
                            });
                        }

                    }

                    @Override
                    public void onPickFailed(PickerError e) {

                    }
                });
    }

    /**
     * 主图选择
     *
     * @param v 显示图片的控件
     */
    private void showImagePicker(View v) {
        // Single-image picker for the main image. The max count is 1, so items.get(0) below is the
        // only choice.
        ImagePicker.withMulti(this.presenterImage)
                .setMaxCount(1)//设置最大选择图片数目
                .setColumnCount(4)//设置列数
                .setOriginal(false)//是否原图
                .mimeTypes(MimeType.ofImage())//筛选格式
                .setSelectMode(0)
                .showCamera(true)//展示拍照item
                .setPreview(true)//是否可预览图片
                .setSinglePickWithAutoComplete(true)//单选自动完成
                .pick(this, new OnImagePickCompleteListener2() {//图片选择完成回调
                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> items) {
                        // Passes the target view through, so uploadImage knows which field to fill
                        // and where to show the result.
                        uploadImage(items.get(0).getPath(), v);
                    }

                    @Override
                    public void onPickFailed(PickerError e) {

                    }
                });
    }

    /**
     * 上传图片
     *
     * @param path 路径
     * @param v 显示图片的控件
     */
    public void uploadImage(String path, View v) {
        // Uploads one file with the stored token while a progress dialog is shown. On success the
        // dialog is closed, the URL is stored if v is the main image view, and the image is loaded
        // into v, which must therefore be an ImageView.
        showDialog();
        LssUserUtil util = new LssUserUtil(getContext());
        LSSLogin login = util.getUser();
        UploadImageFileUtil.uploadSingleImageFile(login.getResult().getToken(), new File(path), new Subscriber<UploadImage>() {
            @Override
            public void onError(Throwable e) {
                toast("图片上传失败，请重新上传");
                dismissDialog();

            }

            @Override
            public void onNext(UploadImage uploadImage) {
                dismissDialog();
                // Only the main image view records its URL. Any other view would just display the
                // uploaded image.
                switch (v.getId()) {
                    case R.id.iv_exhibitionUrl:
                        exhibitionUrl = uploadImage.result;
                        break;
                }
                Glide.with(getContext()).load(uploadImage.result)
                        .into((ImageView) v);
            }

            @Override
            public void onCompleted() {

            }
        });

    }

    @Override
    public boolean canAction() {
        return false;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_commodity_add;
    }

    @Override
    protected CharSequence provideTitle() {
        return "添加商品";
    }

    @Override
    public CommodityAddPresenter createPresenter() {
        return new CommodityAddPresenter();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        Bundle bundle = this.getIntent().getBundleExtra("data");
        if (bundle != null) {
            goodId = bundle.getString("id");
            presenter.getDataId(goodId);
        }
        gridLayoutManager = new GridLayoutManager(CTCommodityAddActivity.this, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        // Each grid gets a Recycle_item decoration built with 10.
        recyclerView.addItemDecoration(new Recycle_item(10));

        uploadAdapter = new MerchantSettleUploadAdapter(list,this);
        uploadAdapter.bindToRecyclerView(recyclerView);
        // Lays the upload footer out as a grid cell beside the images rather than as a full-width
        // row.
        uploadAdapter.setFooterViewAsFlow(true);
        gridLayoutManager2 = new GridLayoutManager(CTCommodityAddActivity.this, 3);
        recyclerView2.setLayoutManager(gridLayoutManager2);
        recyclerView2.addItemDecoration(new Recycle_item(10));

        uploadAdapter2 = new MerchantSettleUploadAdapter(list2,this);
        uploadAdapter2.bindToRecyclerView(recyclerView2);
        uploadAdapter2.setFooterViewAsFlow(true);

        // In edit mode, queryByIdSuccess adds the footers after loading the images and does not
        // check for existing ones, so adding them here too would give two upload tiles.
        if (goodId == null) {
        uploadAdapter.addFooterView(addFooter());
            uploadAdapter2.addFooterView(addFooter2());
        }
        presenter.getTypeData();
        presenter.getSignData();
    }

    @Override
    public void success(String msg) {
        toast(msg);
        dismissDialog();
        startActivity(CTCommodityActivity.class);
    }

    @Override
    public void error(String msg) {
        toast(msg);
        dismissDialog();
    }
    /**
     * Loaded record, or null for a new commodity or before it arrives. partsTypeSuccess and
     * partsSignSuccess use it to preselect the spinners.
     */
    CommodityUpdateBean.RecordsBean lssown;
    @Override
    public void queryByIdSuccess(CommodityUpdateBean bean) {
        CommodityUpdateBean.RecordsBean lss = bean.getResult();
       lssown=lss;

        etPartsName.setText(lss.getPartsName());
        // Numeric values are turned into text by appending an empty string.
        etPrice.setText(lss.getPrice() + "");
        // isDiscount 为 0 表示有优惠价
        androidCheckBox.setChecked(lss.getIsDiscount()==0?true:false);
        // The discount price is filled even when the record has no discount. It is sent again only
        // if the box stays checked.
        etDiscountPrice.setText(lss.getDiscountPrice() + "");

        etStock.setText(lss.getStock() + "");
        etSousuo.setText(lss.getKeyWords());



        // Keeps the stored main image URL, so submit passes the main image check without a new
        // upload.
        exhibitionUrl = lss.getExhibitionUrl();
        Glide.with(getContext()).load(exhibitionUrl)
                .centerCrop()
                .into((ImageView) findViewById(R.id.iv_exhibitionUrl));
        // Splits the comma-joined banner URLs back into entries, for example "a,b" gives two
        // images.
        list.addAll(new ArrayList<>(Arrays.asList(lss.getBannerUrl().split(","))));
        uploadAdapter.setNewData(list);
        //添加上传入口
        if (list.size() < 9) {
            uploadAdapter.addFooterView(addFooter());
        }
        // Detail URLs come back from partsDescribe in the same comma-joined form.
        list2.addAll(new ArrayList<>(Arrays.asList(lss.getPartsDescribe().split(","))));
        uploadAdapter2.setNewData(list2);
        //添加上传入口
        if (list2.size() < 9) {
            uploadAdapter2.addFooterView(addFooter2());
        }
        // 类型、品牌列表先到时，在此选中记录的类型与品牌
        for (int i = 0; partsType != null && i < partsType.getResult().getRecords().size(); i++) {
            // Compares record ids with the stored type code. The last matching index wins, and if
            // nothing matches the selection is left unchanged.
            if (partsType.getResult().getRecords().get(i).getId().equals(lss.getPartsTypeCode())) spinnerPartsTypeCode.setSelection(i);
        }
        for (int i = 0; partsSign != null && i < partsSign.getResult().getRecords().size(); i++) {
            // Brand preselection, matching partsSign ids against the stored brand code.
            if (partsSign.getResult().getRecords().get(i).getId().equals(lss.getPartsSignCode())) spinnerPartsSignCode.setSelection(i);
        }

    }

    @Override
    public void partsTypeSuccess(MerchantTypeBean bean) {
       dismissDialog();
        MerchantTypeBean.ResultBean.RecordsBean recordsBean=new MerchantTypeBean.ResultBean.RecordsBean();
        recordsBean.setItemText("请选择");
        recordsBean.setId("-1");
        // Inserting changes the bean's own list, so partsType and later queryByIdSuccess lookups
        // see the same indexes as the spinner.
        bean.getResult().getRecords().add(0,recordsBean);
        SpinnerAdapter adapter = new SpinnerAdapter<>(getContext(), R.layout.row_spn_dropdown, bean.getResult().getRecords());
        spinnerPartsTypeCode.setAdapter(adapter);
          partsType=bean;
        // Preselection runs here if the record has already arrived. Otherwise queryByIdSuccess
        // selects the record's type when it comes.
        if(lssown!=null){
            // Defaults to 0, the placeholder, when no type id matches the record's code, so submit
            // asks for a choice again.
            int index = 0;
            for (int i = 0; i < bean.getResult().getRecords().size(); i++) {
                if (bean.getResult().getRecords().get(i).getId().equals(lssown.getPartsTypeCode())) {
                    index = i;
                }
            }
            spinnerPartsTypeCode.setSelection(index);
        }


    }
    @Override
    public void partsSignSuccess(MerchantTypeBean bean) {
        dismissDialog();
        MerchantTypeBean.ResultBean.RecordsBean recordsBean=new MerchantTypeBean.ResultBean.RecordsBean();
        recordsBean.setItemText("请选择");
        recordsBean.setId("-1");
        bean.getResult().getRecords().add(0,recordsBean);
        SpinnerAdapter adapter = new SpinnerAdapter<>(getContext(), R.layout.row_spn_dropdown, bean.getResult().getRecords());
        spinnerPartsSignCode.setAdapter(adapter);
         partsSign=bean;
        // Preselects the record's brand here if the record has already loaded. Otherwise
        // queryByIdSuccess selects it when it comes.
        if(lssown!=null){
            // With no matching brand id the placeholder stays selected.
            int index = 0;
            for (int i = 0; i < bean.getResult().getRecords().size(); i++) {
                if (bean.getResult().getRecords().get(i).getId().equals(lssown.getPartsSignCode())) {
                    index = i;
                }
            }
            spinnerPartsSignCode.setSelection(index);
        }

    }

}
