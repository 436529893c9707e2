/*
 * Base for the driving-log pages. A subclass finds its own views and then calls initThings here.
 * That builds a three-column photo grid with an upload footer and, only where the layout has the
 * grid views, sets up the two dictionary grids and requests the dictionary. Photos are kept as
 * URLs in stringlist and capped at nine: the footer that opens the picker is removed at nine and
 * put back when a photo is deleted. Picked images are uploaded one by one, and each returned URL
 * is appended. Subclasses react through onDictLoaded and onPhotosChanged.
 */
package com.zalralia.huoladuo.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.DictItemBean;
import com.zalralia.huoladuo.bean.LogDictBean;
import com.zalralia.huoladuo.bean.UploadImage;
import com.zalralia.huoladuo.model.LSSLogin;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.adapter.LogSelectAdapter;
import com.zalralia.huoladuo.ui.adapter.MerchantSettleUploadAdapter;
import com.zalralia.huoladuo.ui.fragment.base.BaseFragment;
import com.zalralia.huoladuo.ui.imagepicker.CustomImgPickerPresenter;
import com.zalralia.huoladuo.utils.LssUserUtil;
import com.zalralia.huoladuo.utils.Recycle_item;
import com.zalralia.huoladuo.utils.UploadImageFileUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import rx.Subscriber;

/**
 * Shared part of the driving log tabs (after LogAfterFragment): the two tickable grids filled from
 * the log dictionary (inspection items, results) where the layout has them, and up to nine
 * uploaded photos.
 */
public abstract class LogBaseFragment extends BaseFragment<BasePresenterImp> {

    /**
     * Both stay null until the dictionary request returns code 200.
     */
    public LogSelectAdapter adapter, adapter1;
    /**
     * Adapter for the photo grid; its footer is the only way into the picker.
     */
    public MerchantSettleUploadAdapter uploadAdapter;
    RecyclerView recyclerView, recyclerView1, recyclerViewUpload;
    /**
     * Uploaded photo URLs, backing the upload adapter.
     */
    ArrayList<String> stringlist = new ArrayList<>();
    //选择照片
    private CustomImgPickerPresenter presenterImage = new CustomImgPickerPresenter();

    @Override
    public BasePresenterImp createPresenter() {
        // No presenter; the dictionary and the uploads are requested here directly.
        return null;
    }

    @Override
    protected void initThings(View view) {
        // recyclerViewUpload is used without a null check, so every layout needs it. Only
        // recyclerView is checked below, so a layout that has recyclerView must also have
        // recyclerView1.
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView1 = view.findViewById(R.id.recyclerView1);
        recyclerViewUpload = view.findViewById(R.id.recyclerView_upload);
        recyclerViewUpload.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerViewUpload.addItemDecoration(new Recycle_item(10));
        uploadAdapter = new MerchantSettleUploadAdapter(stringlist, getActivity());
        uploadAdapter.bindToRecyclerView(recyclerViewUpload);
        // Keeps the upload button inside the grid as the next cell rather than as a full-width
        // row.
        uploadAdapter.setFooterViewAsFlow(true);
        uploadAdapter.addFooterView(addFooter());
        uploadAdapter.setOnItemChildClickListener((a, v, position) -> {
            // 删除照片
            a.remove(position);
            // Puts the upload button back once a deletion leaves fewer than nine photos. For
            // example, nine photos with no footer become eight after one deletion, and the footer
            // returns. The footer count check stops a second button being added.
            if (a.getData().size() < 9 && a.getFooterLayoutCount() == 0) {
                a.addFooterView(addFooter());
            }
            onPhotosChanged();
        });
        // 有勾选表格的页才取字典
        if (recyclerView != null) {
            // Inspection items sit four per row and results two per row.
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
            recyclerView.addItemDecoration(new Recycle_item(10));
            recyclerView1.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            recyclerView1.addItemDecoration(new Recycle_item(10));
            getDictData();
        }
    }

    @Override
    public void initListeners() {

    }

    /**
     * Runs once both grids exist (edit screens tick the saved items here).
     */
    protected void onDictLoaded() {
    }

    /**
     * Runs after a photo was added or removed.
     */
    protected void onPhotosChanged() {
    }

    /**
     * Shows already uploaded photos (comma-separated URLs).
     */
    protected void addPhotos(String urls) {
        // Null or empty input adds nothing and skips onPhotosChanged.
        if (StringUtils.isEmpty(urls)) {
            return;
        }
        // Splits on commas, so "a,b,c" adds three URLs after any already listed.
        stringlist.addAll(Arrays.asList(urls.split(",")));
        // The footer already exists from initThings, so here it is only removed, once the photos
        // reach nine or more.
        if (stringlist.size() >= 9) {
            uploadAdapter.removeAllFooterView();
        }
        uploadAdapter.notifyDataSetChanged();
        onPhotosChanged();
    }

