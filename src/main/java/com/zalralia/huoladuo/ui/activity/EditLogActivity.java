/*
 * Edits an existing driving log. initThings reads the record id from the launching intent and
 * starts two requests without waiting for either: a dictionary fetch that fills logDictBean for
 * the vehicle-type picker, and a record fetch. When the record fetch succeeds, it fills the header
 * fields and builds the four tab fragments from the loaded record. On confirm, the header is
 * validated, then each fragment's selected checklist ids, text fields and photo lists are
 * collected into mMap and sent as a JSON PUT. vehicleTypeId is shared state: the loaded record
 * sets it first, and the picker overwrites it.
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
import com.lzy.okgo.request.PutRequest;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.DictItemBean;
import com.zalralia.huoladuo.bean.LogDictBean;
import com.zalralia.huoladuo.bean.Res;
import com.zalralia.huoladuo.bean.SafeOnlineDetailBean;
import com.zalralia.huoladuo.model.LSSLogin;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;
import com.zalralia.huoladuo.ui.adapter.FragAdapter;
import com.zalralia.huoladuo.ui.fragment.EditLogAfterFragment;
import com.zalralia.huoladuo.ui.fragment.EditLogBeforeFragment;
import com.zalralia.huoladuo.ui.fragment.EditLogInFragment;
import com.zalralia.huoladuo.ui.fragment.EditLogPaperFragment;
import com.zalralia.huoladuo.utils.LssUserUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen under the shared toolbar base; the overrides below supply the title and layout and return
 * no presenter, because every request is made directly with OkGo in this class.
 */
public class EditLogActivity extends ToolBarActivity {

