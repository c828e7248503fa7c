/*
 * Hosts the chat conversation list in a one-page ViewPager under a single hand-built 聊天 tab. It
 * publishes itself in the static instance field so outside code can forward new messages and
 * refresh requests to the fragment. The field is set in initViews and cleared in onDestroy only if
 * it still points to this object.
 */
package com.calmero.yxjapp.ui.activity.message;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.calmero.component.base.BaseMvpActivity;
import com.calmero.component.base.BasePresenter;
import com.calmero.component.base.BaseView;
import com.calmero.core.model.resp.ChatMessageResp;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.databinding.ActivityMessageBinding;
import com.calmero.yxjapp.ui.fragment.message.MessageTabChatFragment;

/**
 * 消息页：聊天会话列表。打开期间收到的聊天消息由 MainActivity 经 instance 转给 onChatMessageReceived
 */
public class MessageActivity extends BaseMvpActivity<ActivityMessageBinding, BaseView, BasePresenter> implements View.OnClickListener {

    /**
     * Null whenever no message page has initialised or the last one was destroyed, so callers must
     * check it before use.
     */
    public static MessageActivity instance;
    public MessageTabChatFragment chatFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_message;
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
        instance = this;
        binding.topLayout.titleText.setText("消息");
        binding.topLayout.backLayout.setOnClickListener(this);

        TextView chatTab = new TextView(this);
        chatTab.setText("聊天");
        binding.tabLayout.addView(chatTab);

        chatFragment = new MessageTabChatFragment();
        // With only one page, the resume-only-current behaviour always applies to the chat
        // fragment.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return chatFragment;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // After a restore, the FragmentManager can hand back a fragment recreated from
                // saved state instead of calling getItem. The field is replaced with the instance
                // actually attached, so forwarded messages reach the fragment on screen.
                chatFragment = (MessageTabChatFragment) super.instantiateItem(container, position);
                return chatFragment;
            }

            @Override
            public int getCount() {
                return 1;
            }
        });
    }

    public void onChatMessageReceived(ChatMessageResp message) {
        chatFragment.onChatMessageReceived(message);
    }

    /**
     * IM 重新登录后刷新会话列表
     */
    public void refreshChatFragment() {
        // Reloads the conversation list through the fragment; instance must be non-null when
        // outside code calls this.
        chatFragment.loadChats();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.include_lin_back) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A newer MessageActivity may already have replaced instance; this check stops the older
        // one's destruction from clearing it.
        if (instance == this) {
            instance = null;
        }
    }
}
