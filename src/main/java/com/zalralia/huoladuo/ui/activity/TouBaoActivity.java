/*
 * Runs a cargo-insurance purchase form. initThings reads the waybill's plate, route and id from
 * the launching intent. initListeners asks the presenter for the rate and goods-type lists and
 * wires up the value field and the rate spinner. Each list callback puts a "请选择" placeholder at
 * index 0 before binding the list to a spinner. Entering a value or picking a rate recomputes
 * premium from et_jiazhi and feilv. tbclick validates the form, asks for the pay password in a
 * popup and sends mMap through presenter.TouBao, whose result arrives in successtb or errortb.
 */
package com.zalralia.huoladuo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.github.florent37.singledateandtimepicker.dialog.SingleDateAndTimePickerDialog;
import com.jungly.gridpasswordview.GridPasswordView;
import com.lxj.xpopup.XPopup;
import com.rey.material.widget.Spinner;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.FeePercentBean;
import com.zalralia.huoladuo.bean.HuoWuLeiXing;
import com.zalralia.huoladuo.bean.InsuranceResultBean;
import com.zalralia.huoladuo.bean.OrderBean;
import com.zalralia.huoladuo.model.BDHuoWuLeiXing;
import com.zalralia.huoladuo.model.BaoZhuang;
import com.zalralia.huoladuo.model.LSSLogin;
import com.zalralia.huoladuo.myInterface.PopOnclick;
import com.zalralia.huoladuo.presenter.TouBaoPresenter;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;
import com.zalralia.huoladuo.ui.adapter.SpinnerAdapter;
import com.zalralia.huoladuo.ui.view.TouBaoView;
import com.zalralia.huoladuo.utils.LssUserUtil;
import com.zalralia.huoladuo.utils.StringUtil;
import com.zalralia.huoladuo.widget.PayPasswordPop;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TouBaoActivity extends ToolBarActivity<TouBaoPresenter> implements TouBaoView {
    /**
     * Id and display name of the packaging picked in PackagingTypeActivity, set in
     * onActivityResult; packagingId is sent with the order.
     */
    String packagingName,packagingId;
    @BindView(R.id.tv_tbrxinxi)
    TextView tv_tbrxinxi;
    @BindView(R.id.tv_chepaihao)
    TextView tv_chepaihao;
    @BindView(R.id.tv_qiyundi)
    TextView tv_qiyundi;
    @BindView(R.id.tv_mudidi)
    TextView tv_mudidi;
    @BindView(R.id.tv_jaige)
    TextView tv_jaige;
    @BindView(R.id.tv_shijian)
    TextView tv_shijian;
    @BindView(R.id.tv_feilv)
    TextView tv_feilv;
    @BindView(R.id.tv_baoxianjine)
    TextView tv_baoxianjine;
    @BindView(R.id.tv_baofei)
    TextView tv_baofei;
    @BindView(R.id.tv_toubao)
    TextView tv_toubao;
    @BindView(R.id.tv_pay_title)
    TextView tvPayTitle;
    /**
     * 前往保险协议
     */
    @BindView(R.id.tv_toubaoxuzhi)
    TextView tv_toubaoxuzhi;
    /**
     * 投保条款
     */
    @BindView(R.id.tv_toubaotiaokuan)
    TextView tv_toubaotiaokuan;
    /**
     * 关闭支付页面
     */
    @BindView(R.id.im_close)
    ImageView im_close;
    /**
     * 协议勾选
     */
    @BindView(R.id.im_xieyi)
    ImageView im_xieyi;
    @BindView(R.id.im_xz)
    ImageView im_xz;
    @BindView(R.id.tbback)
    ImageView tbback;
    /**
     * 货物类型
     */
    @BindView(R.id.spinner2)
    Spinner spinner2;
    @BindView(R.id.spinner1)
    Spinner spinner1;
    @BindView(R.id.tv_huwoshuliang)
    EditText tv_huwoshuliang;
    @BindView(R.id.et_jiazhi)
    EditText et_jiazhi;
    @BindView(R.id.tv_huowumiaoshu)
    EditText tv_huowumiaoshu;
    @BindView(R.id.tv_qiyundimiaoshu)
    EditText tv_qiyundimiaoshu;
    @BindView(R.id.tv_mudidimiaoshu)
    EditText tv_mudidimiaoshu;
    @BindView(R.id.rl_zhifu)
    RelativeLayout rl_zhifu;
    @BindView(R.id.pswView)
    GridPasswordView pswView;
    @BindView(R.id.rl_kefu)
    RelativeLayout rl_kefu;

    /**
     * Logged-in user passed to presenter.TouBao; it is reloaded through uu right before each
     * submission.
     */
    LSSLogin ss;
    LssUserUtil uu;
    FeePercentBean feePercentBean;
    /**
     * Request body for TouBao, reused across attempts and cleared on every password entry so no
     * key from an earlier attempt remains.
     */
    Map<String,Object> mMap = new HashMap();

    /**
     * Waybill id from the launching bundle, sent as transportationNumberId.
     */
    String id ="";

    /**
     * Sent unchanged as insuredParty with every request.
     */
    int beibaoren = 1; //被保人类型
    int yiyuedu =1 ; //1已阅读 0没有阅读

    /**
     * Checks run in the order rate, goods type, packaging, start time, value, origin, destination,
     * and the first failing check shows its toast. The value must be non-empty and must not be
     * exactly the text "0". The password popup opens only when premium is above 5.
     */
    @OnClick(R.id.tv_toubao)
    public void tbclick(){          //确定


        // The placeholder rows added in fllxSuccess and hwlxSuccess carry the name "请选择", so a
        // match means nothing has been chosen yet.
        if (!((BDHuoWuLeiXing.ResultBean.RecordsBean)spinner1.getSelectedItem()).goodsName.equals("请选择")){
            if (!((HuoWuLeiXing.ResultBean)spinner2.getSelectedItem()).name.equals("请选择")){
                if (!StringUtil.isEmpty(packNameTx.getText().toString().trim())&&packNameTx.getText().toString().trim() != ""){
                    if (!tv_shijian.getText().toString().equals("选择起运时间")){
                        if (!StringUtil.isEmpty(et_jiazhi.getText().toString().trim())&&!et_jiazhi.getText().toString().equals("0")){
                            if (!StringUtil.isEmpty(tv_qiyundimiaoshu.getText().toString().trim())){
                                if (!StringUtil.isEmpty(tv_mudidimiaoshu.getText().toString().trim())){
                                    if (premium > 5) {
                                        // The popup is given the premium as text. Its callback
                                        // passes the clicked view and the entered password, and
                                        // only a callback from R.id.pswView submits.
                                        new XPopup.Builder(this).dismissOnTouchOutside(false).asCustom(new PayPasswordPop(this, premium + "", new PopOnclick() {
                                            @Override
                                            public void onClick(View v, String psw) {
                                                if (v.getId() == R.id.pswView) {
                                                    uu = new LssUserUtil(TouBaoActivity.this);
                                                    ss = uu.getUser();
                                                    // Opens the progress dialog that successtb or
                                                    // errortb later dismisses.
                                                    showDialog();
                                                    mMap.clear();
                                                    mMap.put("payPassword",psw);
                                                    mMap.put("transportationNumberId",id);
                                                    mMap.put("premium",premium);
                                                    mMap.put("insuredParty",beibaoren);
                                                    mMap.put("goodsType",((HuoWuLeiXing.ResultBean)spinner2.getSelectedItem()).code);
                                                    mMap.put("goodsName" ,((HuoWuLeiXing.ResultBean)spinner2.getSelectedItem()).name);
                                                    mMap.put("packagingId" ,packagingId);
                                                    mMap.put("goodsDesc" ,tv_huowumiaoshu.getText().toString());
                                                    mMap.put("goodsNum" ,tv_huwoshuliang.getText().toString());
                                                    // et_jiazhi holds the value in units of ten
                                                    // thousand, so 1.5 is sent as 15000.0.
                                                    mMap.put("invoiceAmount" , Double.parseDouble(et_jiazhi.getText().toString()) * 10000);
                                                    mMap.put("startPortName" ,tv_qiyundimiaoshu.getText().toString());
                                                    mMap.put("terminiPortName" ,tv_mudidimiaoshu.getText().toString());
                                                    mMap.put("startDate" ,tv_shijian.getText().toString());
                                                    //费率 : rate/10 要乘以10以发送接口
                                                    double fee = Double.parseDouble(feilv) * 10;
                                                    // The cast truncates: feilv "3" becomes 30, and
                                                    // "2.55" gives 25.5, which is cut to 25.
                                                    int i = (int)fee;
                                                    mMap.put("rate" ,i +"");
                                                    presenter.TouBao(mMap, ss);
                                                }

                                            }
                                        })).show();
                                    }else {
                                        toast("保费不能少于每单最低收费5元");
                                    }
                                }else {
                                    toast("目的港不能为空");
                                }
                            }else {
                                toast("起运港不能为空");
                            }
                        }else {
                            toast("货物价值不能为空");
                        }
                    }else {
                        toast("请选择起运时间");
                    }
                }else {
                    toast("请选择包装类型");
                }
            }else {
                toast("请先选择货物类型");
            }
        }else {
            toast("请先选择货物费率");
        }
    }

    @OnClick(R.id.im_close)
    public void sdfclose(){
        rl_zhifu.setVisibility(View.GONE);
    }

    @BindView(R.id.packName)
    TextView packNameTx;
    @OnClick(R.id.ll_hwmc)
    public void ll_hwmc(){
        // Request code 10203 is matched in onActivityResult.
        Intent intent = new Intent(getContext(),PackagingTypeActivity.class);
        startActivityForResult(intent,10203);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 30201 from the packaging picker carries packNameId and packName; any
        // other result keeps the previous choice.
        if (requestCode == 10203 && resultCode == 30201){
            packagingId = data.getStringExtra("packNameId");
            packagingName = data.getStringExtra("packName");
            packNameTx.setText(packagingName);
        }
    }

    @OnClick(R.id.tbback)
    public void clickbackfbl() {
        finish();
    }

    @OnClick(R.id.rl_kefu)
    public void rl_kefu(){
        PhoneUtils.dial("000-0000000");
    }

    @OnClick(R.id.tv_toubaoxuzhi)
    public void tv_toubaoxuzhi() {          //投保须知
        // LssZhuCeXieYiActivity reads the page title and address from the bundle stored under
        // "Message".
        Bundle bundle = new Bundle();
        Intent intent = new Intent(this, LssZhuCeXieYiActivity.class);
        bundle.putString("title","投保须知");
        bundle.putString("urlname","https://app.example/jeecg-boot//big/screen/agreement?agreementCode=insuranceInformation");
        intent.putExtra("Message", bundle);
        startActivity(intent);
    }

    @OnClick(R.id.tv_toubaotiaokuan)
    public void tv_toubaotiaokuan() {  //投保条款
        Bundle bundle = new Bundle();
        Intent intent = new Intent(this, LssZhuCeXieYiActivity.class);
        bundle.putString("title","投保条款");
        bundle.putString("urlname","https://app.example/jeecg-boot//big/screen/agreement?agreementCode=insuranceClause");
        intent.putExtra("Message", bundle);
        startActivity(intent);
        
    }

    @OnClick(R.id.im_xieyi)
    public void czfgwclick() {
        // Flips the agreement flag between 1 and 0 and swaps the check icon to match; the flag
        // starts at 1.
        if (yiyuedu == 0 ){
            yiyuedu = 1;
            im_xieyi.setImageResource(R.drawable.pay_checked);
        }else {
            yiyuedu = 0;
            im_xieyi.setImageResource(R.drawable.pay_unchecked);
        }

    }
    private SpinnerAdapter adapter;
    public int selectionStart;

    public int selectionEnd;




    @OnClick(R.id.tv_shijian)   //起运时间
    public void endTimer() {
        selectTimerEnd();
    }
    private String loadingDate = "" ;
    private String loadingDate1 = "" ;
    public void selectTimerEnd(){
        // Hour choices 1:00 through 24:00 for the picker's hour column.
        List list = new ArrayList();
        for (int i = 1; i < 25; i++) {
            list.add(i+":00");
        }
        // The listener keeps only the date string and shows it in tv_shijian. The hour is dropped.
        // tbclick then treats any text other than "选择起运时间" as a chosen time.
        new SingleDateAndTimePickerDialog.Builder(getContext())
                .bottomSheet()
                .curved()
                .displayHours(true)
                .displayYears(true)
                .setHoursDatas(list)
                .titleTextSize(16)
                .title("时间选择")
        .listener((date,hours) ->{loadingDate = date;tv_shijian.setText(loadingDate);}).display();

    }



  @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_baoxian;
    }

    @Override
    protected CharSequence provideTitle() {
        return "";
    }


    @Override
    public void initListeners() {
        try {  //创建界面时候刷新下货物类型

            // One dialog covers both requests, and each list callback dismisses it. Any exception,
            // such as a missing user or token, is swallowed, and the requests after it are
            // skipped.
            showDialog();
            presenter.HWLX(0);

            LssUserUtil da = new LssUserUtil(getContext());
            String token = da.getUser().getResult().getToken();
            presenter.getClassificationDatas(token);

        } catch (Exception e) {
        }

        EditText phone = et_jiazhi;

        phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) { //只能输入小数点后两位
                // If the new text fails LssShaiXuanActivity.isOnlyPointNumber, the character
                // before the cursor is removed. The rest is then parsed with a leading "0" so that
                // "" or ".5" still parse. For example, "12.345" with the cursor at the end becomes
                // "12.34" and then 12.34. The setText call runs this watcher again on the
                // corrected text.
                selectionStart = et_jiazhi.getSelectionStart();
                selectionEnd = et_jiazhi.getSelectionEnd();
                if (!et_jiazhi.getText().toString().equals("") && !LssShaiXuanActivity.isOnlyPointNumber(et_jiazhi.getText().toString())) {
                    ToastUtils.showLong("最大只能输入小数点后两位");
                    if (selectionStart != 0 || selectionEnd != 0) {
                        s.delete(selectionStart - 1, selectionEnd);
                    }
                    et_jiazhi.setText(Double.parseDouble("0"+s) + "");
                }

                try {
                    // Premium is value × rate × 10, rounded half up to two decimals. For example,
                    // value 1.5 and feilv "3" give 45.0, which is 0.3% of 15000. Parse errors,
                    // such as an empty field or feilv still "" before any rate is picked, are
                    // swallowed and leave premium unchanged.
                    tv_baoxianjine.setText(et_jiazhi.getText().toString());
                    BigDecimal b = new BigDecimal(Double.parseDouble(et_jiazhi.getText().toString()) * Double.parseDouble(feilv) * 10);
                    premium = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    tv_baofei.setText(premium+"");
                }catch (Exception e){

                }

            }
        });
        spinner1.setOnItemClickListener(new Spinner.OnItemClickListener() {   //费率选择
            @Override
            public boolean onItemClick(Spinner spinner, final View view, final int position, long id) {
                // Spinner positions match records indexes because fllxSuccess bound this same
                // list, placeholder included, to spinner1.
                feilv = hwlxdata.result.records.get(position).goodsRate;
                if (feilv != null){  //费率可能为空
                    double feiv = Double.parseDouble(feilv);
                    // goodsRate is in tenths of a percent, so "3" shows as 费率0.3%.
                    tv_feilv.setText("费率"+feiv/10+"%");
                    // Premium is refreshed here only when a value has been entered; otherwise the
                    // value watcher computes it later with the same formula.
                    if (!"".equals(et_jiazhi.getText().toString())) {
                        BigDecimal b = new BigDecimal(Double.parseDouble(et_jiazhi.getText().toString())*feiv * 10);
                        premium = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                        tv_baofei.setText(premium + "");
                    }
                }else {
                    // A null rate shows 0% but leaves premium as last computed.
                    tv_feilv.setText("费率0%");
                }
                return true;
            }
        });

    }



    @Override
    protected void initThings(Bundle savedInstanceState) {
        uu = new LssUserUtil(this);
        ss = uu.getUser();

        // The launching intent must carry a bundle under "data" holding chepaihao, qiyundi,
        // mudidi, loadingName, unloadName and id; without that bundle, getString is called on
        // null.
        Bundle bundle = getIntent().getBundleExtra("data");
        String chepaihao = bundle.getString("chepaihao");
        String qiyundi = bundle.getString("qiyundi");
        String mudidi = bundle.getString("mudidi");
        bundle.getString("toubaorenxinxi");
        loadingName = bundle.getString("loadingName");
        unloadName = bundle.getString("unloadName");
        id = bundle.getString("id");
        tv_chepaihao.setText(chepaihao);
        tv_qiyundi.setText(qiyundi);
        tv_mudidi.setText(mudidi);
        tv_tbrxinxi.setText("示例承运单位");

    }

    @Override
    public TouBaoPresenter createPresenter() {
        return new TouBaoPresenter();
    }

    String loadingName;
    String unloadName;

    public String url = "";

    @Override
    public void successtb(InsuranceResultBean bean) {
        dismissDialog();
        toast("投保成功");
        finish();
    }

    InsuranceResultBean bean;
    @Override
    public void errortb(String message) {
        dismissDialog();
        // Only this exact message clears pswView; any other error is just shown as a toast.
        if (message.equals("支付密码错误,请重新输入")){
            pswView.clearPassword();
        }
        toast(message);
    }

    BDHuoWuLeiXing hwlxdata;
    @Override
    public void hwlxSuccess(HuoWuLeiXing hwlx) {
        dismissDialog();
        // Adds the "请选择" placeholder that tbclick matches at index 0, then binds the goods types
        // to spinner2.
        HuoWuLeiXing.ResultBean aBean = new HuoWuLeiXing.ResultBean();
        aBean.name = "请选择";
        aBean.label = "-1";
        hwlx.result.add(0,aBean);
        SpinnerAdapter adapter = new SpinnerAdapter<>(getContext(), R.layout.row_spn_dropdown, hwlx.result);
        spinner2.setAdapter(adapter);
    }

    /**
     * Rate text of the chosen rate record. It is empty until a rate is picked and null if that
     * record has no rate.
     */
    String feilv = "";
    /**
     * Premium in yuan, recomputed by the value watcher and the rate spinner; tbclick requires it
     * to be above 5.
     */
    double premium = 0;
    @Override
    public void fllxSuccess(BDHuoWuLeiXing aBean) {
        // Resets the rate display to 0% whenever a new rate list arrives.
        dismissDialog();
        tv_feilv.setText("费率0%");
        BDHuoWuLeiXing.ResultBean.RecordsBean recordsBean = new BDHuoWuLeiXing.ResultBean.RecordsBean();
        recordsBean.goodsName = "请选择";
        recordsBean.id = "-1";
        aBean.result.records.add(0,recordsBean);
        SpinnerAdapter adapter = new SpinnerAdapter<>(getContext(), R.layout.row_spn_dropdown, aBean.result.records);
        spinner1.setAdapter(adapter);
        // Kept so that the rate spinner's click listener can look up the record at the clicked
        // position.
        hwlxdata = aBean;

    }

    @Override
    public void ordersuccess(OrderBean bean) {


    }

    @Override
    public void ordererror(String s) {
        toast(s);
    }

    @Override
    public void chexingSuccess(BaoZhuang chexingdata) {
        dismissDialog();
        BaoZhuang.ResultBean.RecordsBean aBean1 = new BaoZhuang.ResultBean.RecordsBean();
        aBean1.packName = "请选择";
        aBean1.id = "-1";
        chexingdata.result.records.add(0,aBean1);
        SpinnerAdapter adapter = new SpinnerAdapter<>(getContext(), R.layout.row_spn_dropdown, chexingdata.result.records);
        spinner2.setAdapter(adapter);
    }




}
