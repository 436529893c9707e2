/*
 * Edits one existing batch freight order. It loads lookup lists, then the stored order, and fills
 * the form from that order. The user changes fields through pickers and other screens, and the
 * result goes back through the presenter. initListeners reads the order id from the launching
 * intent; getFaHuoDictSuccess builds the spinners and tag group and only then requests the order,
 * so getOrderSuccess can match stored values against those lists. Form state lives in the private
 * string fields, which pickers, onActivityResult and getOrderSuccess write and checkData reads
 * back together with the views to build the request map.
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

import com.blankj.utilcode.util.GsonUtils;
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
 * Implements LssFaBuPiLiangHuoView so the presenter made in createPresenter can report lookup,
 * load and edit results through the overridden methods below.
 */
public class EditBatchActivity extends ToolBarActivity<LssFaBuPiLiangHuoPresenter> implements LssFaBuPiLiangHuoView {

    @BindView(R.id.address_start)
    TextView address_start;
    //详细地址
    @BindView(R.id.street_start)
    EditText street_start;
    @BindView(R.id.address_end)
    TextView address_end;
    @BindView(R.id.street_end)
    EditText street_end;
    @BindView(R.id.start_timer)
    TextView start_timer;
    @BindView(R.id.end_timer)
    TextView end_timer;
    //spinner
    @BindView(R.id.spinner)
    Spinner spinner;
    @BindView(R.id.spinner2)
    Spinner spinner2;
    //标签
    @BindView(R.id.taggroup)
    LabelsColView tagGroup;
    @BindView(R.id.huowushuliang_start)
    EditText huowushuliang_start;
    @BindView(R.id.huowushuliang_end)
    EditText huowushuliang_end;
    @BindView(R.id.qiwangyunfei)
    EditText qiwangyunfei;
    @BindView(R.id.beizhuet)
    EditText beizhuet;
    @BindView(R.id.zhuanghuodizhi)
    TextView zhuanghuodizhi;
    @BindView(R.id.xiehuodizhi)
    TextView xiehuodizhi;
    @BindView(R.id.checi_img)
    ImageView checi_img;
    @BindView(R.id.huowumingcheng)
    TextView huowumingcheng;
    @BindView(R.id.ll_xh)
    LinearLayout ll_xh;
    @BindView(R.id.ll_zh)
    LinearLayout ll_zh;
    @BindView(R.id.ll_hwmc)
    LinearLayout ll_hwmc;
    @BindView(R.id.ll_cxcc)
    LinearLayout ll_cxcc;
    @BindView(R.id.chengxingchechang)
    TextView chengxingchechang;
    @BindView(R.id.checi_et)
    EditText checi_et;
    @BindView(R.id.checi_tv)
    TextView checi_tv;
    @BindView(R.id.checiend_tv)
    TextView checiend_tv;
    @BindView(R.id.shuliang_img)
    ImageView shuliang_img;
    @BindView(R.id.shuliang_tv)
    TextView shuliang_tv;
    @BindView(R.id.et_start_nickname)
    EditText etStartNickname;
    @BindView(R.id.et_start_phone)
    EditText etStartPhone;
    @BindView(R.id.et_end_nickname)
    EditText etEndNickname;
    @BindView(R.id.et_end_phone)
    EditText etEndPhone;
    @BindView(R.id.tv_zhidingsiji)
    TextView tv_zhidingsiji;
    @BindView(R.id.tv_xiadan)
    TextView tv_xiadan;
    @BindView(R.id.ll_start_extra_info)
    LinearLayout llStartExtraInfo;
    @BindView(R.id.ll_end_extra_info)
    LinearLayout llEndExtraInfo;
    //data
    SpinnerAdapter adapter;
    /**
     * adapter backs the goods-unit spinner and adapter1 the unloading-type spinner; both are built
     * in getFaHuoDictSuccess, and getOrderSuccess searches their data lists to select the stored
     * values.
     */
    SpinnerAdapter adapter1;
    /**
     * Holds the lists for units, unloading types, loading time slots and service tags; it is null
     * until getFaHuoDictSuccess, and while it is null or has no time slots the time pickers do
     * nothing.
     */
    FaHuoDictBean dictBean;
    /**
     * Order id taken from the launching intent in initListeners; it is sent in the load request
     * and as the "id" entry of the edit map.
     */
    String id = "";
    /**
     * Last loaded order, kept after getOrderSuccess fills the form.
     */
    QueryById queryById;
    LssUserUtil uu;
    LSSLogin ss;


