/*
 * Lets the user edit a previously published batch freight order and publish it again, or hand the
 * edited order to a driver-selection screen. When the shipping dictionary arrives,
 * getFaHuoDictSuccess fills the unit and unloading spinners and the service tags, then asks the
 * presenter for the stored order by id. getOrderSuccess copies that order into both the form views
 * and a set of private string fields. Child screens for addresses, goods name, car type and driver
 * return results through onActivityResult, which writes to the same fields. checkData validates
 * the form and builds the request map that both the submit and the driver-selection paths send.
 */
package com.zalralia.huoladuo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.github.florent37.singledateandtimepicker.dialog.SingleDateAndTimePickerDialog;
import com.google.gson.Gson;
import com.rey.material.widget.Spinner;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.FaHuoDictBean;
import com.zalralia.huoladuo.model.LSSLogin;
import com.zalralia.huoladuo.model.QueryById;
import com.zalralia.huoladuo.presenter.LssFaBuPiLiangHuoPresenter;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;
import com.zalralia.huoladuo.ui.adapter.SpinnerAdapter;
import com.zalralia.huoladuo.ui.view.LssFaBuPiLiangHuoView;
import com.zalralia.huoladuo.utils.LssUserUtil;
import com.zalralia.huoladuo.widget.LabelsColView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The presenter reports back through the view callbacks below: getFaHuoDictSuccess or
 * getFaHuoDictError, getOrderSuccess or getOrderFailed, and success or error after submission.
 */
public class AgainBatchActivity extends ToolBarActivity<LssFaBuPiLiangHuoPresenter> implements LssFaBuPiLiangHuoView {
    @BindView(R.id.address_start)
    TextView address_start;
    @BindView(R.id.address_end)
    TextView address_end;
    @BindView(R.id.start_timer)
    TextView start_timer;
    @BindView(R.id.end_timer)
    TextView end_timer;
    @BindView(R.id.huowumingcheng)
    TextView huowumingcheng;
    @BindView(R.id.huowushuliang_start)
    EditText huowushuliang_start;
    @BindView(R.id.huowushuliang_end)
    EditText huowushuliang_end;
    @BindView(R.id.street_start)
    EditText street_start;
    @BindView(R.id.street_end)
    EditText street_end;
    @BindView(R.id.zhuanghuodizhi)
    TextView zhuanghuodizhi;
    @BindView(R.id.xiehuodizhi)
    TextView xiehuodizhi;
    @BindView(R.id.checi_et)
    EditText checi_et;
    @BindView(R.id.beizhuet)
    EditText beizhuet;
    @BindView(R.id.qiwangyunfei)
    EditText qiwangyunfei;
    @BindView(R.id.checi_img)
    ImageView checi_img;
    @BindView(R.id.checi_tv)
    TextView checi_tv;
    @BindView(R.id.checiend_tv)
    TextView checiend_tv;
    @BindView(R.id.shuliang_img)
    ImageView shuliang_img;
    @BindView(R.id.shuliang_tv)
    TextView shuliang_tv;
    @BindView(R.id.spinner)
    Spinner spinner;
    @BindView(R.id.tv_zhidingsiji)
    TextView tv_zhidingsiji;

    @BindView(R.id.ll_xh)
    LinearLayout ll_xh;

    @BindView(R.id.ll_zh)
    LinearLayout ll_zh;
    @BindView(R.id.taggroup)
    LabelsColView tagGroup;
    @BindView(R.id.tv_xiadan)
    TextView tv_xiadan;
    @BindView(R.id.chengxingchechang)
    TextView chengxingchechang;
    @BindView(R.id.ll_cxcc)
    LinearLayout ll_cxcc;
    @BindView(R.id.ll_hwmc)
    LinearLayout ll_hwmc;
    @BindView(R.id.spinner2)
    Spinner spinner2;

    @BindView(R.id.ll_start_extra_info)
    LinearLayout llStartExtraInfo;
    @BindView(R.id.et_start_nickname)
    EditText etStartNickname;
    @BindView(R.id.et_start_phone)
    EditText etStartPhone;
    @BindView(R.id.ll_end_extra_info)
    LinearLayout llEndExtraInfo;
    @BindView(R.id.et_end_phone)
    EditText etEndPhone;
    @BindView(R.id.et_end_nickname)
    EditText etEndNickname;

