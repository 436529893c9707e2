/*
 * Runs a practice test. On start it reads the test type, subject code and subject name from the
 * intent's "data" bundle and asks ExamListPresenter for that subject's questions. The presenter's
 * success callback parses the reply into an ExamListBean and shows its result list through a
 * QuestionAdapter. Tapping the confirm view turns each question's answer, student answer and id
 * into an ExamAnswerBean and counts questions whose student answer is empty, asking for
 * confirmation only when that count is above zero. The answers are then posted as JSON with the
 * stored user's token; code 200 opens ExamResultActivity with the returned result and closes this
 * screen, and any other code shows a toast.
 */
package com.zalralia.huoladuo.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.ExamAnswerBean;
import com.zalralia.huoladuo.bean.ExamAnswerResultBean;
import com.zalralia.huoladuo.bean.ExamListBean;
import com.zalralia.huoladuo.model.LSSLogin;
import com.zalralia.huoladuo.presenter.ExamListPresenter;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;
import com.zalralia.huoladuo.ui.adapter.QuestionAdapter;
import com.zalralia.huoladuo.ui.view.ReView;
import com.zalralia.huoladuo.utils.Bun;
import com.zalralia.huoladuo.utils.LssUserUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PracticeActivity extends ToolBarActivity<ExamListPresenter> implements ReView {


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_action)
    TextView tvAction;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_whitebar_layout)
    AppBarLayout appWhitebarLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    /**
     * Stays null until the success callback builds it, which is why the confirm handler returns
     * early while it is null.
     */
    QuestionAdapter adapter;
    LinearLayoutManager linearLayoutManager;
    ExamListBean bean;
    /**
     * These three are copied from the intent bundle in initThings and sent back unchanged as
     * subEnvironment, subTypeName and subTypeid when answers are submitted.
     */
    String type="";
    String subjectNameCode="";
    String subjectName="";
    LssUserUtil uu;
    LSSLogin ss;
    /**
     * Rebuilt from the adapter's data on every confirm tap, and cleared first so repeated taps do
     * not append a second copy of each answer.
     */
    ArrayList<ExamAnswerBean> list=new ArrayList<>();
    /**
     * Request body, cleared before each submission so only the four current keys are serialized.
     */
    Map<String,Object> mMap=new HashMap<>();
    /**
     * Number of questions with an empty student answer found by the latest confirm tap; it is
     * reset to zero before each count.
     */
    int unAnswer=0;
    /**
     * Left empty; the question list is requested only once, from initThings.
     */
    @Override
    public void refresh(String message) {
    }

    @Override
    public void loadMore(String message) {

    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // The keys read here match the ones PracticeMainActivity puts in the bundle it passes when
        // it starts this screen.
        Bundle data = getIntent().getBundleExtra("data");
        type = data.getString("type");
        subjectNameCode = data.getString("subjectNameCode");
        subjectName = data.getString("subjectName");
        // Requests the questions for this subject; the reply comes back through success or failed.
        presenter.getData(subjectNameCode);
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    @Override
    public ExamListPresenter createPresenter() {
        return new ExamListPresenter();
    }

    @Override
    public void success(String message) {
        // The parsed result list backs the adapter, and the confirm handler later reads each
        // item's isStuAnswer from this same list through adapter.getData().
        bean = GsonUtils.fromJson(message, ExamListBean.class);
        adapter=new QuestionAdapter(bean.result,this);
        adapter.bindToRecyclerView(recyclerView);
    }

    @Override
    public void failed(String message) {
        // Shows the presenter's error text as it is.
        toast(message);
    }

    @Override
    public void initListeners() {

    }

    @Override
    protected CharSequence provideTitle() {
        return "模拟自测";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_practice;
    }


    /**
     * Builds the answer list and submits it. For example, with 10 questions of which 3 have an
     * empty isStuAnswer, list holds 10 entries and unAnswer is 3, so the confirm popup appears;
     * with 0 empty answers the request is sent at once. Unanswered questions are still submitted,
     * each carrying its empty student answer.
     */
    @OnClick(R.id.tv_confirm)
    public void onViewClicked() {
        if (adapter == null) {
            return;
        }
        list.clear();
        unAnswer=0;
        for (int i = 0; i < adapter.getData().size(); i++) {

            // StringUtils.isEmpty counts both null and an empty string as unanswered.
            if (StringUtils.isEmpty(adapter.getData().get(i).isStuAnswer)){
                unAnswer++;
            }
            // Every question is added, answered or not, in adapter order.
            list.add(new ExamAnswerBean(adapter.getData().get(i).answer,adapter.getData().get(i).isStuAnswer,adapter.getData().get(i).id));
        }
        if (unAnswer>0){
            new XPopup.Builder(this)
                    .asConfirm("友情提示", "检测到有未答完题目，是否确认交卷？", () -> {
                        // Opens the progress dialog; both callbacks below dismiss it before doing
                        // anything else.
                        showDialog();
                        uu=new LssUserUtil(PracticeActivity.this);
                        ss= uu.getUser();
                        mMap.clear();
                        mMap.put("subEnvironment",type);
                        mMap.put("subTypeName",subjectName);
                        mMap.put("subTypeid",subjectNameCode);
                        mMap.put("sysExaminationQuestionManagementDTOS",list);
                        // The body is the whole mMap serialized by Gson, with the answer list
                        // under sysExaminationQuestionManagementDTOS; the token header comes from
                        // the user read just above.
                        OkGo.<String>post("https://api.example/jeecg-boot/sysexaminationmanagement/sysExaminationManagement/add")
                                .headers("X-Access-Token",ss.getResult().getToken())
                                .upJson(GsonUtils.toJson(mMap))
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        dismissDialog();
                                        String message = response.body().toString();
                                        ExamAnswerResultBean bean = GsonUtils.fromJson(message, ExamAnswerResultBean.class);
                                        // Only code 200 leads to the result screen, and finish()
                                        // removes this screen so going back does not return to the
                                        // submitted test.
                                        if (bean.code==200){
                                            startActivity(ExamResultActivity.class,new Bun().putSerializable("data",bean.result).ok());
                                            finish();
                                        }else {
                                            // Any other code keeps the user here with the server
                                            // message, so they can submit again.
                                            toast(bean.message);
                                        }
                                    }

                                    @Override
                                    public void onError(Response<String> response) {
                                        dismissDialog();
                                        // Request errors show a fixed retry message, and the
                                        // answers stay on screen.
                                        toast("提交失败，请重试");
                                    }
                                });
                    })
                    .show();
        }else {
            // Same submission as in the popup branch, run directly because every question has a
            // student answer.
            showDialog();
            uu=new LssUserUtil(PracticeActivity.this);
            ss= uu.getUser();
            mMap.clear();
            mMap.put("subEnvironment",type);
            mMap.put("subTypeName",subjectName);
            mMap.put("subTypeid",subjectNameCode);
            mMap.put("sysExaminationQuestionManagementDTOS",list);
            OkGo.<String>post("https://api.example/jeecg-boot/sysexaminationmanagement/sysExaminationManagement/add")
                    .headers("X-Access-Token",ss.getResult().getToken())
                    .upJson(GsonUtils.toJson(mMap))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            dismissDialog();
                            String message = response.body().toString();
                            ExamAnswerResultBean bean = GsonUtils.fromJson(message, ExamAnswerResultBean.class);
                            if (bean.code==200){
                                startActivity(ExamResultActivity.class,new Bun().putSerializable("data",bean.result).ok());
                                finish();
                            }else {
                                toast(bean.message);
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            dismissDialog();
                            toast("提交失败，请重试");
                        }
                    });
        }
    }
}