    @Override
    protected String provideTitle() {
        return "发布批量货";
    }

    @Override
    public int provideContentViewId() {
        return R.layout.activity_lss_fabupilianghuo;
    }

    /**
     * Radio pair for the delivery mode: the train-number image selects mode "1" and the quantity
     * image selects mode "0", which is later sent as transportationModeId.
     */
    @OnClick({R.id.shuliang_img, R.id.checi_img})
    public void peisongfangshi(View view) {
        // This local id shadows the order id field and only holds the clicked view's id.
        int id = view.getId();
        if (id == R.id.checi_img) {
            setPeisong(true);
            transportationModeId = "1";
        } else if (id == R.id.shuliang_img) {
            setPeisong(false);
            transportationModeId = "0";
        }
    }
    //配送方式

    private void setPeisong(boolean isshuliang) {
        // true enables the train-number input, selects its radio image and darkens its labels
        // while greying the quantity label; false does the reverse. Disabling the input does not
        // clear its text, and checkData copies that text into demandTrainNumber in either mode.
        checi_et.setEnabled(isshuliang);
        checi_img.setImageResource(isshuliang ? R.drawable.radio_buttion_selected : R.drawable.radio_buttion_unselect);
        shuliang_img.setImageResource(!isshuliang ? R.drawable.radio_buttion_selected : R.drawable.radio_buttion_unselect);
        checi_tv.setTextColor(getResources().getColor(isshuliang ? R.color.sixfive : R.color.text_gray1));
        checiend_tv.setTextColor(getResources().getColor(isshuliang ? R.color.sixfive : R.color.text_gray1));//单位
        shuliang_tv.setTextColor(getResources().getColor(!isshuliang ? R.color.sixfive : R.color.text_gray1));
    }


    @OnClick(R.id.ll_hwmc)
    public void ll_hwmc() {
        // Request codes tie each launched screen to its branch in onActivityResult: 10203 comes
        // back with the goods name and id under result code 30201.
        startActivityForResult(new Intent(getContext(), ClassificationActivity.class), 10203);
    }

    /**
     * Loading uses 10201 and unloading 10202; ll_zh and ll_xh reuse the same codes with a city
     * selector, so a result with code 20201 from either screen lands in the same branch.
     */
    @OnClick(R.id.zhuanghuodizhi)
    public void zhuanghuodizhi() {
        startActivityForResult(new Intent(getContext(), SelectAddressActivity.class), 10201);
    }

    @OnClick(R.id.xiehuodizhi)
    public void xiehuodizhi() {
        startActivityForResult(new Intent(getContext(), SelectAddressActivity.class), 10202);
    }

    @OnClick(R.id.tv_zhidingsiji)
    public void zdsjclick() {
        // The driver-choice screen receives the same validated map that would be submitted,
        // serialized as JSON; if validation fails, a toast has already been shown and nothing
        // opens.
        Map<String, Object> map = checkData();
        if(map==null)
            return;
        Bundle bundle = new Bundle();
        bundle.putString("jsonStr",new Gson().toJson(map));
        startActivityForResult(new Intent(getContext(), XuanZeSiJiActivity.class).putExtra("data",bundle), 12012);
    }

    @OnClick(R.id.ll_zh)
    public void zhclick() {
        Bundle bundle = new Bundle();
        // The "jsonStr" value differs between this launcher and xhclick, while the request code
        // decides which address fields the result fills.
        bundle.putString("jsonStr", "fahuodi");
        bundle.putString("xx", "xx");
        startActivityForResult(new Intent(getContext(), LssCitySelectActivity.class).putExtra("data", bundle), 10201);
    }

