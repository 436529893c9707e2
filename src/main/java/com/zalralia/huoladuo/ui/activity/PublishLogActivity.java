/*
 * Collects a driving-log form and posts it as one JSON body to a remote endpoint. On start,
 * initThings requests a data dictionary using the stored login token. Only when that reply reports
 * code 200 are the four tab fragments created and attached to the ViewPager and tab strip; the
 * same dictionary later fills the vehicle-type picker. onViewClicked handles the date picker, the
 * type picker and submission. Submission checks five header fields, then reads checked items, text
 * fields and photo entries straight out of the fragments, joins lists into comma-separated strings
 * in mMap and posts the map with the token header; a reply with code 200 closes the screen.
 */
package com.zalralia.huoladuo.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.google.android.material.appbar.AppBarLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.DictItemBean;
import com.zalralia.huoladuo.bean.LogDictBean;
import com.zalralia.huoladuo.bean.Res;
import com.zalralia.huoladuo.model.LSSLogin;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;
import com.zalralia.huoladuo.ui.adapter.FragAdapter;
import com.zalralia.huoladuo.ui.fragment.LogAfterFragment;
import com.zalralia.huoladuo.ui.fragment.LogBeforeFragment;
import com.zalralia.huoladuo.ui.fragment.LogInFragment;
import com.zalralia.huoladuo.ui.fragment.LogPaperFragment;
import com.zalralia.huoladuo.utils.LssUserUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 发布行车日志
 */