    @BindView(R.id.app_whitebar_layout)
    AppBarLayout appWhitebarLayout;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_action)
    TextView tvAction;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    /**
     * Filled either from the loaded record or by the time picker; submission refuses an empty
     * value.
     */
    @BindView(R.id.tv_date)
    TextView tvDate;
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
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * All four fragments stay null until getData receives a record with code 200, and all four are
     * assigned together in that branch; the confirm handler reads their adapters and views
     * directly.
     */
    EditLogBeforeFragment logBeforeFragment;
    EditLogInFragment logInFragment;
    EditLogAfterFragment logAfterFragment;
    EditLogPaperFragment logPaperFragment;
    /**
     * List order sets the page order and must match the title array index for index.
     */
    List<Fragment> fragments = new ArrayList<>();
    FragAdapter fragAdapter;
    /**
     * Tab labels, index-aligned with fragments and handed to the tab layout in getData.
     */
    String[] title = {"出车前", "行车中", "收车后", "纸质日志"};

    /**
     * Rebuilt before each request so the access token is read from the stored login at the time of
     * the call.
     */
    LssUserUtil userUtil;
    LSSLogin loginInfo;
    /**
     * Set asynchronously by getDictData; while it is null, tapping the vehicle type does nothing.
     */
    LogDictBean logDictBean;
    /**
     * Recreated on every confirm: stringBuilder through stringBuilder5 hold the before, driving
     * and after inspection and result id lists in that order, and the three uploadBuilders hold
     * the photo lists for the same three tabs.
     */
    StringBuilder stringBuilder;
    StringBuilder stringBuilder1;
    StringBuilder stringBuilder2;
    StringBuilder stringBuilder3;
    StringBuilder stringBuilder4;
    StringBuilder stringBuilder5;
    StringBuilder uploadBuilder;
    StringBuilder uploadBuilder1;
    StringBuilder uploadBuilder2;
    /**
     * Record id, sent as the query parameter of the load request and as the "id" key of the edit
     * body.
     */
    String id = "";
    SafeOnlineDetailBean bean;
    Bundle bundle;
    /**
     * Stays empty unless the loaded record or a picker selection sets it; the body carries
     * whatever value it has at submit.
     */
    String vehicleTypeId = "";
    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }

    @Override
    protected CharSequence provideTitle() {
        return "行车日志";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_publish_log;
    }

    @Override
    public void initListeners() {

    }
    /**
     * Request body, reused across submissions; it is cleared at each confirm so keys from an
     * earlier attempt never leak into the next.
     */
    Map<String, Object> mMap = new HashMap<>();
    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // The launching intent must carry a Bundle under "data"; if it is absent, getBundleExtra
        // returns null and this line throws NullPointerException.
        id = getIntent().getBundleExtra("data").getString("id");
        // Both requests run concurrently, so the dictionary and the record can arrive in either
        // order.
        getDictData();
        getData();


    }

    /**
     * Handles three taps: the vehicle-type picker, submission, and the date picker.
     */
    @OnClick({R.id.ll_date, R.id.tv_confirm, R.id.tv_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_type:
                // The picker opens only after the dictionary response has been parsed and carries
                // a result.
                if (logDictBean != null && logDictBean.result != null) {
                    showcarClassPicker(logDictBean.result.vehicleType, tvType);
                }
                break;
            case R.id.tv_confirm:
                // Because getData assigns all four fragments together, this single null check
                // covers a record load that failed or has not yet returned.
                if (logBeforeFragment == null) {
                    toast("数据加载失败");
                    return;
                }
                // Header checks run in display order, and the first empty field stops submission
                // with its own toast; checklists, photos and fees are not required.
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

                // The loading dialog opened here is dismissed in both the success and the error
                // callback.
                showDialog();
                stringBuilder = new StringBuilder();
                stringBuilder1 = new StringBuilder();
                stringBuilder2 = new StringBuilder();
                stringBuilder3 = new StringBuilder();
                stringBuilder4 = new StringBuilder();
                stringBuilder5 = new StringBuilder();
                uploadBuilder = new StringBuilder();
                uploadBuilder1 = new StringBuilder();
                uploadBuilder2 = new StringBuilder();

                // Only the header keys go in here; every tab key below is overwritten on each
                // submit anyway.
                mMap.clear();
                mMap.put("id", id);
                mMap.put("drivingDate", tvDate.getText().toString());
                mMap.put("licensePlate", etCarnumber.getText().toString());
                mMap.put("driverName", etName.getText().toString());
                mMap.put("safetyOfficer", etSafe.getText().toString());
                mMap.put("vehicleTypeId", vehicleTypeId);

                // Joins the ids of selected items with commas, using builder emptiness to skip the
                // leading comma; for example, ids 3, 5 and 7 with 3 and 7 selected give "3,7", and
                // no selection gives "".
                for (int i = 0; i < logBeforeFragment.adapter.getData().size(); i++) {
                    if (logBeforeFragment.adapter.getData().get(i).isSelect) {
                        if (stringBuilder.toString().equals("")) {
                            stringBuilder.append(logBeforeFragment.adapter.getData().get(i).id);
                        } else {
                            stringBuilder.append("," + logBeforeFragment.adapter.getData().get(i).id);
                        }
                    }
                }

                mMap.put("beforeInspections", stringBuilder.toString());

                // The second adapter of the same tab, joined by the same rule into beforeResults.
                for (int i = 0; i < logBeforeFragment.adapter1.getData().size(); i++) {
                    if (logBeforeFragment.adapter1.getData().get(i).isSelect) {
                        if (stringBuilder1.toString().equals("")) {
                            stringBuilder1.append(logBeforeFragment.adapter1.getData().get(i).id);
                        } else {
                            stringBuilder1.append("," + logBeforeFragment.adapter1.getData().get(i).id);
                        }
                    }
                }
                mMap.put("beforeResults", stringBuilder1.toString());
                // Free text is copied as displayed, and empty strings are sent as they are.
                mMap.put("beforeOther", logBeforeFragment.etElse.getText().toString());
                mMap.put("beforeOtherResults", logBeforeFragment.etResult.getText().toString());
                mMap.put("carriageOfGoods", logBeforeFragment.etGoodsName.getText().toString());
                mMap.put("departureTime", logBeforeFragment.tvStartTime.getText().toString());
                mMap.put("placeDeparture", logBeforeFragment.tvStartAddress.getText().toString());
                // Photo entries are joined by index rather than by selection, so every entry in
                // the upload adapter is sent; three entries p, q and r give "p,q,r".
                for (int i = 0; i < logBeforeFragment.uploadAdapter.getData().size(); i++) {
                    if (i == 0) {
                        uploadBuilder.append(logBeforeFragment.uploadAdapter.getData().get(i));
                    } else {
                        uploadBuilder.append("," + logBeforeFragment.uploadAdapter.getData().get(i));
                    }
                }

                mMap.put("beforePhotosScene", uploadBuilder.toString());
                // The driving tab repeats the before tab's pattern with its own two adapters and
                // builders.
                for (int i = 0; i < logInFragment.adapter.getData().size(); i++) {
                    if (logInFragment.adapter.getData().get(i).isSelect) {
                        if (stringBuilder2.toString().equals("")) {
                            stringBuilder2.append(logInFragment.adapter.getData().get(i).id);
                        } else {
                            stringBuilder2.append("," + logInFragment.adapter.getData().get(i).id);
                        }
                    }
                }
                mMap.put("drivingInspections", stringBuilder2.toString());

                for (int i = 0; i < logInFragment.adapter1.getData().size(); i++) {
                    if (logInFragment.adapter1.getData().get(i).isSelect) {
                        if (stringBuilder3.toString().equals("")) {
                            stringBuilder3.append(logInFragment.adapter1.getData().get(i).id);
                        } else {
                            stringBuilder3.append("," + logInFragment.adapter1.getData().get(i).id);
                        }
                    }
                }
                mMap.put("drivingResults", stringBuilder3.toString());
                mMap.put("drivingOther", logInFragment.etElse.getText().toString());
                mMap.put("drivingOtherResults", logInFragment.etResult.getText().toString());
                mMap.put("drivingMattersAttention", logInFragment.etTip1.getText().toString());
                mMap.put("drivingRecord", logInFragment.etTip2.getText().toString());
                // The driving tab's photos are joined by index like the before tab's.
                for (int i = 0; i < logInFragment.uploadAdapter.getData().size(); i++) {
                    if (i == 0) {
                        uploadBuilder1.append(logInFragment.uploadAdapter.getData().get(i));
                    } else {
                        uploadBuilder1.append("," + logInFragment.uploadAdapter.getData().get(i));
                    }
                }
                mMap.put("drivingPhotosScene", uploadBuilder1.toString());
                // The after tab uses the same selected-id joining for its inspections and results.
                for (int i = 0; i < logAfterFragment.adapter.getData().size(); i++) {
                    if (logAfterFragment.adapter.getData().get(i).isSelect) {
                        if (stringBuilder4.toString().equals("")) {
                            stringBuilder4.append(logAfterFragment.adapter.getData().get(i).id);
                        } else {
                            stringBuilder4.append("," + logAfterFragment.adapter.getData().get(i).id);
                        }
                    }
                }
                mMap.put("afterInspections", stringBuilder4.toString());
                for (int i = 0; i < logAfterFragment.adapter1.getData().size(); i++) {
                    if (logAfterFragment.adapter1.getData().get(i).isSelect) {
                        if (stringBuilder5.toString().equals("")) {
                            stringBuilder5.append(logAfterFragment.adapter1.getData().get(i).id);
                        } else {
                            stringBuilder5.append("," + logAfterFragment.adapter1.getData().get(i).id);
                        }
                    }
                }
                mMap.put("afterResults", stringBuilder5.toString());
                mMap.put("afterOther", logAfterFragment.etElse.getText().toString());
                mMap.put("afterOtherResults", logAfterFragment.etResult.getText().toString());
                // Return time, mileage and fuel use are sent as the raw text of their views.
                mMap.put("returnTime", logAfterFragment.tvHuichangTime.getText().toString());
                mMap.put("mileage", logAfterFragment.etMileage.getText().toString());
                mMap.put("oilConsumption", logAfterFragment.etYouhao.getText().toString());
                // The after tab's photos are joined by index like the other two tabs.
                for (int i = 0; i < logAfterFragment.uploadAdapter.getData().size(); i++) {
                    if (i == 0) {
                        uploadBuilder2.append(logAfterFragment.uploadAdapter.getData().get(i));
                    } else {
                        uploadBuilder2.append("," + logAfterFragment.uploadAdapter.getData().get(i));
                    }
                }
                mMap.put("afterPhotosScene", uploadBuilder2.toString());
                // Each fee is sent as its text; totalCost is taken from the after tab's total view
                // and is not recomputed here.
                mMap.put("bridgeToll", logAfterFragment.etGuoqiaoFee.getText().toString());
                mMap.put("parkingRate", logAfterFragment.etTingcheFee.getText().toString());
                mMap.put("fine", logAfterFragment.etFakuan.getText().toString());
                mMap.put("returnCharge", logAfterFragment.etHuihuoFee.getText().toString());
                mMap.put("fuelCharge", logAfterFragment.etRanyouFee.getText().toString());
                mMap.put("otherExpenses", logAfterFragment.etOtherFee.getText().toString());
                mMap.put("totalCost", logAfterFragment.tvAllFee.getText().toString());
                // The paper-log field is put into the body as the fragment holds it; Gson
                // serializes it along with the rest of the map.
                mMap.put("testRecordSheet", logPaperFragment.testRecordSheet);


                userUtil = new LssUserUtil(this);
                loginInfo = userUtil.getUser();
                // The body is the whole map serialized to JSON, authorized by the stored token in
                // the X-Access-Token header.
                PutRequest putRequest = OkGo.<String>put("https://api.fleetlog.example/jeecg-boot/ntocc/tmsSecureOnline/edit")
                        .headers("X-Access-Token", loginInfo.getResult().getToken())
                        .upJson(GsonUtils.toJson(mMap));
                putRequest.execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        dismissDialog();
                        // The body is parsed as Res; code 200 shows the server message and closes
                        // the screen, and any other code shows the message and leaves the form
                        // open for another try.
                        Res res = GsonUtils.fromJson(response.body().toString(), Res.class);
                        if (res.code == 200) {
                            toast(res.message);
                            finish();
                        } else {
                            toast(res.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Transport or HTTP failure: the dialog is dismissed and a generic toast
                        // shown, and the form keeps its input.
                        super.onError(response);
                        dismissDialog();
                        toast("提交失败");
                    }


                });
                break;
            case R.id.ll_date:


                //控制时间范围
                Calendar calendar = Calendar.getInstance();
                // The selectable range runs from now to one month ahead; Calendar.add clamps the
                // day, so from January 31 the upper bound becomes the last day of February.
                Calendar calendar1 = Calendar.getInstance();
                calendar1.add(Calendar.MONTH, 1);//设置为下一个月
                // Hides the soft keyboard before the picker appears over the form.
                KeyboardUtils.hideSoftInput(EditLogActivity.this);
                TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // setType below enables only the year, month, day and hour columns, so the
                        // minute part of this text comes from the Date the picker returns.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        String dateStr = simpleDateFormat.format(date);
                        tvDate.setText(dateStr);
                    }
                }).setRangDate(calendar, calendar1)//起始终止年月日设定
                        .setType(new boolean[]{true, true, true
                                , true, false, false})
                        .build();
                pvTime.show(); //弹出时间选择器


                break;
        }
    }

    /**
     * Fetches the dictionary behind the vehicle-type picker, showing the loading dialog until the
     * response arrives; on failure there is no retry, so the picker stays inert.
     */
    private void getDictData() {   //获取字典数据
        showDialog();
        userUtil = new LssUserUtil(this);
        loginInfo = userUtil.getUser();
        GetRequest<String> getRequest = OkGo.<String>get("https://api.fleetlog.example/jeecg-boot/ntocc/tmsSecureOnline/dataDictionary")
                .headers("X-Access-Token", loginInfo.getResult().getToken());
        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // This callback dismisses the dialog, while getData shows none of its own.
                dismissDialog();
                String data = response.body().toString();
                // The parsed result's vehicleType list is what the picker later shows.
                logDictBean = GsonUtils.fromJson(data, LogDictBean.class);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                dismissDialog();
                toast("数据加载失败");
            }
        });
    }


    /**
     * Single-level picker: a selection writes the chosen item's itemText into textView and its id
     * into vehicleTypeId; choosing index 2 shows datalist.get(2).itemText and stores
     * datalist.get(2).id.
     */
    private void showcarClassPicker(final List<DictItemBean> datalist, final TextView textView) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String carType = "";
                // With an empty list the text is cleared, and vehicleTypeId keeps its previous
                // value.
                if (datalist.size() > 0) {
                    carType = datalist.get(options1).itemText;
                    vehicleTypeId = datalist.get(options1).id;
                }
                textView.setText(carType);
            }
        })
                .setTitleText("分类")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();

        pvOptions.setPicker(datalist);
        pvOptions.show();
    }

    /**
     * Loads the record by id, fills the header, and only then creates the tab fragments the
     * confirm handler depends on.
     */
    private void getData() {   //获取数据
        userUtil = new LssUserUtil(this);
        loginInfo = userUtil.getUser();
        GetRequest<String> getRequest = OkGo.<String>get("https://api.fleetlog.example/jeecg-boot/ntocc/tmsSecureOnline/queryById")
                .headers("X-Access-Token", loginInfo.getResult().getToken())
                .params("id", id);
        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String data = response.body().toString();
                bean = GsonUtils.fromJson(data, SafeOnlineDetailBean.class);
                // Only code 200 builds the pages; any other code shows the server message and
                // leaves the fragments null.
                if(bean.code==200){
                    tvDate.setText(bean.result.drivingDate);
                    tvType.setText(bean.result.vehicleType);
                    // Preloading the id lets a resubmission without touching the picker keep the
                    // record's vehicle type.
                    vehicleTypeId=bean.result.vehicleTypeId;
                    etName.setText(bean.result.driverName);
                    etSafe.setText(bean.result.safetyOfficer);
                    etCarnumber.setText(bean.result.licensePlate);
                    // One Bundle is shared by all four fragments, so each receives the same record
                    // object and id.
                    bundle = new Bundle();
                    bundle.putSerializable("data", bean.result);
                    bundle.putString("id",id);
                    logBeforeFragment = new EditLogBeforeFragment();

                    logBeforeFragment.setArguments(bundle);
                    logInFragment = new EditLogInFragment();
                    logInFragment.setArguments(bundle);
                    logAfterFragment = new EditLogAfterFragment();
                    logAfterFragment.setArguments(bundle);

                    logPaperFragment = new EditLogPaperFragment();
                    logPaperFragment.setArguments(bundle);
                    // Added in the same order as the title array so each tab label matches its
                    // page.
                    fragments.add(logBeforeFragment);
                    fragments.add(logInFragment);
                    fragments.add(logAfterFragment);
                    fragments.add(logPaperFragment);
                    fragAdapter = new FragAdapter(getSupportFragmentManager(), fragments);
                    viewpager.setAdapter(fragAdapter);
                    // A limit of 4 exceeds the three neighbouring pages, so every fragment is
                    // created and kept even if its tab is never opened.
                    viewpager.setOffscreenPageLimit(4);
                    tablayout.setViewPager(viewpager,title);
                }else {
                    toast(bean.message);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // On failure the fragments stay null, so a later confirm stops at the load-failure
                // check.
                toast("数据加载失败");
            }
        });
    }

}
