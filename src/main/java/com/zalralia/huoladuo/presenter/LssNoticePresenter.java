/*
 * Drives the message list screen: a GET fetches pages of messages, and the three mark or delete
 * actions share one PUT helper. Every request sends the logged-in user's token in the
 * X-Access-Token header. Replies come back through OkGo callbacks to the attached LssNoticeView,
 * where code 200 means success and anything else, or a transport failure, becomes errorNotice.
 * After the view has received a page, the list request reports its size to setDataStatus.
 */
package com.zalralia.huoladuo.presenter;

import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zalralia.huoladuo.bean.Res;
import com.zalralia.huoladuo.model.XiaoXi;
import com.zalralia.huoladuo.network.Const;
import com.zalralia.huoladuo.ui.view.LssNoticeView;
import com.zalralia.huoladuo.utils.LssUserUtil;

/**
 * 消息：分页查询、单条已读、全部已读、全部删除
 */
public class LssNoticePresenter extends RecyclerViewPresenterlss<LssNoticeView> {

    /**
     * Builds a new LssUserUtil on every call instead of caching the token, so each request reads
     * the stored login afresh.
     */
    private String token() {
        return new LssUserUtil(view.getContext()).getUser().getResult().getToken();
    }

    @Override
    public void getData(int type, final int page, final int count, String informationType) {
        OkGo.<String>get(Const.BASE + Const.MESSAGEPUSHQUERYLIST)
                .headers("X-Access-Token", token())
                .params("pageNo", page)
                .params("pageSize", count)
                .params("informationType", informationType == null ? "" : informationType)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        XiaoXi xiaoXi = GsonUtils.fromJson(response.body(), XiaoXi.class);
                        if (xiaoXi.code == 200) {
                            view.successNotice(xiaoXi);
                            // Runs after the view has the data and passes the number of records
                            // actually returned beside the requested count, e.g. 7 records against
                            // a count of 10.
                            setDataStatus(0, xiaoXi.result.records.size(), count, "");
                        } else {
                            view.errorNotice(xiaoXi.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        view.errorNotice("网络异常，请稍后重试");
                    }
                });
    }

    /**
     * allDelete, alreadRead and allRead differ only in the endpoint; each sends the given id
     * through action.
     */
    @Override
    public void allDelete(String id) {
        action(Const.ALL_DELETE, id);
    }

    @Override
    public void alreadRead(String id) {
        action(Const.ALREADY_READ, id);
    }

    @Override
    public void allRead(String id) {
        action(Const.ALL_READ, id);
    }

    /**
     * PUT with the message id; success hands the id and the server's message to the view.
     */
    private void action(String path, final String id) {
        OkGo.<String>put(Const.BASE + path)
                .headers("X-Access-Token", token())
                .params("id", id == null ? "" : id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Res res = GsonUtils.fromJson(response.body(), Res.class);
                        if (res.code == 200) {
                            // id is the value captured when the request was made, so the view can
                            // match the reply to the item it acted on.
                            view.success(id, res.message);
                        } else {
                            view.errorNotice(res.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        view.errorNotice("网络异常，请稍后重试");
                    }
                });
    }
}
