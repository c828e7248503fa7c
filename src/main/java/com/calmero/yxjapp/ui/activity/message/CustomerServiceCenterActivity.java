/*
 * Runs a scripted help chat with no network. Two string arrays from resources hold the questions
 * and, at the same index, their answers. The chat opens with a type-0 item listing every question.
 * Tapping a question or typing one adds a question bubble and then an answer bubble through ask
 * and addMessage. Typed text that matches no question exactly gets the artificial-service tip
 * instead, and a separate button hands over to WeChat customer service.
 */
package com.calmero.yxjapp.ui.activity.message;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calmero.component.base.BaseMvpActivity;
import com.calmero.component.base.BasePresenter;
import com.calmero.component.base.BaseView;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.CustomerServiceCenterMsgBean;
import com.calmero.yxjapp.databinding.ActivityCustomerServiceCenterBinding;
import com.calmero.yxjapp.ui.adapter.CustomerServiceCenterAdapter;
import com.calmero.yxjapp.utils.WxUtil;

import java.util.Arrays;
import java.util.Collections;

/**
 * 客服中心：常见问题列表，点击问题或输入问题后给出解答；解答不了的转微信人工客服
 */
public class CustomerServiceCenterActivity extends BaseMvpActivity<ActivityCustomerServiceCenterBinding, BaseView, BasePresenter>
        implements View.OnClickListener, CustomerServiceCenterAdapter.OnCommonProblemListener {

    public CustomerServiceCenterAdapter adapter;
    /**
     * Index-aligned with answers: answers must hold an entry for every position in problems, since
     * both lookups index answers by a problems position.
     */
    public String[] problems;
    public String[] answers;

    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_service_center;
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
        binding.topLayout.titleText.setText("客服中心");
        problems = getResources().getStringArray(R.array.customer_service_problems);
        answers = getResources().getStringArray(R.array.customer_service_answers);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CustomerServiceCenterAdapter(this);
        binding.recyclerView.setAdapter(adapter);
        adapter.setCommonProblemListener(this);

        CustomerServiceCenterMsgBean commonProblem = new CustomerServiceCenterMsgBean();
        commonProblem.setType(0);
        commonProblem.setCommonProblem(Arrays.asList(problems));
        addMessage(commonProblem);

        binding.topLayout.backLayout.setOnClickListener(this);
        binding.sendText.setOnClickListener(this);
        binding.artificialServiceText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.include_lin_back) {
            finish();
        } else if (id == R.id.customer_service_center_tv_send) {
            String question = binding.editText.getText() == null ? "" : binding.editText.getText().toString().trim();
            if (TextUtils.isEmpty(question)) {
                return;
            }
            // Cleared before the lookup so the input is empty whether or not an answer is found.
            binding.editText.setText("");
            // Only an exact match after trimming counts; a question missing one character gets
            // index -1 and therefore the tip.
            int position = Arrays.asList(problems).indexOf(question);
            ask(question, position < 0 ? getString(R.string.customer_service_artificial_tip) : answers[position]);
        } else if (id == R.id.customer_service_center_tv_wx_artificial) {
            WxUtil.openCustomerService();
        }
    }

    @Override
    public void onCommonProblem(int position, String content) {
        // position comes from the adapter's list, which was built from problems, so it indexes
        // answers directly.
        ask(content, answers[position]);
    }

    /**
     * 右侧显示用户的问题，左侧显示解答
     */
    public void ask(String question, String answer) {
        CustomerServiceCenterMsgBean asked = new CustomerServiceCenterMsgBean();
        // Type 2 is the question bubble and type 1 the answer bubble; type 0 was used for the
        // opening problem list.
        asked.setType(2);
        asked.setContent(question);
        addMessage(asked);
        CustomerServiceCenterMsgBean answered = new CustomerServiceCenterMsgBean();
        answered.setType(1);
        answered.setContent(answer);
        addMessage(answered);
    }

    public void addMessage(CustomerServiceCenterMsgBean bean) {
        // Each message is appended as a one-item list, and the recycler scrolls to the last item;
        // because ask adds two items, the view ends on the answer.
        adapter.addDatas(Collections.singletonList(bean), false);
        binding.recyclerView.scrollToPosition(adapter.getItemCount() - 1);
    }
}
