/*
 * Lets the user pick freight-list filters and returns them to the caller. The cargo type toggles
 * between two buttons and is held in hdlx. The vehicle comes back from LssCheXingCheChangActivity
 * through onActivityResult into chexingchechang. The date and quantity fields are read only when
 * confirm runs, which validates the quantity range and finishes with RESULT_OK. An empty string
 * means that filter was not set.
 */
package com.zalralia.huoladuo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;

/**
 * Freight centre filter: cargo type (hdlx, 0 enterprise / 2 ordinary), loading date (zhsj),
 * vehicle (chexingchechang, from the vehicle picker) and quantity range (zuixiao, zuida), all
 * returned as extras of RESULT_OK.
 */
public class LssShaiXuanActivity extends ToolBarActivity {

    TextView tvQiye, tvPutong, tvChexing;
    EditText etZhsj, etZuixiao, etZuida;
    /**
     * An empty string means no cargo type is selected; otherwise it holds "0" or "2".
     */
    private String hdlx = "";
    /**
     * It stays empty until the vehicle picker returns with result 30202.
     */
    private String chexingchechang = "";

    /**
     * 数字，最多两位小数
     */
    public static boolean isOnlyPointNumber(String number) {
        // "12", "12.", "12.5" and "12.50" pass; "12.505", ".5", "-1" and "" fail.
        return number != null && number.matches("^\\d+(\\.\\d{0,2})?$");
    }

    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_shaixuan;
    }

    @Override
    protected CharSequence provideTitle() {
        return "筛选";
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        tvQiye = findViewById(R.id.tv_qiye);
        tvPutong = findViewById(R.id.tv_putong);
        tvChexing = findViewById(R.id.tv_chexing);
        etZhsj = findViewById(R.id.et_zhsj);
        etZuixiao = findViewById(R.id.et_zuixiao);
        etZuida = findViewById(R.id.et_zuida);
    }

    @Override
    public void initListeners() {
        tvQiye.setOnClickListener(v -> setHdlx("0"));
        tvPutong.setOnClickListener(v -> setHdlx("2"));
        // Request code 10204 must match the check in onActivityResult.
        tvChexing.setOnClickListener(v -> startActivityForResult(new Intent(getContext(), LssCheXingCheChangActivity.class), 10204));
        findViewById(R.id.tv_queding).setOnClickListener(v -> confirm());
    }

    /**
     * 再点一次取消货单类型
     */
    private void setHdlx(String type) {
        // Tapping the selected type clears it. With hdlx "0", tapping 企业 again gives "" and both
        // buttons turn grey; tapping 普通 instead gives "2" and highlights only tvPutong.
        hdlx = type.equals(hdlx) ? "" : type;
        tvQiye.setBackgroundResource(hdlx.equals("0") ? R.color.theme_color : R.color.theme_huiback);
        tvPutong.setBackgroundResource(hdlx.equals("2") ? R.color.theme_color : R.color.theme_huiback);
    }

    private void confirm() {
        String min = etZuixiao.getText().toString().trim();
        String max = etZuida.getText().toString().trim();
        // Empty fields are allowed, and each non-empty one must pass isOnlyPointNumber on its own.
        if ((!min.isEmpty() && !isOnlyPointNumber(min)) || (!max.isEmpty() && !isOnlyPointNumber(max))) {
            toast("最大只能输入小数点后两位");
            return;
        }
        // The comparison is numeric, so min "10" with max "9.5" is rejected, while "9" and "10"
        // pass even though they would sort the other way as strings.
        if (!min.isEmpty() && !max.isEmpty() && Double.parseDouble(min) > Double.parseDouble(max)) {
            toast("最小数量不能大于最大数量");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("hdlx", hdlx);
        // The loading date is passed on as typed, with no format check.
        intent.putExtra("zhsj", etZhsj.getText().toString().trim());
        intent.putExtra("chexingchechang", chexingchechang);
        intent.putExtra("zuixiao", min);
        intent.putExtra("zuida", max);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 30202 from the vehicle picker is used. Any other result, such as leaving
        // with the back button, keeps the earlier vehicle.
        if (requestCode == 10204 && resultCode == 30202) {
            chexingchechang = data.getStringExtra("carType");
            tvChexing.setText(data.getStringExtra("carTypename"));
        }
    }
}
