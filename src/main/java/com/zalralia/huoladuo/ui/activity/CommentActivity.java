/*
 * Rates a driver for one finished waybill. initThings reads the waybill id and driver id, binds
 * four spinners and the text box, and asks the presenter for the driver's option groups.
 * getCommentList fills one spinner per group. Submit sends the selected label of each spinner and
 * the typed text, keyed by the waybill id. success toasts and closes the screen, while error only
 * toasts.
 */
package com.zalralia.huoladuo.ui.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.Spinner;

import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.CommentItem;
import com.zalralia.huoladuo.presenter.CommentPresenter;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;
import com.zalralia.huoladuo.ui.adapter.SpinnerAdapter;
import com.zalralia.huoladuo.ui.view.CommentView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Evaluates the driver of the finished waybill in data{id, driverId}: one item of each comment
 * group and free text.
 */
public class CommentActivity extends ToolBarActivity<CommentPresenter> implements CommentView {

    Spinner spPerformance, spAttitude, spCargo, spOthers;
    EditText etContent;
    private String id = "";
    /**
     * Both ids default to empty and are replaced from the "data" bundle.
     */
    private String driverId = "";

    @Override
    public CommentPresenter createPresenter() {
        return new CommentPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_comment;
    }

    @Override
    protected CharSequence provideTitle() {
        return "评价司机";
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        Bundle data = getIntent().getBundleExtra("data");
        id = data.getString("id");
        driverId = data.getString("driverId");
        spPerformance = findViewById(R.id.sp_performance);
        spAttitude = findViewById(R.id.sp_attitude);
        spCargo = findViewById(R.id.sp_cargo);
        spOthers = findViewById(R.id.sp_others);
        etContent = findViewById(R.id.et_content);
        presenter.getCommentList(driverId);
    }

    @Override
    public void initListeners() {
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            Map<String, Object> map = new HashMap<>();
            map.put("transportNoteId", id);
            map.put("performance", label(spPerformance));
            map.put("serviceAttitude", label(spAttitude));
            map.put("cargoDiscription", label(spCargo));
            map.put("others", label(spOthers));
            map.put("content", etContent.getText().toString().trim());
            // The driver id goes to the presenter separately from the body map.
            presenter.addComment(driverId, map);
        });
    }

    /**
     * Returns the chosen item's label, or "" when nothing is selected, e.g. before the options
     * arrive or for an empty group; the items must be CommentItem.ResultBean.ItemBean.
     */
    private static String label(Spinner spinner) {
        Object item = spinner.getSelectedItem();
        return item == null ? "" : ((CommentItem.ResultBean.ItemBean) item).label;
    }

    private void fill(Spinner spinner, List<CommentItem.ResultBean.ItemBean> items) {
        // Each spinner gets a new adapter, so a later reply replaces its options.
        spinner.setAdapter(new SpinnerAdapter<>(this, R.layout.row_spn_dropdown, items));
    }

    @Override
    public void getCommentList(CommentItem bean) {
        // bean.result must be non-null; each group list fills the spinner of the same name.
        fill(spPerformance, bean.result.performance);
        fill(spAttitude, bean.result.serviceAttitude);
        fill(spCargo, bean.result.cargoDiscription);
        fill(spOthers, bean.result.others);
    }

    @Override
    public void error(String error) {
        toast(error);
    }

    @Override
    public void success(String success) {
        toast(success);
        finish();
    }
}
