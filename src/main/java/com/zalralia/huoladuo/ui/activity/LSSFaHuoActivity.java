/*
 * Collects a freight shipping order and submits it. The fields it needs are loading and unloading
 * areas and streets, time slots, goods, quantity range, vehicle type, service requirements,
 * contacts and waybill type. Each picker screen is started with its own request code, and
 * onActivityResult copies what it returns into the string fields and their views. initListeners
 * asks the presenter for the dictionary; getFaHuoDictSuccess stores it and uses it to fill the
 * unit and unloading spinners, the time-slot lists and the service labels. checkData validates
 * those fields and builds the request map, which is either posted through the presenter or handed
 * as JSON to the driver-selection screen; success clears the form and closes the screen.
 */
package com.zalralia.huoladuo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.github.florent37.singledateandtimepicker.dialog.SingleDateAndTimePickerDialog;
import com.google.gson.Gson;
import com.rey.material.widget.Spinner;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.FaHuoDictBean;
import com.zalralia.huoladuo.model.LSSLogin;
import com.zalralia.huoladuo.model.QueryById;
import com.zalralia.huoladuo.presenter.FaHuoPresenter;
import com.zalralia.huoladuo.ui.activity.base.BaseActivity;
import com.zalralia.huoladuo.ui.adapter.SpinnerAdapter;
import com.zalralia.huoladuo.ui.view.FaHuoView;
import com.zalralia.huoladuo.utils.DecimalDigitsInputFilter;
import com.zalralia.huoladuo.utils.LssUserUtil;
import com.zalralia.huoladuo.widget.LabelsColView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LSSFaHuoActivity extends BaseActivity<FaHuoPresenter> implements FaHuoView {
    @BindView(R.id.xiehuodizhi)
    TextView xiehuodizhi;
    @BindView(R.id.zhuanghuodizhi)
    TextView zhuanghuodizhi;
    @BindView(R.id.spinner)
    Spinner spinner;
    @BindView(R.id.spinner2)
    Spinner spinner2;
    /**
     * adapter feeds spinner with goods units and adapter1 feeds spinner2 with unloading types;
     * both are built in getFaHuoDictSuccess, and checkData casts the selected items back to those
     * bean types.
     */
    SpinnerAdapter adapter, adapter1;
    @BindView(R.id.start_timer)
    EditText start_timer;
    @BindView(R.id.address_start)
    TextView address_start;
    @BindView(R.id.street_start)
    EditText street_start;
    @BindView(R.id.address_end)
    TextView address_end;
    @BindView(R.id.street_end)
    EditText street_end;
    @BindView(R.id.end_timer)
    EditText end_timer;
    @BindView(R.id.huowumingcheng)
    TextView huowumingcheng;
    @BindView(R.id.ll_hwmc)
    LinearLayout ll_hwmc;
    @BindView(R.id.chengxingchechang)
    TextView chengxingchechang;
    @BindView(R.id.ll_cxcc)
    LinearLayout ll_cxcc;
    @BindView(R.id.beizhuet)
    EditText beizhuet;
    @BindView(R.id.qiwangyunfei)
    EditText qiwangyunfei;
    @BindView(R.id.huowushuliang_start)
    EditText huowushuliang_start;
    @BindView(R.id.huowushuliang_end)
    EditText huowushuliang_end;
    @BindView(R.id.img_qbsback)
    ImageView img_qbsback;
    LssUserUtil uu;
    LSSLogin ss;
    /**
     * Dictionary returned by the presenter; stays null until getFaHuoDictSuccess runs, and the
     * time pickers refuse to open while it is null or has no loading times.
     */
    FaHuoDictBean dictBean;
/**
 * Starting with "" lets checkData test isEmpty without null checks; onActivityResult overwrites
 * these with whatever the picker returns.
 */
private String addressCodeStart = "";

    private String addressNameStart = "";

    private String streetNameStart = "";

    private String addressCodeEnd = "";

    private String addressNameEnd = "";

    private String streetNameEnd = "";


    /**
     * Loading date and slot are written together by the start time picker; loadingTimeId is the
     * dictionary label that is sent to the server, while loadingTime is only the display name.
     */
    private String loadingDate = "";
    private String loadingTime = "";
    private String loadingTimeId = "";
    private String unloadingData = "";//卸货——日期
private String unloadingTime = "";//卸货——时间
/**
 * Filled from the same loadingTime dictionary list as the loading slot, not from a separate
 * unloading list.
 */
private String unloadingTimeId = "";
    private String goodsNameId = "";//货物名称ID
private String goodsName = "";//货物名称
private String goodsNameIdDa = "";//货物名称大类id
private String goodsNameDa = "";//货物名称大类
private String goodsUntis = "";//货物名称单位
private String goodsUntisName = "";//货物名称单位Name
private String weightMax = "";//货物数量
private String weightMin = "";//货物数量
    private String carType = "";//车型车长
private String remarks = "";//备注
/**
 * Rebuilt from scratch on every confirm of the service-requirement panel, so deselected labels
 * drop out.
 */
private String serviceRequireId = "";//服务要求id（字典），逗号分隔
private String earnestMoney = "";//定金（元）
    /**
     * Overwritten in initListeners by the simulated click on one of the two source buttons,
     * according to the user's shipper type.
     */
    private String waybillType = "0";//运单类型；0：企业货源 ； 2：普通货源

    @BindView(R.id.tv_xiadan)
    TextView tv_xiadan;
    @BindView(R.id.sc_beizhutanchuang)
    ScrollView sc_beizhutanchuang;

    @BindView(R.id.tv_beizhuquxiao)
    TextView tv_beizhuquxiao;
    @BindView(R.id.tv_beizhuqueding)
    TextView tv_beizhuqueding;
    @BindView(R.id.et_start_nickname)
    EditText etStartNickname;
    @BindView(R.id.et_start_phone)
    EditText etStartPhone;
    @BindView(R.id.et_end_nickname)
    EditText etEndNickname;
    @BindView(R.id.et_end_phone)
    EditText etEndPhone;
    @BindView(R.id.tv_beizhuyaoqiu)
    TextView tv_beizhuyaoqiu;//服务要求字符串
    @BindView(R.id.taggroup)
    LabelsColView tagGroup;//服务要求
    @BindView(R.id.tv_hwysxy)
    TextView tv_hwysxy;//货物运输协议
    @BindView(R.id.tv_zhidingsiji)
    TextView tv_zhidingsiji;//指定司机
    @BindView(R.id.tv_kuaisufahuo)
    TextView tv_kuaisufahuo;//快速发货
    @BindView(R.id.tv_qiyehuoyuan)
    TextView tv_qiyehuoyuan;//企业货源
    @BindView(R.id.tv_putonghuoyuan)
    TextView tv_putonghuoyuan;//普通货源
private String freightHope = "";//期望运费
    /**
     * Comes back from the vehicle-type picker together with carType and is sent unchanged as
     * occupyConductor.
     */
    private String occupyConductor = "";
private String freighterName = "";//装货人
private String loadingPhone = "";//装货手机
private String dischargerName = "";//卸货人
private String unloadPhone = "";//卸货手机
    private String onloadType="";//卸货类型
    @BindView(R.id.ll_fuwuyaoqiu)
    LinearLayout ll_fuwuyaoqiu;
    @BindView(R.id.ll_zh)
    LinearLayout ll_zh;
    @BindView(R.id.ll_xh)
    LinearLayout ll_xh;
    @BindView(R.id.ll_end_extra_info)
    LinearLayout llEndExtraInfo;
    @BindView(R.id.ll_start_extra_info)
    LinearLayout llStartExtraInfo;
    public int selectionStart;
    public int selectionEnd;

    /**
     * The service-requirement panel is a ScrollView shown over the form; cancel only hides it, and
     * confirm also reads its selections.
     */
    @OnClick(R.id.ll_fuwuyaoqiu)
    public void ll_fuwuyaoqiu(){
        sc_beizhutanchuang.setVisibility(View.VISIBLE);
    }
    @OnClick(R.id.tv_beizhuquxiao)
    public void tv_beizhuquxiao(){
        sc_beizhutanchuang.setVisibility(View.GONE);
    }
    /**
     * Each selected label adds its id plus a trailing comma, and its name plus a comma is added to
     * the display text. Example: labels with ids "1" and "3" and names A and B, with remarks "x",
     * give serviceRequireId "1,3," and the text "A,B,x".
     */
    @OnClick(R.id.tv_beizhuqueding)
    public void tv_beizhuqueding(){

        KeyboardUtils.hideSoftInput(LSSFaHuoActivity.this);
        sc_beizhutanchuang.setVisibility(View.GONE);
        // The selection is copied into a new list before iterating, so the loop does not walk the
        // view's own collection.
        ArrayList<FaHuoDictBean.ResultBean.ServiceRequireBean> selectLabels = new ArrayList<>(tagGroup.getSelectLabelDatas());
        String temp1 = "";
        serviceRequireId = "";
        for (FaHuoDictBean.ResultBean.ServiceRequireBean  label:selectLabels) {
            serviceRequireId += label.label+",";
            temp1 += label.name+",";
        }
        // Remarks are captured only on confirm; text typed and then cancelled is not stored in
        // remarks.
        remarks = beizhuet.getText().toString();
        tv_beizhuyaoqiu.setText(temp1+remarks);
    }

    @OnClick(R.id.ll_hwmc)
    public void ll_hwmc() {
        Intent intent = new Intent(getContext(), ClassificationActivity.class);
        // The result arrives in onActivityResult with result code 30201 and fills both the goods
        // category and the goods name.
        startActivityForResult(intent, 10203);

    }

    @OnClick(R.id.img_qbsback)
    public void img_qbsback() {

        finish();
    }

    /**
     * Opens the agreement page screen, passing its title and page address in a Bundle under the
     * extra key "Message".
     */
    @OnClick(R.id.tv_hwysxy)
    public void hwysxyclick() {
        Bundle bundle = new Bundle();
        Intent intent = new Intent(getContext(), LssZhuCeXieYiActivity.class);
        bundle.putString("title", "货物运输协议");
        bundle.putString("urlname", "https://cargo.example/jeecg-boot//big/screen/agreement?agreementCode=goodsTransport");
        intent.putExtra("Message", bundle);
        startActivity(intent);
    }



    /**
     * Request code 10201 always means "loading address"; four entry points share it and are
     * handled by one branch in onActivityResult.
     */
    @OnClick(R.id.zhuanghuodizhi)
    public void zhuanghuodizhi() {
        Intent intent = new Intent(getContext(), SelectAddressActivity.class);
        startActivityForResult(intent, 10201);
    }

    @OnClick(R.id.xiehuodizhi)
    public void xiehuodizhi() {
        Intent intent = new Intent(getContext(), SelectAddressActivity.class);
        startActivityForResult(intent, 10202);
    }

    /**
     * Arrow icons beside the address rows reuse the same request codes as the text rows, 10202 for
     * unloading and 10201 for loading.
     */
    @OnClick({R.id.xiehuodizhi_img, R.id.zhuanghuodizhi_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.xiehuodizhi_img:
                startActivityForResult(new Intent(getContext(),SelectAddressActivity.class),10202);
                break;
            case R.id.zhuanghuodizhi_img:
                startActivityForResult(new Intent(getContext(),SelectAddressActivity.class),10201);
                break;
        }
    }

    /**
     * 常用线路 快速发货
     */
    @OnClick(R.id.tv_kuaisufahuo)
    public void ksfhclick() {
        Bundle bundle = new Bundle();
        bundle.putString("jsonStr", "ksfh");
        Intent intent = new Intent(getContext(), LssMyChangYongXianLuActivity.class).putExtra("data", bundle);
        // A route chosen there comes back with result code 30301 and pre-fills addresses and
        // contacts, but not times or goods.
        startActivityForResult(intent, 10209);
    }

    @OnClick(R.id.tv_zhidingsiji)
    public void zdsjclick() {
        // The same validation as ordering runs first, so the driver screen only opens with a
        // complete order map. A returned result code of 12028 is treated as a completed order and
        // calls success.
        Map map = checkData();
        if (map == null) {
            return;
        }
        Bundle bundle = new Bundle();
        // The map is passed as a JSON string because a Bundle cannot carry a raw Map directly.
        bundle.putString("jsonStr", new Gson().toJson(map));
        Intent intent = new Intent(getContext(), XuanZeSiJiActivity.class).putExtra("data", bundle);
        startActivityForResult(intent, 12012);
    }

    /**
     * The two source buttons act as a toggle: each paints itself active and the other inactive,
     * and sets waybillType to "0" (enterprise) or "2" (ordinary).
     */
    @OnClick(R.id.tv_qiyehuoyuan)
    public void qyhyclick() {
        tv_qiyehuoyuan.setBackgroundResource(R.color.theme_color);
        tv_putonghuoyuan.setBackgroundResource(R.color.theme_huiback);
        tv_qiyehuoyuan.setTextColor(getResources().getColor(R.color.white));
        tv_putonghuoyuan.setTextColor(getResources().getColor(R.color.theme_textcolor));
        waybillType = "0";
    }

    @OnClick(R.id.tv_putonghuoyuan)
    public void pthyclick() {
        tv_qiyehuoyuan.setBackgroundResource(R.color.theme_huiback);
        tv_putonghuoyuan.setBackgroundResource(R.color.theme_color);
        tv_qiyehuoyuan.setTextColor(getResources().getColor(R.color.theme_textcolor));
        tv_putonghuoyuan.setTextColor(getResources().getColor(R.color.white));
        waybillType = "2";
    }

    /**
     * City selection for the loading area, marked by the "fahuodi" tag; it shares request code
     * 10201 with the address picker, so it must return result code 20201 for its result to be
     * applied.
     */
    @OnClick(R.id.ll_zh)
    public void zhclick() {
        Bundle bundle = new Bundle();
        bundle.putString("jsonStr", "fahuodi");
        bundle.putString("xx", "xx");
        Intent intent = new Intent(getContext(), LssCitySelectActivity.class).putExtra("data", bundle);
        startActivityForResult(intent, 10201);
    }

    /**
     * Mirror of zhclick for the unloading area, tagged "mudidi" and returned on 10202.
     */
    @OnClick(R.id.ll_xh)
    public void xhclick() {
        Bundle bundle = new Bundle();
        bundle.putString("jsonStr", "mudidi");
        bundle.putString("xx", "xx");
        Intent intent = new Intent(getContext(), LssCitySelectActivity.class).putExtra("data", bundle);
        startActivityForResult(intent, 10202);
    }

    @OnClick(R.id.start_timer)
    public void startTimer() {
        selectTimer();
    }

    @OnClick(R.id.end_timer)
    public void endTimer() {
        selectTimerEnd();
    }

    /**
     * The dialog's hour wheel is replaced by the dictionary's loading-time names. The index it
     * returns is used to look up the same list again, so both stay in one order; for example,
     * index 1 picks the name and label of the second loading-time entry.
     */
    public void selectTimer() {
        List<String> list = new ArrayList<>();
        if (dictBean != null && dictBean.result != null && dictBean.result.loadingTime != null && dictBean.result.loadingTime.size() > 0) {
            for (FaHuoDictBean.ResultBean.LoadingTimeBean loadingTimeBean : dictBean.result.loadingTime) {
                list.add(loadingTimeBean.name);
            }
            new SingleDateAndTimePickerDialog.Builder(getContext())
                    .bottomSheet()
                    .curved()
                    .displayHours(true)
                    .displayYears(true)
                    .setHoursDatas(list)
                    .titleTextSize(16)
                    .title("时间选择").listener((date, index) -> {
                // date is stored as the dialog delivers it and sent unchanged as loadingDate.
                this.loadingDate = date;

                this.loadingTime = dictBean.result.loadingTime.get(index).name;
                this.loadingTimeId = dictBean.result.loadingTime.get(index).label;
                start_timer.setText(this.loadingDate + "  " + this.loadingTime);
            }).display();
        }
    }

    /**
     * Same dialog as selectTimer, but the result goes into the unloading fields and the end_timer
     * view.
     */
    public void selectTimerEnd() {
        List<String> list = new ArrayList<>();
        if (dictBean != null && dictBean.result != null && dictBean.result.loadingTime != null && dictBean.result.loadingTime.size() > 0) {
            for (FaHuoDictBean.ResultBean.LoadingTimeBean loadingTimeBean : dictBean.result.loadingTime) {
                list.add(loadingTimeBean.name);
            }
            new SingleDateAndTimePickerDialog.Builder(getContext())
                    .bottomSheet()
                    .curved()
                    .displayHours(true)
                    .displayYears(true)
                    .setHoursDatas(list)
                    .titleTextSize(16)
                    .title("时间选择").listener((date, index) -> {

                this.unloadingData = date;

                this.unloadingTime = dictBean.result.loadingTime.get(index).name;
                this.unloadingTimeId = dictBean.result.loadingTime.get(index).label;
                end_timer.setText(this.unloadingData + "  " + this.unloadingTime);
            }).display();
        }
    }

/**
     * 车型车长
     */
    @OnClick(R.id.ll_cxcc)
    public void cxccclick() {
        Intent intent = new Intent(getContext(), LssCheXingCheChangActivity.class);
        startActivityForResult(intent, 10204);
    }

    /**
     * Any exception thrown while fetching the user or calling the presenter is caught and shown as
     * a failure toast. On success the presenter calls success or error, and both close the
     * progress dialog.
     */
    @OnClick(R.id.tv_xiadan)
    public void xdclick() {
        try {

            Map map = checkData();
            if (map == null) {
                return;
            }
            this.showDialog();
            uu = new LssUserUtil(getContext());
            ss = uu.getUser();
            // The token is read from the stored login each time an order is placed, not cached
            // from initListeners.
            presenter.TmsorderAdd(ss.getResult().getToken(),map);
        } catch (Exception e) {
            toast("发单失败");
        }
    }
    /**
     * Checks run in a fixed order and stop at the first gap, with a toast naming it and a null
     * return, so callers only need to check for null. Any exception, such as a quantity that
     * cannot be parsed, reaches the catch, shows the failure toast and also returns null.
     */
    Map checkData(){
        Map map = new HashMap();
        try {
            // Street text is read from the view here because the user may edit it after the picker
            // filled it.
            streetNameStart = street_start.getText().toString();
            if (addressNameStart.isEmpty()) {
                toast("请补全装货地址");
                return null;
            }
            if (loadingDate.isEmpty() || loadingTime.isEmpty()) {
                toast("请选择装货时间");
                return null;
            }

            streetNameEnd = street_end.getText().toString();
            if (addressNameEnd.isEmpty()) {
                toast("请补全卸货地址");
                return null;
            }
            if (unloadingData.isEmpty() || unloadingTime.isEmpty()) {
                toast("请选择卸货时间");
                return null;
            }
            // Either a goods name or a goods category is enough to pass this check.
            if (goodsName.isEmpty()&&goodsNameDa.isEmpty()) {
                toast("请选择货物名称");
                return null;
            }
            // both quantity fields are parsed before deciding
            boolean hasStartAmount = !huowushuliang_start.getText().toString().isEmpty()&&Double.parseDouble(huowushuliang_start.getText().toString())!=0;
            // Empty fields skip parsing through the && short-circuit. Example: start "" and end
            // "3.5" gives false and true, so the check passes; "0" and "" fails with the all-zero
            // toast.
            boolean hasEndAmount = !huowushuliang_end.getText().toString().isEmpty()&&Double.parseDouble(huowushuliang_end.getText().toString())!=0;
            if (!hasStartAmount && !hasEndAmount) {
                toast("货物数量不能全为0");
                return null;
            }
            if (carType.isEmpty()) {
                toast("请选择车型车长");
                return null;
            }
            freighterName = etStartNickname.getText().toString();
            dischargerName = etEndNickname.getText().toString();
            loadingPhone = etStartPhone.getText().toString();
            unloadPhone = etEndPhone.getText().toString();
            weightMin = huowushuliang_start.getText().toString();
            weightMax = huowushuliang_end.getText().toString();
            freightHope = qiwangyunfei.getText().toString();
            // These casts rely on the adapters built in getFaHuoDictSuccess; if nothing is
            // selected or the dictionary never loaded, the exception is handled by the catch
            // below.
            goodsUntis = ((FaHuoDictBean.ResultBean.GoodsUntisBean) spinner.getSelectedItem()).label;
            goodsUntisName = ((FaHuoDictBean.ResultBean.GoodsUntisBean) spinner.getSelectedItem()).name;
            onloadType = ((FaHuoDictBean.ResultBean.UnloadingListBean) spinner2.getSelectedItem()).label;

            // Keys are the server's field names. appointDriverId, id, lineNameId and haulDistance
            // go as empty strings; demandTrainNumber and transportationModeId go as the number 0.
            map.put("appointDriverId", "");
            map.put("carType", carType);
            map.put("demandTrainNumber", 0);
            map.put("dischargerName", dischargerName);
            map.put("freightHope", freightHope);
            map.put("freighterName", freighterName);
            map.put("goodsNameId", goodsNameId);
            // The server's goods type id takes the category id that the goods picker returns as
            // goodsNameIdDa.
            map.put("goodsTypeId", goodsNameIdDa);
            map.put("goodsUntisId", goodsUntis);
            map.put("haulDistance", "");
            map.put("id", "");
            map.put("lineNameId", "");
            map.put("loadingAddress", streetNameStart);
            map.put("loadingAreaId", addressCodeStart);
            map.put("loadingDate", loadingDate);
            map.put("loadingPhone", loadingPhone);
            map.put("loadingTimeId", loadingTimeId);
            map.put("remarks", remarks);
            map.put("serviceRequireId", serviceRequireId);
            map.put("transportationModeId", 0);
            map.put("unloadAddress", streetNameEnd);
            map.put("unloadAreaId", addressCodeEnd);
            map.put("unloadPhone", unloadPhone);
            map.put("unloadingData", unloadingData);
            map.put("unloadingTimeId", unloadingTimeId);
            map.put("waybillType", waybillType);
            map.put("weightMax", weightMax);
            map.put("weightMin", weightMin);
            map.put("occupyConductor",occupyConductor);
            map.put("onloadType", onloadType);
        } catch (Exception e) {
            toast("发单失败");
            return null;
        }
        return map;
    }
    @Override
    public void getOrderInfoError() {
        
    }

    /**
     * Called both for a direct order and after the driver screen returns 12028. It resets the
     * state strings and view texts to their initial values and then closes the screen.
     */
    @Override
    public void success() {
        dismissDialog();
        toast("发单成功！");
        addressCodeStart = "";
    addressNameStart = "";
    streetNameStart = "";
    addressCodeEnd = "";
    addressNameEnd = "";
    streetNameEnd = "";
    loadingDate = "";
    loadingTime = "";
        loadingTimeId = "";
    unloadingData = "";//卸货——日期
    unloadingTime = "";//卸货——时间
    unloadingTimeId = "";
    goodsNameId = "";//货物名称ID
    goodsName = "";//货物名称
    goodsUntis = "";//货物名称单位
    weightMax = "";//货物数量
    weightMin = "";//货物数量
    carType = "";//车型车长
    remarks = "";//备注
    serviceRequireId = "";//服务要求id
        earnestMoney = "";//定金（元）
        occupyConductor = "";
        // The address and goods labels return to their prompt texts rather than empty.
        address_start.setText("请选择装货地点");
        street_start.setText("");
        start_timer.setText("");
        address_end.setText("请选择卸货地点");
        street_end.setText("");
        end_timer.setText("");
        huowumingcheng.setText("请选择");
        huowushuliang_start.setText("");
        huowushuliang_end.setText("");
        chengxingchechang.setText("请选择");
        beizhuet.setText("");
        qiwangyunfei.setText("");
        finish();
    }

    @Override
    public void error(String msg) {
        dismissDialog();
        toast(msg);
    }

    /**
     * The dictionary is stored before the views are filled, so later pickers can use it. The
     * service labels are shown by name, and their beans are what tv_beizhuqueding reads back.
     */
    @Override
    public void getFaHuoDictSuccess(FaHuoDictBean data) {
        dismissDialog();
        this.dictBean = data;
        adapter = new SpinnerAdapter<FaHuoDictBean.ResultBean.GoodsUntisBean>(getContext(), R.layout.row_spn_dropdown,
                data.result.goodsUntis);
        spinner.setAdapter(adapter);

        adapter1 = new SpinnerAdapter<FaHuoDictBean.ResultBean.UnloadingListBean>(getContext(), R.layout.row_spn_dropdown,
                data.result.unloadingList);
        spinner2.setAdapter(adapter1);
        tagGroup.setLabels(dictBean.result.serviceRequire, new LabelsColView.LabelTextProvider<FaHuoDictBean.ResultBean.ServiceRequireBean>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, FaHuoDictBean.ResultBean.ServiceRequireBean data) {
                return data.name;
            }
        });
    }

    @Override
    public void getFaHuoDictError(String msg) {
        dismissDialog();
        toast(msg);
    }

    /**
     * Also builds the form's starting state. performClick runs the bound click handler, so shipper
     * type "0" selects ordinary source ("2") and any other value selects enterprise ("0").
     */
    @Override
    public void initListeners() {
        uu = new LssUserUtil(getContext());
        ss = uu.getUser();
        if(uu.getOwn().getResult().getShipperType().equals("0")){
            tv_putonghuoyuan.performClick();
        }else {
            tv_qiyehuoyuan.performClick();
        }
        // A flag value of 0 hides both contact blocks, but checkData still reads and sends their
        // empty text.
        if(uu.getOwn().getResult().getIsLoadinfoMust()==0){
            llStartExtraInfo.setVisibility(View.GONE);
            llEndExtraInfo.setVisibility(View.GONE);
        }else {
            llStartExtraInfo.setVisibility(View.VISIBLE);
            llEndExtraInfo.setVisibility(View.VISIBLE);
        }
        // The progress dialog opened here is closed by either dictionary callback.
        this.showDialog();
        presenter.getDictData();
        // setFilters replaces any existing filters on these fields with a DecimalDigitsInputFilter
        // built with 2.
        huowushuliang_start.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
        huowushuliang_end.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
        qiwangyunfei.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_fahuo;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {

    }

    protected String provideTitle() {
        return "发货";
    }

    @Override
    public FaHuoPresenter createPresenter() {
        return new FaHuoPresenter();
    }

    @Override
    public void errorFaHuo(String msg) {
        dismissDialog();
        toast(msg);
    }

    /**
     * Copies the stored area name and street into the views for one end; true means loading, false
     * means unloading.
     */
    private void setAddress(boolean isbegin) {
        if (isbegin) {
            address_start.setText(addressNameStart);
            street_start.setText(streetNameStart);
        } else {
            address_end.setText(addressNameEnd);
            street_end.setText(streetNameEnd);
        }
    }

    /**
     * Each branch checks both the request code and the picker's own result code, so a cancelled
     * picker leaves the state unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 10201){
            if(resultCode == 20201){
                addressCodeStart = data.getStringExtra("addressCode");
                addressNameStart = data.getStringExtra("addressName");
                // A missing street extra becomes "" so the street field is cleared rather than set
                // to null.
                streetNameStart = data.getStringExtra("streetName")!=null?data.getStringExtra("streetName"):"";
                setAddress(true);
            }
        }else if(requestCode == 10202){
            if(resultCode == 20201){
                addressCodeEnd = data.getStringExtra("addressCode");
                addressNameEnd = data.getStringExtra("addressName");
                streetNameEnd = data.getStringExtra("streetName")!=null?data.getStringExtra("streetName"):"";
                setAddress(false);
            }
        }
        if (requestCode == 10203) {
            if (resultCode == 30201) {//货物名称
                goodsNameId = data.getStringExtra("goodsNameId");
                goodsName = data.getStringExtra("goodsName");
                goodsNameIdDa = data.getStringExtra("goodsNameIdDa");
                goodsNameDa = data.getStringExtra("goodsNameDa");
                // The display text joins the category and name with no separator.
                huowumingcheng.setText(goodsNameDa + goodsName);
            }
        }
        if (requestCode == 10204) {
            if (resultCode == 30202) {
                carType = data.getStringExtra("carType");
                String carTypename = data.getStringExtra("carTypename");
                chengxingchechang.setText(carTypename);
                occupyConductor = data.getStringExtra("occupyConductor");
            }
        }
        // The driver screen reports a placed order with 12028, and success then clears and closes
        // this screen.
        if (requestCode == 12012) {
            if (resultCode == 12028) {
                success();
            }
        }

        /**
         * 常用线路 快速发货回填
         */
        if (requestCode == 10209) {
            if (resultCode == 30301) {
                try {
                // The view texts and state fields come from the same extras, so the form and the
                // submitted map agree. Any exception is swallowed, which can leave the fields
                // partly filled.
                address_start.setText(data.getStringExtra("zhuanghuodiqu1"));
                address_end.setText(data.getStringExtra("xiehuodiqu1"));
                street_start.setText(data.getStringExtra("zhuanghuodi"));
                street_end.setText(data.getStringExtra("xiehuodi"));

                addressNameStart = data.getStringExtra("zhuanghuodiqu1");
                addressNameEnd = data.getStringExtra("xiehuodiqu1");
                streetNameStart = data.getStringExtra("zhuanghuodi");
                freighterName = data.getStringExtra("zhuanghuoren");
                loadingPhone = data.getStringExtra("zhuanghuodianhua");
                etStartNickname.setText(freighterName);
                etStartPhone.setText(loadingPhone);
                streetNameEnd = data.getStringExtra("xiehuodi");
                dischargerName = data.getStringExtra("xiehuoren");
                unloadPhone = data.getStringExtra("xiehuodianhua");
                etEndNickname.setText(dischargerName);
                etEndPhone.setText(unloadPhone);

                // Area codes arrive under keys separate from the display names, and they are what
                // the map sends as loadingAreaId and unloadAreaId.
                addressCodeStart = data.getStringExtra("zhuanghuodiqu");
                addressCodeEnd = data.getStringExtra("xiehuodiqu");
            } catch (Exception e) {
            }
            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields are null until this bind, which runs after super.onCreate.
        ButterKnife.bind(this);

    }

    @Override
    public void getQueryByIdSuccess(QueryById data) {

    }
}
