/*
 * Collects an application form of name, ID number, organization, a date from a picker and a
 * delivery address, then posts it as JSON with the logged-in user's token. The address comes back
 * from ShippingAddressActivity through onActivityResult, which fills addressId and the two address
 * text views. onViewClicked handles all three clickable views: it opens the address screen, shows
 * the date picker, or checks the fields in a fixed order and submits. The bound view fields are
 * null until ButterKnife.bind runs in onCreate.
 */
package com.zalralia.huoladuo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.Res;
import com.zalralia.huoladuo.model.LSSLogin;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;
import com.zalralia.huoladuo.utils.LssUserUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class ApplyrMembersshipActivity extends ToolBarActivity {

    /**
     * Loaded once in initThings; its token is sent as the X-Access-Token header on every submit.
     */
    LSSLogin loginUser;

    LssUserUtil userUtil;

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
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.tv_appoint_time)
    TextView tvAppointTime;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_ID)
    EditText etID;
    @BindView(R.id.et_organization)
    EditText etOrganization;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_address)
    TextView tvAddress;

    /**
     * These stay empty until an address is picked. Submit refuses while addressId is empty, so the
     * fields below it are for display only.
     */
    String addressId = "";
    String streetAddress = "";
    String location = "";
    String phone = "";
    String receivingName = "";

    /**
     * Request body, cleared and refilled on each submit and then serialized with Gson.
     */
    Map<String, Object> mMap = new HashMap<>();

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        userUtil = new LssUserUtil(this);
        loginUser = userUtil.getUser();
    }

    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }

    @Override
    public void initListeners() {

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_applyr_membership;
    }

    @Override
    protected CharSequence provideTitle() {
        return "申请先锋岗";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must follow super.onCreate so the content view exists; the annotated view fields
        // and click handlers are not wired before this line.
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code must match the one passed to startActivityForResult below. Any other
        // result code, such as a cancelled return (0), skips this block and keeps the previous
        // selection.
        if (requestCode == 2000 && resultCode == 2000) {
            addressId = data.getStringExtra("addressId");
            streetAddress = data.getStringExtra("streetAddress");
            location = data.getStringExtra("location");
            receivingName = data.getStringExtra("receivingName");
            phone = data.getStringExtra("phone");
            // Two spaces separate name and phone. Location and street are joined with no
            // separator.
            tvContent.setText(receivingName + "  " + phone);
            tvAddress.setText(location + streetAddress);
        }
    }

    @OnClick({R.id.tv_appoint_time, R.id.rl_address, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_address:
                Intent intent = new Intent();
                intent.setClass(this, ShippingAddressActivity.class);
                // Request code 2000 is the value checked in onActivityResult.
                startActivityForResult(intent, 2000);
                break;
            case R.id.tv_appoint_time:
                //时间选择器
                Calendar hehe = Calendar.getInstance();
                // The lower bound of the picker range is fixed by the code; Calendar months are
                // zero-based, so 0 is the first month. The upper bound is the current moment plus
                // two years.
                hehe.set(2019, 0, 01);
                Calendar notHehe = Calendar.getInstance();
                notHehe.add(Calendar.YEAR, 2);

                //弹出时间选择器
                KeyboardUtils.hideSoftInput(this);
                TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Only year, month and day are kept. For example, the fifth day of the
                        // third month gives text ending in "-03-05", because both parts are
                        // zero-padded.
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                        String s = format.format(date);
                        tvAppointTime.setText(s);
                    }
                }).setRangDate(hehe, notHehe).setType(new boolean[]{true, true, true, false, false, false}).build();
                pvTime.show();
                break;
            case R.id.tv_confirm:
                // Checks run top to bottom and stop at the first empty field, so at most one
                // prompt is shown. The date text is empty only if the picker was never confirmed.
                if (StringUtils.isEmpty(etName.getText().toString())) {
                    toast("请输入姓名");
                } else if (StringUtils.isEmpty(etID.getText().toString())) {
                    toast("请输入身份证号");
                } else if (StringUtils.isEmpty(etOrganization.getText().toString())) {
                    toast("请输入隶属党组织");
                } else if (StringUtils.isEmpty(tvAppointTime.getText().toString())) {
                    toast("请选择入党时间");
                } else if (StringUtils.isEmpty(addressId)) {
                    toast("请选择收货地址");
                }
                else {
                    // Key mapping: partyAddress gets the organization text, partyTime gets the
                    // picked date text, and addressId comes from the address screen.
                    mMap.clear();
                    mMap.put("name", etName.getText().toString());
                    mMap.put("identificationId", etID.getText().toString());
                    mMap.put("partyTime", tvAppointTime.getText().toString());
                    mMap.put("partyAddress", etOrganization.getText().toString());
                    mMap.put("addressId", addressId);
                    OkGo.<String>post("https://service.example/jeecg-boot/tmsMembershipApplication/tmsMembershipApplication/add")
                            .headers("X-Access-Token", loginUser.getResult().getToken())
                            .upJson(GsonUtils.toJson(mMap))
                            .tag("sysMerchantsManagement/sysMerchantsManagement/selfAdd")
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    // The server message is shown whatever outcome it reports; the
                                    // form stays open either way.
                                    Res res = GsonUtils.fromJson(response.body().toString(), Res.class);
                                    toast(res.message);
                                }

                                @Override
                                public void onError(Response<String> response) {
                                    super.onError(response);
                                    // A fixed prompt is shown for any failure that OkGo reports
                                    // through onError.
                                    toast("提交失败，请检查网络后重试");
                                }
                            });
                }
                break;
        }
    }
}
