package com.zalralia.huoladuo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.blankj.utilcode.util.StringUtils;
import com.orhanobut.hawk.Hawk;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;

/**
 * Address picker: the user types the region and the street; the coordinates are the last
 * location the main screen cached. Returns result 20201 with addressCode, addressName,
 * streetName, latitude and longitude.
 */
public class SelectAddressActivity extends ToolBarActivity {

    public static final int RESULT_ADDRESS = 20201;

    EditText etAddress;
    EditText etStreet;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_select_address;
    }

    @Override
    protected CharSequence provideTitle() {
        return "选择地址";
    }

    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        etAddress = findViewById(R.id.et_address);
        etStreet = findViewById(R.id.et_street);
        // 默认填入定位到的地区
        Object district = Hawk.get("adress1");
        if (district != null) {
            etAddress.setText(district.toString());
        }
    }

    @Override
    public void initListeners() {
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if (StringUtils.isEmpty(etAddress.getText().toString())) {
                toast("请输入所在地区");
                return;
            }
            if (StringUtils.isEmpty(etStreet.getText().toString())) {
                toast("请输入详细地址");
                return;
            }
            Intent data = new Intent();
            data.putExtra("addressCode", text(Hawk.get("adcode")));
            data.putExtra("addressName", etAddress.getText().toString());
            data.putExtra("streetName", etStreet.getText().toString());
            data.putExtra("latitude", text(Hawk.get("latitude")));
            data.putExtra("longitude", text(Hawk.get("longitude")));
            setResult(RESULT_ADDRESS, data);
            finish();
        });
    }

    private static String text(Object value) {
        return value == null ? "" : value.toString();
    }
}
