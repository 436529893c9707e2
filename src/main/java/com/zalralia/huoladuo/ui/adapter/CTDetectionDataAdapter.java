/*
 * Binds one editable detection entry per row and writes the user's edits straight back into the
 * bound bean. Each bind first detaches the watchers left from the previous bind, fills four text
 * fields, then attaches new watchers that copy non-empty text into the bean's fields. Photos come
 * from the bean's comma-separated detectionPics and are shown in a nested three-column grid. While
 * fewer than 9 photos exist, a footer tile opens a multi-select picker and uploads each chosen
 * image. Each upload result is appended and re-joined into detectionPics through an observer on
 * the nested adapter.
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
import com.zalralia.huoladuo.bean.DetectionRecordBean;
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

/**
 * 车安检测：进入页面适配器
 */
public class CTDetectionDataAdapter extends BaseQuickAdapter<DetectionRecordBean.ResultBean.RecordsBean.CTDetectionBean, BaseViewHolder> {

    /*选择照片*/
    private CustomImgPickerPresenter presenterImage = new CustomImgPickerPresenter();
    /**
     * Must be an Activity, because the picker launch casts it to Activity and would throw
     * ClassCastException for any other Context.
     */
    Context mContext;
    LssUserUtil uu;
    LSSLogin ss;

