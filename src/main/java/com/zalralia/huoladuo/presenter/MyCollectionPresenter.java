/*
 * Loads the user's saved items in five categories, each with its own endpoint and bean (freight,
 * empty-car, goods, buy-car and rent-car), and removes a saved item, all for one MyCollectionView.
 * The five list methods make the same request with a different endpoint and result bean: a paged
 * GET with pageNo and pageSize, then routing by the type argument. Every method refreshes the
 * shared userUtil and loginInfo fields and reads view.getContext() before building its request, so
 * a view must be attached when it is called. Replies check the view for null, since they can
 * arrive after the screen is gone.
 */
package com.zalralia.huoladuo.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zalralia.huoladuo.bean.BuyCarCollectionBean;
import com.zalralia.huoladuo.bean.EmptyCarCollectionBean;
import com.zalralia.huoladuo.bean.FreightCollectionBean;
import com.zalralia.huoladuo.bean.GoodsCollectionBean;
import com.zalralia.huoladuo.bean.RentCarCollectionBean;
import com.zalralia.huoladuo.bean.Res;
import com.zalralia.huoladuo.model.LSSLogin;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.view.MyCollectionView;
import com.zalralia.huoladuo.utils.LssUserUtil;

public class MyCollectionPresenter extends BasePresenterImp<MyCollectionView> {

    /**
     * Overwritten at the start of every request method; each method reads them only while building
     * its own request.
     */
    LssUserUtil userUtil;
    LSSLogin loginInfo;

