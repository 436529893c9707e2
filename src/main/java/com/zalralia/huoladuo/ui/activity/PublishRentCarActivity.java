/*
 * Publishes a rental-car listing. At start two dictionary lookups fill the vehicle-type and brand
 * spinners; submit validates the input, reads the chosen type and brand by spinner position and
 * posts a JSON body. The two record lists are shared by the lookup callbacks and the submit
 * handler, and each spinner's position indexes its own list because fill builds the names in list
 * order. Success closes the screen; failures only toast.
 */
package com.zalralia.huoladuo.ui.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.MerchantTypeBean;
import com.zalralia.huoladuo.presenter.PublishRentCarPresenter;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;
import com.zalralia.huoladuo.ui.view.PublishRentCarView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能：发布租车。Vehicle type and brand from the dictionaries, model, rent per day, area and
 * phone.
 */
public class PublishRentCarActivity extends ToolBarActivity<PublishRentCarPresenter> implements PublishRentCarView {

    Spinner spType, spBrand;
    EditText etModel, etRent, etArea, etPhone;
    /**
     * Both lists start empty and are replaced, not merged, by their lookup callbacks.
     */
    List<MerchantTypeBean.ResultBean.RecordsBean> types = new ArrayList<>(), brands = new ArrayList<>();

    @Override
    protected CharSequence provideTitle() {
        return "发布租车";
    }

    @Override
    public PublishRentCarPresenter createPresenter() {
        return new PublishRentCarPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_publish_rent_car;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        spType = findViewById(R.id.sp_type);
        spBrand = findViewById(R.id.sp_brand);
        etModel = findViewById(R.id.et_model);
        etRent = findViewById(R.id.et_rent);
        etArea = findViewById(R.id.et_area);
        etPhone = findViewById(R.id.et_phone);
        // The two lookups run independently; either may finish first, and each fills only its own
        // spinner.
        presenter.getCarType();
        presenter.getCarBrand();
    }

    @Override
    public void initListeners() {
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            String model = etModel.getText().toString().trim();
            String rent = etRent.getText().toString().trim();
            String phone = etPhone.getText().toString().trim();
            // Checked first because the spinners have nothing to select until both lookups have
            // returned; either list still empty blocks the submit with one shared message.
            if (types.isEmpty() || brands.isEmpty()) {
                toast("请选择车辆类型和品牌");
                return;
            }
            // Model, rent and phone are then checked in that order, and only the first missing one
            // is reported; area is optional and may go out empty.
            if (StringUtils.isEmpty(model)) {
                toast("请输入车型名称");
                return;
            }
            if (StringUtils.isEmpty(rent)) {
                toast("请输入日租金");
                return;
            }
            if (StringUtils.isEmpty(phone)) {
                toast("请输入联系电话");
                return;
            }
            MerchantTypeBean.ResultBean.RecordsBean type = types.get(spType.getSelectedItemPosition());
            MerchantTypeBean.ResultBean.RecordsBean brand = brands.get(spBrand.getSelectedItemPosition());
            Map<String, Object> map = new HashMap<>();
            // Each choice is sent twice, as its dictionary value and as its display text.
            map.put("vehicleType", type.getItemValue());
            map.put("vehicleTypeText", type.getItemText());
            map.put("carBrand", brand.getItemValue());
            map.put("carBrandText", brand.getItemText());
            map.put("vehicleModelName", model);
            // Rent goes out as the typed text, not as a number.
            map.put("rent", rent);
            map.put("areaName", etArea.getText().toString().trim());
            map.put("phone", phone);
            presenter.publishRentCar(GsonUtils.toJson(map));
        });
    }

    /**
     * Builds the display names in the same order as items, so a spinner position is also an index
     * into that list.
     */
    private void fill(Spinner spinner, List<MerchantTypeBean.ResultBean.RecordsBean> items) {
        List<String> names = new ArrayList<>();
        for (MerchantTypeBean.ResultBean.RecordsBean item : items) {
            names.add(item.getItemText());
        }
        spinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, names));
    }

    @Override
    public void getCarTypeSuccess(MerchantTypeBean bean) {
        types = bean.getResult().getRecords();
        fill(spType, types);
    }

    @Override
    public void getCarTypeFailed(String message) {
        toast(message);
    }

    @Override
    public void getCarBrandSuccess(MerchantTypeBean bean) {
        brands = bean.getResult().getRecords();
        fill(spBrand, brands);
    }

    @Override
    public void getCarBrandFailed(String message) {
        toast(message);
    }

    @Override
    public void publishRentCarSuccess(String message) {
        toast(message);
        finish();
    }

    @Override
    public void publishRentCarFailed(String message) {
        toast(message);
    }
}
