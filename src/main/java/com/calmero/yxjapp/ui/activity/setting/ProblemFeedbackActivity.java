/*
 * Collects a free-text problem report, shows a live character count out of 200, and posts it as
 * JSON with a single content field. A successful response replaces this screen with the thank-you
 * page, flagged isProblemFeedback. Any failure leaves the user on the form with a toast.
 */
package com.calmero.yxjapp.ui.activity.setting;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.calmero.component.base.BaseMvpActivity;
import com.calmero.component.base.BasePresenter;
import com.calmero.component.base.BaseView;
import com.calmero.component.okhttp.callback.Response;
import com.calmero.component.okhttp.callback.ResponseCallBack;
import com.calmero.component.utils.ToastUtils;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.constant.HttpConfig;
import com.calmero.yxjapp.databinding.ActivityProblemFeedbackBinding;
import com.calmero.yxjapp.ui.activity.auth.AuthenticationCommitsActivity;
import com.calmero.yxjapp.utils.HttpUtils;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * 问题反馈：设置页打开，提交后转到感谢页（AuthenticationCommitsActivity，isProblemFeedback）
 */
public class ProblemFeedbackActivity extends BaseMvpActivity<ActivityProblemFeedbackBinding, BaseView, BasePresenter> implements View.OnClickListener {

    @Override
    public int getLayoutId() {
        return R.layout.activity_problem_feedback;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public BaseView getView() {
        return null;
    }

    @Override
    public void initViews() {
        binding.includeTop.titleText.setText("问题反馈");
        binding.includeTop.backLayout.setOnClickListener(this);
        binding.commitText.setOnClickListener(this);
        // Set explicitly because afterTextChanged fires only after the first edit.
        binding.describeNumText.setText("0/200");
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the untrimmed text, spaces included, while the submitted content is
                // trimmed, so the counter can read higher than what is sent.
                binding.describeNumText.setText(s.length() + "/200");
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.include_lin_back) {
            finish();
        } else if (v.getId() == R.id.problem_feedback_tv_commit) {
            // Trimmed so a body of only spaces counts as empty and is rejected with a prompt
            // before any request is made.
            String content = binding.editText.getText() == null ? "" : binding.editText.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtils.show(context, "请描述您遇到的问题");
                return;
            }
            commitFeedback(content);
        }
    }

    public final void commitFeedback(String content) {
        // The dialog stays up until one of the two callbacks dismisses it.
        showProgressDialog();
        JSONObject jsonObject = new JSONObject();
        // fastjson escapes the text when serialising, so quotes or line breaks in content still
        // form valid JSON.
        jsonObject.put("content", content);
        HttpUtils.newPostStringBuilder()
                .url(HttpConfig.feedbackUrl)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(jsonObject.toString())
                .build()
                .execute(new ResponseCallBack<String>(String.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissProgressDialog();
                        ToastUtils.show(context, e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<String> response, int id) {
                        dismissProgressDialog();
                        // Success is the string code 200; any other code keeps the form open with
                        // the server msg.
                        if (TextUtils.equals(response.getCode(), "200")) {
                            Intent intent = new Intent(context, AuthenticationCommitsActivity.class);
                            intent.putExtra("isProblemFeedback", true);
                            startActivity(intent);
                            // Finishing after starting the thank-you page means going back from it
                            // skips the submitted form.
                            finish();
                        } else {
                            ToastUtils.show(context, response.getMsg());
                        }
                    }
                });
    }
}