    /**
     * Id of the order to reload; initListeners reads it from the "data" bundle extra, and
     * getFaHuoDictSuccess passes it to presenter.QueryById.
     */
    String id="";
    @Override
    public int provideContentViewId() {
        return R.layout.activity_lss_fabupilianghuo;
    }

    @Override
    protected String provideTitle() {
        return "发布批量货";
    }

    /**
     * userUtil and loginInfo are re-read in xdclick so that the submitted token comes from the
     * current stored user.
     */
    LssUserUtil userUtil;
    LSSLogin loginInfo;
    QueryById queryById;
    /**
     * Shared click handler for the two transport-mode radio images: the train-count option sets
     * mode "1", and the quantity option sets mode "0".
     */
    @OnClick({R.id.checi_img,R.id.shuliang_img})
    public void peisongfangshi(View v){
        switch (v.getId()){
            case R.id.checi_img:
                setPeisong(true);
                transportationModeId="1";
                break;
            case R.id.shuliang_img:
                setPeisong(false);
                transportationModeId="0";
                break;
        }
    }
    /**
     * Passing true enables the train-count field, marks its radio as selected and greys the
     * quantity label; passing false does the reverse, which disables the train-count field.
     */
    private void setPeisong(boolean b){
        checi_et.setEnabled(b);
        checi_img.setImageResource(b?R.drawable.radio_buttion_selected:R.drawable.radio_buttion_unselect);
        shuliang_img.setImageResource(b?R.drawable.radio_buttion_unselect:R.drawable.radio_buttion_selected);
        checi_tv.setTextColor(b?getResources().getColor(R.color.sixfive):getResources().getColor(R.color.text_gray1));
        checiend_tv.setTextColor(b?getResources().getColor(R.color.sixfive):getResources().getColor(R.color.text_gray1));
        shuliang_tv.setTextColor(b?getResources().getColor(R.color.text_gray1):getResources().getColor(R.color.sixfive));
    }
    /**
     * Opens goods classification with request 10203; onActivityResult accepts only result 30201
     * for it and takes goodsNameId and goodsName from the extras.
     */
    @OnClick({R.id.ll_hwmc})
    public void ll_hwmc(){
        startActivityForResult(new Intent(getContext(), ClassificationActivity.class),10203);
    }
    /**
     * SelectAddressActivity uses the same request codes as the city pickers below: 10201 for
     * loading and 10202 for unloading. Both sources therefore land in the same onActivityResult
     * branch, which needs result 20201.
     */
    @OnClick(R.id.zhuanghuodizhi)
    public void zhuanghuodizhi(){
        startActivityForResult(new Intent(getContext(), SelectAddressActivity.class),10201);
    }
    @OnClick(R.id.xiehuodizhi)
    public void xiehuodizhi(){
        startActivityForResult(new Intent(getContext(), SelectAddressActivity.class),10202);
    }
    /**
     * Runs the full form validation first; when checkData returns null, its toast has already been
     * shown and no screen opens. Otherwise the map travels as Gson JSON under "jsonStr", and a
     * 12028 result for request 12012 is treated like a successful publish.
     */
    @OnClick(R.id.tv_zhidingsiji)
    public void zdsjclick(){
        Map map=checkData();
        if(map==null)
        return;
        Bundle b=new Bundle();
        b.putString("jsonStr",new Gson().toJson(map));
        startActivityForResult(new Intent(getContext(), XuanZeSiJiActivity.class).putExtra("data",b),12012);
    }
    /**
     * The "mudidi" marker in "jsonStr" opens the city picker for the destination side; the result
     * is handled as an unloading address through request 10202.
     */
    @OnClick(R.id.ll_xh)
    public void xhclick(){
        Bundle b=new Bundle();
        b.putString("jsonStr","mudidi");
        b.putString("xx","xx");
        startActivityForResult(new Intent(getContext(), LssCitySelectActivity.class).putExtra("data",b),10202);
    }
    /**
     * Same picker as xhclick, with the "fahuodi" marker and request 10201, so the result fills the
     * loading side.
     */
    @OnClick(R.id.ll_zh)
    public void zhclick(){
        Bundle b=new Bundle();
        b.putString("jsonStr","fahuodi");
        b.putString("xx","xx");
        startActivityForResult(new Intent(getContext(), LssCitySelectActivity.class).putExtra("data",b),10201);
    }
    @OnClick(R.id.start_timer)
    public void startTimer(){
     selectTimer();
    }
    @OnClick(R.id.end_timer)
    public void endTimer(){
        selectTimerEnd();
    }
    /**
     * Does nothing until the dictionary is loaded with at least one loading-time entry. The
     * dialog's hour wheel shows the entry names in dictionary order, so the index i from the
     * listener maps straight back into that list. For example, picking the second entry stores
     * that entry's name as loadingTime and its label as loadingTimeId. The start_timer text
     * becomes the date, two spaces, then the name.
     */
    public void selectTimer(){
        List<String> timerDatas= new ArrayList<>();
        if(dictBean==null||dictBean.result==null||dictBean.result.loadingTime==null||dictBean.result.loadingTime.size()<=0){
            return;
        }
        for (FaHuoDictBean.ResultBean.LoadingTimeBean str:dictBean.result.loadingTime) {
            timerDatas.add(str.name);
        }
        SingleDateAndTimePickerDialog.Builder builder = new SingleDateAndTimePickerDialog
                .Builder(getContext())
                .bottomSheet()
                .curved()
                .displayHours(true)
                .displayYears(true)
                .setHoursDatas(timerDatas)
                .titleTextSize(16)
                .title("时间选择")
                .listener((date,i) -> {
                    loadingDate=date;
                    loadingTime=dictBean.result.loadingTime.get(i).name;
                    loadingTimeId=dictBean.result.loadingTime.get(i).label;
                    start_timer.setText(loadingDate+"  "+loadingTime);
                });builder.display();
    }
    /**
     * isLoadinfoMust equal to 0 hides both contact blocks, and any other value shows them.
     * checkData only requires the contacts when the value is exactly 1.
     */
    @Override
    public void initListeners() {
        userUtil=new LssUserUtil(getContext());
        loginInfo=userUtil.getUser();
        id=getIntent().getBundleExtra("data").getString("id");
        if(userUtil.getOwn().getResult().getIsLoadinfoMust()==0){
            llStartExtraInfo.setVisibility(View.GONE);
            llEndExtraInfo.setVisibility(View.GONE);
        } else {
            llStartExtraInfo.setVisibility(View.VISIBLE);
            llEndExtraInfo.setVisibility(View.VISIBLE);
        }

    }
    /**
     * Mirrors selectTimer for the unloading side and reads the same loadingTime dictionary list.
     * It writes unloadingData, unloadingTime and unloadingTimeId and updates end_timer.
     */
    public void selectTimerEnd(){
        List<String> timerDatas= new ArrayList<>();
        if(dictBean==null||dictBean.result==null||dictBean.result.loadingTime==null||dictBean.result.loadingTime.size()<=0){
            return;
        }
        for (FaHuoDictBean.ResultBean.LoadingTimeBean str:dictBean.result.loadingTime) {
            timerDatas.add(str.name);
        }
        SingleDateAndTimePickerDialog.Builder builder = new SingleDateAndTimePickerDialog
                .Builder(getContext())
                .bottomSheet()
                .curved()
                .displayHours(true)
                .displayYears(true)
                .setHoursDatas(timerDatas)
                .titleTextSize(16)
                .title("时间选择")
                .listener((date,i) -> {
                    unloadingData=date;
                    unloadingTime=dictBean.result.loadingTime.get(i).name;
                    unloadingTimeId=dictBean.result.loadingTime.get(i).label;
                    end_timer.setText(unloadingData+"  "+unloadingTime);
                });
        builder.display();
    }
    /**
     * Car type and length picker; request 10204 with result 30202 supplies carType, its display
     * name and occupyConductor.
     */
    @OnClick(R.id.ll_cxcc)
    public void cxccclick(){
        startActivityForResult(new Intent(getContext(), LssCheXingCheChangActivity.class),10204);
    }
    /**
     * The progress dialog opens before the request and is closed by success or error. Any
     * exception here, for example from a missing stored login, ends in the "发单失败" toast.
     */
    @OnClick(R.id.tv_xiadan)
    public void xdclick(){
        try {
            Map map=checkData();
            if(map==null)
                return;
            userUtil=new LssUserUtil(getContext());
            loginInfo = userUtil.getUser();
            showDialog();
            presenter.TmsorderAdd(loginInfo.getResult().getToken(), map);
        } catch (Exception e) {
            toast("发单失败");
        }
    }
    /**
     * Returns the request map, or null after a toast naming the first failed check, so the order
     * of the checks decides which message the user sees. The address checks look at the region
     * name chosen in a picker, not at the typed street. A quantity that is empty or parses to zero
     * is rejected. Non-numeric text throws NumberFormatException, which the outer catch turns into
     * the generic "请检查填写内容" toast and a null result.
     */
    Map checkData(){
        Map map=new HashMap();
        try {
            streetNameStart = street_start.getText().toString();
            if (addressNameStart.isEmpty()) {
                toast("请补全装货地址");
                return null;
            }
            streetNameEnd = street_end.getText().toString();
            if (addressNameEnd.isEmpty()) {
                toast("请补全卸货地址");
                return null;
            }
            if (goodsName.isEmpty()) {
                toast("请选择货物名称");
                return null;
            }
            if (huowushuliang_start.getText().toString().isEmpty() || Double.parseDouble(huowushuliang_start.getText().toString())==0) {
                toast("货物数量不能为0");
                return null;
            }
            if (huowushuliang_end.getText().toString().isEmpty() || Double.parseDouble(huowushuliang_end.getText().toString())==0) {
                toast("货物数量不能为0");
                return null;
            }
            // The contact fields are required only when isLoadinfoMust is exactly 1, and they are
            // checked in this order: loading name, unloading name, loading phone, unloading phone.
            if (userUtil.getOwn().getResult().getIsLoadinfoMust()==1) {
                if (StringUtils.isEmpty(etStartNickname.getText().toString().trim())) {
                    toast("请输入装货人姓名");
                    return null;
                }
                if (StringUtils.isEmpty(etEndNickname.getText().toString().trim())) {
                    toast("请输入卸货人姓名");
                    return null;
                }
                if (StringUtils.isEmpty(etStartPhone.getText().toString().trim())) {
                    toast("请输入装货人电话");
                    return null;
                }
                if (StringUtils.isEmpty(etEndPhone.getText().toString().trim())) {
                    toast("请输入卸货人电话");
                    return null;
                }
            }
            // Rebuilt from the currently selected tags on every call, so earlier values never
            // build up. Each label is followed by a comma: labels "2" and "5" give "2,5,", and no
            // selection gives an empty string.
            serviceRequireId="";
            for (FaHuoDictBean.ResultBean.ServiceRequireBean servicequest:new ArrayList<>(tagGroup.getSelectLabelDatas())){
                serviceRequireId=serviceRequireId+servicequest.label+",";}
            if(transportationModeId=="1"&&checi_et.getText().toString().isEmpty()){
                toast("请输入需求车次");
                return null;
            }
            demandTrainNumber=checi_et.getText().toString();
            weightMin=huowushuliang_start.getText().toString();
            weightMax=huowushuliang_end.getText().toString();
            remarks=beizhuet.getText().toString();
            freightHope=qiwangyunfei.getText().toString();
            // The spinner items are cast to the dictionary bean types. If no item can be read, for
            // example before the adapters exist, the exception falls to the outer catch and
            // validation fails.
            goodsUntis=((FaHuoDictBean.ResultBean.GoodsUntisBean) spinner.getSelectedItem()).label;
            goodsUntisName=((FaHuoDictBean.ResultBean.GoodsUntisBean) spinner.getSelectedItem()).name;
            onloadType=((FaHuoDictBean.ResultBean.UnloadingListBean) spinner2.getSelectedItem()).label;
            freighterName = etStartNickname.getText().toString();
            dischargerName = etEndNickname.getText().toString();
            loadingPhone = etStartPhone.getText().toString();
            unloadPhone =etEndPhone.getText().toString();
            // Several keys are always sent empty, and waybillType is always the integer 1. Times
            // are sent as the date string plus the dictionary label id, not the display name.
            map.put("appointDriverId", "");
            map.put("carType",carType);
            map.put("demandTrainNumber",demandTrainNumber);
            map.put("dischargerName",dischargerName);
            map.put("freightHope",freightHope);
            map.put("freighterName", freighterName);
            map.put("goodsNameId", goodsNameId);
            map.put("goodsUntisId",goodsUntis);
            map.put("haulDistance", "");
            map.put("id", "");
            map.put("lineNameId", "");
            map.put("loadingAddress",streetNameStart);
            map.put("loadingAreaId",addressCodeStart);
            map.put("loadingDate",loadingDate);
            map.put("loadingPhone",loadingPhone);
            map.put("loadingTimeId",loadingTimeId);
            map.put("remarks",remarks);
            map.put("serviceRequireId",serviceRequireId);
            map.put("transportationModeId",transportationModeId);
            map.put("unloadAddress", streetNameEnd);
            map.put("unloadAreaId",addressCodeEnd);
            map.put("unloadPhone", unloadPhone);
            map.put("unloadingData",unloadingData);
            map.put("unloadingTimeId",unloadingTimeId);
            map.put("waybillType",1);
            map.put("weightMax", weightMax);
            map.put("weightMin",weightMin);
            map.put("occupyConductor",occupyConductor);
            map.put("onloadType",onloadType);
        } catch (Exception e) {
            toast("请检查填写内容");
            return null;
        }
        return map;
    }
    /**
     * Also reached from onActivityResult when driver selection reports 12028, so both paths close
     * this screen after the toast.
     */
    @Override
    public void success() {
        dismissDialog();  toast("发单成功！");finish(); }

