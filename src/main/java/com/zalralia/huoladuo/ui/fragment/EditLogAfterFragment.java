/*
 * Shows the 收车后 page of a saved log for editing. initThings first finds its own views. It then
 * lets LogBaseFragment build the photo grid and request the dictionary, and finally copies the
 * saved log from the "data" argument into the fields and photos. When the dictionary reply
 * arrives, onDictLoaded ticks the saved inspection and result ids in both grids. Any edit to one
 * of the six fee fields recomputes the total shown in tvAllFee.
 */
package com.zalralia.huoladuo.ui.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.SafeOnlineDetailBean;
import com.zalralia.huoladuo.ui.adapter.LogSelectAdapter;

/**
 * 收车后 of a saved log (arguments data: the log, id), the form of LogAfterFragment filled from the
 * log: inspection grids, return date, mileage, fuel use, photos, six fees summed into the total.
 */
public class EditLogAfterFragment extends LogBaseFragment {

    public EditText etElse;
    public EditText etResult;
    public TextView tvHuichangTime;
    public EditText etMileage;
    public EditText etYouhao;
    public EditText etGuoqiaoFee;
    public EditText etTingcheFee;
    public EditText etFakuan;
    public EditText etHuihuoFee;
    public EditText etRanyouFee;
    public EditText etOtherFee;
    public TextView tvAllFee;
    /**
     * The saved log read from the arguments; onDictLoaded reads its id lists, so it must be set
     * before the dictionary reply comes back.
     */
    SafeOnlineDetailBean.ResultBean data;

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_log_after;
    }

    @Override
    protected void initThings(View view) {
        etElse = view.findViewById(R.id.et_else);
        etResult = view.findViewById(R.id.et_result);
        tvHuichangTime = view.findViewById(R.id.tv_huichang_time);
        etMileage = view.findViewById(R.id.et_mileage);
        etYouhao = view.findViewById(R.id.et_youhao);
        etGuoqiaoFee = view.findViewById(R.id.et_guoqiao_fee);
        etTingcheFee = view.findViewById(R.id.et_tingche_fee);
        etFakuan = view.findViewById(R.id.et_fakuan);
        etHuihuoFee = view.findViewById(R.id.et_huihuo_fee);
        etRanyouFee = view.findViewById(R.id.et_ranyou_fee);
        etOtherFee = view.findViewById(R.id.et_other_fee);
        tvAllFee = view.findViewById(R.id.tv_all_fee);
        // Runs after the view lookups and before the copying below, because addPhotos needs the
        // upload adapter that super creates.
        super.initThings(view);
        data = (SafeOnlineDetailBean.ResultBean) getArguments().getSerializable("data");
        etElse.setText(data.afterOther);
        etResult.setText(data.afterOtherResults);
        tvHuichangTime.setText(data.returnTime);
        etMileage.setText(data.mileage);
        etYouhao.setText(data.oilConsumption);
        etGuoqiaoFee.setText(data.bridgeToll);
        etTingcheFee.setText(data.parkingRate);
        etFakuan.setText(data.fine);
        etHuihuoFee.setText(data.returnCharge);
        etRanyouFee.setText(data.fuelCharge);
        etOtherFee.setText(data.otherExpenses);
        // Starts as the saved totalCost; calculateFee overwrites it as soon as a fee field
        // changes.
        tvAllFee.setText(data.totalCost);
        addPhotos(data.afterPhotosScene);
    }

    @Override
    public void initListeners() {
        //回厂时间
        tvHuichangTime.setOnClickListener(v -> pickTime(tvHuichangTime, "yyyy-MM-dd"));
        // One watcher is shared by all six fee fields, since each of them feeds the same total.
        TextWatcher feeWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                calculateFee();
            }
        };
        for (EditText fee : new EditText[]{etGuoqiaoFee, etTingcheFee, etFakuan, etHuihuoFee, etRanyouFee, etOtherFee}) {
            fee.addTextChangedListener(feeWatcher);
        }
    }

    @Override
    protected void onDictLoaded() {
        // 勾选已保存的项
        LogSelectAdapter.selectIds(adapter.getData(), data.afterInspections);
        LogSelectAdapter.selectIds(adapter1.getData(), data.afterResults);
        // Both grids are redrawn so that the ticks set by selectIds show on screen.
        adapter.notifyDataSetChanged();
        adapter1.notifyDataSetChanged();
    }

    /**
     * 计算总金额: empty fields count as zero, shown as LogAfterFragment shows it.
     */
    private void calculateFee() {
        // Sums the six fields in order. For example "10", "", "2.5" and three empty fields give
        // 12.5, shown as "12.5"; all empty gives "0.0", because a double is turned into text. Text
        // that is not a number makes Double.parseDouble throw NumberFormatException.
        double all = 0;
        for (EditText fee : new EditText[]{etGuoqiaoFee, etTingcheFee, etFakuan, etHuihuoFee, etRanyouFee, etOtherFee}) {
            String text = fee.getText().toString();
            all += StringUtils.isEmpty(text) ? 0 : Double.parseDouble(text);
        }
        tvAllFee.setText("" + all);
    }
}
