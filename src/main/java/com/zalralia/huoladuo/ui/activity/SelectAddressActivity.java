package com.zalralia.huoladuo.ui.activity;

import android.content.Intent;
import android.widget.EditText;

import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.AreaBean;
import com.zalralia.huoladuo.utils.StringUtil;

/**
 * Picks a full address: the street typed above, then the area from the list. Answers result code
 * 20201 with addressCode, addressName, streetName, latitude and longitude.
 */
public class SelectAddressActivity extends LssCitySelectActivity {

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_select_address;
    }

    @Override
    protected CharSequence provideTitle() {
        return "选择地址";
    }

    @Override
    protected void onAreaPicked(AreaBean.ResultBean area) {
        String street = ((EditText) findViewById(R.id.et_street)).getText().toString().trim();
        if (StringUtil.isEmpty(street)) {
            toast("请输入详细地址");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("addressCode", area.code);
        intent.putExtra("addressName", area.name);
        intent.putExtra("streetName", street);
        intent.putExtra("latitude", area.latitude);
        intent.putExtra("longitude", area.longitude);
        setResult(20201, intent);
        finish();
    }
}
