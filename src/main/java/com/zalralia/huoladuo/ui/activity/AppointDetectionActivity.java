/*
 * Books an inspection at one of the stations passed in the intent and lets the user switch
 * stations on the same screen. initThings parses the station list, builds a toggleable station
 * list and then selects the starting station. Each selection clears the type grid and asks the
 * presenter for that station's inspection types, which dataSuccess turns into a new multi-select
 * adapter. submit checks the form in a fixed order, gathers the selected types and sends station,
 * date, vehicle and contact data as one JSON string. Every request opens a dialog, and the
 * matching success or error callback dismisses it.
 */
package com.zalralia.huoladuo.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.DictBean;
import com.zalralia.huoladuo.bean.MerchantBean;
import com.zalralia.huoladuo.bean.Res;
import com.zalralia.huoladuo.presenter.AppointDetectionPresenter;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;
import com.zalralia.huoladuo.ui.adapter.DetectionDictAdapter;
import com.zalralia.huoladuo.ui.adapter.DetectionLineAdapter;
import com.zalralia.huoladuo.ui.view.NormalView;
import com.zalralia.huoladuo.utils.Recycle_item;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 预约检测：所选检测站（可在列表页已加载的检测站中切换）、审验类型、时间与车辆信息
 */
public class AppointDetectionActivity extends ToolBarActivity<AppointDetectionPresenter> implements NormalView {
    TextView tvMerchant, tvAppointTime;
    EditText etCarnumber, etName, etDriverPhoneNum, etBeizhu;
    RecyclerView rvLine, recyclerView;
    DetectionDictAdapter adapter;
    /**
     * Parsed once from the intent; positions from the station list index into it.
     */
    List<MerchantBean.ResultBean.RecordsBean> merchants;
    /**
     * The station currently chosen; submit reads its id, name, address and contact number.
     */
    MerchantBean.ResultBean.RecordsBean merchant;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_appoint_detection;
    }

    @Override
    protected CharSequence provideTitle() {
        return "预约检测";
    }

    @Override
    public AppointDetectionPresenter createPresenter() {
        return new AppointDetectionPresenter();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        Bundle data = getIntent().getBundleExtra("data");
        // "merchants" is a JSON array of station records, and "position" picks the station shown
        // first.
        merchants = GsonUtils.fromJson(data.getString("merchants"), GsonUtils.getListType(MerchantBean.ResultBean.RecordsBean.class));
        tvMerchant = findViewById(R.id.tv_merchant);
        tvAppointTime = findViewById(R.id.tv_appoint_time);
        etCarnumber = findViewById(R.id.et_carnumber);
        etName = findViewById(R.id.et_name);
        etDriverPhoneNum = findViewById(R.id.et_driver_phone_num);
        etBeizhu = findViewById(R.id.et_beizhu);
        rvLine = findViewById(R.id.rv_line);
        rvLine.setLayoutManager(new LinearLayoutManager(this));
        DetectionLineAdapter lineAdapter = new DetectionLineAdapter(merchants);
        lineAdapter.bindToRecyclerView(rvLine);
        // Picking a station hides the list and switches the form to that station.
        lineAdapter.setOnItemClickListener((a, view, position) -> {
            rvLine.setVisibility(View.GONE);
            selectMerchant(position);
        });
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.addItemDecoration(new Recycle_item(10));
        // Runs after recyclerView is set up, because selectMerchant clears its adapter.
        selectMerchant(data.getInt("position"));
    }

    /**
     * 选定检测站并加载它的审验类型
     */
    private void selectMerchant(int position) {
        // position must lie within merchants, or get throws IndexOutOfBoundsException.
        merchant = merchants.get(position);
        tvMerchant.setText(merchant.getMerchantName());
        // Dropping the old adapter empties the grid and makes submit reject the form until the new
        // station's types load, so the previous station's types cannot be sent.
        adapter = null;
        recyclerView.setAdapter(null);
        List<String> ids = merchant.getRepairTypeArr();
        showDialog();
        // The station's type ids go out comma-joined, e.g. ["a","b"] becomes "a,b"; a null list
        // sends an empty string.
        presenter.getdictItemData(ids == null ? "" : String.join(",", ids));
    }

    @Override
    public void initListeners() {
        // Tapping the station name shows or hides the station list.
        tvMerchant.setOnClickListener(v -> rvLine.setVisibility(rvLine.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        tvAppointTime.setOnClickListener(v -> {
            Calendar startDate = Calendar.getInstance();
            Calendar endDate = Calendar.getInstance();
            // The picker allows dates from now up to two years ahead, and its type flags show only
            // year, month and day; the chosen date is written as yyyy-MM-dd.
            endDate.add(Calendar.YEAR, 2);
            KeyboardUtils.hideSoftInput(this);
            new TimePickerBuilder(this, (date, view) -> tvAppointTime.setText(new SimpleDateFormat("yyyy-MM-dd").format(date)))
                    .setRangDate(startDate, endDate)
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .build().show();
        });
        findViewById(R.id.tv_confirm).setOnClickListener(v -> submit());
    }

    private void submit() {
        // Checks stop at the first empty field and toast for it, in this order: date, plate, name,
        // phone. The note may be empty.
        if (StringUtils.isEmpty(tvAppointTime.getText().toString())) {
            toast("请选择预约检测时间");
            return;
        }
        if (StringUtils.isEmpty(etCarnumber.getText().toString())) {
            toast("请输入车牌号");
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
        // 选中的审验类型：id 与名称同序拼接
        List<String> ids = new ArrayList<>();
        List<String> names = new ArrayList<>();
        // adapter is null while types are still loading, which leaves both lists empty so the
        // check below rejects the form.
        if (adapter != null) {
            for (DictBean.ResultBean item : adapter.getData()) {
                if (item.isSelect) {
                    ids.add(item.id);
                    names.add(item.itemText);
                }
            }
        }
        if (ids.isEmpty()) {
            toast("请选择检测类型");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("merchantsId", merchant.getId());
        map.put("merchantsName", merchant.getMerchantName());
        map.put("merchantsAddress", merchant.getDetailedAddress());
        map.put("merchantsAccount", merchant.getContactNumber());
        map.put("scheduledInspectionEta", tvAppointTime.getText().toString());
        map.put("licensePlateNumber", etCarnumber.getText().toString());
        map.put("ownerName", etName.getText().toString());
        map.put("ownerPhone", etDriverPhoneNum.getText().toString());
        map.put("supplementaryNote", etBeizhu.getText().toString());
        map.put("reviewTypes", String.join(",", ids));
        map.put("reviewNames", String.join(",", names));
        showDialog();
        // The whole form is sent as a single JSON string; Success or Error closes the dialog
        // opened just above.
        presenter.getData(GsonUtils.toJson(map));
    }

    @Override
    public void Success(String result) {
        dismissDialog();
        toast(GsonUtils.fromJson(result, Res.class).message);
        finish();
    }

    @Override
    public void Error(String error) {
        dismissDialog();
        toast(error);
    }

    @Override
    public void dataSuccess(String data) {
        dismissDialog();
        // Each load replaces the adapter, and an item's selection state is whatever the parsed
        // data carries.
        adapter = new DetectionDictAdapter(GsonUtils.fromJson(data, DictBean.class).result, this);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnItemClickListener((a, view, position) -> {
            DictBean.ResultBean item = adapter.getData().get(position);
            // A tap flips that item's selection and redraws only its row, so any number of types
            // can be chosen.
            item.isSelect = !item.isSelect;
            adapter.notifyItemChanged(position);
        });
    }

    @Override
    public void dataError(String error) {
        // Only closes the dialog and toasts; the grid stays empty, so submit keeps rejecting the
        // form.
        dismissDialog();
        toast(error);
    }
}