    @Override
    public void error() {
        dismissDialog();  toast("发单失败！");
    }

    /**
     * Fills the private fields as well as the views, so checkData accepts the reloaded order even
     * if the user never reopens a picker. This callback relies on adapter and adapter1, which
     * exist because the order query is only issued at the end of getFaHuoDictSuccess.
     */
    @Override
    public void getOrderSuccess(QueryById queryById) {
       dismissDialog();
        this.queryById=queryById;
        addressNameStart=queryById.result.loadingName;
        addressNameEnd=queryById.result.unloadName;
        address_start.setText(queryById.result.loadingName);
        address_end.setText(queryById.result.unloadName);
        street_start.setText(queryById.result.loadingAddress);
        street_end.setText(queryById.result.unloadAddress);
        loadingDate=queryById.result.loadingDate;
        loadingTime=queryById.result.loadingTime;
        loadingTimeId=queryById.result.loadingTimeId;
        start_timer.setText(loadingDate+"  "+loadingTime);
        unloadingData=queryById.result.unloadingData;
        unloadingTime=queryById.result.unloadingTime;
        unloadingTimeId=queryById.result.unloadingTimeId;
        end_timer.setText(unloadingData+"  "+unloadingTime);
        goodsNameId=queryById.result.goodsNameId;
        goodsName=queryById.result.goodsName;
        huowumingcheng.setText(goodsName);
        weightMax=queryById.result.weightMax;
        weightMin=queryById.result.weightMin;
        huowushuliang_start.setText(""+queryById.result.weightMin);
        huowushuliang_end.setText(""+queryById.result.weightMax);
        addressCodeStart=""+queryById.result.loadingAreaId;
        addressCodeEnd=""+queryById.result.unloadAreaId;
        etStartNickname.setText(queryById.result.freighterName);
        etEndNickname.setText(queryById.result.dischargerName);
        etStartPhone.setText(queryById.result.loadingPhone);
        etEndPhone.setText(queryById.result.unloadPhone);
        //单位
        int o=0;
       // Scans all units without breaking, so the last matching label wins. With no match, o stays
       // 0 and the first unit is selected.
       for (int i=0;i<adapter.data.size();i++){
            if(((FaHuoDictBean.ResultBean.GoodsUntisBean) adapter.data.get(i)).label.equals(queryById.result.goodsUntis)){
            o=i;
         }
        }
        spinner.setSelection(o);
        onloadType=queryById.result.onloadType;
        //卸货方式
        int j=0;
        // Uses the same last-match rule for the unloading type, with index 0 as the fallback.
        for (int i=0;i<adapter1.data.size();i++){
            if(((FaHuoDictBean.ResultBean.UnloadingListBean) adapter1.data.get(i)).label.equals(queryById.result.onloadType)){
                j=i;
            }
        }
        spinner2.setSelection(j);
        // Read back from the spinner instead of the order, so goodsUntis always matches the
        // visible entry, including the index-0 fallback.
        goodsUntis=((FaHuoDictBean.ResultBean.GoodsUntisBean) spinner.getSelectedItem()).label;
        goodsUntisName=((FaHuoDictBean.ResultBean.GoodsUntisBean) spinner.getSelectedItem()).name;
        // Any failure while copying the car type is ignored; the rest of the form still loads.
        try {
            carType=queryById.result.carType;
            String chexingchangc=queryById.result.carTypeName;
            chengxingchechang.setText(chexingchangc);
        } catch (Exception e) {
        }
        // A dictionary entry is preselected when its label equals one of the comma separated
        // entries in the stored id string, for example "2" in "2,5,".
        serviceRequireId=queryById.result.serviceRequireId;
        if(serviceRequireId==null) serviceRequireId="";
        // String.split drops trailing empty strings, so the stored trailing comma adds no empty
        // id, and contains compares whole labels.
        List<String> serviceIds=Arrays.asList(serviceRequireId.split(","));
        List <Integer>selectlist=new ArrayList<>();
        for (int i=0;i<dictBean.result.serviceRequire.size();i++){
            if(serviceIds.contains(dictBean.result.serviceRequire.get(i).label)){
              selectlist.add(i);
            }
        }
        tagGroup.setSelects(selectlist);
        qiwangyunfei.setText(queryById.result.freightHope+"");
        beizhuet.setText(queryById.result.remarks);
        // The mode is taken from the loaded order.
        transportationModeId="1".equals(queryById.result.transportationModeId)?"1":"0";
        // The train-count text is copied into the field only in mode "1"; in mode "0" the field
        // keeps its current text and is disabled.
        if(transportationModeId.equals("0")){
            setPeisong(false);
        }else {
            setPeisong(true);
            demandTrainNumber=queryById.result.demandTrainNumber+"";
            checi_et.setText(demandTrainNumber);
        }
    }

