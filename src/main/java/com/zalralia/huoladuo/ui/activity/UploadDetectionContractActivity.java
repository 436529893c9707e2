/*
 * Edits the two photo lists attached to an inspection record: the 安全责任书 grid and the 承诺书 grid,
 * each a MerchantSettleUploadAdapter of image URLs. initThings builds both grids and asks the
 * presenter for the record, and getDetailSuccess seeds each grid from its comma-separated URL
 * string. Adding runs footer tap, then pick, then one upload per image, then addData with each
 * returned URL; a grid's footer is removed whenever it reaches nine. Confirm joins each grid's
 * URLs back with commas and sends them with the record id as JSON. A loading dialog spans each
 * request and is dismissed in each of the four result callbacks.
 */
package com.zalralia.huoladuo.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.UploadDetectionDetailBean;
import com.zalralia.huoladuo.bean.UploadImage;
import com.zalralia.huoladuo.presenter.UploadDetectionContractPresenter;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;
import com.zalralia.huoladuo.ui.adapter.MerchantSettleUploadAdapter;
import com.zalralia.huoladuo.ui.imagepicker.CustomImgPickerPresenter;
import com.zalralia.huoladuo.ui.view.UploadDetectionContractView;
import com.zalralia.huoladuo.utils.LssUserUtil;
import com.zalralia.huoladuo.utils.UploadImageFileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;

/**
 * 上传检测附件：安全责任书与承诺书照片，各最多 9 张
 */
public class UploadDetectionContractActivity extends ToolBarActivity<UploadDetectionContractPresenter> implements UploadDetectionContractView {
    /**
     * One picker presenter serves picks from both grids.
     */
    private final CustomImgPickerPresenter presenterImage = new CustomImgPickerPresenter();
    MerchantSettleUploadAdapter uploadAdapter1, uploadAdapter2;
    String id;
    String inspectionState;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_upload_detection_contract;
    }

    @Override
    protected CharSequence provideTitle() {
        return "上传检测附件";
    }

    @Override
    public UploadDetectionContractPresenter createPresenter() {
        return new UploadDetectionContractPresenter();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        Bundle data = getIntent().getBundleExtra("data");
        id = data.getString("id");
        inspectionState = data.getString("inspectionState");
        // The first grid feeds responsibilityContractUrl and the second feeds promiseContractUrl,
        // both when seeding and when confirming.
        uploadAdapter1 = grid(R.id.recyclerView1);
        uploadAdapter2 = grid(R.id.recyclerView2);
        // This dialog is closed by getDetailSuccess or getDetailFailed.
        showDialog();
        presenter.getDetail(id);
    }

    /**
     * 3 列照片格：点脚部选图上传，点删除去掉一张；满 9 张时不再显示脚部
     */
    private MerchantSettleUploadAdapter grid(int recyclerId) {
        RecyclerView recyclerView = findViewById(recyclerId);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // Each grid starts empty. getDetailSuccess and the upload callbacks both append to it, so
        // seeded photos come first.
        MerchantSettleUploadAdapter adapter = new MerchantSettleUploadAdapter(new ArrayList<>(), this);
        adapter.bindToRecyclerView(recyclerView);
        // The footer is laid out as the next grid cell after the photos rather than as a
        // full-width row, so the upload button sits among them.
        adapter.setFooterViewAsFlow(true);
        adapter.addFooterView(footer(adapter));
        // Any child click removes the photo at that position. If the grid then holds fewer than
        // nine photos and its footer had been removed, a fresh footer is added so uploading works
        // again. For example, deleting one of nine photos leaves eight and brings the footer back.
        adapter.setOnItemChildClickListener((a, view, position) -> {
            a.remove(position);
            if (a.getData().size() < 9 && a.getFooterLayoutCount() == 0) {
                a.addFooterView(footer(adapter));
            }
        });
        return adapter;
    }

    private View footer(MerchantSettleUploadAdapter adapter) {
        View footView = LayoutInflater.from(this).inflate(R.layout.footer_merchant_settle_upload, null);
        // The footer launches the picker for the adapter it was built for, which is how one footer
        // layout serves both grids.
        footView.findViewById(R.id.iv_upload).setOnClickListener(v -> pick(adapter));
        return footView;
    }

    private void pick(MerchantSettleUploadAdapter adapter) {
        // The maximum count is the number of free slots: with six photos already in the grid, at
        // most three can be picked.
        ImagePicker.withMulti(presenterImage)
                .setMaxCount(9 - adapter.getData().size())
                .setColumnCount(4)
                .setOriginal(false)
                .mimeTypes(MimeType.ofImage())
                .setSelectMode(1)
                .showCamera(true)
                .setPreview(true)
                .pick(this, new OnImagePickCompleteListener2() {
                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> items) {
                        // The token is read once per completed pick and reused for every image in
                        // that batch.
                        String token = new LssUserUtil(getContext()).getUser().getResult().getToken();
                        for (ImageItem item : items) {
                            // Each picked image is uploaded separately and appended when its own
                            // upload answers. A failed upload only shows a toast; the other images
                            // in the batch still go through.
                            UploadImageFileUtil.uploadSingleImageFile(token, new File(item.path), new Subscriber<UploadImage>() {
                                @Override
                                public void onCompleted() {
                                }

                                @Override
                                public void onError(Throwable e) {
                                    toast("图片上传失败，请重新上传");
                                }

                                @Override
                                public void onNext(UploadImage uploadImage) {
                                    adapter.addData(uploadImage.result);
                                    // Checked after every append because uploads finish one at a
                                    // time. Reaching nine removes the footer, so no further pick
                                    // can start from this grid.
                                    if (adapter.getData().size() >= 9) {
                                        adapter.removeAllFooterView();
                                    }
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
    public void initListeners() {
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            Map<String, Object> map = new HashMap<>();
            map.put("id", id);
            // The grid's URLs are joined back into the comma-separated form they were seeded from;
            // an empty grid is sent as an empty string.
            map.put("responsibilityContractUrl", String.join(",", uploadAdapter1.getData()));
            map.put("promiseContractUrl", String.join(",", uploadAdapter2.getData()));
            showDialog();
            presenter.Upload(GsonUtils.toJson(map));
        });
    }

    @Override
    public void UploadSuccess(String message) {
        dismissDialog();
        toast(message);
        finish();
    }

    @Override
    public void UploadFailed(String message) {
        dismissDialog();
        toast(message);
    }

    @Override
    public void getDetailSuccess(UploadDetectionDetailBean bean) {
        dismissDialog();
        // 已上传的附件带出
        if (!StringUtils.isEmpty(bean.result.responsibilityContractUrl)) {
            uploadAdapter1.addData(Arrays.asList(bean.result.responsibilityContractUrl.split(",")));
            // Seeded URLs can already fill a grid, so the same nine-photo footer check as after
            // uploads applies here.
            if (uploadAdapter1.getData().size() >= 9) {
                uploadAdapter1.removeAllFooterView();
            }
        }
        if (!StringUtils.isEmpty(bean.result.promiseContractUrl)) {
            uploadAdapter2.addData(Arrays.asList(bean.result.promiseContractUrl.split(",")));
            if (uploadAdapter2.getData().size() >= 9) {
                uploadAdapter2.removeAllFooterView();
            }
        }
    }

    @Override
    public void getDetailFailed(String message) {
        dismissDialog();
        toast(message);
    }
}
