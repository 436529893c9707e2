/*
 * Publishes an empty-truck notice. The vehicle-type dictionary is fetched at start and fills the
 * spinner; the submit button validates the fields, builds a JSON body and hands it to the
 * presenter. The types list is shared by the dictionary callback and the submit handler, and a
 * spinner position indexes it directly because both are built in the same order. Success closes
 * the screen; failures only toast.
 */
package com.zalralia.huoladuo.ui.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.JobDictBean;
import com.zalralia.huoladuo.presenter.EmptyCarPresenter;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;
import com.zalralia.huoladuo.ui.view.EmptyCarView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能：发布空车。Route, vehicle type and length, departure time and contact.
 */
public class PublishEmptyCarActivity extends ToolBarActivity<EmptyCarPresenter> implements EmptyCarView {

    EditText etStart, etEnd, etLength, etDepartureTime, etContact, etPhone, etRemarks;
    Spinner spVehicleType;
    /**
     * Stays empty until dataSuccess runs, which the submit check relies on to know whether a
     * vehicle type can be chosen.
     */
    List<JobDictBean.ResultBean.ItemBean> types = new ArrayList<>();

    @Override
    protected CharSequence provideTitle() {
        return "发布空车";
    }

    @Override
    public EmptyCarPresenter createPresenter() {
        return new EmptyCarPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_publish_empty_car;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        etStart = findViewById(R.id.et_start);
        etEnd = findViewById(R.id.et_end);
        spVehicleType = findViewById(R.id.sp_vehicle_type);
        etLength = findViewById(R.id.et_length);
        etDepartureTime = findViewById(R.id.et_departure_time);
        etContact = findViewById(R.id.et_contact);
        etPhone = findViewById(R.id.et_phone);
        etRemarks = findViewById(R.id.et_remarks);
        presenter.getDictData();
    }

    @Override
    public void initListeners() {
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            String start = etStart.getText().toString().trim();
            String end = etEnd.getText().toString().trim();
            String time = etDepartureTime.getText().toString().trim();
            String phone = etPhone.getText().toString().trim();
            // The first empty required field wins: with start filled but end and phone blank, only
            // "请输入目的地" is shown. Length, contact and remarks are optional and go out as trimmed
            // text, possibly empty.
            String missing = StringUtils.isEmpty(start) ? "请输入出发地"
                    : StringUtils.isEmpty(end) ? "请输入目的地"
                    : types.isEmpty() ? "请选择车辆类型"
                    : StringUtils.isEmpty(time) ? "请输入出发时间"
                    : StringUtils.isEmpty(phone) ? "请输入联系电话" : null;
            if (missing != null) {
                toast(missing);
                return;
            }
            // The spinner position is also the index into types, because dataSuccess built the
            // spinner names from types in order.
            JobDictBean.ResultBean.ItemBean type = types.get(spVehicleType.getSelectedItemPosition());
            Map<String, Object> map = new HashMap<>();
            map.put("startAddress", start);
            map.put("endAddress", end);
            map.put("vehicleType", type.itemValue);
            map.put("vehicleTypeText", type.itemText);
            map.put("vehicleLength", etLength.getText().toString().trim());
            map.put("departureTime", time);
            map.put("contactName", etContact.getText().toString().trim());
            map.put("contactPhone", phone);
            map.put("remarks", etRemarks.getText().toString().trim());
            // The map is serialised with GsonUtils, so these keys are the field names the server
            // receives.
            presenter.publish(GsonUtils.toJson(map));
        });
    }

    @Override
    public void dataSuccess(String data) {
        // The list is replaced by the dictionary's vehicleType entries, not merged with earlier
        // ones.
        types = GsonUtils.fromJson(data, JobDictBean.class).result.vehicleType;
        List<String> names = new ArrayList<>();
        for (JobDictBean.ResultBean.ItemBean item : types) {
            names.add(item.itemText);
        }
        spVehicleType.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, names));
    }

    @Override
    public void dataError(String error) {
        toast(error);
    }

    /**
     * 发布成功
     */
    @Override
    public void success(String result) {
        toast(result);
        finish();
    }

    @Override
    public void loadMore(String result) {
    }

    @Override
    public void failed(String result) {
        toast(result);
    }
}