public class PublishLogActivity extends ToolBarActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_action)
    TextView tvAction;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_whitebar_layout)
    AppBarLayout appWhitebarLayout;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    @BindView(R.id.et_carnumber)
    EditText etCarnumber;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_safe)
    EditText etSafe;
    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Page order here is the tab order; getDictData appends the four fragments in the same order
     * as the labels in title.
     */
    List<Fragment> fragments = new ArrayList<>();
    FragAdapter fragAdapter;

    LogBeforeFragment logBeforeFragment;
    LogInFragment logInFragment;
    LogAfterFragment logAfterFragment;
    LogPaperFragment logPaperFragment;
    /**
     * Tab labels, index-aligned with the fragments list built in getDictData.
     */
    String[] title = {"出车前", "行车中", "收车后", "纸质日志"};
    /**
     * Parsed dictionary reply; it stays null until the request succeeds, and the vehicle-type
     * click checks it before opening the picker.
     */
    LogDictBean logDictBean;
    LssUserUtil userUtil;
    LSSLogin loginInfo;
    /**
     * Id of the vehicle type chosen in showcarClassPicker; it stays empty until a choice is made
     * and is sent as is on submit.
     */
    String vehicleTypeId = "";

    //出车前
    StringBuilder beforeInspectionIds;
    /**
     * Each builder holds comma-joined ids for one phase and one list, and is recreated on every
     * submit.
     */
    StringBuilder beforeResultIds;
    //行车中
    StringBuilder drivingInspectionIds;
    StringBuilder drivingResultIds;
    //收车后
    StringBuilder afterInspectionIds;
    StringBuilder afterResultIds;


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_publish_log;
    }

    @Override
    protected CharSequence provideTitle() {
        return "行车日志";
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // Labels the toolbar's action view; the action() override below opens SafeOnlineActivity.
        tvAction.setText("安全在线");
        // The fragments and the type picker both depend on this reply, so nothing else is set up
        // here.
        getDictData();
    }

    /**
     * Photo entries for each phase, joined like the id builders but without a selection filter.
     */
    StringBuilder beforePhotoIds;
    StringBuilder drivingPhotoIds;
    StringBuilder afterPhotoIds;

    @Override
    protected void action() {
        super.action();
        startActivity(SafeOnlineActivity.class);
    }

    /**
     * Request body; it is cleared and refilled on each submit and serialized whole with Gson, so
     * its keys are the field names the server receives.
     */
    Map<String, Object> mMap = new HashMap<>();

    @OnClick({R.id.ll_date, R.id.tv_confirm, R.id.tv_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_date:
                // The allowed range runs from the current moment to the same moment one calendar
                // month later.
                Calendar startDate = Calendar.getInstance();
                Calendar endDate = Calendar.getInstance();
                endDate.add(Calendar.MONTH, 1);
                // 时间选择器
                KeyboardUtils.hideSoftInput(this);
                // The keyboard is hidden just before so it does not overlap the picker; the type
                // array turns on year, month, day and hour and turns off the minute and second
                // wheels.
                TimePickerView timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {

                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The formatted text is stored only as the label's text, and submit reads
                        // it back from the label as drivingDate.
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        String dataTime = format.format(date);
                        tvDate.setText(dataTime);
                    }
                }).setRangDate(startDate, endDate)
                        .setType(new boolean[]{true, true, true, true, false, false})
                        .build();
                timePickerView.show();
                break;
            case R.id.tv_type:
                // While the dictionary is still loading or has failed, the tap does nothing.
                if (logDictBean != null && logDictBean.result != null) {
                    showcarClassPicker(logDictBean.result.vehicleType, tvType);
                }
                break;
            case R.id.tv_confirm:
                // Five header fields are checked in order, and the first empty one stops the
                // submit with its own toast; the vehicle type is checked through its label text,
                // not through vehicleTypeId.
                if (StringUtils.isEmpty(tvDate.getText().toString())) {
                    toast("请选择日期");
                    return;
                }
                if (StringUtils.isEmpty(etCarnumber.getText().toString())) {
                    toast("请输入车牌号");
                    return;
                }
                if (StringUtils.isEmpty(tvType.getText().toString())) {
                    toast("请选择车辆类型");
                    return;
                }
                if (StringUtils.isEmpty(etName.getText().toString())) {
                    toast("请输入驾驶员姓名");
                    return;
                }
                if (StringUtils.isEmpty(etSafe.getText().toString())) {
                    toast("请输入安全员姓名");
                    return;
                }

                // The progress dialog stays up until onSuccess or onError dismisses it.
                showDialog();
                // One loop counter is shared by every join loop below; each loop resets it to
                // zero.
                int i;
                //出车前
                beforeInspectionIds = new StringBuilder();
                beforeResultIds = new StringBuilder();
                //行车中
                drivingInspectionIds = new StringBuilder();
                drivingResultIds = new StringBuilder();
                //收车后
                afterInspectionIds = new StringBuilder();
                afterResultIds = new StringBuilder();
                // All nine builders are recreated and mMap is cleared on every submit, so ids and
                // fields from an earlier failed attempt never carry into this request.
                beforePhotoIds = new StringBuilder();
                drivingPhotoIds = new StringBuilder();
                afterPhotoIds = new StringBuilder();
                mMap.clear();
                mMap.put("drivingDate", tvDate.getText().toString());
                mMap.put("licensePlate", etCarnumber.getText().toString());
                mMap.put("driverName", etName.getText().toString());
                mMap.put("safetyOfficer", etSafe.getText().toString());
                mMap.put("vehicleTypeId", vehicleTypeId);
                //出车前
                for (i = 0; i < logBeforeFragment.adapter.getData().size(); i++) {
                    if (logBeforeFragment.adapter.getData().get(i).isSelect) {
                        if (beforeInspectionIds.toString().equals("")) {
                            beforeInspectionIds.append(logBeforeFragment.adapter.getData().get(i).id);
                        } else {
                            beforeInspectionIds.append("," + logBeforeFragment.adapter.getData().get(i).id);
                        }
                    }
                }
                mMap.put("beforeInspections", beforeInspectionIds.toString());
                // Same join over this phase's second list.
                for (i = 0; i < logBeforeFragment.adapter1.getData().size(); i++) {
                    if (logBeforeFragment.adapter1.getData().get(i).isSelect) {
                        if (beforeResultIds.toString().equals("")) {
                            beforeResultIds.append(logBeforeFragment.adapter1.getData().get(i).id);
                        } else {
                            beforeResultIds.append("," + logBeforeFragment.adapter1.getData().get(i).id);
                        }
                    }
                }
                mMap.put("beforeResults", beforeResultIds.toString());
                mMap.put("beforeOther", logBeforeFragment.etElse.getText().toString());
                mMap.put("beforeOtherResults", logBeforeFragment.etResult.getText().toString());
                mMap.put("carriageOfGoods", logBeforeFragment.etGoodsName.getText().toString());
                mMap.put("departureTime", logBeforeFragment.tvStartTime.getText().toString());
                mMap.put("placeDeparture", logBeforeFragment.tvStartAddress.getText().toString());
                // Every photo entry is joined, with no selection flag, and the index test places
                // the separator, so entries a and b give "a,b" and no entries give an empty
                // string.
                for (i = 0; i < logBeforeFragment.uploadAdapter.getData().size(); i++) {
                    if (i == 0) {
                        beforePhotoIds.append(logBeforeFragment.uploadAdapter.getData().get(i));
                    } else {
                        beforePhotoIds.append("," + logBeforeFragment.uploadAdapter.getData().get(i));
                    }
                }
                mMap.put("beforePhotosScene", beforePhotoIds.toString());
                //行车中
                for (i = 0; i < logInFragment.adapter.getData().size(); i++) {
                    if (logInFragment.adapter.getData().get(i).isSelect) {
                        if (drivingInspectionIds.toString().equals("")) {
                            drivingInspectionIds.append(logInFragment.adapter.getData().get(i).id);
                        } else {
                            drivingInspectionIds.append("," + logInFragment.adapter.getData().get(i).id);
                        }
                    }
                }
                mMap.put("drivingInspections", drivingInspectionIds.toString());
                for (i = 0; i < logInFragment.adapter1.getData().size(); i++) {
                    if (logInFragment.adapter1.getData().get(i).isSelect) {
                        if (drivingResultIds.toString().equals("")) {
                            drivingResultIds.append(logInFragment.adapter1.getData().get(i).id);
                        } else {
                            drivingResultIds.append("," + logInFragment.adapter1.getData().get(i).id);
                        }
                    }
                }
                mMap.put("drivingResults", drivingResultIds.toString());
                mMap.put("drivingOther", logInFragment.etElse.getText().toString());
                mMap.put("drivingOtherResults", logInFragment.etResult.getText().toString());
                mMap.put("drivingMattersAttention", logInFragment.etTip1.getText().toString());
                mMap.put("drivingRecord", logInFragment.etTip2.getText().toString());
                for (i = 0; i < logInFragment.uploadAdapter.getData().size(); i++) {
                    if (i == 0) {
                        drivingPhotoIds.append(logInFragment.uploadAdapter.getData().get(i));
                    } else {
                        drivingPhotoIds.append("," + logInFragment.uploadAdapter.getData().get(i));
                    }
                }
                mMap.put("drivingPhotosScene", drivingPhotoIds.toString());
                //收车后
                for (i = 0; i < logAfterFragment.adapter.getData().size(); i++) {
                    if (logAfterFragment.adapter.getData().get(i).isSelect) {
                        if (afterInspectionIds.toString().equals("")) {
                            afterInspectionIds.append(logAfterFragment.adapter.getData().get(i).id);
                        } else {
                            afterInspectionIds.append("," + logAfterFragment.adapter.getData().get(i).id);
                        }
                    }
                }
                mMap.put("afterInspections", afterInspectionIds.toString());
                for (i = 0; i < logAfterFragment.adapter1.getData().size(); i++) {
                    if (logAfterFragment.adapter1.getData().get(i).isSelect) {
                        if (afterResultIds.toString().equals("")) {
                            afterResultIds.append(logAfterFragment.adapter1.getData().get(i).id);
                        } else {
                            afterResultIds.append("," + logAfterFragment.adapter1.getData().get(i).id);
                        }
                    }
                }
                mMap.put("afterResults", afterResultIds.toString());
                mMap.put("afterOther", logAfterFragment.etElse.getText().toString());
                mMap.put("afterOtherResults", logAfterFragment.etResult.getText().toString());
                mMap.put("returnTime", logAfterFragment.tvHuichangTime.getText().toString());
                mMap.put("mileage", logAfterFragment.etMileage.getText().toString());
                mMap.put("oilConsumption", logAfterFragment.etYouhao.getText().toString());
                for (i = 0; i < logAfterFragment.uploadAdapter.getData().size(); i++) {
                    if (i == 0) {
                        afterPhotoIds.append(logAfterFragment.uploadAdapter.getData().get(i));
                    } else {
                        afterPhotoIds.append("," + logAfterFragment.uploadAdapter.getData().get(i));
                    }
                }
                mMap.put("afterPhotosScene", afterPhotoIds.toString());

                //行车费用
                mMap.put("bridgeToll", logAfterFragment.etGuoqiaoFee.getText().toString());
                // Each fee is sent as the raw text of its field, so an empty field is sent as an
                // empty string.
                mMap.put("parkingRate", logAfterFragment.etTingcheFee.getText().toString());
                mMap.put("fine", logAfterFragment.etFakuan.getText().toString());
                mMap.put("returnCharge", logAfterFragment.etHuihuoFee.getText().toString());
                mMap.put("fuelCharge", logAfterFragment.etRanyouFee.getText().toString());
                mMap.put("otherExpenses", logAfterFragment.etOtherFee.getText().toString());
                // totalCost is read from a label on the fragment, not summed here, so it holds
                // whatever that label last displayed.
                mMap.put("totalCost", logAfterFragment.tvAllFee.getText().toString());
                //纸质日志
                mMap.put("testRecordSheet", logPaperFragment.testRecordSheet);

                // The login is read again from storage on each submit, so the token sent is the
                // one stored at that moment.
                userUtil = new LssUserUtil(this);
                loginInfo = userUtil.getUser();
                // The token goes in the X-Access-Token header, and the whole map is sent as the
                // JSON body.
                PostRequest<String> postRequest = OkGo.<String>post("https://api.freight.example/jeecg-boot/ntocc/tmsSecureOnline/add")
                        .headers("X-Access-Token", loginInfo.getResult().getToken())
                        .upJson(GsonUtils.toJson(mMap));
                postRequest
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                dismissDialog();
                                // Any code other than 200 keeps the screen open so the user can
                                // correct the form and send again; the server's message is shown
                                // in both cases.
                                Res data = GsonUtils.fromJson(response.body().toString(), Res.class);
                                if (data.code == 200) {
                                    toast(data.message);
                                    finish();
                                } else {
                                    toast(data.message);
                                }
                            }

                            @Override
                            public void onError(Response<String> response) {
                                // On a failed request only the dialog is closed, and the form
                                // keeps its input.
                                super.onError(response);
                                dismissDialog();
                            }
                        });
                break;
        }
    }

    @Override
    public void initListeners() {

    }

    @Override
    public boolean canAction() {
        return true;
    }

    @Override
    public BasePresenterImp createPresenter() {
        // No presenter is used; both network calls are made directly from this activity.
        return null;
    }

    /**
     * Fetches the dictionary with the stored token. On code 200 it builds the four tab fragments,
     * attaches them through FragAdapter and links the tab strip; on any other code nothing is
     * attached.
     */
    private void getDictData() {
        showDialog();
        userUtil = new LssUserUtil(this);
        loginInfo = userUtil.getUser();
        GetRequest<String> getRequest = OkGo.<String>get("https://api.freight.example/jeecg-boot/ntocc/tmsSecureOnline/dataDictionary")
                .headers("X-Access-Token", loginInfo.getResult().getToken());
        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(final Response<String> response) {
                dismissDialog();
                String resData = response.body().toString();
                logDictBean = GsonUtils.fromJson(resData, LogDictBean.class);
                if (logDictBean.code == 200) {
                    logBeforeFragment = new LogBeforeFragment();
                    logInFragment = new LogInFragment();
                    logAfterFragment = new LogAfterFragment();
                    logPaperFragment = new LogPaperFragment();
                    fragments.add(logBeforeFragment);
                    fragments.add(logInFragment);
                    fragments.add(logAfterFragment);
                    fragments.add(logPaperFragment);
                    fragAdapter = new FragAdapter(getSupportFragmentManager(), fragments);
                    viewpager.setAdapter(fragAdapter);
                    // A limit of 4 keeps all four pages created and retained, so submit can read
                    // views on tabs the user never opened.
                    viewpager.setOffscreenPageLimit(4);
                    // title supplies the labels in the same order as the fragments list.
                    tablayout.setViewPager(viewpager, title);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                dismissDialog();
            }
        });
    }

    /**
     * 车辆信息分类
     */
    private void showcarClassPicker(final List<DictItemBean> datalist, TextView textView) {
        // A single-column picker over the dictionary's vehicle types. On confirm it writes the
        // item text to the given label and stores the item id in vehicleTypeId. An empty list
        // gives empty strings for both, so the list is never indexed.
        OptionsPickerView pvAdd = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String s = datalist.size() > 0 ? datalist.get(options1).itemText : "";
                textView.setText(s);
                vehicleTypeId = datalist.size() > 0 ? datalist.get(options1).id : "";
            }
        }).setTitleText("分类")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        // The list itself is passed to the picker, so options1 indexes datalist directly.
        pvAdd.setPicker(datalist);
        pvAdd.show();
    }
}
