/*
 * Lists freight records in a pull-to-refresh list and narrows them by origin, destination and five
 * more filter values the user picks on other screens. Each pick comes back through
 * onActivityResult, which stores the value in a field and calls refreshOwnData. That method, the
 * refresh listener and the first load in initListeners all copy the seven filter fields into
 * inherited a through g and ask the presenter for page 1. The presenter answers through
 * gethyzxSuccess or gethyzxerror, which close the progress dialog opened before the request.
 * Collect and uncollect results call autoRefresh, which reruns the same page-1 load with the
 * current filters.
 */
package com.zalralia.huoladuo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.model.HuoYunZhongXin;
import com.zalralia.huoladuo.presenter.HuoYunZhongXinPresenter;
import com.zalralia.huoladuo.ui.activity.base.RecyclerView2Activity;
import com.zalralia.huoladuo.ui.adapter.HuoYunZhongXinItemAdapter;
import com.zalralia.huoladuo.ui.view.HuoYunZhongXinView;

public class HuoYunZhongXinActivity extends RecyclerView2Activity<
        HuoYunZhongXinPresenter, HuoYunZhongXinItemAdapter, HuoYunZhongXin.ResultBean.RecordsBean> implements HuoYunZhongXinView {

    @BindView(R.id.ll_shifadi)
    LinearLayout ll_shifadi;
    @BindView(R.id.ll_mudidi)
    LinearLayout ll_mudidi;
    @BindView(R.id.ll_changpaozhuanqu)
    LinearLayout ll_changpaozhuanqu;
    @BindView(R.id.ll_shaixuan)
    LinearLayout ll_shaixuan;
    @BindView(R.id.tv_shifadi)
    TextView tv_shifadi;
    @BindView(R.id.tv_mudidi)
    TextView tv_mudidi;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_action)
    TextView tvAction;

    /**
     * Origin and destination values sent to the presenter. After a city pick they hold the
     * returned addressCode, not the name shown in the label. Both start empty, and action() sets
     * them back to empty.
     */
    String shifadi = "", mudidi = "";
    /**
     * Set only from the filter screen's result (request 30003) and cleared by action(). All five
     * go to getData in this order.
     */
    String hdlx = "", zhsj = "", chexingchechang = "", zuixiao = "", zuida = "";

    /**
     * Opens the city picker for the origin. Its answer comes back under request code 30001, and
     * that code is what tells it apart from the destination picker, which sends the same bundle
     * with a different jsonStr tag.
     */
    @OnClick(R.id.ll_shifadi)
    public void fahuodiclick() {
        Bundle bundle = new Bundle();
        bundle.putString("jsonStr", "fahuodi");
        bundle.putString("xx", "sdfs");
        Intent intent = new Intent(getContext(), LssCitySelectActivity.class).putExtra("data", bundle);
        startActivityForResult(intent, 30001);
    }

    @OnClick(R.id.ll_mudidi)
    public void mudidi() {
        Bundle bundle = new Bundle();
        bundle.putString("jsonStr", "mudidi");
        bundle.putString("xx", "sdfs");
        Intent intent = new Intent(getContext(), LssCitySelectActivity.class).putExtra("data", bundle);
        startActivityForResult(intent, 30002);
    }

    /**
     * Opens the special-zone screen. Its result is accepted only with result code 30301, and it
     * then sets origin and destination together.
     */
    @OnClick(R.id.ll_changpaozhuanqu)
    public void cpzqclick() {
        Bundle bundle = new Bundle();
        bundle.putString("jsonStr", "ksfh");
        Intent intent = new Intent(getContext(), LssMyChangFaZhuanQuActivity.class).putExtra("data", bundle);
        startActivityForResult(intent, 10209);
    }

    /**
     * The filter screen's answer replaces all five extra filters at once. A key it leaves out
     * becomes null through getStringExtra instead of keeping its old value.
     */
    @OnClick(R.id.ll_shaixuan)
    public void shaixuanclick() {
        Bundle bundle = new Bundle();
        bundle.putString("jsonStr", "shaixuan");
        Intent intent = new Intent(getContext(), LssShaiXuanActivity.class).putExtra("data", bundle);
        startActivityForResult(intent, 30003);
    }

    @Override
    protected HuoYunZhongXinItemAdapter provideAdapter() {
        return new HuoYunZhongXinItemAdapter(getContext(), presenter);
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    /**
     * Reset action. Origin, destination, the five other filters and page go back to their
     * defaults, so later loads are unfiltered too.
     */
    @Override
    protected void action() {
        super.action();
        page = 1;
        shifadi = "";
        mudidi = "";
        hdlx = zhsj = chexingchechang = zuixiao = zuida = c = d = e = f = g = "";
        tv_shifadi.setText("始发地");
        tv_mudidi.setText("目的地");

        showDialog();
        // a and b are copied only after shifadi and mudidi were emptied, so they get empty strings
        // as well.
        a = shifadi;
        b = mudidi;
        // The five filters are passed as literal empty strings, matching the fields cleared above.
        presenter.getData(page, count, shifadi, mudidi, "", "", "", "", "");

    }

    @Override
    public void initListeners() {
        // A stored city changes only the origin label. It is not copied into shifadi, so the first
        // request is not narrowed by that city.
        if (!StringUtils.isEmpty((CharSequence)Hawk.get("city"))) {
            tv_shifadi.setText((CharSequence)Hawk.get("city"));
        }

        showDialog();
        page = 1;
        a = shifadi;
        b = mudidi;
        c = hdlx;
        d = zhsj;
        e = chexingchechang;
        f = zuixiao;
        g = zuida;
        presenter.getData(page, count, shifadi, mudidi, hdlx, zhsj, chexingchechang, zuixiao, zuida);

        //初始化刷新控件一些属性
        refreshLayout.setDragRate(0.8f);//显示下拉高度/手指真实下拉高度=阻尼效果
        refreshLayout.setHeaderHeight(50);//Header标准高度（显示下拉高度>=标准高度 把Header完全显示）
        refreshLayout.setHeaderMaxDragRate(2f);//最大显示下拉高度/Header标准高度
        refreshLayout.setHeaderTriggerRate(1f);//触发刷新距离 与 Header标准高度 的比率
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Closes the header on a 2000 ms timer rather than when the data arrives. The
                // reload below repeats refreshOwnData's steps but without the progress dialog.
                refreshLayout.finishRefresh(2000);
                page = 1;
                a = shifadi;
                b = mudidi;
                c = hdlx;
                d = zhsj;
                e = chexingchechang;
                f = zuixiao;
                g = zuida;
                presenter.getData(page, count, shifadi, mudidi, hdlx, zhsj, chexingchechang, zuixiao, zuida);
            }
        });
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        tvAction.setText("重置");
    }

    @Override
    protected CharSequence provideTitle() {
        return "货运中心";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_friends;
    }

    @Override
    public HuoYunZhongXinPresenter createPresenter() {
        return new HuoYunZhongXinPresenter();
    }

    @Override
    public void gethyzxSuccess(HuoYunZhongXin resultBean) {
        // Closes the dialog opened by whichever load started this request, before the page's
        // records are passed on.
        dismissDialog();
        bd(resultBean.getResult().getRecords());
    }

    @Override
    public void gethyzxerror(String msg) {
        dismissDialog();
        toast(msg);
    }

    @Override
    public void addCollectSuccess(String msg) {
        toast(msg);
        // autoRefresh fires the listener set in initListeners, so the list reloads page 1 with the
        // current filters.
        refreshLayout.autoRefresh();
    }

    @Override
    public void addCollectFailed(String msg) {
        toast(msg);
    }

    @Override
    public void cancelCollectSuccess(String msg) {
        toast(msg);
        refreshLayout.autoRefresh();
    }

    @Override
    public void cancelCollectFailed(String msg) {
        toast(msg);
    }

    @Override
    public boolean canAction() {
        return true;
    }

    @Override
    public void onItemClick(View v, int position, HuoYunZhongXin.ResultBean.RecordsBean records) {
    }

    /**
     * Only the 10209 branch checks the result code (30301). Each branch that takes new filter
     * values reloads page 1 through refreshOwnData.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The whole dispatch sits in one try block. If the result Intent is null,
        // data.getStringExtra throws and the exception is swallowed. The branch then stops before
        // assigning its field or refreshing, so the filters and the list stay as they were.
        try {
            if (requestCode == 10209) {
                if (resultCode == 30301) {
                    tv_shifadi.setText(data.getStringExtra("zhuanghuodiqu1"));
                    tv_mudidi.setText(data.getStringExtra("xiehuodiqu1"));

                    shifadi = data.getStringExtra("zhuanghuodiqu1");
                    mudidi = data.getStringExtra("xiehuodiqu1");
                    refreshOwnData();
                }
            } else if (requestCode == 30001) {
                // The label gets the readable addressName, while the query field gets addressCode,
                // so the user sees the name but getData receives the code.
                tv_shifadi.setText(data.getStringExtra("addressName"));
                shifadi = data.getStringExtra("addressCode");
                refreshOwnData();
            } else if (requestCode == 30002) {
                tv_mudidi.setText(data.getStringExtra("addressName"));
                mudidi = data.getStringExtra("addressCode");
                refreshOwnData();
            } else if (requestCode == 30003) {
                hdlx = data.getStringExtra("hdlx");
                zhsj = data.getStringExtra("zhsj");
                chexingchechang = data.getStringExtra("chexingchechang");
                zuixiao = data.getStringExtra("zuixiao");
                zuida = data.getStringExtra("zuida");
                refreshOwnData();
            }
        }catch (Exception e){

        }
    }

    /**
     * Shared reload for every filter change. It opens the dialog, returns to page 1 and copies the
     * seven filter fields into a through g before calling the presenter, in the same order as the
     * first load.
     */
    public void refreshOwnData() {
        showDialog();
        page = 1;
        a = shifadi;
        b = mudidi;
        c = hdlx;
        d = zhsj;
        e = chexingchechang;
        f = zuixiao;
        g = zuida;
        presenter.getData(page, count, shifadi, mudidi, hdlx, zhsj, chexingchechang, zuixiao, zuida);
    }
}
