/*
 * Reads and adds driver comments through requestInterface and the api service, reporting results
 * to the CommentView. Both requests treat code 200 as success and send any other code's message to
 * view.error. A transport failure's exception message also goes to view.error.
 */
package com.zalralia.huoladuo.presenter;

import com.zalralia.huoladuo.bean.CommentItem;
import com.zalralia.huoladuo.bean.Res;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.view.CommentView;

import java.util.Map;

import rx.Subscriber;

public class CommentPresenter extends BasePresenterImp<CommentView> {

    /**
     * onCompleted is empty. On success the whole CommentItem goes to the view, not just its
     * message.
     */
    public void getCommentList(String driverId){
        requestInterface(api.queryCommentItem(driverId), new Subscriber<CommentItem>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.error(e.getMessage());
            }

            @Override
            public void onNext(CommentItem commentItem) {
                if(commentItem.code == 200){
                    view.getCommentList(commentItem);
                }else{
                    view.error(commentItem.message);
                }
            }
        });
    }

    /**
     * The map is passed to api.addComment as the caller built it, alongside driverId. Only the
     * reply message reaches view.success.
     */
    public void addComment(String driverId, Map map){
        requestInterface(api.addComment(driverId,map), new Subscriber<Res>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.error(e.getMessage());
            }

            @Override
            public void onNext(Res res) {
                if(res.code == 200){
                    view.success(res.message);
                }else{
                    view.error(res.message);
                }
            }
        });
    }
}
