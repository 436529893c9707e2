/*
 * Pages through the electronic transport agreements, optionally filtered by a search keyword, and
 * passes each page to LssDangAnView. A 200 reply goes to successDangAn and then to setDataStatus
 * with the page's record count. Other codes and network failures go to errorDangAn. The delete and
 * read hooks required by the base class are empty.
 */
package com.zalralia.huoladuo.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zalralia.huoladuo.model.DangAn;
import com.zalralia.huoladuo.network.Const;
import com.zalralia.huoladuo.ui.view.LssDangAnView;
import com.zalralia.huoladuo.utils.LssUserUtil;

/**
 * 协议档案：电子运输协议分页查询，keyword 为搜索词
 */
public class LssDangAnPresenter extends RecyclerViewPresenterlss<LssDangAnView> {

    /**
     * Callers pass (type, page, count, term); type is not sent.
     */
    @Override
    public void getData(int type, final int page, final int count, String term) {
        // The token is read inline from the stored user through the view's context, so the view
        // must be attached.
        OkGo.<String>get(Const.BASE + Const.ELECTRONICAGREEMENTQUERYLIST)
                .headers("X-Access-Token", new LssUserUtil(view.getContext()).getUser().getResult().getToken())
                .params("pageNo", page)
                .params("pageSize", count)
                .params("keyword", term == null ? "" : term)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        DangAn dangAn = GsonUtils.fromJson(response.body(), DangAn.class);
                        if (dangAn.code == 200) {
                            view.successDangAn(dangAn);
                            // setDataStatus gets the records received and the page size asked for,
                            // for example 3 returned against 10 requested.
                            setDataStatus(0, dangAn.result.records.size(), count, "");
                        } else {
                            view.errorDangAn(dangAn.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        view.errorDangAn("网络异常，请稍后重试");
                    }
                });
    }

    // 档案没有删除、已读操作
    @Override
    public void allDelete(String id) {
    }

    @Override
    public void alreadRead(String id) {
    }

    @Override
    public void allRead(String id) {
    }
}
