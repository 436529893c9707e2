/*
 * Loads one recruitment posting into the shared job form and sends it back edited. initThings
 * builds JobForm, reads the posting id, and requests the vehicle-type dictionary, the cargo types
 * and the posting itself. Each callback fills its part of the form or shows the error. Submitting
 * asks the form for its body, adds the id and sends the body as JSON.
 */
package com.zalralia.huoladuo.ui.activity;

import android.os.Bundle;

import com.blankj.utilcode.util.GsonUtils;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.ClassificationListBean;
import com.zalralia.huoladuo.bean.JobDictBean;
import com.zalralia.huoladuo.bean.RecruitDetailBean;
import com.zalralia.huoladuo.presenter.EditJobPresenter;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;
import com.zalralia.huoladuo.ui.view.EditJobView;

import java.util.Map;

/**
 * 功能：编辑招聘。Opened with "id", one of the user's postings.
 */
public class EditJobActivity extends ToolBarActivity<EditJobPresenter> implements EditJobView {

    /**
     * Created before any request is sent, because every success callback writes into it.
     */
    JobForm form;
    String id;

    @Override
    protected CharSequence provideTitle() {
        return "编辑招聘";
    }

    @Override
    public EditJobPresenter createPresenter() {
        return new EditJobPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_publish_job;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        form = new JobForm(this);
        // Requires a "data" bundle holding "id"; without the bundle getBundleExtra returns null
        // and this line throws.
        id = getIntent().getBundleExtra("data").getString("id");
        // Three separate requests; each answer is handled by its own success or error callback
        // below.
        presenter.getDictData();
        presenter.getGoodsTypeData();
        presenter.queryById(id);
    }

    @Override
    public void initListeners() {
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            // A null body stops the submit and nothing is sent; the form decides when that
            // happens.
            Map<String, Object> body = form.body();
            if (body != null) {
                // Added to the form's body so the edit request carries the posting id.
                body.put("id", id);
                presenter.edit(GsonUtils.toJson(body));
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
    public void queryByIdSuccess(RecruitDetailBean bean) {
        // Shows the loaded posting's result in the form fields.
        form.show(bean.result);
    }

    @Override
    public void queryByIdError(String error) {
        toast(error);
    }

    @Override
    public void editSuccess(String response) {
        toast(response);
        // Closes only on success; on error the form stays filled for another try.
        finish();
    }

    @Override
    public void editError(String error) {
        toast(error);
    }
}
