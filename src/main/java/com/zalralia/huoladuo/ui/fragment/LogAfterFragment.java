/*
 * Drives a post-trip log form with two toggleable checklist grids, a grid of uploaded photos
 * capped at nine, a return-date picker and six fee fields summed into a total. initThings sets up
 * the grids and the photo adapter, then fetches the checklist dictionary; initListeners uses
 * uploadAdapter, which is only assigned in initThings. Photos go from the footer tile to the
 * picker, then each picked file is uploaded, and every upload result is appended to stringlist,
 * which the photo adapter displays directly. Every fee field's watcher calls CalculateFee, which
 * re-reads all six fields on each edit.
 */
package com.zalralia.huoladuo.ui.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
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
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;

import java.io.File;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import rx.Subscriber;

public class LogAfterFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.et_else)
    public EditText etElse;
    @BindView(R.id.recyclerView1)
    public RecyclerView recyclerView1;
    @BindView(R.id.et_result)
    public EditText etResult;
    @BindView(R.id.tv_huichang_time)
    public TextView tvHuichangTime;
    @BindView(R.id.et_mileage)
    public EditText etMileage;
    @BindView(R.id.et_youhao)
    public EditText etYouhao;
    @BindView(R.id.recyclerView_upload)
    public RecyclerView recyclerViewUpload;
    @BindView(R.id.et_guoqiao_fee)
    public EditText etGuoqiaoFee;
    @BindView(R.id.et_tingche_fee)
    public EditText etTingcheFee;
    @BindView(R.id.et_fakuan)
    public EditText etFakuan;
    @BindView(R.id.et_huihuo_fee)
    public EditText etHuihuoFee;
    @BindView(R.id.et_ranyou_fee)
    public EditText etRanyouFee;
    @BindView(R.id.et_other_fee)
    public EditText etOtherFee;
    @BindView(R.id.tv_all_fee)
    public TextView tvAllFee;

    /**
     * Null until a dictionary response with code 200 arrives.
     */
    public LogSelectAdapter adapter, adapter1;
    /**
     * Holds the most recently parsed dictionary response.
     */
    LogDictBean bean;
    GridLayoutManager gridLayoutManager, gridLayoutManager1, gridLayoutManager2;

    /**
     * Reassigned to the clicked adapter's backing list on each click, so it aliases that adapter's
     * data, not a separate copy.
     */
    ArrayList<DictItemBean> list = new ArrayList<>();
    ArrayList<DictItemBean> list1 = new ArrayList<>();

    /**
     * Result strings of uploaded photos; uploadAdapter is built on this same list, so appending
     * here and notifying redraws the grid.
     */
    ArrayList<String> stringlist = new ArrayList<>();
    //选择照片
    private CustomImgPickerPresenter presenterImage = new CustomImgPickerPresenter();
    private String addressCode = "";
    private String addressName = "";
    private String streetName = "";
    private String latitude = "";
    private String longitude = "";
    ArrayList<DictItemBean> datalist = new ArrayList<>();
    ArrayList<DictItemBean> datalist1 = new ArrayList<>();

    public MerchantSettleUploadAdapter uploadAdapter;

    LssUserUtil userUtil;
    LSSLogin loginInfo;

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_log_after;
    }

    /**
     * No presenter; the network calls below are made directly from the fragment.
     */
    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }


    @Override
    protected void initThings(View view) {
        // Column counts: 4 for inspection items, 2 for test records, 3 for photos.
        gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        gridLayoutManager1 = new GridLayoutManager(getActivity(), 2);
        gridLayoutManager2 = new GridLayoutManager(getActivity(), 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(new Recycle_item(10));
        recyclerView1.setLayoutManager(gridLayoutManager1);
        recyclerView1.addItemDecoration(new Recycle_item(10));
        recyclerViewUpload.setLayoutManager(gridLayoutManager2);
        recyclerViewUpload.addItemDecoration(new Recycle_item(10));

        uploadAdapter = new MerchantSettleUploadAdapter(stringlist, getActivity());
        uploadAdapter.bindToRecyclerView(recyclerViewUpload);
        // Lays the footer out as a grid cell after the last photo, so the add tile looks like one
        // more item.
        uploadAdapter.setFooterViewAsFlow(true);
        uploadAdapter.addFooterView(addFooter());

        // Runs last so the grids already have layout managers when the adapters are bound in the
        // response callback.
        getDictData();
    }

    @Override
    public void initListeners() {
        // Any child click removes that photo; because the adapter's data is stringlist, this also
        // lowers stringlist.size() and so raises the next picker limit.
        uploadAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                adapter.remove(position);
                // Restores the add tile once below nine, e.g. nine photos with no footer, remove
                // one, eight remain, footer re-added; the count check stops a second footer.
                if (adapter.getData().size() < 9) {
                    int footerLayoutCount = adapter.getFooterLayoutCount();
                    if (footerLayoutCount == 0) {
                        adapter.addFooterView(addFooter());
                    }
                }
            }
        });

        // Each of the six fee watchers only reacts after the text changes and recomputes the whole
        // total, so the order of edits doesn't matter.
        etGuoqiaoFee.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                CalculateFee();
            }
        });

        etTingcheFee.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                CalculateFee();
            }
        });

        etFakuan.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                CalculateFee();
            }
        });

        etHuihuoFee.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                CalculateFee();
            }
        });

        etRanyouFee.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                CalculateFee();
            }
        });

        etOtherFee.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                CalculateFee();
            }
        });

    }

    /**
     * Inflates a new footer on each call, with no parent, because the one in use is discarded
     * whenever removeAllFooterView runs.
     */
    private View addFooter() {
        View footerView = LayoutInflater.from(getActivity())
                .inflate(R.layout.footer_merchant_settle_upload, null);

        ImageView iv_upload = footerView.findViewById(R.id.iv_upload);
        iv_upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showImagePickerList(view);
            }
        });
        return footerView;
    }

    /**
     * Limit is whatever is left of nine, e.g. three photos already uploaded allows six more in
     * this pick.
     */
    private void showImagePickerList(View view) {
        ImagePicker.withMulti(presenterImage)//指定presenter
                .setMaxCount(9 - stringlist.size())//设置最大选中数量
                .setColumnCount(4)//设置列数
                .setOriginal(false)//设置初始选中的是否为原图
                .mimeTypes(MimeType.ofImage())//设置要加载的文件类型，可指定单一类型
                .setSelectMode(1)//设置选择模式
                .showCamera(true)//显示拍照
                .setPreview(true)//是否显示预览
                .setSinglePickWithAutoComplete(true)
                .pick(getActivity(), new OnImagePickCompleteListener2() {
                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> items) {
                        // The token is read fresh on each pick, from the stored login.
                        userUtil = new LssUserUtil(getActivity());
                        loginInfo = userUtil.getUser();
                        // Each file is sent as its own upload with its own subscriber, so one
                        // failure shows a toast but doesn't stop the others.
                        for (int i = 0; i < items.size(); i++) {

                            UploadImageFileUtil.uploadSingleImageFile(loginInfo.getResult().getToken(),
                                    new File(items.get(i).path), new Subscriber<UploadImage>() {
                                        @Override
                                        public void onError(Throwable e) {
                                            toast("图片上传失败，请重新上传");
                                            dismissDialog();
                                        }


                                        @Override
                                        public void onNext(UploadImage uploadImage) {
                                            count++;
                                            // The server's result string for the photo is what
                                            // gets stored, not the local path.
                                            stringlist.add(uploadImage.result);
                                            int footerLayoutCount = uploadAdapter.getFooterLayoutCount();
                                            // Keeps exactly one footer while below nine and none
                                            // at nine, e.g. six photos plus three picked: the
                                            // ninth onNext removes the footer.
                                            if (stringlist.size() < 9) {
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

    /**
     * The range runs from now to one month ahead; the keyboard is hidden first so it doesn't cover
     * the picker.
     */
    @OnClick(R.id.tv_huichang_time)
    public void onViewClicked() {//回厂时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        endDate.add(Calendar.MONTH, 1);//当前时间加1个月，即一个月后的时间
        KeyboardUtils.hideSoftInput(getActivity());
        TimePickerView pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String formatTimeMinuteTwo = sdf.format(date);
                tvHuichangTime.setText(formatTimeMinuteTwo);
            }
        }).setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, true, false, false})
                .build();

        pvTime.show();
    }

    /**
     * Incremented once per successful upload and never reset.
     */
    int count = 0;
    /**
     * Last parsed value of each fee field, overwritten on every recalculation.
     */
    double guoqiaofee;
    double tingchefee;
    double fakuan;
    double huihuofee;
    double ranyoufee;
    double otherfee;
    /**
     * An empty field counts as 0 and unparsable text counts as 0 through parseFee. Summing through
     * BigDecimal.valueOf keeps decimal digits exact, e.g. 0.1 and 0.2 give "0.3" instead of
     * 0.30000000000000004. The result is printed as a double, so 10 and 10 show "20.0".
     */
    private void CalculateFee() {//计算总金额
        guoqiaofee = StringUtils.isEmpty(etGuoqiaoFee.getText().toString()) ? 0 : parseFee(etGuoqiaoFee.getText().toString());
        tingchefee = StringUtils.isEmpty(etTingcheFee.getText().toString()) ? 0 : parseFee(etTingcheFee.getText().toString());
        fakuan = StringUtils.isEmpty(etFakuan.getText().toString()) ? 0 : parseFee(etFakuan.getText().toString());
        huihuofee = StringUtils.isEmpty(etHuihuoFee.getText().toString()) ? 0 : parseFee(etHuihuoFee.getText().toString());
        ranyoufee = StringUtils.isEmpty(etRanyouFee.getText().toString()) ? 0 : parseFee(etRanyouFee.getText().toString());
        otherfee = StringUtils.isEmpty(etOtherFee.getText().toString()) ? 0 : parseFee(etOtherFee.getText().toString());
        tvAllFee.setText("" + BigDecimal.valueOf(guoqiaofee).add(BigDecimal.valueOf(tingchefee))
                .add(BigDecimal.valueOf(fakuan)).add(BigDecimal.valueOf(huihuofee))
                .add(BigDecimal.valueOf(ranyoufee)).add(BigDecimal.valueOf(otherfee)).doubleValue());
    }

    /**
     * Turns text such as "." or "1.2.3", which fail Double.parseDouble, into 0 so a half-typed
     * entry doesn't crash the watcher.
     */
    private static double parseFee(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Sends a GET with the stored token in the X-Access-Token header; only a parsed code of 200
     * builds the two checklist grids, any other code leaves them empty.
     */
    private void getDictData() {
        userUtil = new LssUserUtil(getActivity());
        loginInfo = userUtil.getUser();

        OkGo.<String>get("https://logistics.example/jeecg-boot/ntocc/tmsSecureOnline/dataDictionary")
                .headers("X-Access-Token", loginInfo.getResult().getToken())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body().toString();
                        bean = GsonUtils.fromJson(body, LogDictBean.class);
                        if (bean.code == 200) {

                            // Inspection items go into the four-column grid and test record items
                            // into the two-column grid.
                            adapter = new LogSelectAdapter(bean.result.inspectionItems);
                            adapter.bindToRecyclerView(recyclerView);

                            adapter1 = new LogSelectAdapter(bean.result.testRecordSheet);
                            adapter1.bindToRecyclerView(recyclerView1);

                            // A click flips isSelect on that item in place and redraws, so
                            // selection state lives in the DictItemBean objects themselves.
                            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    list = (ArrayList<DictItemBean>) adapter.getData();
                                    list.get(position).isSelect = !list.get(position).isSelect;
                                    adapter.notifyDataSetChanged();
                                }
                            });
                            adapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    list1 = (ArrayList<DictItemBean>) adapter.getData();
                                    list1.get(position).isSelect = !list1.get(position).isSelect;
                                    adapter.notifyDataSetChanged();
                                }
                            });
                        }
                    }
                });
    }

}