    /**
     * For a code-200 reply, type picks the callback: 1 for success, 2 for refresh, 3 for loadMore,
     * each given the raw JSON. For example, getFreightCollection(3, 20, 3) requests the third page
     * of 20 and passes it to loadMore. Other type values report nothing on success.
     */
    public void getFreightCollection(int pageNum,int pageSize,int type) {
        userUtil = new LssUserUtil(view.getContext());
        loginInfo = userUtil.getUser();
        OkGo.<String>get("https://server.example/jeecg-boot/market/marketCollections/queryMyOrderCollectionsList")
                .headers("X-Access-Token", loginInfo.getResult().getToken())
                .params("pageNo",pageNum)
                .params("pageSize",pageSize)
                .tag("market/marketCollections/queryMyOrderCollectionsList")
                .execute(new StringCallback() {
                    // Only onSuccess is overridden, so a network failure or a non-2xx HTTP status
                    // calls none of the view's methods.
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        // The bean is parsed only to read code and message; the view receives the
                        // unparsed string.
                        FreightCollectionBean res =  GsonUtils.fromJson(result, FreightCollectionBean.class);
                        if (res.code == 200){
                            if (type == 1) {
                                if (view!=null){
                                    view.success(result);
                                }
                            } else if (type == 2) {
                                if (view!=null){
                                    view.refresh(result);
                                }
                            } else if (type == 3) {
                                if (view!=null){
                                    view.loadMore(result);
                                }
                            }
                        }else if (view!=null){
                            view.failed(res.message);
                        }
                    }
                });
    }

    /**
     * Same flow as getFreightCollection against the empty-transport endpoint, with the reply
     * parsed by EmptyCarCollectionBean.
     */
    public void getEmptyCarCollection(int pageNum,int pageSize,int type) {
        userUtil = new LssUserUtil(view.getContext());
        loginInfo = userUtil.getUser();
        OkGo.<String>get("https://server.example/jeecg-boot/market/marketCollections/queryEmptyTransportList")
                .headers("X-Access-Token", loginInfo.getResult().getToken())
                .params("pageNo",pageNum)
                .params("pageSize",pageSize)
                .tag("market/marketCollections/queryEmptyTransportList")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        EmptyCarCollectionBean res =  GsonUtils.fromJson(result, EmptyCarCollectionBean.class);
                        if (res.code == 200){
                            if (type == 1) {
                                if (view!=null){
                                    view.success(result);
                                }
                            } else if (type == 2) {
                                if (view!=null){
                                    view.refresh(result);
                                }
                            } else if (type == 3) {
                                if (view!=null){
                                    view.loadMore(result);
                                }
                            }
                        }else if (view!=null){
                            view.failed(res.message);
                        }
                    }
                });
    }

    /**
     * Same flow as getFreightCollection against the shopping-list endpoint, with
     * GoodsCollectionBean supplying code and message.
     */
    public void getGoodsCollection(int pageNum,int pageSize,int type) {
        userUtil = new LssUserUtil(view.getContext());
        loginInfo = userUtil.getUser();
        OkGo.<String>get("https://server.example/jeecg-boot/market/marketCollections/queryShoppingList")
                .headers("X-Access-Token", loginInfo.getResult().getToken())
                .params("pageNo",pageNum)
                .params("pageSize",pageSize)
                .tag("market/marketCollections/queryShoppingList")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        GoodsCollectionBean res =  GsonUtils.fromJson(result, GoodsCollectionBean.class);
                        if (res.code == 200){
                            if (type == 1) {
                                if (view!=null){
                                    view.success(result);
                                }
                            } else if (type == 2) {
                                if (view!=null){
                                    view.refresh(result);
                                }
                            } else if (type == 3) {
                                if (view!=null){
                                    view.loadMore(result);
                                }
                            }
                        }else if (view!=null){
                            view.failed(res.message);
                        }
                    }
                });
    }

    /**
     * Same flow as getFreightCollection against the sell-list endpoint, with BuyCarCollectionBean
     * supplying code and message.
     */
    public void getBuyCarCollection(int pageNum,int pageSize,int type) {
        userUtil = new LssUserUtil(view.getContext());
        loginInfo = userUtil.getUser();
        OkGo.<String>get("https://server.example/jeecg-boot/market/marketCollections/querySellList")
                .headers("X-Access-Token", loginInfo.getResult().getToken())
                .params("pageNo",pageNum)
                .params("pageSize",pageSize)
                .tag("market/marketCollections/querySellList")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        BuyCarCollectionBean res =  GsonUtils.fromJson(result, BuyCarCollectionBean.class);
                        if (res.code == 200){
                            if (type == 1) {
                                if (view!=null){
                                    view.success(result);
                                }
                            } else if (type == 2) {
                                if (view!=null){
                                    view.refresh(result);
                                }
                            } else if (type == 3) {
                                if (view!=null){
                                    view.loadMore(result);
                                }
                            }
                        }else if (view!=null){
                            view.failed(res.message);
                        }
                    }
                });
    }
    /**
     * Same flow as getFreightCollection against the rent-car endpoint, with RentCarCollectionBean
     * supplying code and message.
     */
    public void getRentCarCollection(int pageNum,int pageSize,int type) {
        userUtil = new LssUserUtil(view.getContext());
        loginInfo = userUtil.getUser();
        OkGo.<String>get("https://server.example/jeecg-boot/market/marketCollections/queryRentcarList")
                .headers("X-Access-Token", loginInfo.getResult().getToken())
                .params("pageNo",pageNum)
                .params("pageSize",pageSize)
                .tag("market/marketCollections/queryRentcarList")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        RentCarCollectionBean res =  GsonUtils.fromJson(result, RentCarCollectionBean.class);
                        if (res.code == 200){
                            if (type == 1) {
                                if (view!=null){
                                    view.success(result);
                                }
                            } else if (type == 2) {
                                if (view!=null){
                                    view.refresh(result);
                                }
                            } else if (type == 3) {
                                if (view!=null){
                                    view.loadMore(result);
                                }
                            }
                        }else if (view!=null){
                            view.failed(res.message);
                        }
                    }
                });
    }

    /**
     * Deletes one saved item, sending collectionsId as a parameter on the DELETE. No tag is set,
     * so this request cannot be cancelled by tag.
     */
    public void CancelCollect(String collectionsId){
        userUtil=new LssUserUtil(view.getContext());
        loginInfo=userUtil.getUser();
        OkGo.<String>delete("https://server.example/jeecg-boot/market/marketCollections/cancelCollect")
                 .headers("X-Access-Token",loginInfo.getResult().getToken())
                 .params("collectionsId",collectionsId)
                 .execute(new StringCallback() {
                     @Override
                     public void onSuccess(Response<String> response) {
                         Res result= GsonUtils.fromJson(response.body(),Res.class);
                         // If the view has detached, the reply is dropped for success and failure
                         // alike. Here the null check comes before the code check, unlike in the
                         // list methods.
                         if(view==null){
                             return;
                         }
                         if(result.code==200){
                             view.cancelSuccess(result.message);
                         }else {
                             view.cancelFailed(result.message);
                         }
                     }
                 });

    }
}
