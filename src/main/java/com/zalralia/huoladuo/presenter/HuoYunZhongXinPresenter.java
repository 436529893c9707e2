/*
 * Backs the freight-centre screen. getData pages the order hall with the screen's filters and
 * tells the view whether more pages follow, while addCollect and cancelCollect toggle an order's
 * collected state. It overrides getData from RecyclerViewPresenter, so paging calls made through
 * that base reach this query. Every request reads the token afresh through token(), and each reply
 * is parsed into a bean whose code picks between a success and a failure callback.
 */
package com.zalralia.huoladuo.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zalralia.huoladuo.bean.Res;
import com.zalralia.huoladuo.model.HuoYunZhongXin;
import com.zalralia.huoladuo.network.Const;
import com.zalralia.huoladuo.ui.view.HuoYunZhongXinView;
import com.zalralia.huoladuo.utils.LssUserUtil;

/**
 * Freight centre: pages the order hall with the screen's filters, and collects or uncollects an
 * order.
 */
public class HuoYunZhongXinPresenter extends RecyclerViewPresenter<HuoYunZhongXinView> {

    /**
     * Reads the saved login on every call, so each request carries whichever token is stored at
     * that moment.
     */
    private String token() {
        return new LssUserUtil(view.getContext()).getUser().getResult().getToken();
    }

    /**
     * 订单大厅：始发地、目的地、货单类型、装货时间、车型车长、最小与最大数量
     */
    @Override
    public void getData(int page, int count, String shifadi, String mudidi, String hdlx, String zhsj,
                        String chexingchechang, String zuixiao, String zuida) {
        // Each screen filter maps to a server parameter name, and page and count become pageNo and
        // pageSize.
        OkGo.<String>get(Const.BASE + Const.QUERYORDERHALLPARAMS)
                .headers("X-Access-Token", token())
                .params("pageNo", page)
                .params("pageSize", count)
                .params("startArea", shifadi)
                .params("endArea", mudidi)
                .params("waybillType", hdlx)
                .params("loadingDate", zhsj)
                .params("carType", chexingchechang)
                .params("weightMin", zuixiao)
                .params("weightMax", zuida)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        HuoYunZhongXin bean = GsonUtils.fromJson(response.body(), HuoYunZhongXin.class);
                        if (bean.getCode() == 200) {
                            // The page goes to gethyzxSuccess before the more or no-more signal,
                            // so the view already holds the rows when its load-more state changes.
                            view.gethyzxSuccess(bean);
                            // 不满一页即为最后一页
                            if (bean.getResult().getRecords().size() < count) {
                                view.noMore();
                            } else {
                                view.hasMore();
                            }
                        } else {
                            view.gethyzxerror(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Transport failure and a non-200 code both end in gethyzxerror; this path
                        // sends fixed busy text and no paging signal.
                        view.gethyzxerror("服务器繁忙,请稍后再试");
                    }
                });
    }

    /**
     * 收藏订单
     */
    public void addCollect(String orderId) {
        // The order id goes as collectionsId, and collectionsType is always "0" in this call.
        OkGo.<String>post(Const.BASE + Const.ADD_COLLECT)
                .headers("X-Access-Token", token())
                .params("collectionsId", orderId)
                .params("collectionsType", "0")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Res res = GsonUtils.fromJson(response.body(), Res.class);
                        if (res.code == 200) {
                            view.addCollectSuccess(res.message);
                        } else {
                            view.addCollectFailed(res.message);
                        }
                    }
                });
    }

    /**
     * 取消收藏
     */
    public void cancelCollect(String orderId) {
        // Cancelling uses DELETE with the same collectionsId but no collectionsType.
        OkGo.<String>delete(Const.BASE + Const.CANCEL_COLLECT)
                .headers("X-Access-Token", token())
                .params("collectionsId", orderId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Res res = GsonUtils.fromJson(response.body(), Res.class);
                        // On code 200 the server message goes to cancelCollectSuccess, otherwise
                        // to cancelCollectFailed.
                        if (res.code == 200) {
                            view.cancelCollectSuccess(res.message);
                        } else {
                            view.cancelCollectFailed(res.message);
                        }
                    }
                });
    }
}