    /**
     * Date picker from now to one month ahead; the chosen time goes into target as pattern.
     */
    protected void pickTime(TextView target, String pattern) {
        // Start is the current time and end is the same time one month later; the picker allows
        // nothing outside this range.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        endDate.add(Calendar.MONTH, 1);
        KeyboardUtils.hideSoftInput(getActivity());
        TimePickerView pvTime = new TimePickerBuilder(getActivity(), (Date date, View v) ->
                target.setText(new SimpleDateFormat(pattern).format(date)))
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, true, false, false})
                .build();
        pvTime.show();
    }

    private View addFooter() {
        View footerView = LayoutInflater.from(getActivity()).inflate(R.layout.footer_merchant_settle_upload, null);
        ImageView ivUpload = footerView.findViewById(R.id.iv_upload);
        ivUpload.setOnClickListener(v -> showImagePickerList());
        return footerView;
    }

    private void showImagePickerList() {
        ImagePicker.withMulti(presenterImage)
                .setMaxCount(9 - stringlist.size())
                .setColumnCount(4)
                .setOriginal(false)
                .mimeTypes(MimeType.ofImage())
                .setSelectMode(1)
                .showCamera(true)
                .setPreview(true)
                .setSinglePickWithAutoComplete(true)
                .pick(getActivity(), new OnImagePickCompleteListener2() {
                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> items) {
                        LSSLogin loginInfo = new LssUserUtil(getActivity()).getUser();
                        for (int i = 0; i < items.size(); i++) {
                            // Each picked image is sent as its own upload, carrying the token from
                            // the stored login.
                            UploadImageFileUtil.uploadSingleImageFile(loginInfo.getResult().getToken(),
                                    new File(items.get(i).path), new Subscriber<UploadImage>() {
                                        @Override
                                        public void onError(Throwable e) {
                                            // A failed upload only shows a toast; that image is
                                            // not added, so it can be picked again.
                                            toast("图片上传失败，请重新上传");
                                        }

                                        @Override
                                        public void onNext(UploadImage uploadImage) {
                                            // 保存服务器返回的地址
                                            stringlist.add(uploadImage.result);
                                            // Counts after each reply: the eighth URL keeps the
                                            // footer, and the ninth removes it.
                                            if (stringlist.size() < 9) {
                                                if (uploadAdapter.getFooterLayoutCount() == 0) {
                                                    uploadAdapter.addFooterView(addFooter());
                                                }
                                            } else {
                                                uploadAdapter.removeAllFooterView();
                                            }
                                            uploadAdapter.notifyDataSetChanged();
                                            // Subclasses such as the paper page rebuild their
                                            // saved URL string here.
                                            onPhotosChanged();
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

    private void getDictData() {
        LSSLogin loginInfo = new LssUserUtil(getActivity()).getUser();
        // The dictionary request carries the stored login token as X-Access-Token.
        OkGo.<String>get("https://api.fleetlog.example/jeecg-boot/ntocc/tmsSecureOnline/dataDictionary")
                .headers("X-Access-Token", loginInfo.getResult().getToken())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Any code other than 200 leaves both grids empty and onDictLoaded
                        // uncalled.
                        LogDictBean bean = GsonUtils.fromJson(response.body().toString(), LogDictBean.class);
                        if (bean.code == 200 && recyclerView != null) {
                            // inspectionItems fill the four-column grid and testRecordSheet fills
                            // the two-column one.
                            adapter = new LogSelectAdapter(bean.result.inspectionItems);
                            adapter.bindToRecyclerView(recyclerView);
                            adapter1 = new LogSelectAdapter(bean.result.testRecordSheet);
                            adapter1.bindToRecyclerView(recyclerView1);
                            // 点击切换勾选
                            adapter.setOnItemClickListener((a, v, position) -> toggle(a, position));
                            adapter1.setOnItemClickListener((a, v, position) -> toggle(a, position));
                            // Called only after both adapters exist and are bound, so subclasses
                            // can tick saved ids here.
                            onDictLoaded();
                        }
                    }
                });
    }

    /**
     * Flips the tapped item's isSelect and redraws the grid; tapping twice restores the first
     * state.
     */
    private void toggle(BaseQuickAdapter a, int position) {
        DictItemBean item = (DictItemBean) a.getData().get(position);
        item.isSelect = !item.isSelect;
        a.notifyDataSetChanged();
    }
}