    @OnClick(R.id.ll_xh)
    public void xhclick() {
        Bundle bundle = new Bundle();
        bundle.putString("jsonStr", "mudidi");
        bundle.putString("xx", "xx");
        startActivityForResult(new Intent(getContext(), LssCitySelectActivity.class).putExtra("data", bundle), 10202);
    }

    @OnClick(R.id.start_timer)
    public void startTimer() {
        selectTimer();
    }

    @OnClick(R.id.end_timer)
    public void endTimer() {
        selectTimerEnd();
    }

    //时间选择器
    public void selectTimer() {
        // Slot names are collected in the same order as dictBean.result.loadingTime, so the index
        // the picker returns can be used directly on that list.
        List<String> list = new ArrayList<>();
        // Without a loaded lookup list holding at least one time slot, the click does nothing.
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
                    .title("时间选择")
                    .listener((date, index) -> {
                        // The view shows the date and the slot's name separated by two spaces,
                        // while loadingTimeId keeps the slot's label for the request.
                        loadingDate = date;
                        loadingTime = dictBean.result.loadingTime.get(index).name;
                        loadingTimeId = dictBean.result.loadingTime.get(index).label;
                        start_timer.setText(loadingDate + "  " + loadingTime);
                    })
                    .display();
        }
    }

    /**
     * Same dialog as selectTimer, built from the same loading time list, but the choice is written
     * to the unloading date, name and id fields and the end time view; the id stored is the chosen
     * loadingTime entry's label.
     */
    public void selectTimerEnd() {
        List<String> list = new ArrayList<>();
        if (dictBean != null
                && dictBean.result != null
                && dictBean.result.loadingTime != null
                && dictBean.result.loadingTime.size() > 0) {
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
                    .title("时间选择")
                    .listener((date, index) -> {
                        unloadingData = date;
                        unloadingTime = dictBean.result.loadingTime.get(index).name;
                        unloadingTimeId = dictBean.result.loadingTime.get(index).label;
                        end_timer.setText(unloadingData + "  " + unloadingTime);
                    })
                    .display();
        }
    }

    @OnClick(R.id.ll_cxcc)
    public void cxccclick() {
        // The car type screen answers with code 30202, carrying the type id, its display name and
        // occupyConductor.
        startActivityForResult(new Intent(getContext(), LssCheXingCheChangActivity.class), 10204);
    }

    /**
     * These fields hold the form state that the pickers, onActivityResult, getOrderSuccess and
     * checkData share. The empty defaults make an untouched address or goods picker fail the
     * isEmpty checks in checkData.
     */
    private String addressCodeStart = "";
    private String addressNameStart = "";
    private String streetNameStart = "";
    private String addressCodeEnd = "";
    private String addressNameEnd = "";
    private String streetNameEnd = "";
    private String loadingDate = "";
    private String loadingTime = "";
    private String loadingTimeId = "";
    private String unloadingData = "";
    private String unloadingTime = "";
    private String unloadingTimeId = "";
    private String goodsNameId = "";
    private String goodsName = "";

    private String goodsNameIdDa = "";
    private String goodsNameDa = "";
    private String goodsUntis = "";//单位ID
    private String goodsUntisName = "";//单位名称
    private String weightMax = "";
    private String weightMin = "";
    private String carType = "";//车辆类型
    private String remarks = "";
    private String serviceRequireId = "";
    private String earnestMoney = "";
    private String freightHope = "";
    private String occupyConductor = "";
    private String freighterName = "";
    private String loadingPhone = "";
    private String dischargerName = "";
    private String unloadPhone = "";
    /**
     * The defaults match quantity mode: mode "0" with a train number of "0", until the loaded
     * order or the user changes them.
     */
    private String demandTrainNumber = "0";
    private String transportationModeId = "0";
    private String onloadType = "";
    /**
     * Submits the edit: for a valid map it shows the progress dialog and sends the map as JSON to
     * TmsOrderEdit, and success or error then closes the dialog.
     */
    @OnClick(R.id.tv_xiadan)
    public void xdclick() {
        try {
            Map<String, Object> map = checkData();
            if(map==null)
                return;
            String json = GsonUtils.toJson(map);
            // uu and ss are assigned again here before sending; checkData above used the uu
            // assigned in initListeners.
            uu = new LssUserUtil(getContext());
            ss = uu.getUser();
            showDialog();
            presenter.TmsOrderEdit(json);
        } catch (Exception e) {
            toast("修改失败");
        }

    }

    /**
     * Validates the form in a fixed order and stops at the first problem with a toast and a null
     * return, so callers need only a null check. On success it also copies view contents into the
     * string fields. Any exception, such as a failed number parse or cast, becomes the failure
     * toast and null.
     */
    Map<String, Object> checkData() {
        Map<String, Object> map = new HashMap<>();
        try {
            // The street text is stored before the area check, so the field keeps it even when
            // validation fails; only the area name is required, and an empty street passes.
            String streetNameStart = this.street_start.getText().toString();
            this.streetNameStart = streetNameStart;
            if (addressNameStart.isEmpty()) {
                toast("请补全装货地址");
                return null;
            }

            String streetNameEnd = this.street_end.getText().toString();
            this.streetNameEnd = streetNameEnd;
            if (addressNameEnd.isEmpty()) {
                toast("请补全卸货地址");
                return null;
            }

            if (goodsName.isEmpty()) {
                toast("请选择货物名称");
                return null;
            }

            // A quantity must be present and parse to a non-zero number: "0" and "0.00" are
            // rejected here, while text that is not a number throws and ends in the catch at the
            // bottom. Negative values pass this check.
            if (huowushuliang_start.getText().toString().isEmpty() || Double.parseDouble(huowushuliang_start.getText().toString()) == 0) {
                toast("货物数量不能为0");
                return null;
            }
            if (huowushuliang_end.getText().toString().isEmpty() || Double.parseDouble(huowushuliang_end.getText().toString()) == 0) {
                toast("货物数量不能为0");
                return null;
            }
            // Contact names and phones are required only when this flag equals 1; initListeners
            // shows those inputs for any value other than 0.
            if (uu.getOwn().getResult().getIsLoadinfoMust() == 1) {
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
            // The id string is rebuilt on each call from the tags selected now, joined with a
            // trailing comma: labels "3" and "5" give "3,5,". getOrderSuccess splits this format
            // back to reselect tags.
            serviceRequireId = "";
            List<FaHuoDictBean.ResultBean.ServiceRequireBean> selectLabelDatas = new ArrayList<>(tagGroup.getSelectLabelDatas());
            for (FaHuoDictBean.ResultBean.ServiceRequireBean bean : selectLabelDatas) {
                serviceRequireId = serviceRequireId + bean.label + ",";
            }

            // The train number is required only in trip mode.
            if (transportationModeId == "1") {
                if (checi_et.getText().toString().isEmpty()) {
                    toast("请输入需求车次");
                    return null;
                }
            }
            //初始化数据
            demandTrainNumber = checi_et.getText().toString();
            // Quantities are sent as the typed strings, not the parsed doubles used in the checks
            // above.
            weightMin = huowushuliang_start.getText().toString();
            weightMax = huowushuliang_end.getText().toString();
            remarks = beizhuet.getText().toString();
            freightHope = qiwangyunfei.getText().toString();
            // The casts rely on the spinners holding the lookup beans set in getFaHuoDictSuccess;
            // goodsUntisName is stored but not put into the map.
            goodsUntis = ((FaHuoDictBean.ResultBean.GoodsUntisBean) spinner.getSelectedItem()).label;
            goodsUntisName = ((FaHuoDictBean.ResultBean.GoodsUntisBean) spinner.getSelectedItem()).name;
            onloadType = ((FaHuoDictBean.ResultBean.UnloadingListBean) spinner2.getSelectedItem()).label;
            freighterName = etStartNickname.getText().toString();
            dischargerName = etEndNickname.getText().toString();
            loadingPhone = etStartPhone.getText().toString();
            unloadPhone = etEndPhone.getText().toString();

            //提交数据
            map.put("appointDriverId", "");
            // Keys are the request's field names. The appointed driver, distance and line name are
            // always sent empty, and the other values come from the fields set above or by the
            // pickers.
            map.put("carType", carType);
            map.put("demandTrainNumber", demandTrainNumber);
            map.put("dischargerName", dischargerName);
            map.put("deliveryFreight", freightHope);
            map.put("freighterName", freighterName);
            map.put("goodsNameId", goodsNameId);
            map.put("goodsUntisId", goodsUntis);
            map.put("haulDistance", "");
            map.put("id", id);
            map.put("lineNameId", "");
            map.put("loadingAddress", streetNameStart);
            map.put("loadingAreaId", addressCodeStart);
            map.put("loadingDate", loadingDate);
            map.put("loadingPhone", loadingPhone);
            map.put("loadingTimeId", loadingTimeId);
            map.put("remarks", remarks);
            map.put("serviceRequireId", serviceRequireId);
            map.put("transportationModeId", transportationModeId);
            map.put("unloadAddress", streetNameEnd);
            map.put("unloadAreaId", addressCodeEnd);
            map.put("unloadPhone", unloadPhone);
            map.put("unloadingData", unloadingData);
            map.put("unloadingTimeId", unloadingTimeId);
            // waybillType is the only number in the map; every other value is a string.
            map.put("waybillType", 1);
            map.put("weightMax", weightMax);
            map.put("weightMin", weightMin);
            map.put("occupyConductor", occupyConductor);
            map.put("onloadType", onloadType);
        } catch (Exception e) {
            toast("修改失败");
            return null;
        }
        return map;
    }

    /**
     * Closes the dialog, reports success and finishes the screen; onActivityResult also calls it
     * when the driver-choice screen returns result code 12028.
     */
    @Override
    public void success() {
        dismissDialog();
        toast("修改成功！");
        finish();
    }

    /**
     * Leaves the form and its fields as they are, so the user can correct them and submit again.
     */
    @Override
    public void error() {
        dismissDialog();
        toast("修改失败！");
    }


    /**
     * Copies the loaded order into both the views and the fields checkData reads, so an unchanged
     * form resubmits the stored values. It uses adapter, adapter1 and dictBean, which
     * getFaHuoDictSuccess sets before it requests the order.
     */
    @Override
    public void getOrderSuccess(QueryById queryById) {
        dismissDialog();
        this.queryById = queryById;
        //地址回显
        addressNameStart = queryById.result.loadingName;
        // From the order's names only the area names are stored here; the area codes come further
        // down from the area ids.
        addressNameEnd = queryById.result.unloadName;
        address_start.setText(queryById.result.loadingName);
        address_end.setText(queryById.result.unloadName);
        street_start.setText(queryById.result.loadingAddress);
        street_end.setText(queryById.result.unloadAddress);
        //时间选择
        loadingDate = queryById.result.loadingDate;
        loadingTime = queryById.result.loadingTime;
        loadingTimeId = queryById.result.loadingTimeId;
        start_timer.setText(loadingDate + "  " + loadingTime);

        unloadingData = queryById.result.unloadingData;
        unloadingTime = queryById.result.unloadingTime;
        unloadingTimeId = queryById.result.unloadingTimeId;
        end_timer.setText(unloadingData + "  " + unloadingTime);


        goodsNameId = queryById.result.goodsNameId;
        goodsName = queryById.result.goodsName;
        huowumingcheng.setText(goodsName);
        weightMax = queryById.result.weightMax;
        weightMin = queryById.result.weightMin;
        //初始化数据
        huowushuliang_start.setText(queryById.result.weightMin + "");
        // Both quantity inputs are filled from the order, so the non-zero checks in checkData see
        // the stored range.
        huowushuliang_end.setText(queryById.result.weightMax + "");

        addressCodeStart = queryById.result.loadingAreaId + "";
        addressCodeEnd = queryById.result.unloadAreaId + "";

        etStartNickname.setText(queryById.result.freighterName);
        etEndNickname.setText(queryById.result.dischargerName);
        etStartPhone.setText(queryById.result.loadingPhone);
        etEndPhone.setText(queryById.result.unloadPhone);

        // Finds the stored unit by label. The loop does not stop early, so the last match wins,
        // and no match leaves index 0. With labels "1", "2", "3" and a stored "2", i becomes 1.
        int i = 0;
        for (int j = 0; j < adapter.data.size(); j++) {
            if (((FaHuoDictBean.ResultBean.GoodsUntisBean) adapter.data.get(j)).label.equals(queryById.result.goodsUntis)) {
                i = j;
            }
        }

        spinner.setSelection(i);

        // Set here but overwritten from spinner2 in checkData, so the spinner selection made below
        // is what gets submitted.
        onloadType = queryById.result.onloadType;

        int i1 = 0;
        for (int j = 0; j < adapter1.data.size(); j++) {
            if (((FaHuoDictBean.ResultBean.UnloadingListBean) adapter1.data.get(j)).label.equals(queryById.result.onloadType)) {
                i1 = j;
            }
        }
        spinner2.setSelection(i1);

        // Read back from the spinner rather than the order, so a stored unit with no match becomes
        // the first unit in the list.
        goodsUntis = ((FaHuoDictBean.ResultBean.GoodsUntisBean) spinner.getSelectedItem()).label;
        goodsUntisName = ((FaHuoDictBean.ResultBean.GoodsUntisBean) spinner.getSelectedItem()).name;
        // An exception while reading the car type is ignored, and carType keeps whatever was
        // already assigned.
        try {
            carType = queryById.result.carType;
            String name = queryById.result.carTypeName;
            chengxingchechang.setText(name);
        } catch (Exception e) {
        }

        // A tag is preselected when its label equals one of the ids in the stored comma-joined
        // id string.
        serviceRequireId = queryById.result.serviceRequireId;
        // String.split drops trailing empty strings, so a stored "3,5," yields the ids "3" and
        // "5"; a null id string selects no tags.
        List<String> storedIds = serviceRequireId == null ? new ArrayList<>() : Arrays.asList(serviceRequireId.split(","));
        List<Integer> selectList = new ArrayList<>();
        for (int i2 = 0; i2 < this.dictBean.result.serviceRequire.size(); i2++) {
            if (storedIds.contains(this.dictBean.result.serviceRequire.get(i2).label))
                selectList.add(i2);
        }
        tagGroup.setSelects(selectList);
        qiwangyunfei.setText(queryById.result.freightHope+"");
        beizhuet.setText(queryById.result.remarks);

        // The mode comes from the loaded order. The train number is filled in only in trip-count
        // mode.
        transportationModeId = "1".equals(queryById.result.transportationModeId) ? "1" : "0";
        // Any stored mode other than "1", including null, has been mapped to "0" above, so this
        // branch is quantity mode; in that case the train-number input keeps whatever text it had.
        if(transportationModeId.equals("0")){
            setPeisong(false);
        }else {
            setPeisong(true);
            demandTrainNumber = queryById.result.demandTrainNumber+"";
            checi_et.setText(demandTrainNumber);
        }
    }


    /**
     * Only closes the dialog; the form keeps its current contents and no message is shown.
     */
    @Override
    public void getOrderFailed(String msg) {
        dismissDialog();
    }


    /**
     * The lookup lists arrive first. Building the spinners and tags before the order request lets
     * getOrderSuccess map stored labels to spinner positions and tag indexes.
     */
    @Override
    public void getFaHuoDictSuccess(FaHuoDictBean dictBean) {
        this.dictBean = dictBean;
        adapter = new SpinnerAdapter<>(getContext(), R.layout.row_spn_dropdown, this.dictBean.result.goodsUntis);
        spinner.setAdapter(adapter);
        adapter1 = new SpinnerAdapter<>(getContext(), R.layout.row_spn_dropdown, this.dictBean.result.unloadingList);
        spinner2.setAdapter(adapter1);

        // Each tag shows a service requirement's name, and its position matches
        // dictBean.result.serviceRequire, which getOrderSuccess relies on when it passes selected
        // indexes.
        tagGroup.setLabels(this.dictBean.result.serviceRequire, new LabelsColView.LabelTextProvider<FaHuoDictBean.ResultBean.ServiceRequireBean>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, FaHuoDictBean.ResultBean.ServiceRequireBean data) {
                return data.name;
            }
        });

        // Within this screen the order is requested only here, after the lists above are in place.
        showDialog();
        presenter.QueryById(id);

    }

    /**
     * Shows the message only; without the lookup lists the order is not requested and the time
     * pickers stay inactive.
     */
    @Override
    public void getFaHuoDictError(String msg) {
        toast(msg);
    }


    /**
     * The launching intent must carry a "data" bundle; its "id" string becomes the order id used
     * for loading and editing.
     */
    @Override
    public void initListeners() {
        uu = new LssUserUtil(getContext());
        ss = uu.getUser();
        Bundle data = getIntent().getBundleExtra("data");
        id = data.getString("id");

        // A flag of 0 hides both contact blocks and any other value shows them, although checkData
        // requires their contents only when the flag is exactly 1.
        if (uu.getOwn().getResult().getIsLoadinfoMust() == 0) {
            llStartExtraInfo.setVisibility(View.GONE);
            llEndExtraInfo.setVisibility(View.GONE);
        } else {
            llStartExtraInfo.setVisibility(View.VISIBLE);
            llEndExtraInfo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public LssFaBuPiLiangHuoPresenter createPresenter() {
        return new LssFaBuPiLiangHuoPresenter();
    }

    /**
     * Closes the dialog and shows the message from the presenter.
     */
    @Override
    public void errorFaHuo(String s) {
        dismissDialog();
        toast(s);
    }

    /**
     * After an address picker returns, puts the stored area name and street into the views for the
     * loading side (true) or the unloading side (false).
     */
    private void setAddress(boolean isFa) {
        if (isFa) {
            address_start.setText(addressNameStart);
            street_start.setText(streetNameStart);
        } else {
            address_end.setText(addressNameEnd);
            street_end.setText(streetNameEnd);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //发货地、收货地
        if (requestCode == 10201) {
            // Only result code 20201 is accepted from either address screen; any other result,
            // such as a back press, leaves the stored address unchanged.
            if (resultCode == 20201) {
                addressCodeStart = data.getStringExtra("addressCode");
                addressNameStart = data.getStringExtra("addressName");
                // A missing street is stored as an empty string, so the street input and the
                // submitted address are empty.
                streetNameStart = data.getStringExtra("streetName") != null ? data.getStringExtra("streetName") : "";
                setAddress(true);
            }
        } else if (requestCode == 10202) {
            if (resultCode == 20201) {
                addressCodeEnd = data.getStringExtra("addressCode");
                addressNameEnd = data.getStringExtra("addressName");
                streetNameEnd = data.getStringExtra("streetName") != null ? data.getStringExtra("streetName") : "";
                setAddress(false);
            }
        }


        //货物名称
        if (requestCode == 10203) {
            // The goods name satisfies the isEmpty check in checkData, and its id is sent as
            // goodsNameId.
            if (resultCode == 30201) {
                goodsNameId = data.getStringExtra("goodsNameId");
                goodsName = data.getStringExtra("goodsName");
                huowumingcheng.setText(goodsName);
            }
        }

        //车型车长
        if (requestCode == 10204) {
            // occupyConductor is set only here, so for a loaded order it stays empty until the car
            // type screen returns.
            if (resultCode == 30202) {
                carType = data.getStringExtra("carType");
                String name = data.getStringExtra("carTypename");
                chengxingchechang.setText(name);
                occupyConductor = data.getStringExtra("occupyConductor");
            }
        }

        // The driver-choice screen's result code 12028 is handled as a finished edit through
        // success().
        if (requestCode == 12012) {
            if (resultCode == 12028) {
                success();
            }
        }

        // Fills both addresses, both contacts and both area codes from one result.
        if (requestCode == 10209 && resultCode == 30301) {
            // The assignments run in order, so if an exception stops them part way, everything set
            // before it is kept.
            try {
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

                addressCodeStart = data.getStringExtra("zhuanghuodiqu");
                addressCodeEnd = data.getStringExtra("xiehuodiqu");
            } catch (Exception e) {
            }
        }
    }
}
