/*
 * Lets the user pick vehicle types and vehicle lengths from two wrapping lists, optionally type a
 * length by hand, and returns the choice to the calling screen. initThings sets up both
 * RecyclerViews and asks the presenter for the lists using the stored login token. cxccsuccess
 * then builds the two adapters, whose click listeners toggle selection and cap each list at three
 * selected items. qudinngclick reads the selected flags back out of the adapters, checks that both
 * a type and a length were given, joins labels and names into strings, and finishes with result
 * code 30202.
 */
package com.zalralia.huoladuo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.model.LSSCheXingCheChang;
import com.zalralia.huoladuo.model.LSSLogin;
import com.zalralia.huoladuo.presenter.LssCheXingCheChangPresenter;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;
import com.zalralia.huoladuo.ui.adapter.CarLengthAdapter;
import com.zalralia.huoladuo.ui.adapter.CarTypeAdapter;
import com.zalralia.huoladuo.ui.view.CheXingCheChangView;
import com.zalralia.huoladuo.utils.LssUserUtil;
import com.zalralia.huoladuo.utils.Recycle_item;
import com.zalralia.huoladuo.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class LssCheXingCheChangActivity extends ToolBarActivity<LssCheXingCheChangPresenter> implements CheXingCheChangView {
    @BindView(R.id.img_qbback)
    ImageView img_qbback;
    @BindView(R.id.tv_queding)
    TextView tv_queding; // 确定
    @BindView(R.id.et_chechang)
    EditText et_chechang;

    /**
     * Both lists start empty and are reassigned inside the item click listeners to the adapter's
     * own data list, so they hold the same item objects the adapters show.
     */
    ArrayList<LSSCheXingCheChang.ResultBean.CarLengthBean> carLengthlist = new ArrayList<>();//车长
    ArrayList<LSSCheXingCheChang.ResultBean.CarTypesBean> carTypelist = new ArrayList<>();//车型
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    /**
     * Each RecyclerView gets its own FlexboxLayoutManager because one layout manager cannot be
     * attached to two RecyclerViews at once.
     */
    FlexboxLayoutManager flexboxLayoutManager;
    FlexboxLayoutManager flexboxLayoutManager1;
    CarLengthAdapter carLengthAdapter;
    CarTypeAdapter carTypeAdapter;

    @Override
    protected CharSequence provideTitle() {
        return "";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_chexingchechang;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        flexboxLayoutManager = new FlexboxLayoutManager(this);
        //方向 主轴为水平方向，起点在左端。
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        //是否换行 按正常方向换行
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        //当主轴为水平方向的时候起点在左端。
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);

        flexboxLayoutManager1 = new FlexboxLayoutManager(this);
        //方向 主轴为水平方向，起点在左端。
        flexboxLayoutManager1.setFlexDirection(FlexDirection.ROW);
        //是否换行 按正常方向换行
        flexboxLayoutManager1.setFlexWrap(FlexWrap.WRAP);
        //当主轴为水平方向的时候起点在左端。
        flexboxLayoutManager1.setJustifyContent(JustifyContent.FLEX_START);
        recyclerView.setLayoutManager(flexboxLayoutManager);
        recyclerView1.setLayoutManager(flexboxLayoutManager1);
        recyclerView.addItemDecoration(new Recycle_item(10));
        recyclerView1.addItemDecoration(new Recycle_item(10));
        // Any exception on the way to the request, such as no stored user or no result in it,
        // lands in the catch and shows the login prompt, and then no query is sent.
        LssUserUtil lssUserUtil = new LssUserUtil(getContext());
        LSSLogin login = lssUserUtil.getUser();

        try {
            presenter.LSSQueryList(login.getResult().getToken());
        } catch (Exception e) {
            toast("请先登录");
        }

    }

    @Override
    public void initListeners() {

    }

    @Override
    public LssCheXingCheChangPresenter createPresenter() {
        return new LssCheXingCheChangPresenter();
    }

    @OnClick(R.id.img_qbback)
    public void bzxz() {
        finish();
    }

    /**
     * Refilled from the adapters on every confirm click, so a selection changed after a failed
     * check is picked up on the next try.
     */
    List<LSSCheXingCheChang.ResultBean.CarTypesBean> chexing = new ArrayList<>();
    List<LSSCheXingCheChang.ResultBean.CarLengthBean> chechang = new ArrayList<>();

    @OnClick(R.id.tv_queding)
    public void qudinngclick() {
        // 每次确认都重新收集选中项
        if (carTypeAdapter == null || carLengthAdapter == null) {
            toast("数据未加载,请稍后重试");
            return;
        }
        chexing.clear();
        chechang.clear();

        //车型
        for (int i = 0; i < carTypeAdapter.getData().size(); i++) {
            if (carTypeAdapter.getData().get(i).isSelect()) {
                chexing.add(carTypeAdapter.getData().get(i));
            }
        }

        //车长
        for (int i = 0; i < carLengthAdapter.getData().size(); i++) {
            if (carLengthAdapter.getData().get(i).isSelect()) {
                chechang.add(carLengthAdapter.getData().get(i));
            }
        }

        // 车型车长为空提示
        if (chechang.size() == 0 && StringUtil.isEmpty(et_chechang.getText().toString())) {
            toast("车长为必填,请选择车长");
            return;
        } else if (chexing.size() == 0) {
            toast("车型为必填,请选择车型");
            return;
        }

        // The first string gets the labels and the second the names, types first and then lengths,
        // each followed by a comma; two types with labels "a" and "b" plus one length "c" give
        // "a,b,c,".
        String lexingchexingchang = "";
        String lexingchexingchang2 = "";
        try {

            for (LSSCheXingCheChang.ResultBean.CarTypesBean carTypesBean : chexing) {
                lexingchexingchang += carTypesBean.getLabel() + ",";
                lexingchexingchang2 += carTypesBean.getName() + ",";
            }

            for (LSSCheXingCheChang.ResultBean.CarLengthBean carLengthBean : chechang) {
                lexingchexingchang += carLengthBean.getLabel() + ",";
                lexingchexingchang2 += carLengthBean.getName() + ",";
            }


        } catch (Exception e) {

        }
        try {
            // Both strings are cleared only when the label string is a single comma, which happens
            // when the one selected item has an empty label.
            if (lexingchexingchang.equals(",")) {
                lexingchexingchang = "";
                lexingchexingchang2 = "";
            }
        } catch (Exception e) {
        }

        // The trimmed typed length is appended to the names string with no comma before it, so
        // names "x,y," plus input "5" give "x,y,5"; it is also returned on its own as
        // occupyConductor.
        String occupyConductor = et_chechang.getText().toString().trim();
        try {
            if (!StringUtil.isEmpty(occupyConductor)) {
                lexingchexingchang2 += occupyConductor;
            }
        } catch (Exception e) {

        }

        Intent intent = new Intent();
        //设置返回数据
        intent.putExtra("carType", lexingchexingchang);
        intent.putExtra("carTypename", lexingchexingchang2);
        intent.putExtra("occupyConductor", occupyConductor);
        // The caller tells this result apart by the code 30202 and reads the three extras by these
        // keys.
        setResult(30202, intent);
        //关闭Activity
        finish();


    }

    /**
     * Treats null and zero length as empty; a string of only spaces counts as not empty.
     */
    public static boolean isEmpty(CharSequence s) {
        if (s == null || s.length() == 0)
            return true;
        else
            return false;
    }

    @Override
    public void cxccsuccess(LSSCheXingCheChang data) {
        // Each successful query builds new adapters from the returned lists and binds them to the
        // views.
        carLengthAdapter = new CarLengthAdapter(data.getResult().getCarLength(), this);
        carLengthAdapter.bindToRecyclerView(recyclerView);
        carLengthAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Counts the selected lengths first. Below three, a tap toggles the tapped item.
                // At exactly three, only a tap on a selected item does anything (it deselects), so
                // a fourth cannot be added. Above three, no tap changes anything.
                carLengthlist = (ArrayList<LSSCheXingCheChang.ResultBean.CarLengthBean>) adapter.getData();//回显数据
                int num = 0;
                for (int i = 0; i < carLengthlist.size(); i++) {
                    if (carLengthlist.get(i).isSelect()) {
                        num++;
                    }
                }
                if (num == 3) {
                    if (carLengthlist.get(position).isSelect()) {
                        LSSCheXingCheChang.ResultBean.CarLengthBean carLengthBean = carLengthlist.get(position);
                        carLengthBean.setSelect(!carLengthlist.get(position).isSelect());
                    }
                } else if (num < 3) {
                    LSSCheXingCheChang.ResultBean.CarLengthBean CarLengthBean = carLengthlist.get(position);
                    CarLengthBean.setSelect(!carLengthlist.get(position).isSelect());
                }
                // Redraws every item so the new selected state is shown.
                adapter.notifyDataSetChanged();
            }
        });
        // Vehicle types follow the same toggle rule with the same cap of three.
        carTypeAdapter = new CarTypeAdapter(data.getResult().getCarTypes(), this);
        carTypeAdapter.bindToRecyclerView(recyclerView1);
        carTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                carTypelist = (ArrayList<LSSCheXingCheChang.ResultBean.CarTypesBean>) adapter.getData();
                int num = 0;
                for (int i = 0; i < carTypelist.size(); i++) {
                    if (carTypelist.get(i).isSelect()) {
                        num++;
                    }
                }
                if (num == 3) {
                    if (carTypelist.get(position).isSelect()) {
                        LSSCheXingCheChang.ResultBean.CarTypesBean carTypesBean = carTypelist.get(position);
                        carTypesBean.setSelect(!carTypelist.get(position).isSelect());
                    }
                } else if (num < 3) {
                    LSSCheXingCheChang.ResultBean.CarTypesBean carTypesBean = carTypelist.get(position);
                    carTypesBean.setSelect(!carTypelist.get(position).isSelect());
                }
                adapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * A failed query leaves the adapters null, so a later confirm shows the "not loaded" message.
     */
    @Override
    public void errorCxCc(String err) {

    }
}