    @Override
    public void getOrderFailed(String msg) {
dismissDialog();
        toast(msg);
    }

    @Override
    public LssFaBuPiLiangHuoPresenter createPresenter() {
        return new LssFaBuPiLiangHuoPresenter();
    }

    /**
     * Set once the dictionary arrives; both time pickers return early while it is null, and
     * getOrderSuccess reads its serviceRequire list.
     */
    FaHuoDictBean dictBean;
    @Override
    public void getFaHuoDictSuccess(FaHuoDictBean dictBean) {
        this.dictBean=dictBean;

        adapter=new SpinnerAdapter(getContext(),R.layout.row_spn_dropdown,this.dictBean.result.goodsUntis);
        spinner.setAdapter(adapter);
        adapter1=new SpinnerAdapter(getContext(),R.layout.row_spn_dropdown,this.dictBean.result.unloadingList);
        spinner2.setAdapter(adapter1);
        // Each tag shows its dictionary name; the label is what checkData later joins into
        // serviceRequireId.
        tagGroup.setLabels(this.dictBean.result.serviceRequire, new LabelsColView.LabelTextProvider<FaHuoDictBean.ResultBean.ServiceRequireBean>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, FaHuoDictBean.ResultBean.ServiceRequireBean data) {
                return data.name;
            }
        });
        showDialog();
        presenter.QueryById(id);
    }

    @Override
    public void getFaHuoDictError(String msg) {
       toast(msg);
    }
    /**
     * adapter lists goods units for spinner and adapter1 lists unloading types for spinner2; both
     * lists come from the dictionary.
     */
    SpinnerAdapter adapter;
    SpinnerAdapter adapter1;
    @Override
    public void errorFaHuo(String msg) {
        toast(msg);
    }
    /**
     * Shows the stored region name and street for one side: true means loading, false means
     * unloading.
     */
    private void setAddress(boolean start){
        if(start) {
            address_start.setText(addressNameStart);
            street_start.setText(streetNameStart);
        } else {
            address_end.setText(addressNameEnd);
            street_end.setText(streetNameEnd);
        }
    }
        /**
         * Form state sent by checkData. Pickers, the time dialogs and getOrderSuccess write these
         * fields, and the views mirror them. Each starts as an empty string, except the two
         * defaults below.
         */
        private String addressCodeStart="";
      private String addressNameStart="";
        private String streetNameStart="";
        private String addressCodeEnd="";
      private String addressNameEnd="";
        private String streetNameEnd="";
        private String loadingDate="";
        private String loadingTime="";
        private String loadingTimeId="";
        private String unloadingData="";
        private String unloadingTime="";
        private String unloadingTimeId="";
        private String goodsNameId="";
        private String goodsName="";
        private String goodsNameIdDa="";
        private String goodsNameDa="";
        private String goodsUntis="";//选中的item的label
        private String goodsUntisName="";
        private String weightMax="";
        private String weightMin="";
        private String carType="";
        private String remarks="";
        private String serviceRequireId="";
        private String earnestMoney="";
        private String freightHope="";
        private String occupyConductor="";
        private String onloadType="";
        private String freighterName="";
        private String loadingPhone="";
        private String dischargerName="";
        private String unloadPhone="";
        /**
         * Defaults to mode "0" (by quantity), with the train count at "0", until a radio click or
         * a loaded order changes them.
         */
        private String demandTrainNumber="0";
        private String transportationModeId="0";
    /**
     * Results are routed by matching both the request code and the screen-specific result code; a
     * pair that matches no branch changes nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==10201&&resultCode==20201){
          addressCodeStart=data.getStringExtra("addressCode");
          addressNameStart=data.getStringExtra("addressName");
          // A missing streetName becomes an empty string, so setAddress clears the street field
          // instead of leaving text from the old address.
          streetNameStart=data.getStringExtra("streetName")!=null?data.getStringExtra("streetName"):"";
           setAddress(true);

        }else if(requestCode==10202&&resultCode==20201){
           addressCodeEnd=data.getStringExtra("addressCode");
           addressNameEnd=data.getStringExtra("addressName");
           streetNameEnd=data.getStringExtra("streetName")!=null?data.getStringExtra("streetName"):"";
           setAddress(false);
        }
        if(requestCode==10203&&resultCode==30201){
            goodsNameId=data.getStringExtra("goodsNameId");
             goodsName=data.getStringExtra("goodsName");
            huowumingcheng.setText(goodsName);
        }
        if(requestCode==10204&&resultCode==30202){
             carType=data.getStringExtra("carType");
            String chexingchangc=data.getStringExtra("carTypename");
            chengxingchechang.setText(chexingchangc);
            occupyConductor=data.getStringExtra("occupyConductor");
        }
        if(requestCode==12012&&resultCode==12028){
            success();
        }
        // Fills both sides at once, including region codes and the contact names and phones; any
        // exception while reading the extras is ignored, leaving whatever was already set.
        if(requestCode==10209&&resultCode==30301){
            //给查询地址赋值
            try {
                address_start.setText(data.getStringExtra("zhuanghuodiqu1"));
      address_end.setText(data.getStringExtra("xiehuodiqu1"));
      street_start.setText(data.getStringExtra("zhuanghuodi"));
       street_end.setText(data.getStringExtra("xiehuodi"));
      addressNameStart=data.getStringExtra("zhuanghuodiqu1");
      addressNameEnd=data.getStringExtra("xiehuodiqu1");
      streetNameStart=data.getStringExtra("zhuanghuodi");
       freighterName = data.getStringExtra("zhuanghuoren");
       loadingPhone = data.getStringExtra("zhuanghuodianhua");
    etStartNickname.setText(freighterName);
    etStartPhone.setText(loadingPhone);
      streetNameEnd=data.getStringExtra("xiehuodi");
        dischargerName = data.getStringExtra("xiehuoren");
        unloadPhone =data.getStringExtra("xiehuodianhua");
        etEndNickname.setText(dischargerName);
        etEndPhone.setText(unloadPhone);
      addressCodeStart=data.getStringExtra("zhuanghuodiqu");
      addressCodeEnd=data.getStringExtra("xiehuodiqu");

            } catch (Exception e) {
            }
        }

    }
}
