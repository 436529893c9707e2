/*
 * Lists the user's saved items of one category, picked by the "type" extra, and lets each row be
 * un-saved. The single int field type drives the title, the adapter, the presenter call and the
 * JSON bean used to parse a page, so all four stay on the same category. Tapping a row's child
 * view asks for confirmation and then sends that row's collectionsId to the presenter. On success
 * the list reloads; on failure only a toast shows.
 */
package com.zalralia.huoladuo.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.BuyCarCollectionBean;
import com.zalralia.huoladuo.bean.EmptyCarCollectionBean;
import com.zalralia.huoladuo.bean.FreightCollectionBean;
import com.zalralia.huoladuo.bean.GoodsCollectionBean;
import com.zalralia.huoladuo.bean.RentCarCollectionBean;
import com.zalralia.huoladuo.presenter.MyCollectionPresenter;
import com.zalralia.huoladuo.ui.activity.base.RefreshListActivity;
import com.zalralia.huoladuo.ui.adapter.BuyCarCollectionAdapter;
import com.zalralia.huoladuo.ui.adapter.EmptyCarCollectionAdapter;
import com.zalralia.huoladuo.ui.adapter.FreightCollectionAdapter;
import com.zalralia.huoladuo.ui.adapter.GoodsCollectionAdapter;
import com.zalralia.huoladuo.ui.adapter.RentCarCollectionAdapter;
import com.zalralia.huoladuo.ui.view.MyCollectionView;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：我的收藏。Opened with "type": 0 货源, 1 车源, 2 商品, 3 卖车, 4 租车; every row can be
 * un-collected.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class MyCollectionActivity extends RefreshListActivity<MyCollectionPresenter, Object> implements MyCollectionView {

    // Indexed by type, so the order must match the cases in provideAdapter, load and parse. A type
    // outside 0 to 4 makes TITLES[type] throw, while the switches fall back to the rent-car
    // branch.
    static final String[] TITLES = {"货源收藏", "车源收藏", "商品收藏", "买车收藏", "租车收藏"};

    // Category 0 to 4, read from the "data" bundle. Bundle.getInt gives 0 when the key is absent,
    // so a missing "type" opens the first category.
    int type;

    @Override
    protected CharSequence provideTitle() {
        return TITLES[type];
    }

    @Override
    public MyCollectionPresenter createPresenter() {
        return new MyCollectionPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_cartrade_list;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // 标题与行样式都取决于 type，先读
        type = getIntent().getBundleExtra("data").getInt("type");
        super.initThings(savedInstanceState);
        reload();
    }

    @Override
    public void initListeners() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The id is read when the child view is tapped, so it matches the row shown at
                // that position. The confirm lambda captures this id, not the position.
                String collectionsId = collectionsId(adapter.getData().get(position));
                new XPopup.Builder(MyCollectionActivity.this)
                        .asConfirm("友情提示", "确定取消收藏吗？", () -> presenter.CancelCollect(collectionsId)).show();
            }
        });
    }

    // Reads collectionsId from whichever of the five record classes the row is. parse fills the
    // list only with the class that matches the current type, so rows and this lookup agree.
    private static String collectionsId(Object row) {
        if (row instanceof FreightCollectionBean.ResultBean.RecordsBean) {
            return ((FreightCollectionBean.ResultBean.RecordsBean) row).collectionsId;
        } else if (row instanceof EmptyCarCollectionBean.ResultBean.RecordsBean) {
            return ((EmptyCarCollectionBean.ResultBean.RecordsBean) row).collectionsId;
        } else if (row instanceof GoodsCollectionBean.ResultBean.RecordsBean) {
            return ((GoodsCollectionBean.ResultBean.RecordsBean) row).collectionsId;
        } else if (row instanceof BuyCarCollectionBean.ResultBean.RecordsBean) {
            return ((BuyCarCollectionBean.ResultBean.RecordsBean) row).collectionsId;
        }
        // Anything not matched above is cast to the rent-car record, so a row of any other class
        // would throw ClassCastException here.
        return ((RentCarCollectionBean.ResultBean.RecordsBean) row).collectionsId;
    }

    @Override
    protected BaseQuickAdapter<Object, BaseViewHolder> provideAdapter() {
        // Each concrete adapter is typed to its own record class. The raw cast lets it stand in
        // for BaseQuickAdapter<Object, BaseViewHolder>, and the class-level unchecked and rawtypes
        // suppression covers this.
        switch (type) {
            case 0:
                return (BaseQuickAdapter) new FreightCollectionAdapter(null);
            case 1:
                return (BaseQuickAdapter) new EmptyCarCollectionAdapter(null);
            case 2:
                return (BaseQuickAdapter) new GoodsCollectionAdapter(null);
            case 3:
                return (BaseQuickAdapter) new BuyCarCollectionAdapter(null);
            default:
                return (BaseQuickAdapter) new RentCarCollectionAdapter(null);
        }
    }

    @Override
    protected void load(int pageNo, int type) {
        // this.type picks the category. The parameter type shadows the field and is only passed
        // through to the presenter unchanged.
        switch (this.type) {
            case 0:
                presenter.getFreightCollection(pageNo, PAGE_SIZE, type);
                break;
            case 1:
                presenter.getEmptyCarCollection(pageNo, PAGE_SIZE, type);
                break;
            case 2:
                presenter.getGoodsCollection(pageNo, PAGE_SIZE, type);
                break;
            case 3:
                presenter.getBuyCarCollection(pageNo, PAGE_SIZE, type);
                break;
            default:
                presenter.getRentCarCollection(pageNo, PAGE_SIZE, type);
                break;
        }
    }

    @Override
    protected List<Object> parse(String json) {
        // Declared with a wildcard because each branch yields a list of a different record class.
        List<?> rows;
        switch (type) {
            case 0:
                FreightCollectionBean freight = GsonUtils.fromJson(json, FreightCollectionBean.class);
                rows = freight.result == null ? null : freight.result.records;
                break;
            case 1:
                EmptyCarCollectionBean emptyCar = GsonUtils.fromJson(json, EmptyCarCollectionBean.class);
                rows = emptyCar.result == null ? null : emptyCar.result.records;
                break;
            case 2:
                GoodsCollectionBean goods = GsonUtils.fromJson(json, GoodsCollectionBean.class);
                rows = goods.result == null ? null : goods.result.records;
                break;
            case 3:
                BuyCarCollectionBean buyCar = GsonUtils.fromJson(json, BuyCarCollectionBean.class);
                rows = buyCar.result == null ? null : buyCar.result.records;
                break;
            default:
                RentCarCollectionBean rentCar = GsonUtils.fromJson(json, RentCarCollectionBean.class);
                rows = rentCar.result == null ? null : rentCar.result.records;
                break;
        }
        // Copying into a new ArrayList turns the typed record list into the List<Object> the base
        // class expects. A null result or null records returns null rather than an empty list.
        return rows == null ? null : new ArrayList<>(rows);
    }

    @Override
    public void cancelSuccess(String message) {
        toast(message);
        // Reloads from the first page so the un-saved row leaves the list.
        reload();
    }

    @Override
    public void cancelFailed(String message) {
        toast(message);
    }
}
