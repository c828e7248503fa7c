/*
 * Shows a fixed list of six complaint reasons in a RecyclerView with single selection, the first
 * preselected. The screen uses no presenter or view contract, so both factory methods return null.
 * initViews must build the adapter before bindListeners and initReportReasons, since both use it.
 * Tapping a reason moves the selection to that row, and both the back control and the report text
 * close the screen.
 */
package com.calmero.yxjapp.ui.activity.im;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calmero.component.base.BaseMvpActivity;
import com.calmero.component.base.BasePresenter;
import com.calmero.component.base.BaseRecyclerViewAdapter;
import com.calmero.component.base.BaseView;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.ChatReportInfo;
import com.calmero.yxjapp.databinding.ActivityChatReportSettingBinding;
import com.calmero.yxjapp.ui.adapter.ChatReportSettingAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description : 聊天设置-投诉选项页
 */
public class ChatReportSettingActivity extends BaseMvpActivity<ActivityChatReportSettingBinding, BaseView, BasePresenter>
        implements View.OnClickListener, BaseRecyclerViewAdapter.OnItemClickListener<ChatReportInfo> {

    public ChatReportSettingAdapter adapter;
    /**
     * onItemClick indexes this list by adapter position, so its order must match the order given
     * to the adapter.
     */
    public List<ChatReportInfo> reportReasons;

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public BaseView getView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat_report_setting;
    }

    @Override
    public void initViews() {
        // Order matters: the adapter is created here and used by both following calls, so swapping
        // them would reach a null adapter.
        initRecyclerView();
        bindListeners();
        initReportReasons();
    }

    public final void initReportReasons() {
        reportReasons = new ArrayList<>();
        // Only the first reason starts selected, and onItemClick keeps exactly one selected, so a
        // reason is chosen even before any tap.
        ChatReportInfo reason1 = new ChatReportInfo("色情低俗", true);
        ChatReportInfo reason2 = new ChatReportInfo("政治敏感", false);
        ChatReportInfo reason3 = new ChatReportInfo("垃圾广告", false);
        ChatReportInfo reason4 = new ChatReportInfo("频繁骚扰", false);
        ChatReportInfo reason5 = new ChatReportInfo("恶意刷单", false);
        ChatReportInfo reason6 = new ChatReportInfo("涉及诈骗", false);

        reportReasons.add(reason1);
        reportReasons.add(reason2);
        reportReasons.add(reason3);
        reportReasons.add(reason4);
        reportReasons.add(reason5);
        reportReasons.add(reason6);

        adapter.addDatas(reportReasons, true);
    }

    public final void bindListeners() {
        binding.topLayout.backLayout.setOnClickListener(this);
        binding.reportText.setOnClickListener(this);
        adapter.setOnItemClickListener(this);
    }

    public final void initRecyclerView() {
        binding.topLayout.titleText.setText("我要举报");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChatReportSettingAdapter(this);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(View view, int position, ChatReportInfo bean) {
        // Sets the tapped row true and every other row false; for example, tapping position 2
        // selects 垃圾广告 and clears 色情低俗.
        for (int i = 0; i < reportReasons.size(); i++) {
            if (position == i) {
                reportReasons.get(i).setSelect(true);
            } else {
                reportReasons.get(i).setSelect(false);
            }
        }
        // A full refresh is used because two rows change at once: the old selection and the new
        // one.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.include_lin_back) {
            finish();
        } else if (id == R.id.chat_report_setting_tv_report) {
            finish();
        }
    }
}
