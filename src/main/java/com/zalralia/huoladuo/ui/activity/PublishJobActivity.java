/*
 * Publishes a job posting by handing the form to JobForm. The two lookups started at creation, the
 * vehicle-type dictionary and the goods types, each feed the form when they return, in whatever
 * order they arrive. Submitting sends the form's body as JSON, and success closes the screen.
 */
package com.zalralia.huoladuo.ui.activity;

import android.os.Bundle;

import com.blankj.utilcode.util.GsonUtils;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.ClassificationListBean;
import com.zalralia.huoladuo.bean.JobDictBean;
import com.zalralia.huoladuo.presenter.PublishJobPresenter;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;
import com.zalralia.huoladuo.ui.view.PublishJobView;

import java.util.Map;

/**
 * 功能：发布招聘。
 */
public class PublishJobActivity extends ToolBarActivity<PublishJobPresenter> implements PublishJobView {

    JobForm form;

    @Override
    protected CharSequence provideTitle() {
        return "发布招聘";
    }

    @Override
    public PublishJobPresenter createPresenter() {
        return new PublishJobPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_publish_job;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // The form must exist before the lookups start, since their success callbacks write into
        // it.
        form = new JobForm(this);
        presenter.getDictData();
        presenter.getGoodsTypeData();
    }

    @Override
    public void initListeners() {
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            Map<String, Object> body = form.body();
            // A null body from the form skips the submit entirely.
            if (body != null) {
                presenter.submit(GsonUtils.toJson(body));
            }
        });
    }

    @Override
    public void getDictDataSuccess(JobDictBean bean) {
        form.setVehicleTypes(bean);
    }

    @Override
    public void getDictDataError(String error) {
        toast(error);
    }

    @Override
    public void getGoodsTypeSuccess(ClassificationListBean classificationListBean) {
        form.setCargoTypes(classificationListBean);
    }

    @Override
    public void getGoodsTypeError(String error) {
        toast(error);
    }

    @Override
    public void publishSuccess(String message) {
        toast(message);
        finish();
    }

    @Override
    public void publishError(String message) {
        toast(message);
    }
}
