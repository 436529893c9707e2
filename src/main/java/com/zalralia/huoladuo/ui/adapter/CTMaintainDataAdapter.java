/*
 * Binds each maintenance record row: four editable text fields write back into the bound bean, and
 * two three-column image grids let the user add pictures. One grid is built from the
 * comma-separated merchantsPics string and the other from repairReport. Tapping a grid's upload
 * footer opens a multi-image picker capped so the grid never exceeds nine entries. Each picked
 * file is uploaded with the logged-in user's token, the returned string is appended to that grid's
 * list, and a data observer joins the list back into the bean as a comma-separated string. The
 * delete control is exposed as a child click for the owning screen to handle.
 */
package com.zalralia.huoladuo.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.RepairRecordBean;
import com.zalralia.huoladuo.bean.UploadImage;
import com.zalralia.huoladuo.model.LSSLogin;
import com.zalralia.huoladuo.ui.imagepicker.CustomImgPickerPresenter;
import com.zalralia.huoladuo.utils.LssUserUtil;
import com.zalralia.huoladuo.utils.Recycle_item;
import com.zalralia.huoladuo.utils.StringUtil;
import com.zalralia.huoladuo.utils.UploadImageFileUtil;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import rx.Subscriber;

public class CTMaintainDataAdapter  extends BaseQuickAdapter<RepairRecordBean.ResultBean.RecordsBean.CTMaintainBean, BaseViewHolder> {
    Context mContext;
    /**
     * One picker presenter shared by both image grids of every row.
     */
    private CustomImgPickerPresenter presenterImage = new CustomImgPickerPresenter();
    /**
     * Hold the logged-in user; both fields are overwritten on every completed pick and are read
     * only inside that callback.
     */
    LSSLogin ss;
    LssUserUtil uu;