    public CTDetectionDataAdapter(List<DetectionRecordBean.ResultBean.RecordsBean.CTDetectionBean> list, Context mContext) {
        super(R.layout.item_detection_data, list);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, final DetectionRecordBean.ResultBean.RecordsBean.CTDetectionBean item) {
        // Rows are recycled, so the previous item's watchers must be removed before setText;
        // otherwise filling in this item's values would fire them and overwrite the old bean.
        clearWatcher(helper.<EditText>getView(R.id.et_subject));
        clearWatcher(helper.<EditText>getView(R.id.et_content));
        clearWatcher(helper.<EditText>getView(R.id.et_price));
        clearWatcher(helper.<EditText>getView(R.id.et_personnel));
        /*检测人员*/
        helper.setText(R.id.et_personnel, item.detectionPersonnel);
        /*检测科目*/
        helper.setText(R.id.et_subject, item.detectionClassId);
        /*检测内容*/
        helper.setText(R.id.et_content, item.detectionContentId);
        /*检测费用*/
        if (item.detectionPrice == 0.0) {
            // A price of 0.0 is shown as an empty field rather than "0.0".
            helper.setText(R.id.et_price, "");
        } else {
            // Concatenation uses Double's string form, so a stored 150 shows as "150.0".
            helper.setText(R.id.et_price, item.detectionPrice + "");
        }

        final EditText et_subject = helper.getView(R.id.et_subject);
        /*检测科目内容改变监听*/
        bindWatcher(et_subject, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is ignored, so clearing the field leaves the bean's previous value in
                // place.
                if (!StringUtil.isEmpty(s.toString())) {
                    item.detectionClassId = s.toString();
                }
            }
        });

        final EditText et_content = helper.getView(R.id.et_content);
        /*检测内容改变监听*/
        bindWatcher(et_content, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!StringUtil.isEmpty(s.toString())) {
                    item.detectionContentId = s.toString();
                }
            }
        });

        final EditText et_price = helper.getView(R.id.et_price);
        /*检测费用改变监听*/
        bindWatcher(et_price, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same empty-text rule as the other fields: clearing the price keeps the last
                // parsed value.
                if (!StringUtil.isEmpty(s.toString())) {
                    try {
                        item.detectionPrice = Double.parseDouble(s.toString());
                    } catch (NumberFormatException e) {
                        // Incomplete input such as "." keeps the previous price.
                    }
                }
            }
        });

        /*检测人员*/
        final EditText et_personnel = helper.getView(R.id.et_personnel);
        bindWatcher(et_personnel, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!StringUtil.isEmpty(s.toString())) {
                    item.detectionPersonnel = s.toString();
                }
            }
        });


        // Seeds the grid from the stored string, e.g. "a.jpg,b.jpg" gives two entries; null or
        // empty gives an empty list.
        final ArrayList<String> list = new ArrayList<>();
        String detectionPics = item.detectionPics;
        if (!StringUtil.isEmpty(detectionPics)) {//初次加载数据时需要显示数据
            String[] split1 = detectionPics.split(",");
            for (String s : split1) {
                list.add(s);
            }
        }


        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // A new layout manager and a new upload adapter are created on every bind, so the grid
        // always reflects the current item.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        // The view may be recycled from an earlier bind, and adding the decoration again would
        // stack spacing.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new Recycle_item(10));
        }
        final MerchantSettleUploadAdapter uploadAdapter = new MerchantSettleUploadAdapter(list, mContext);
        uploadAdapter.bindToRecyclerView(recyclerView);
        uploadAdapter.setFooterViewAsFlow(true);
        // The add-photo footer appears only while fewer than 9 photos exist, e.g. 9 stored photos
        // show no footer.
        if (list.size() < 9) {
            uploadAdapter.addFooterView(addFooter(list, uploadAdapter));
        }

        // Each notifyDataSetChanged on the upload adapter rewrites the bean's photos from the
        // local list, e.g. ["a","b"] becomes "a,b" and an empty list becomes "".
        uploadAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                String detectionPics1 = StringUtils.join(list, ",");
                item.detectionPics = detectionPics1;
            }
        });

        // Routes taps on the delete control to the item-child click listener set on this adapter.
        helper.addOnClickListener(R.id.tv_deletes);
    }

    /**
     * The watcher is remembered as a view tag keyed by R.id.et_subject on every EditText, not only
     * the subject field, so this lookup finds whichever watcher bindWatcher last attached.
     */
    private void clearWatcher(EditText et) {
        Object old = et.getTag(R.id.et_subject);
        if (old instanceof TextWatcher) {
            et.removeTextChangedListener((TextWatcher) old);
        }
        et.setTag(R.id.et_subject, null);
    }

    /**
     * Clearing before adding ensures each field holds at most one watcher from this adapter, and
     * the tag is updated so the next bind can remove it.
     */
    private void bindWatcher(EditText et, TextWatcher watcher) {
        clearWatcher(et);
        et.addTextChangedListener(watcher);
        et.setTag(R.id.et_subject, watcher);
    }

    /**
     * The footer's click handler captures this row's list and upload adapter, so picks go into the
     * row that was tapped.
     */
    private View addFooter(final ArrayList<String> list, final MerchantSettleUploadAdapter uploadAdapter) {
        View footerView = LayoutInflater.from(mContext).inflate(R.layout.footer_merchant_settle_upload, null);
        ImageView iv_upload = footerView.findViewById(R.id.iv_upload);
        iv_upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showImagePickerList(v, list, uploadAdapter);
            }
        });
        return footerView;
    }

    /**
     * The picker's limit is the remaining room up to 9, e.g. 6 existing photos allow at most 3
     * more.
     */
    private void showImagePickerList(View view, final ArrayList<String> list, final MerchantSettleUploadAdapter uploadAdapter) {
        ImagePicker.withMulti(presenterImage)
                .setMaxCount(9 - list.size())
                .setColumnCount(4)
                .setOriginal(false)
                .mimeTypes(MimeType.ofImage())
                .setSelectMode(1)
                .showCamera(true)
                .setPreview(true)
                .setSinglePickWithAutoComplete(true)
                .pick((Activity) mContext, new OnImagePickCompleteListener2() {
                    @Override
                    public void onImagePickComplete(final ArrayList<ImageItem> items) {
                        // The stored user is read at pick time to get the token for the upload
                        // calls.
                        uu = new LssUserUtil(mContext);
                        ss = uu.getUser();
                        for (int i = 0; i < items.size(); i++) {
                            // Each selected file is uploaded on its own, so one failure does not
                            // stop the others and results are appended one at a time.
                            UploadImageFileUtil.uploadSingleImageFile(ss.getResult().getToken(), new File(items.get(i).path), new Subscriber<UploadImage>() {
                                @Override
                                public void onCompleted() {
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // A failed upload only shows a toast; the list and the bean
                                    // stay unchanged.
                                    Toast.makeText(mContext, "上传失败！", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onNext(UploadImage uploadImage) {
                                    // The server's result string is stored as the photo entry that
                                    // is later joined into detectionPics.
                                    list.add(uploadImage.result);
                                    int footerLayoutCount = uploadAdapter.getFooterLayoutCount();
                                    // Keeps the footer in step with the count, e.g. going from 8
                                    // to 9 photos removes it, and below 9 it is re-added only if
                                    // absent.
                                    if (list.size() < 9) {   //图片添加到9张后去掉添加图片图案
                                        if (footerLayoutCount == 0) {
                                            uploadAdapter.addFooterView(addFooter(list, uploadAdapter));
                                        }
                                    } else {
                                        if (footerLayoutCount != 0) {
                                            uploadAdapter.removeAllFooterView();
                                        }
                                    }
                                    // Triggers the observer registered in convert, which writes
                                    // the updated list back into item.detectionPics.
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
}
