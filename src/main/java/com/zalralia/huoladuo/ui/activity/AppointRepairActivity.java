/*
 * Books a repair at one merchant named in the intent. initThings shows the merchant's name and at
 * once requests its repair types using the "ids" extra. dataSuccess turns the reply into a
 * multi-select grid. submit requires date, plate, brand, the work to be done, name, phone and at
 * least one type, then sends everything as one JSON string through presenter.getData. The loading
 * dialog opened before each request is closed by the matching success or error callback.
 */
package com.zalralia.huoladuo.ui.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.DictBean;
import com.zalralia.huoladuo.bean.Res;
import com.zalralia.huoladuo.presenter.AppointRepairPresenter;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;
import com.zalralia.huoladuo.ui.adapter.DetectionDictAdapter;
import com.zalralia.huoladuo.ui.view.NormalView;
import com.zalralia.huoladuo.utils.Recycle_item;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 预约维修：在所选维修商户预约，维修类型来自商户的维修项目
 */
public class AppointRepairActivity extends ToolBarActivity<AppointRepairPresenter> implements NormalView {
    TextView tvAppointTime;
    EditText etCarnumber, etPinpai, etItem, etName, etDriverPhoneNum, etBeizhu;
    RecyclerView recyclerView;
    DetectionDictAdapter adapter;
    /**
     * Both come from the intent and are sent back unchanged with the booking.
     */
    String merchantsId, merchantName;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_appoint_repair;
    }

    @Override
    protected CharSequence provideTitle() {
        return "预约维修";
    }

    @Override
    public AppointRepairPresenter createPresenter() {
        return new AppointRepairPresenter();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        Bundle data = getIntent().getBundleExtra("data");
        merchantsId = data.getString("merchantsId");
        merchantName = data.getString("merchantName");
        ((TextView) findViewById(R.id.tv_merchant)).setText(merchantName);
        tvAppointTime = findViewById(R.id.tv_appoint_time);
        etCarnumber = findViewById(R.id.et_carnumber);
        etPinpai = findViewById(R.id.et_pinpai);
        etItem = findViewById(R.id.et_item);
        etName = findViewById(R.id.et_name);
        etDriverPhoneNum = findViewById(R.id.et_driver_phone_num);
        etBeizhu = findViewById(R.id.et_beizhu);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.addItemDecoration(new Recycle_item(10));
        // 商户的维修项目
        showDialog();
        // The "ids" extra is passed on exactly as received.
        presenter.getdictItemData(data.getString("ids"));
    }

    @Override
    public void initListeners() {
        tvAppointTime.setOnClickListener(v -> {
            Calendar startDate = Calendar.getInstance();
            Calendar endDate = Calendar.getInstance();
            // Dates run from now to two years ahead at day precision and are written as
            // yyyy-MM-dd.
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
        // Checks run in this order and stop at the first empty field; only the note is optional.
        if (StringUtils.isEmpty(tvAppointTime.getText().toString())) {
            toast("请选择预约维修时间");
            return;
        }
        if (StringUtils.isEmpty(etCarnumber.getText().toString())) {
            toast("请输入车牌号");
            return;
        }
        if (StringUtils.isEmpty(etPinpai.getText().toString())) {
            toast("请输入车辆品牌型号");
            return;
        }
        if (StringUtils.isEmpty(etItem.getText().toString())) {
            toast("请输入本次待修内容");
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
        // 选中的维修类型：id 与名称同序拼接
        List<String> ids = new ArrayList<>();
        List<String> names = new ArrayList<>();
        // adapter stays null until the types load, so a submit before then fails the type check.
        if (adapter != null) {
            for (DictBean.ResultBean item : adapter.getData()) {
                if (item.isSelect) {
                    ids.add(item.id);
                    names.add(item.itemText);
                }
            }
        }
        if (ids.isEmpty()) {
            toast("请选择维修类型");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("merchantsId", merchantsId);
        map.put("merchantsName", merchantName);
        // The date goes under scheduledMaintainEta, and the joined type ids and names under
        // maintainTypes and maintainNmaes.
        map.put("scheduledMaintainEta", tvAppointTime.getText().toString());
        map.put("licensePlateNumber", etCarnumber.getText().toString());
        map.put("vehicleBrand", etPinpai.getText().toString());
        map.put("serviceItems", etItem.getText().toString());
        map.put("ownerName", etName.getText().toString());
        map.put("ownerPhone", etDriverPhoneNum.getText().toString());
        map.put("supplementaryNote", etBeizhu.getText().toString());
        map.put("maintainTypes", String.join(",", ids));
        map.put("maintainNmaes", String.join(",", names));
        showDialog();
        // Success or Error closes this dialog.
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
        // Each load replaces the adapter, and items keep the selection state they were parsed
        // with.
        adapter = new DetectionDictAdapter(GsonUtils.fromJson(data, DictBean.class).result, this);
        adapter.bindToRecyclerView(recyclerView);
        // The lambda's adapter parameter is the adapter handed to the listener and hides the
        // field, which is why getData's item needs the cast.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            DictBean.ResultBean item = (DictBean.ResultBean) adapter.getData().get(position);
            // Flips one item and redraws only its row, so several types can be selected.
            item.isSelect = !item.isSelect;
            adapter.notifyItemChanged(position);
        });
    }

    @Override
    public void dataError(String error) {
        dismissDialog();
        toast(error);
    }
}