    /**
     * The context inflates footers, builds the grid layout managers and shows toasts, and it is
     * cast to Activity to launch the picker, so it must be an Activity.
     */
    public CTMaintainDataAdapter(List<RepairRecordBean.ResultBean.RecordsBean.CTMaintainBean> data, Context context) {
        super(R.layout.item_maintain_data, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RepairRecordBean.ResultBean.RecordsBean.CTMaintainBean item) {
        // Detach the watchers this recycled row attached for its previous item before setting new
        // text; otherwise setText would fire them and copy this item's values into the earlier
        // item.
        removeOldWatcher(helper.getView(R.id.et_subject));
        removeOldWatcher(helper.getView(R.id.et_content));
        removeOldWatcher(helper.getView(R.id.et_price));
        removeOldWatcher(helper.getView(R.id.et_personnel));
        // The text is set before the new watchers are attached, so filling the fields does not
        // echo back into the bean.
        helper.setText(R.id.et_subject, item.merchantsClassId);
        helper.setText(R.id.et_content, item.merchantsContent);
        helper.setText(R.id.et_price, item.merchantsPrice+"");
        helper.setText(R.id.et_personnel, item.merchantsPersonnel);
        EditText et_subject=helper.getView(R.id.et_subject);
        // Each watcher writes only non-empty text, so clearing a field leaves the bean holding its
        // last non-empty value.
        attachWatcher(et_subject, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {
            }
            @Override
            public void onTextChanged(CharSequence p1, int p2, int p3, int p4) {
            }
            @Override
            public void afterTextChanged(Editable p1) {
                if(!StringUtil.isEmpty(p1.toString())){
                    item.setMerchantsClassId(p1.toString());
                }
            }
        });
        EditText et_content=helper.getView(R.id.et_content);
        attachWatcher(et_content, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {
            }
            @Override
            public void onTextChanged(CharSequence p1, int p2, int p3, int p4) {
            }
            @Override
            public void afterTextChanged(Editable p1) {
                if(!StringUtil.isEmpty(p1.toString())){
                    item.setMerchantsContent(p1.toString());
                }
            }
        });
        EditText et_price=helper.getView(R.id.et_price);
        attachWatcher(et_price, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {
            }
            @Override
            public void onTextChanged(CharSequence p1, int p2, int p3, int p4) {
            }
            @Override
            public void afterTextChanged(Editable p1) {
                // Text that does not parse, such as "." or "-", is ignored and the price keeps its
                // previous value; "12.5" stores 12.5.
                if(!StringUtil.isEmpty(p1.toString())){
                    try {
                        item.setMerchantsPrice(Double.parseDouble(p1.toString()));
                    } catch (NumberFormatException ignored) {
                    }
                }
            }
        });
        EditText et_personnel=helper.getView(R.id.et_personnel);
        attachWatcher(et_personnel, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {
            }
            @Override
            public void onTextChanged(CharSequence p1, int p2, int p3, int p4) {
            }
            @Override
            public void afterTextChanged(Editable p1) {
                if(!StringUtil.isEmpty(p1.toString())){
                    item.setMerchantsPersonnel(p1.toString());
                }
            }
        });
        // list backs the merchant pictures grid and list2 the repair report grid; both are created
        // fresh on each bind and are changed in place by the upload callbacks. For example,
        // "a.jpg,b.jpg" splits into two entries.
        final ArrayList<String> list = new ArrayList<>();
        final ArrayList<String> list2 = new ArrayList<>();
        String str = item.merchantsPics;
        if (!StringUtil.isEmpty(str)) {
            String[] split = str.split(",");
            for (String s : split) {
                list.add(s);
            }
        }
        String str2 = item.repairReport;
        if (!StringUtil.isEmpty(item.repairReport)) {
            String[] split = str2.split(",");
            for (String s : split) {
                list2.add(s);
            }
        }
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // Each grid has three columns. The spacing decoration is added only when none exists,
        // because the RecyclerView is reused across binds and would otherwise stack spacing.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new Recycle_item(10)); //添加分割线
        }
        // A new child adapter is built on every bind over the fresh list.
        MerchantSettleUploadAdapter tlAdapter = new MerchantSettleUploadAdapter(list,mContext);
        tlAdapter.bindToRecyclerView(recyclerView);
        // The footer flows as a grid cell after the images instead of spanning a full row.
        tlAdapter.setFooterViewAsFlow(true);
        // The upload footer appears only while fewer than nine images are present; at nine there
        // is no room left to add.
        if (list.size() < 9) {
            tlAdapter.addFooterView(addFooter(list, tlAdapter));
        }
        // Upload callbacks call notifyDataSetChanged, which reaches onChanged here and rewrites
        // merchantsPics from the list, e.g. ["a","b"] becomes "a,b".
        tlAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                String join = StringUtils.join(list, ",");
                item.setMerchantsPics(join);
            }
        });

        // Same setup for the repair report grid, whose footer opens showImagePickerList2 and whose
        // observer writes repairReport.
        RecyclerView recyclerView2 = helper.getView(R.id.recyclerView2);
        recyclerView2.setLayoutManager(new GridLayoutManager(mContext, 3));
        if (recyclerView2.getItemDecorationCount() == 0) {
            recyclerView2.addItemDecoration(new Recycle_item(10)); //添加分割线
        }
        MerchantSettleUploadAdapter tlAdapter2 = new MerchantSettleUploadAdapter(list2,mContext);
        tlAdapter2.bindToRecyclerView(recyclerView2);
        tlAdapter2.setFooterViewAsFlow(true);
        if (list2.size() < 9) {
            tlAdapter2.addFooterView(addFooter2(list2, tlAdapter2));
        }
        tlAdapter2.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                String join = StringUtils.join(list2, ",");
                item.setRepairReport(join);
            }
        });

        // Taps on tv_deletes go to the item child click listener that the owner registers.
        helper.addOnClickListener(R.id.tv_deletes); // 删除

    }
    /**
     * Watchers are kept as a view tag under the EditText's own id, so each field tracks at most
     * one watcher that the next bind can find and remove.
     */
    private void removeOldWatcher(EditText et) {
        Object old = et.getTag(et.getId());
        if (old instanceof TextWatcher) {
            et.removeTextChangedListener((TextWatcher) old);
        }
    }

    /**
     * Counterpart of removeOldWatcher; the tag and the listener must be set together, or the next
     * bind cannot remove this watcher.
     */
    private void attachWatcher(EditText et, TextWatcher watcher) {
        et.setTag(et.getId(), watcher);
        et.addTextChangedListener(watcher);
    }

    // 底部上传按钮
    private View addFooter(ArrayList<String> list, MerchantSettleUploadAdapter tlAdapter) {
        // The footer captures this grid's list and adapter, so its button always adds to that
        // grid.
        View view = LayoutInflater.from(mContext).inflate(R.layout.footer_merchant_settle_upload, null);
        ImageView iv_upload = view.findViewById(R.id.iv_upload);
        iv_upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showImagePickerList(v, list,tlAdapter);

            }
        });
        return view;
    }
    // 文件上传
    private void showImagePickerList(View v,ArrayList<String> list, MerchantSettleUploadAdapter tlAdapter) {
        // The max count is the room left up to nine; with four images the picker allows five more.
        ImagePicker.withMulti(presenterImage)   //指定presenter
                .setMaxCount(9 - (list.size()))              //配置各项参数
                .setColumnCount(4)
                .setOriginal(false)
                .mimeTypes(MimeType.ofImage())            //设置待选资源
                .setSelectMode(1)
                .showCamera(true)                         //显示拍照
                .setPreview(true)                         //预览功能
                .setSinglePickWithAutoComplete(true)      //单选自动返回
                .pick((Activity) mContext, new OnImagePickCompleteListener2() {//自定义回调接口
                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> items) {
                        // Reads the stored user on every completion and uploads each picked file
                        // separately with that user's token.
                        uu = new LssUserUtil(mContext);
                        ss = uu.getUser();
                        for (int i = 0; i < items.size(); i++) {
                            UploadImageFileUtil.uploadSingleImageFile(ss.getResult().getToken(), new File(items.get(i).path), new Subscriber<UploadImage>() {
                                @Override
                                public void onError(Throwable e) {
                                    // A failed upload only shows a toast, and the file is not
                                    // added.
                                    Toast.makeText(mContext,"上传失败！",Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onNext(UploadImage uploadImage) {
                                    // Each successful response appends its result. The footer is
                                    // then reconciled: it is re-added if absent and the list is
                                    // below nine, and removed at nine. With eight images, one
                                    // success makes nine and drops the footer.
                                    list.add(uploadImage.result);
                                    int footerLayoutCount = tlAdapter.getFooterLayoutCount();
                                    if (list.size()<9){
                                        if (footerLayoutCount==0){
                                            tlAdapter.addFooterView(addFooter(list, tlAdapter));
                                        }
                                    }else {
                                        if (footerLayoutCount!=0){
                                            tlAdapter.removeAllFooterView();
                                        }
                                    }
                                    // Refreshes the grid and triggers the observer registered in
                                    // convert, which writes the joined list into the bean.
                                    tlAdapter.notifyDataSetChanged();
                                }

                                @Override
                                public void onCompleted() {

                                }
                            });
                        }
                    }

                    @Override
                    public void onPickFailed(PickerError error) {

                    }
                });
    }


    // 文件2上传
    private View addFooter2(ArrayList<String> list, MerchantSettleUploadAdapter tlAdapter) {
        // Same as addFooter but opens the report picker, so a footer that is re-added keeps
        // targeting the report list.
        View view = LayoutInflater.from(mContext).inflate(R.layout.footer_merchant_settle_upload, null);
        ImageView iv_upload = view.findViewById(R.id.iv_upload);
        iv_upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showImagePickerList2(v, list,tlAdapter);

            }
        });
        return view;
    }
    // 文件2 上传
    private void showImagePickerList2(View v,ArrayList<String> list, MerchantSettleUploadAdapter tlAdapter) {
        // Mirrors showImagePickerList for the repair report grid, re-adding addFooter2 rather than
        // addFooter when the footer returns.
        ImagePicker.withMulti(presenterImage)   //指定presenter
                .setMaxCount(9 - (list.size()))              //配置各项参数
                .setColumnCount(4)
                .setOriginal(false)
                .mimeTypes(MimeType.ofImage())            //设置待选资源
                .setSelectMode(1)
                .showCamera(true)                         //显示拍照
                .setPreview(true)                         //预览功能
                .setSinglePickWithAutoComplete(true)      //单选自动返回
                .pick((Activity) mContext, new OnImagePickCompleteListener2() {//自定义回调接口
                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> items) {
                        uu = new LssUserUtil(mContext);
                        ss = uu.getUser();
                        for (int i = 0; i < items.size(); i++) {
                            UploadImageFileUtil.uploadSingleImageFile(ss.getResult().getToken(), new File(items.get(i).path), new Subscriber<UploadImage>() {
                                @Override
                                public void onError(Throwable e) {
                                    Toast.makeText(mContext,"上传失败！",Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onNext(UploadImage uploadImage) {
                                    list.add(uploadImage.result);
                                    int footerLayoutCount = tlAdapter.getFooterLayoutCount();
                                    if (list.size()<9){
                                        if (footerLayoutCount==0){
                                            tlAdapter.addFooterView(addFooter2(list, tlAdapter));
                                        }
                                    }else {
                                        if (footerLayoutCount!=0){
                                            tlAdapter.removeAllFooterView();
                                        }
                                    }
                                    tlAdapter.notifyDataSetChanged();
                                }

                                @Override
                                public void onCompleted() {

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
