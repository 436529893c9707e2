/*
 * Shows the introduction screen for a practice test. It reads the test type, subject code and
 * subject name from the intent's "data" bundle, then fetches the exam rules using the stored
 * user's token. From the reply it fills in the standard, pass standard, subject and hint texts,
 * along with the user's name, phone and round avatar. Tapping the confirm view passes the same
 * three values on to PracticeActivity and closes this screen. No presenter is used; the activity
 * makes the request itself.
 */
package com.zalralia.huoladuo.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.StudyInfoBean;
import com.zalralia.huoladuo.model.LSSLogin;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;
import com.zalralia.huoladuo.utils.Bun;
import com.zalralia.huoladuo.utils.LssUserUtil;

public class PracticeMainActivity extends ToolBarActivity {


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
    @BindView(R.id.tv_standard)
    TextView tvStandard;
    @BindView(R.id.tv_approval_standard)
    TextView tvApprovalStandard;
    @BindView(R.id.tv_subject)
    TextView tvSubject;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    /**
     * Read once in initThings and passed on unchanged to PracticeActivity; subjectName also
     * appears in the subject line.
     */
    String type="";
    String subjectNameCode="";
    String subjectName="";
    StudyInfoBean bean;
    LSSLogin ss;
    LssUserUtil uu;

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        Bundle data = getIntent().getBundleExtra("data");
        type = data.getString("type");
        subjectNameCode = data.getString("subjectNameCode");
        subjectName = data.getString("subjectName");
        getData();
    }

    /**
     * Returns null because getData sends its request directly rather than through a presenter.
     */
    @Override
    public BasePresenterImp createPresenter() {
        return null;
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
        return R.layout.activity_practice_main;
    }


    @OnClick(R.id.tv_confirm)
    public void onViewClicked() {
        // Passes the values under the same keys that PracticeActivity.initThings reads; finish()
        // means going back from the test skips this screen.
        startActivity(PracticeActivity.class,new Bun().putString("type",type).putString("subjectNameCode",subjectNameCode).putString("subjectName",subjectName).ok());
        finish();
    }

    private void getData() {
        // The dialog opened here is closed in both onSuccess and onError.
        showDialog();
        uu=new LssUserUtil(this);
        ss= uu.getUser();
        // The token header is read from the stored user at the moment of the request.
        OkGo.<String>get("https://api.example/jeecg-boot/sysExaminationQuestionManagement/sysExaminationQuestionManagement/queryUserQuestionMsg")
                .headers("X-Access-Token",ss.getResult().getToken())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        dismissDialog();
                        String message = response.body().toString();
                        bean = GsonUtils.fromJson(message, StudyInfoBean.class);
                        // Texts are filled only when the reply's code is 200; any other code
                        // leaves the layout's defaults and shows the server message.
                        if (bean.code==200){
                            tvStandard.setText("考试标准："+bean.result.standardtext);
                            tvApprovalStandard.setText("合格标准："+bean.result.qualifiedtext);
                            // The subject line uses the name from the intent, not from the reply.
                            tvSubject.setText("考试科目：《"+subjectName+"》");
                            tvTip.setText(bean.result.hinttext);
                            // Name, phone and avatar come from uu.getOwn(), not from the reply,
                            // while the token came from uu.getUser().
                            tvUsername.setText(uu.getOwn().getResult().getShipperName());
                            tvPhone.setText(uu.getOwn().getResult().getPhone());
                            // Glide shows the placeholder until the avatar loads and crops it to a
                            // circle.
                            Glide.with(PracticeMainActivity.this)
                                    .load(uu.getOwn().getResult().getAvatar())
                                    .placeholder(R.drawable.mrtouxiang)
                                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                    .into(ivHead);
                        }else {
                            toast(bean.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Calls the base callback first, then closes the dialog and shows a fixed
                        // network-error toast.
                        super.onError(response);
                        dismissDialog();
                        toast("网络请求失败，请稍后重试");
                    }
                });
    }


}
