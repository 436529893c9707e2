/*
 * Fetches safety-inspection records, dictionary items and the user profile with OkGo. Each JSON
 * body is parsed with GsonUtils only to check its code, and the raw string or a message is passed
 * to ReView. QueryShipperInfo reloads the shared userUtil and loginInfo fields from the stored
 * login. The inspection queries call it first, so their token header uses the current login. Only
 * onSuccess is overridden, so transport failures never reach the view. ReView callbacks carry
 * different payloads by method: loadMore also gets dictionary JSON, and refresh gets user JSON or
 * an edit failure message.
 */
package com.zalralia.huoladuo.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zalralia.huoladuo.bean.DetectionRecordBean;
import com.zalralia.huoladuo.bean.MerchantTypeBean;
import com.zalralia.huoladuo.bean.UserInfoBean;
import com.zalralia.huoladuo.model.LSSLogin;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.view.ReView;
import com.zalralia.huoladuo.utils.LssUserUtil;

public class DetectionRecordPresenter extends BasePresenterImp<ReView> {


    /**
     * Shared with loginInfo across calls and overwritten by QueryShipperInfo and getUserData;
     * deliver uses locals of the same names instead.
     */
    LssUserUtil userUtil;

    LSSLogin loginInfo;

    /**
     * Makes no request; it only reloads the login. It needs an attached view because it calls
     * view.getContext().
     */
    public void QueryShipperInfo() {
        userUtil = new LssUserUtil(view.getContext());
        loginInfo = userUtil.getUser();
    }


    /**
     * Queries by accountName. Its tag is the same string getData uses, so cancelling by that tag
     * through OkGo stops requests from both methods.
     */
    public void getDetection(int startPage, int pageSize,
                             String accountName) {
        QueryShipperInfo();
        OkGo.<String>get("https://api.freight.example/jeecg-boot//syssafetyinspectionmanagement/sysSafetyInspectionManagement/queryListRebates")
                .headers("X-Access-Token", loginInfo.getResult().getToken())
                .params("pageNo", startPage)
                .params("pageSize", pageSize)
                .params("accountName", accountName)
                .tag("syssafetyinspectionmanagement/sysSafetyInspectionManagement/queryListForAPP")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String value = response.body().toString();
                        DetectionRecordBean getData = GsonUtils.fromJson(value, DetectionRecordBean.class);
                        // Unlike getData, this callback and the other getDetection overload call
                        // view without a null check.
                        if (getData.code == 200) {
                            view.success(value);
                        } else {
                            view.failed(getData.message);
                        }
                    }
                });
    }

    /**
     * 获取数据
     *
     * @param startPage
     * @param pageSize
     * @param inspectionState
     * @param type 1 回调success，2 回调refresh，3 回调loadMore
     */
    public void getData(int startPage, int pageSize, String inspectionState, int type) {

        QueryShipperInfo();
        // startPage goes out as pageNo unchanged, so its numbering must follow the server's.
        OkGo.<String>get("https://api.freight.example/jeecg-boot/syssafetyinspectionmanagement/sysSafetyInspectionManagement/queryListForAPP")
                .headers("X-Access-Token", loginInfo.getResult().getToken())
                .params("pageNo", startPage)
                .params("pageSize", pageSize)
                .params("inspectionState", inspectionState)
                .tag("syssafetyinspectionmanagement/sysSafetyInspectionManagement/queryListForAPP")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String value = response.body().toString();
                        DetectionRecordBean getData = GsonUtils.fromJson(value, DetectionRecordBean.class);
                        if (getData.code == 200) {
                            // type 1, 2 or 3 picks success, refresh or loadMore. Any other value
                            // drops a successful response without notice. The view null checks
                            // cover these branches and the failed call below.
                            if (type == 1) {
                                if (view!=null) {
                                    view.success(value);
                                }
                            } else if (type == 2) {
                                if (view!=null) {
                                    view.refresh(value);
                                }
                            } else if (type == 3) {
                                if (view!=null) {
                                    view.loadMore(value);
                                }
                            }
                        } else {
                            if (view != null) view.failed(getData.message);
                        }
                    }
                });
    }

    /**
     * Overloads the account query by parameter list: two strings filter by inspectionState and
     * safetyInspectionNumber instead of accountName.
     */
    public void getDetection(int startPage, int pageSize, String inspectionState, String safetyInspectionNumber) {

        QueryShipperInfo();

        OkGo.<String>get("https://api.freight.example/jeecg-boot//syssafetyinspectionmanagement/sysSafetyInspectionManagement/queryList")

                .headers("X-Access-Token", loginInfo.getResult().getToken())
                .params("pageNo", startPage)
                .params("pageSize", pageSize)
                .params("inspectionState", inspectionState)
                .params("safetyInspectionNumber", safetyInspectionNumber)
                .tag("/syssafetyinspectionmanagement/sysSafetyInspectionManagement/queryList")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String value = response.body();
                        DetectionRecordBean getData = GsonUtils.fromJson(value, DetectionRecordBean.class);
                        if (getData.code == 200) {
                            view.success(value);
                        } else {
                            view.failed(getData.message);
                        }
                    }
                });
    }


    /**
     * Sends no token header. A non-200 code is dropped without a callback, and success reports the
     * dictionary JSON through loadMore.
     */
    public void getTypeData(String dictCode) {
        OkGo.<String>get("https://api.freight.example/jeecg-boot/sys/dictItem/querylistByCode")
                .params("dictCode", dictCode)
                .tag("sys/dictItem/querylistByCode")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String value = response.body().toString();
                        MerchantTypeBean merchantBean = GsonUtils.fromJson(value, MerchantTypeBean.class);
                        if (merchantBean.getCode() == 200) {
                            view.loadMore(value);
                        }
                    }
                });
    }

    /**
     * PUTs the caller's JSON as the body. Because it uses locals, the shared loginInfo field is
     * not refreshed. success receives the server message, and a failure message goes to refresh.
     */
    public void deliver(String json) {

        LssUserUtil userUtil = new LssUserUtil(view.getContext());
        LSSLogin loginInfo = userUtil.getUser();
        OkGo.<String>put("https://api.freight.example/jeecg-boot//syssafetyinspectionmanagement/sysSafetyInspectionManagement/edit")
                .headers("X-Access-Token", loginInfo.getResult().getToken())
                .upJson(json)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String value = response.body().toString();
                        MerchantTypeBean merchantBean = GsonUtils.fromJson(value, MerchantTypeBean.class);
                        if (merchantBean.getCode() == 200) {
                            view.success(merchantBean.getMessage());
                        } else {
                            view.refresh(merchantBean.getMessage());
                        }
                    }

                });
    }


    /**
     * Requests the logged-in user's own record, taking the id from the stored SysUserVO. It reuses
     * the dictionary tag, and the user JSON reaches the view through refresh only when code is
     * 200.
     */
    public void getUserData() {
        userUtil = new LssUserUtil(view.getContext());
        loginInfo = userUtil.getUser();
        OkGo.<String>get("https://api.freight.example/jeecg-boot//sys/user/queryById")
                .headers("X-Access-Token", loginInfo.getResult().getToken())
                .params("id", loginInfo.getResult().getSysUserVO().getId())
                .tag("sys/dictItem/querylistByCode")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String value = response.body().toString();
                        System.out.println(value);
                        UserInfoBean merchantBean = GsonUtils.fromJson(value, UserInfoBean.class);
                        if (merchantBean.getCode() == 200) {
                            view.refresh(value);
                        }
                    }
                });
    }
}
