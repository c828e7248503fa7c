/*
 * Runs a one-to-one chat screen between the signed-in user and a partner described by intent
 * extras. initViews builds the list and input box, then either reconnects the IM channel on a
 * background thread or asks the presenter for shop info. showShopInfo and showConsultError both
 * end in startConnectionThread, which loads unread messages and history pages over TcpHelper. Each
 * outgoing text, image, video, commodity list or house info is posted to chatMessageThread, while
 * appendLocalMessage echoes it into the list at once; images and videos are uploaded to OSS first.
 * Static fields share the partner, list, paging and timestamp state, and onDestroy resets them
 * only for activeInstance.
 */
package com.calmero.yxjapp.ui.activity.im;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.calmero.client.Callback;
import com.calmero.client.JimClient;
import com.calmero.client.TcpHelper;
import com.calmero.component.app.AppManager;
import com.calmero.component.base.BaseMvpActivity;
import com.calmero.component.event.RxBus;
import com.calmero.component.event.RxSubscriptions;
import com.calmero.component.json.JsonUtil;
import com.calmero.component.okhttp.callback.Response;
import com.calmero.component.okhttp.callback.ResponseCallBack;
import com.calmero.component.utils.ActivityUtils;
import com.calmero.component.utils.SPUtils;
import com.calmero.component.utils.ToastUtils;
import com.calmero.core.ImStatus;
import com.calmero.core.exception.ImException;
import com.calmero.core.handler.DelegatePacketProcessHandlers;
import com.calmero.core.model.requst.ChatMessage;
import com.calmero.core.model.requst.RemoveMessageRequest;
import com.calmero.core.model.requst.UserHistoryMessageReq;
import com.calmero.core.model.resp.ChatMessageResp;
import com.calmero.core.model.resp.SendChatMessageResp;
import com.calmero.core.model.resp.UserHistoryMessageResp;
import com.calmero.core.model.resp.UserUnReadMessageBody;
import com.calmero.core.packets.Command;
import com.calmero.core.packets.MessageType;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.im.Emojicon;
import com.calmero.yxjapp.bean.im.HouseInfo;
import com.calmero.yxjapp.bean.response.OssInfo;
import com.calmero.yxjapp.bean.response.RenovationPrivateInfo;
import com.calmero.yxjapp.bean.response.ShopInfo;
import com.calmero.yxjapp.bean.response.UserCertificationInfoInfoResponse;
import com.calmero.yxjapp.bean.response.user.UserInfo;
import com.calmero.yxjapp.comment.listener.SoftKeyBoardListener;
import com.calmero.yxjapp.comment.util.TimeUtils;
import com.calmero.yxjapp.constant.Constants;
import com.calmero.yxjapp.constant.HttpConfig;
import com.calmero.yxjapp.databinding.ActivityChatConsultationBinding;
import com.calmero.yxjapp.db.data.UserInfoProvide;
import com.calmero.yxjapp.jpush.NotificationUtils;
import com.calmero.yxjapp.oss.OSSUploadFile;
import com.calmero.yxjapp.ui.activity.MainActivity;
import com.calmero.yxjapp.ui.activity.decoration.HouseInfoActivity;
import com.calmero.yxjapp.ui.activity.decoration.RenovationListDetailsActivity;
import com.calmero.yxjapp.ui.activity.personal.OrdinaryUserDetailsPageActivity;
import com.calmero.yxjapp.ui.activity.product.GuideShoppingActivity;
import com.calmero.yxjapp.ui.activity.product.ShopDetailActivity;
import com.calmero.yxjapp.ui.adapter.ChatConsultationAdapter;
import com.calmero.yxjapp.ui.fragment.im.EmojiconGridFragment;
import com.calmero.yxjapp.ui.presenter.ChatConsultationPresenter;
import com.calmero.yxjapp.ui.view.ChatConsultationContract;
import com.calmero.yxjapp.utils.HttpUtils;
import com.calmero.yxjapp.utils.LoginStatusUtils;
import com.calmero.yxjapp.utils.UserTypeUtils;
import com.calmero.yxjapp.weight.dialog.ChatConsultationPhoneAndWxSelectDialog;
import com.calmero.yxjapp.weight.dialog.CommonDialog;
import com.calmero.yxjapp.weight.dialog.PhoneVerifyDialog;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.valviza.video_lib.choose.activity.ChooseImageActivity;
import com.valviza.video_lib.choose.util.VideoFileUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;
import org.tio.core.ChannelContext;

/**
 * Implements the chat view contract plus the adapter, emoji and input callbacks, so every click,
 * touch, editor action and list event comes back to this one activity. Socket work runs on several
 * HandlerThreads (send, delete, read-all, connect, reconnect). Each has a handler and a runnable
 * held in fields, so onDestroy can cancel the runnable and quit the thread.
 */
public class ChatConsultationActivity extends BaseMvpActivity<ActivityChatConsultationBinding, ChatConsultationContract.IChatConsultationView, ChatConsultationPresenter> implements View.OnClickListener, TextView.OnEditorActionListener, ChatConsultationContract.IChatConsultationView, ChatConsultationAdapter.OnItemClickListener, EmojiconGridFragment.OnEmojiconClickedListener, EmojiconRecents, ChatConsultationAdapter.OnHeadClickListener, View.OnTouchListener, ChatConsultationAdapter.OnDelClickListener, ChatConsultationAdapter.OnHouseInfoEditClickListener {
    /**
     * The partner identity fields are static, so they hold the values of the most recently opened
     * chat. initViews fills them from the intent, and onDestroy of the active instance sets them
     * to empty strings.
     */
    public static String chatUserId;
    public static String chatUserName;
    public static String chatUserHead;
    public static String chatUserType;
    public static String chatUserDesc;
    public static String chatUserCertificationId;
    /**
     * The signed-in user from UserInfoProvide. Its userId decides message direction throughout: a
     * sender equal to this id means an outgoing message with receivedType 2.
     */
    public UserInfo currentUser;
    public ShopInfo shopInfo;
    /**
     * Starts from the chatUserIsShop extra, but showShopInfo and showConsultError overwrite it. It
     * later chooses whether loadHistoryMessages adds the greeting.
     */
    public boolean isShopChat;
    public static HandlerThread chatMessageThread;
    /**
     * Created once per screen on the looper of chatMessageThread and set to null in onDestroy.
     */
    public Handler chatMessageHandler;
    /**
     * Points to the most recently posted send job. A new one is created for every send, and
     * onDestroy passes this reference to removeCallbacks.
     */
    public static ChatMessageRunnable chatMessageRunnable;
    /**
     * RxBus subscription for SendChatMessageResp events, observed on the main thread and handled
     * by showSendError. It is registered with RxSubscriptions and removed in onDestroy.
     */
    public static Disposable sendResultSubscription;
    @SuppressLint("StaticFieldLeak")
    public static ChatConsultationAdapter chatAdapter;
    /**
     * Parallel list of the messages added to the adapter, kept in the same order. Older pages are
     * inserted at index 0 and everything else is appended.
     */
    public static List<ChatMessageResp> chatMessages;
    public SoftKeyBoardListener keyboardListener;
    /**
     * Main-thread handler whose what-0 message dismisses the progress dialog and scrolls to the
     * last item. Callers send it with a 150 or 500 ms delay so the adapter has laid out the new
     * rows first.
     */
    public static Handler scrollHandler;
    /**
     * Text of the synthetic incoming message placed at the top of short conversations. It is built
     * in showShopInfo or showConsultError and is only used for shop chats or chats with a
     * chatUserType.
     */
    public String greetingMessage;
    /**
     * History page size sent with each USER_HISTORY_QUERY. A page with fewer items than this marks
     * the start of history.
     */
    public final int pageSize = 30;
    /**
     * 1-based history page. The scroll listener increments it before each older-page load, and an
     * empty or failed page steps it back by one, never below 1.
     */
    public static int historyPageIndex = 1;
    /**
     * Gates older-page loading from the scroll listener. It is set true by a full first page and
     * by onDestroy, and false once a short, empty or failed page comes back.
     */
    public static boolean canLoadMore;
    /**
     * Set true by the scroll listener when an older page is requested, and reset only in
     * onDestroy. While it is true, loadHistoryMessages prepends the page and skips merging
     * cachedUnreadMessages.
     */
    public static boolean isInitialLoad;
    /**
     * Unread messages fetched by loadUnreadMessages, each flagged unRead. They are merged into the
     * first history page and sorted by createTime with it.
     */
    public static List<ChatMessageResp> cachedUnreadMessages;
    @SuppressLint("HandlerLeak")
    public final Handler timeUpdateHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                ChatMessageResp chatMessage = (ChatMessageResp) msg.getData().getSerializable("chatMessageResp");
                if (chatMessage != null && chatMessage.isShowTime()) {
                    if ("刚刚".equals(chatMessage.getTime())) {
                        timeAnchorMessage = chatMessage;
                    }
                }
            }
        }
    };
    /**
     * Timestamp state shared by history, sent and received messages. isTimeShownOnce is set once a
     * message within five minutes of lastMessageTime has shown its time, and lastTimeIsJustNow
     * records whether that label was 刚刚. lastMessageTime is the createTime of the last message
     * chosen to display a time; on a first history load it starts at the newest message.
     * timeAnchorMessage is the recent message whose label may need refreshing.
     */
    public static boolean isTimeShownOnce;
    public static boolean lastTimeIsJustNow;
    public static long lastMessageTime;
    public static ChatMessageResp timeAnchorMessage;
    public static boolean isAttachPanelShown; // 是否显示底部功能面板
    public static boolean isEmojiPanelShown;  // 是否显示表情面板
    /**
     * True from a drag or settle until the next idle state, so Glide is resumed only if this
     * listener paused it.
     */
    public boolean isScrolling; // 列表滚动状态标记
    /**
     * Set by the first scroll event that finds the list at its top, and cleared only in onDestroy.
     * The next top-of-list event with canLoadMore set loads an older page.
     */
    public static boolean isAtTop; // 聊天内容列表是否在顶部
    /**
     * Counts failed UPDATE_FACE_USER attempts. updateFaceUser retries while the count is at most
     * 5, so one call makes at most seven attempts in total.
     */
    public int updateFaceRetryCount = 0; //已重试更新当前聊天用户的次数
    /**
     * Null until showImageUpload stores the config. Tapping the picture or video entry while it is
     * null first fetches the config through the presenter.
     */
    public OssInfo imageOssInfo; //图片 OSS 动态配置信息
    public OssInfo videoOssInfo; //视频 OSS 动态配置信息
    /**
     * Read only for request code 24 in onActivityResult, where an empty value aborts with a toast.
     */
    public String photoFilePath; //相机拍摄的照片路径
    /**
     * Filled from the video picker result. videoDuration is embedded in the video message JSON,
     * and resetVideoInfo zeroes both values.
     */
    public long videoSize = 0; //视频文件大小
    public long videoDuration = 0; //视频文件时长
    /**
     * The most recently created screen. onDestroy compares against it, so an older instance that
     * finishes after a newer one opened does not wipe the newer screen's static state.
     */
    public static ChatConsultationActivity activeInstance;
    /**
     * Set when the user asks for an image or video before its OSS config has arrived.
     * showImageUpload clears the flag and opens the picker once the config is stored.
     */
    public boolean pendingImageUpload; // 标记：获取到图片 OSS 配置后是否打开图片选择
    public boolean pendingVideoUpload; // 标记：获取到视频 OSS 配置后是否打开视频选择
    /**
     * Connection thread and handler. startConnectionThread creates a new pair on every call.
     */
    public Handler myThreadHandler;
    public static MyRunnable myRunnable;
    public static HandlerThread myThread;
    /**
     * Reconnect thread, started only when initViews finds the channel missing, closed or removed.
     */
    public Handler reConnectHandler;
    public static ReConnectRunnable reConnectRunnable;
    public static HandlerThread reConnectThread;
    /**
     * Read-all thread, created for the first received message and reused for later ones.
     */
    public Handler readMsgHandler;
    public static ReadMsgRunnable readMsgRunnable;
    public static HandlerThread readMsgThread;
    /**
     * Delete thread, created lazily by onDelete and onHouseInfoEdited. Its single
     * RemoveChatRunnable is reused and refilled before each post.
     */
    public Handler removeChatHandler;
    public static RemoveChatRunnable removeChatRunnable;
    public static HandlerThread removeChatThread;

    @SuppressLint("HandlerLeak")
    @Override
    public void initViews() {
        currentUser = UserInfoProvide.getCurrentUser();
        // activeInstance is set before the login check, so a screen that finishes here still
        // passes the ownership check in onDestroy and resets the shared fields.
        activeInstance = this;
        // Without a login the screen closes before reading any extras.
        if (!LoginStatusUtils.checkLogin((Activity) context)) {
            finish();
            return;
        }
        Intent mIntent = getIntent();
        if (mIntent != null) {
            isShopChat = mIntent.getBooleanExtra("chatUserIsShop", false);
            chatUserId = mIntent.getStringExtra("chatUserId");
            chatUserName = mIntent.getStringExtra("chatUserName");
            chatUserHead = mIntent.getStringExtra("chatUserHead");
            chatUserType = mIntent.getStringExtra("chatUserType");
            chatUserDesc = mIntent.getStringExtra("chatUserDesc");
            chatUserCertificationId = mIntent.getStringExtra("chatUserCertificationId");
            // A missing partner id stops setup after the toast. No list, input, listeners or
            // connection are created, but the screen stays open.
            if (chatUserId == null) {
                ToastUtils.show(context, "该用户信息获取异常，请返回重试！");
                return;
            }
            // Order matters: setupMessageList creates chatAdapter and chatMessages, which the
            // handlers below and every later callback use.
            setupMessageList(); //初始化消息列表
            setupInputBox(); //初始化输入框
            bindViewListeners(); //绑定各个组件的监听
            // Created here on the main thread. It is static so that history callbacks and other
            // methods can post to it.
            scrollHandler = new Handler() {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    super.handleMessage(msg);
                    if (msg.what == 0) {
                        dismissProgressDialog();
                        // Posting to the RecyclerView defers the scroll until after pending
                        // layout, so the newly added rows are counted.
                        binding.chatRecyclerView.post(this::scrollToLatest);
                    }
                }

                private void scrollToLatest() {
                    binding.chatRecyclerView.scrollToPosition(chatAdapter.getItemCount() - 1);
                }
            };
            // Send results published on RxBus arrive here on the main thread. showSendError acts
            // only on code C212.
            sendResultSubscription = RxBus.getDefault().toObservable(SendChatMessageResp.class).observeOn(AndroidSchedulers.mainThread()).subscribe(this::showSendError);
            RxSubscriptions.add(sendResultSubscription);
            // The prompt appears while the isOpenNotification preference is true (its default) and
            // the notification channel is off. Only confirming sets the preference false, so
            // cancelling lets the prompt appear again on the next chat.
            if (SPUtils.getInstance(this).getBoolean("isOpenNotification", true) && !NotificationUtils.isChannelEnabled(this)) {
                CommonDialog mCommonDialog = new CommonDialog(this);
                mCommonDialog.show();
                mCommonDialog.showTitle("是否打开横幅通知，以便方便接收新消息");
                mCommonDialog.showCancelBtn("取消");
                mCommonDialog.showConfirmBtn("确认");
                mCommonDialog.setOnItemClickListener(this::onNotificationPromptResult);
            }
            // Falls back to the static JimClient.context when the client instance has no channel
            // context.
            ChannelContext channelContext = JimClient.getInstance().getClientChannelContext();
            if (channelContext == null) {
                channelContext = JimClient.context;
            }
            // A missing, closed or removed channel shows the C600 status text in the empty layout
            // and starts a reconnect off the main thread. onReconnected later hides that layout
            // and continues like the else branch.
            if (channelContext == null || (channelContext.isClosed || channelContext.isRemoved)) {
                binding.noDataLayoutBinding.noDataContainer.setVisibility(View.VISIBLE);
                binding.noDataLayoutBinding.noDataText.setText(ImStatus.C600.getText());
                reConnectThread = new HandlerThread("myThread");
                reConnectThread.start();
                reConnectHandler = new Handler(reConnectThread.getLooper());
                reConnectRunnable = new ReConnectRunnable();
                reConnectHandler.post(reConnectRunnable);
            } else {
                // With a live channel, the progress dialog stays up until history has been shown.
                // showShopInfo and showConsultError both continue by calling
                // startConnectionThread.
                showProgressDialog();
                presenter.fetchShopInfo(chatUserId);
            }
        }
    }

    // 显示发送错误提示（当消息发送失败）
    private void showSendError(SendChatMessageResp m) throws Exception {
        // Objects.equals tolerates a null code. Codes other than C212 are ignored.
        if (Objects.equals(m.getCode(), ImStatus.C212.getCode())) {
            ToastUtils.show(context, m.getMessage());
        }
    }

    /**
     * 根据用户选择结果，引导用户对横幅通知进行打开
     *
     * @param isCommit - 用户是否点击“确认”
     */
    private void onNotificationPromptResult(boolean isCommit) {
        // Confirming opens the notification settings and stores false, so the prompt in initViews
        // is not shown again. Cancelling changes nothing.
        if (isCommit) {
            NotificationUtils.openNotificationSettings(this);
            SPUtils.getInstance(this).put("isOpenNotification", false);
        }
    }

    /**
     * 处理消息列表的触摸事件，点击消息列表收起功能面板和键盘
     *
     * @param v     被触摸的 View
     * @param event 触摸事件
     * @return 始终返回 false（不拦截事件）
     */
    private boolean onMessageListTouch(View v, MotionEvent event) {
        // Collapses the attachment panel by restoring the add button and hiding the camera button.
        if (isAttachPanelShown) {
            isAttachPanelShown = false;
            binding.inputLayout.setVisibility(View.GONE);
            binding.addImage.setVisibility(View.VISIBLE);
            binding.cameraImage.setVisibility(View.GONE);
        }

        hideSoftInput(ChatConsultationActivity.this);
        // Returning false leaves the touch to the RecyclerView, so scrolling still works.
        return false;
    }

    /**
     * 处理导购页面返回的结果
     *
     * @param result 包含返回数据的
     */
    private void onGuideShoppingResult(ActivityResult result) {
        // Only an OK result with data is handled. The commodityList extra is sent unchanged as
        // Commodity content and echoed with the same string; an empty value sends nothing.
        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
            String commodityList = result.getData().getExtras().getString("commodityList");
            if (!TextUtils.isEmpty(commodityList)) {
                // The sender thread and handler are created lazily and reused. onDestroy
                // drops them, so a new screen starts fresh.
                if (chatMessageThread == null) {
                    // 如果消息发送线程为空，创建一个名为chatMessageThread的线程
                    chatMessageThread = new HandlerThread("chatMessageThread");
                    // 启动线程
                    chatMessageThread.start();
                }
                if (chatMessageHandler == null) {
                    chatMessageHandler = new Handler(chatMessageThread.getLooper());
                }
                // Each send posts its own runnable instance. Its type and content are read when
                // run() executes on chatMessageThread, so the values set here are the ones sent.
                chatMessageRunnable = new ChatMessageRunnable();
                chatMessageRunnable.setMessageType(MessageType.Commodity);
                chatMessageRunnable.setContent(commodityList);
                chatMessageHandler.post(chatMessageRunnable);
                // The local echo is added on the main thread right after posting and does not wait
                // for the background send to run.
                appendLocalMessage(MessageType.Commodity.getNumber(), commodityList); // 添加本地消息
            }
        }
    }

    /**
     * 处理房屋信息选择页面返回的结果
     *
     * @param result 包含返回数据的
     */
    private void onHouseInfoSelected(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
            HouseInfo messageHouseInfo = (HouseInfo) result.getData().getExtras().getSerializable("houseInfo");
            if (messageHouseInfo != null) {
                // The HouseInfo is serialised to JSON with Gson. That JSON is the message content,
                // and onHouseInfoEditClick parses it back into a HouseInfo for editing.
                String messageContent = new Gson().toJson(messageHouseInfo);
                if (chatMessageThread == null) {
                    // 如果消息发送线程为空，创建一个名为chatMessageThread的线程
                    chatMessageThread = new HandlerThread("chatMessageThread");
                    // 启动线程
                    chatMessageThread.start();
                }
                if (chatMessageHandler == null) {
                    chatMessageHandler = new Handler(chatMessageThread.getLooper());
                }
                // Each send uses a fresh runnable, so queued sends keep their own type and
                // content.
                chatMessageRunnable = new ChatMessageRunnable();
                chatMessageRunnable.setMessageType(MessageType.HouseInfo);
                chatMessageRunnable.setContent(messageContent);
                chatMessageHandler.post(chatMessageRunnable);
                appendLocalMessage(MessageType.HouseInfo.getNumber(), messageContent); // 添加本地消息
            }
        }
    }

    /**
     * 处理房屋信息编辑结果：发送新的房屋信息并删除原消息
     *
     * @param recyclerViewIndex RecyclerView 的位置索引
     * @param oriChatMessage  原始的 ChatMessageResp 对象（将被删除的消息）
     * @param result                  包含返回数据的
     */
    private void onHouseInfoEdited(int recyclerViewIndex, ChatMessageResp oriChatMessage, ActivityResult result) {
        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
            HouseInfo messageHouseInfo = (HouseInfo) result.getData().getExtras().getSerializable("houseInfo");
            if (messageHouseInfo != null) {
                String messageContent = new Gson().toJson(messageHouseInfo);
                if (chatMessageThread == null) {
                    // 如果消息发送线程为空，创建一个名为chatMessageThread的线程
                    chatMessageThread = new HandlerThread("chatMessageThread");
                    // 启动线程
                    chatMessageThread.start();
                }
                if (chatMessageHandler == null) {
                    chatMessageHandler = new Handler(chatMessageThread.getLooper());
                }
                chatMessageRunnable = new ChatMessageRunnable();
                chatMessageRunnable.setMessageType(MessageType.HouseInfo);
                chatMessageRunnable.setContent(messageContent);
                chatMessageHandler.post(chatMessageRunnable);
                // The edited card is appended at the end before the old row is removed.
                // recyclerViewIndex points to an existing earlier row, so it still addresses the
                // original item.
                appendLocalMessage(MessageType.HouseInfo.getNumber(), messageContent); // 添加本地消息

                // 删除当前项
                chatAdapter.removeMessage(recyclerViewIndex);
                if (removeChatThread == null) {
                    removeChatThread = new HandlerThread("removeChatThread");
                    removeChatThread.start();
                }
                if (removeChatHandler == null) {
                    removeChatHandler = new Handler(removeChatThread.getLooper());
                }
                if (removeChatRunnable == null) {
                    removeChatRunnable = new RemoveChatRunnable();
                }
                // The server delete uses the original message id, not the id of the new card.
                removeChatRunnable.setMessageId(oriChatMessage.getId());
                // 动态确定目标用户 ID：如果当前用户是消息的发送者，则目标是接收者；否则目标是发送者（即原消息是别人发给你的）
                if (oriChatMessage.getFrom().equals(currentUser.getUserId())) {
                    removeChatRunnable.setTargetUserId(oriChatMessage.getTo());
                } else {
                    removeChatRunnable.setTargetUserId(oriChatMessage.getFrom());
                }
                // isRead is the inverse of the message's unRead flag, which loadUnreadMessages
                // sets true for messages fetched as unread.
                removeChatRunnable.setRead(!oriChatMessage.getUnRead());
                removeChatHandler.post(removeChatRunnable);
            }
        }
    }

    /**
     * 发送上传成功的单张图片
     *
     * @param selectedImagePaths 上传后的图片路径列表（实际只取第一个）
     */
    private void sendSelectedImage(List<String> selectedImagePaths) {
        // Reached on the main thread through sendSelectedImageList. The dialog is dismissed even
        // when nothing is sent, for example when every upload failed and the list is empty.
        dismissProgressDialog(); // 关闭加载框
        // 添加消息
        if (selectedImagePaths != null && selectedImagePaths.size() > 0) {
            // 取第一张图片作为消息内容
            String imagePath = selectedImagePaths.get(0);
            if (!TextUtils.isEmpty(imagePath)) {
                if (chatMessageThread == null) {
                    // 如果消息发送线程为空，创建一个名为chatMessageThread的线程
                    chatMessageThread = new HandlerThread("chatMessageThread");
                    // 启动线程
                    chatMessageThread.start();
                }
                if (chatMessageHandler == null) {
                    chatMessageHandler = new Handler(chatMessageThread.getLooper());
                }
                chatMessageRunnable = new ChatMessageRunnable();
                chatMessageRunnable.setMessageType(MessageType.Image);
                chatMessageRunnable.setContent(imagePath);
                chatMessageHandler.post(chatMessageRunnable);
                // The name returned by the upload, not the local file, is both the message content
                // and the echo shown in the list.
                appendLocalMessage(MessageType.Image.getNumber(), imagePath); // 添加本地消息
            }
        }
    }

    /**
     * 手机验证确认后重置验证计数并关闭对话框
     *
     * @param dialog 手机验证对话框实例
     * @param phone  对话框回传的第一个值
     * @param code   对话框回传的第二个值
     */
    private void onPhoneVerifyConfirmed(PhoneVerifyDialog dialog, String phone, String code) {
        // Resetting phoneVerifyCount to 0 allows the next five contact lookups in showPrivateInfo
        // without another verification. The entered phone and code are not used here.
        SPUtils.getInstance(this).put("phoneVerifyCount", 0);
        dialog.dismiss();
    }

    /**
     * 获取联系方式时手机验证确认后重置验证计数并关闭对话框
     *
     * @param dialog 手机验证对话框实例
     * @param phone  对话框回传的第一个值
     * @param code   对话框回传的第二个值
     */
    private void onContactVerifyConfirmed(PhoneVerifyDialog dialog, String phone, String code) {
        // Same reset as onPhoneVerifyConfirmed, for the dialog that showPrivateInfo opens once the
        // count has reached five.
        SPUtils.getInstance(this).put("phoneVerifyCount", 0);
        dialog.dismiss();
    }

    @Override
    public void showPhoneVerify() {
        // Confirming this dialog only resets the lookup counter and closes it. It does not repeat
        // the contact request.
        dismissProgressDialog();
        PhoneVerifyDialog mPhoneVerifyDialog = new PhoneVerifyDialog(this);
        mPhoneVerifyDialog.show();
        mPhoneVerifyDialog.setCodeType("GerUserPrivate");
        mPhoneVerifyDialog.setOnConfirmClickListener((phone, code) -> onPhoneVerifyConfirmed(mPhoneVerifyDialog, phone, code));
    }

    /**
     * 收到对方发来的消息后添加到聊天列表，并标记全部消息已读
     *
     * @param receivedMessage 收到的消息
     */
    public void receiveMessage(ChatMessageResp receivedMessage) {
        // Messages addressed to anyone else are ignored. The list entry is rebuilt by
        // buildMessageList, so it gets a new UUID and the current time instead of the received id
        // and createTime; only content and msgType are copied.
        if (receivedMessage.getTo().equals(currentUser.getUserId())) {
            receivedMessage.setReceivedType(1);
            List<ChatMessageResp> list = buildMessageList(receivedMessage.getContent(), false, receivedMessage.getMsgType());
            for (int i = list.size() - 1; i >= 0; i--) {
                ChatMessageResp chatMessage = list.get(i);
                // Example: with lastMessageTime at 10:00:00, a message at 10:06:00 has a gap of
                // 360000 ms, above 300000, so its time shows and becomes the new lastMessageTime.
                // A message at 10:03:00 shows its time only if no recent message has shown one yet
                // and the last label was not 刚刚.
                if (chatMessage.getCreateTime() - lastMessageTime > 300000) {
                    lastMessageTime = chatMessage.getCreateTime();
                    chatMessage.setShowTime(true);
                    chatMessage.setTime(TimeUtils.formatChatTime(new Date(chatMessage.getCreateTime()), true));
                } else if (isTimeShownOnce) {
                    chatMessage.setShowTime(false);
                } else if (lastTimeIsJustNow) {
                    chatMessage.setShowTime(false);
                } else {
                    isTimeShownOnce = true;
                    lastMessageTime = chatMessage.getCreateTime();
                    chatMessage.setShowTime(true);
                    String time = TimeUtils.formatChatTime(new Date(chatMessage.getCreateTime()), true);
                    lastTimeIsJustNow = "刚刚".equals(time);
                    chatMessage.setTime(time);
                }
                list.set(i, chatMessage);
            }
            // If the anchor is still labelled 刚刚, the new message hides its time, since both read
            // as just now. Otherwise the anchor gets its current label, the new message shows its
            // own time, and notifyDataSetChanged redraws the anchor row already in the adapter.
            if (timeAnchorMessage != null) {
                String time = TimeUtils.formatChatTime(new Date(timeAnchorMessage.getCreateTime()), true);
                if ("刚刚".equals(time)) {
                    ChatMessageResp chatMessage = list.get(0);
                    chatMessage.setShowTime(false);
                    list.set(0, chatMessage);
                } else {
                    int timeAnchorMessageIndex = chatAdapter.getMessages().indexOf(timeAnchorMessage);
                    timeAnchorMessage.setShowTime(true);
                    timeAnchorMessage.setTime(time);
                    chatAdapter.getMessages().set(timeAnchorMessageIndex, timeAnchorMessage);
                    ChatMessageResp chatMessage = list.get(0);
                    chatMessage.setShowTime(true);
                    String nowTime = TimeUtils.formatChatTime(new Date(chatMessage.getCreateTime()), true);
                    lastTimeIsJustNow = "刚刚".equals(nowTime);
                    chatMessage.setTime(nowTime);
                    list.set(0, chatMessage);
                    chatAdapter.notifyDataSetChanged();
                }
            }
            // The parallel list and the adapter receive the same message objects.
            chatMessages.addAll(list);
            chatAdapter.addMessages(list, false);
            // The 150 ms delay lets the adapter lay out the row before scrolling. The time-update
            // message below uses the same delay to decide whether this message becomes the new
            // anchor.
            scrollHandler.sendEmptyMessageDelayed(0, 150);
            ChatMessageResp chatMessage = list.get(0);
            Message message = new Message();
            message.what = 0;
            Bundle bundle = new Bundle();
            bundle.putSerializable("chatMessageResp", chatMessage);
            message.setData(bundle);
            timeUpdateHandler.sendMessageDelayed(message, 150);
            // 标记全部消息已读
            if (readMsgThread == null) {
                readMsgThread = new HandlerThread("myThread");
                readMsgThread.start();
            }
            if (readMsgHandler == null) {
                readMsgHandler = new Handler(readMsgThread.getLooper());
            }
            if (readMsgRunnable == null) {
                readMsgRunnable = new ReadMsgRunnable();
            }
            readMsgHandler.post(readMsgRunnable);
        }
    }

    /**
     * 重新连接成功后隐藏连接提示并重新加载
     */
    public void onReconnected() {
        // Returns when the view binding is gone. Otherwise it repeats the live-channel branch of
        // initViews: hide the empty layout, show the list and fetch shop info, which leads on to
        // startConnectionThread.
        if (binding == null) {
            return;
        }
        binding.noDataLayoutBinding.noDataContainer.setVisibility(View.GONE);
        binding.chatRecyclerView.setVisibility(View.VISIBLE);
        showProgressDialog();
        presenter.fetchShopInfo(chatUserId);
    }

    /**
     * 申请权限后打开图片选择
     */
    public final void openCameraForPhoto() {
        // Requests camera and storage permissions under code 102. Once they are granted it opens
        // the Matisse picker rather than a camera; a denial opens the permission settings dialog.
        AndPermission.with(context).requestCode(102).permission("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE").callback(new PermissionListener() {
            @Override
            public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                AndPermission.defaultSettingDialog((Activity) context, 102).show();
            }

            @Override
            public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                openImagePicker();
            }
        }).start();
    }

    /**
     * 打开图片选择界面（可拍照）
     */
    public final void openImagePicker() {
        // Allows a single JPEG or PNG selection, with in-picker capture whose photos are written
        // through the com.calmero.yxjapp.fileProvider authority. The result comes back to
        // onActivityResult as request code 23.
        Matisse.from(this).choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                .showSingleMediaType(true)
                .countable(true)
                .capture(true)
                .maxSelectable(1)
                .originalEnable(true)
                .captureStrategy(new CaptureStrategy(true, "com.calmero.yxjapp.fileProvider"))
                .theme(R.style.Matisse_Zhihu) // 主题
                .imageEngine(new GlideEngine()) // 图片加载方式
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f) // 缩略图缩放比例
                .forResult(23); // 请求码 RequestCode
    }

    /**
     * 打开视频选择界面（仅支持单选模式）
     */
    public final void openVideoPicker() {
        // Storage permissions use the same code 102 as the image path. The picked video is
        // uploaded to the ImVideo folder first. Only after that succeeds is a thumbnail saved from
        // the local file and uploaded, and the message is sent with the first uploaded thumbnail
        // name.
        AndPermission.with(context).requestCode(102).permission("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE").callback(new PermissionListener() {
            @Override
            public void onSucceed(int i, @NonNull List<String> list) {
                Intent videoPickerIntent = new Intent(ChatConsultationActivity.this, ChooseImageActivity.class);
                videoPickerIntent.putExtra("showVideo", 2);
                videoPickerIntent.putExtra("singleChoose", true);//单选
                launchIntentForResult(videoPickerIntent, result -> {
                    if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                        String videoPath = result.getData().getStringExtra("extra_video_path");
                        // Missing size or duration extras default to 0.
                        videoSize = result.getData().getLongExtra("extra_video_size", 0);
                        videoDuration = result.getData().getLongExtra("extra_video_duration", 0);
                        // 显示加载框
                        showProgressDialog();
                        // 执行视频上传
                        OSSUploadFile ossUploadFile = new OSSUploadFile(context, videoOssInfo.getAccessKeyId(), videoOssInfo.getAccessKeySecret(), videoOssInfo.getSecretToken(), videoOssInfo.getEndpoint(), videoOssInfo.getBucketName(), videoOssInfo.getAccessUrl());
                        ossUploadFile.uploadFile("ImVideo", videoPath, new OSSUploadFile.UploadImageListener() {
                            @Override
                            public void onUploadSuccess(ArrayList<String> fileNames) {
                                // 保存视频首帧图像到本地，用于上传缩略图
                                String videoThumbPath = VideoFileUtils.saveVideoThumbnail(context, videoPath);
                                // An empty thumbnail path ends with a toast and nothing is sent,
                                // even though the video itself was uploaded.
                                if (TextUtils.isEmpty(videoThumbPath)) {
                                    runOnUiThread(() -> showUploadFailed());
                                } else {
                                    // 上传视频首帧图像
                                    OSSUploadFile ossUploadFile = new OSSUploadFile(context, videoOssInfo.getAccessKeyId(), videoOssInfo.getAccessKeySecret(), videoOssInfo.getSecretToken(), videoOssInfo.getEndpoint(), videoOssInfo.getBucketName(), videoOssInfo.getAccessUrl());
                                    ossUploadFile.uploadFile("ImVideo", videoThumbPath, new OSSUploadFile.UploadImageListener() {
                                        @Override
                                        public void onUploadSuccess(ArrayList<String> thumbFileNames) {
                                            // Every UI step from these upload callbacks goes
                                            // through runOnUiThread.
                                            runOnUiThread(() -> sendUploadedVideo(thumbFileNames, fileNames));
                                        }

                                        @Override
                                        public void onUploadError(String error, List<String> successFileNames, List<Integer> errorFileIndexList) {
                                            runOnUiThread(() -> showUploadError(errorFileIndexList, error));
                                        }

                                        // A non-empty errorFileIndexList prefixes the error with
                                        // the video-failure text; otherwise the raw error is
                                        // shown. Both paths clear the stored size and duration and
                                        // close the dialog.
                                        private void showUploadError(List<Integer> errorFileIndexList, String error) {
                                            if (errorFileIndexList != null && errorFileIndexList.size() > 0) {
                                                ToastUtils.show(context, "视频上传失败：" + error);
                                            } else {
                                                ToastUtils.show(context, error);
                                            }
                                            resetVideoInfo();
                                        }

                                        private void sendUploadedVideo(ArrayList<String> thumbFileNames, ArrayList<String> fileNames) {
                                            // fileNames is captured from the outer video upload,
                                            // so the message pairs the video name with this
                                            // thumbnail name.
                                            if (thumbFileNames.size() > 0) {
                                                // 发送视频消息
                                                sendVideoMessage(fileNames, thumbFileNames.get(0), videoDuration);
                                            } else {
                                                ToastUtils.show(context, "视频上传失败");
                                                resetVideoInfo();
                                            }
                                        }
                                    });
                                }
                            }

                            @Override
                            public void onUploadError(String error, List<String> successFileNames, List<Integer> errorFileIndexList) {
                                runOnUiThread(() -> showUploadError(errorFileIndexList, error));
                            }

                            private void showUploadError(List<Integer> errorFileIndexList, String error) {
                                if (errorFileIndexList != null && errorFileIndexList.size() > 0) {
                                    ToastUtils.show(context, "视频上传失败：" + error);
                                } else {
                                    ToastUtils.show(context, error);
                                }
                                resetVideoInfo();
                            }

                            private void showUploadFailed() {
                                ToastUtils.show(context, "视频上传失败");
                                resetVideoInfo();
                            }
                        });
                    }
                });
            }

            @Override
            public void onFailed(int i, @NonNull List<String> list) {
                AndPermission.defaultSettingDialog((Activity) context, 102).show();
            }
        }).start();
    }

    @Override
    public void showImageUpload(OssInfo ossInfo, boolean isImage) {
        dismissProgressDialog();
        if (isImage) {
            imageOssInfo = ossInfo;
            if (pendingImageUpload) {
                pendingImageUpload = false;
                // 如果存在待执行的图片选择操作，立即执行
                openCameraForPhoto();
            }
        } else {
            videoOssInfo = ossInfo;
            if (pendingVideoUpload) {
                pendingVideoUpload = false;
                // 如果存在待执行的选择视频操作，立即执行
                openVideoPicker();
            }
        }
    }

    /**
     * 发送消息
     *
     * @param keepType 消息类型
     * @param keepMsg 消息内容
     */
    public void sendMessage(MessageType keepType, String keepMsg) {
        // Runs on chatMessageThread through ChatMessageRunnable. Every type, including Image,
        // Video, Commodity and HouseInfo, is wrapped with ChatMessage.ofText using the given type,
        // and the content string is sent unchanged. An ImException is only printed, and the local
        // echo added earlier stays in the list.
        try {
            ChatMessage chatMessage = ChatMessage.ofText(currentUser.getUserId(), chatUserId, keepType, keepMsg);
            TcpHelper.signChat(chatMessage, Constants.imToken, null);
        } catch (ImException e) {
            e.printStackTrace();
        }
    }

    /**
     * 重置视频相关状态
     */
    public final void resetVideoInfo() {
        // Also closes the progress dialog, so every upload failure path that calls it clears the
        // spinner.
        dismissProgressDialog();
        videoSize = 0;
        videoDuration = 0;
    }

    /**
     * 发送视频消息
     *
     * @param fileNames       上传后的视频路径
     * @param videoThumbPath  视频首帧图像路径
     * @param duration        视频时长
     */
    public final void sendVideoMessage(List<String> fileNames, String videoThumbPath, long duration) {
        // Only the first uploaded video name is used. An empty list sends nothing after dismissing
        // the dialog.
        dismissProgressDialog();
        if (fileNames.size() > 0) {
            String videoMsg = fileNames.get(0);
            if (TextUtils.isEmpty(videoThumbPath)) {
                videoThumbPath = "";
            }
            if (chatMessageThread == null) {
                // 如果消息发送线程为空，创建一个名为chatMessageThread的线程
                chatMessageThread = new HandlerThread("chatMessageThread");
                // 启动线程
                chatMessageThread.start();
            }
            if (chatMessageHandler == null) {
                chatMessageHandler = new Handler(chatMessageThread.getLooper());
            }
            JSONObject obj = new JSONObject();
            // Example: fileNames [v.mp4], thumbnail t.jpg and duration 15 produce
            // {"videoUrl":"v.mp4","videoDuration":15,"videoThumbPath":"t.jpg"}. A JSONException
            // skips both the send and the local echo.
            try {
                obj.put("videoUrl", videoMsg);
                obj.put("videoDuration", duration);
                obj.put("videoThumbPath", videoThumbPath);
                chatMessageRunnable = new ChatMessageRunnable();
                chatMessageRunnable.setMessageType(MessageType.Video);
                chatMessageRunnable.setContent(obj.toString());
                chatMessageHandler.post(chatMessageRunnable);
                appendLocalMessage(MessageType.Video.getNumber(), obj.toString()); // 添加本地消息
            } catch (JSONException e) {
            }
        }
    }

    public final void showEmojiPanel() {
        isEmojiPanelShown = true;
        binding.panelLayout.setVisibility(View.VISIBLE);
        // 隐藏键盘
        hideSoftInput(this);
        // ALWAYS_HIDDEN keeps the keyboard from reopening while the panel is up. hideEmojiPanel
        // does not change the mode back; onTouch opens the keyboard explicitly.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Posted so the scroll runs after the panel's layout has shrunk the list.
        binding.chatRecyclerView.post(this::scrollToBottom);
    }

    // 添加本地消息到聊天列表
    public final void appendLocalMessage(int messageType, String messageContent) {
        // Text echoes read the edit box instead of messageContent; both send paths pass the same
        // text, so the two match. Any type other than Image, Text, Video, Commodity or HouseInfo
        // leaves msg null and adds nothing.
        String msg = null;
        if (messageType == MessageType.Image.getNumber()) {
            msg = messageContent;
        } else if (messageType == MessageType.Text.getNumber()) {
            msg = binding.messageEditText.getText().toString();
        } else if (messageType == MessageType.Video.getNumber() || messageType == MessageType.Commodity.getNumber() || messageType == MessageType.HouseInfo.getNumber()) {
            msg = messageContent;
        }
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        List<ChatMessageResp> list = buildMessageList(msg, true, messageType);
        if (list.size() > 0) {
            for (int i = list.size() - 1; i >= 0; i--) {
                ChatMessageResp chatMessage = list.get(i);
                // Local echoes get an extra rule. Within 60000 ms of lastMessageTime the time is
                // hidden and no state changes; between 60000 and 300000 ms the rules of
                // receiveMessage apply. Example: with lastMessageTime 0 on a screen without
                // history, the gap is far above 300000, so the first echo shows its time.
                if (chatMessage.getCreateTime() - lastMessageTime < 60000) {
                    chatMessage.setShowTime(false);
                } else {
                    if (chatMessage.getCreateTime() - lastMessageTime > 300000) {
                        lastMessageTime = chatMessage.getCreateTime();
                        chatMessage.setShowTime(true);
                        chatMessage.setTime(TimeUtils.formatChatTime(new Date(chatMessage.getCreateTime()), true));
                    } else {
                        if (isTimeShownOnce) {
                            chatMessage.setShowTime(false);
                        } else {
                            if (lastTimeIsJustNow) {
                                chatMessage.setShowTime(false);
                            } else {
                                isTimeShownOnce = true;
                                lastMessageTime = chatMessage.getCreateTime();
                                chatMessage.setShowTime(true);
                                String time = TimeUtils.formatChatTime(new Date(chatMessage.getCreateTime()), true);
                                lastTimeIsJustNow = "刚刚".equals(time);
                                chatMessage.setTime(time);
                            }
                        }
                    }
                }
                list.set(i, chatMessage);
            }
            if (timeAnchorMessage != null) {
                String time = TimeUtils.formatChatTime(new Date(timeAnchorMessage.getCreateTime()), true);
                if ("刚刚".equals(time)) {
                    ChatMessageResp chatMessage = list.get(0);
                    chatMessage.setShowTime(false);
                    list.set(0, chatMessage);
                } else {
                    int timeAnchorMessageIndex = chatAdapter.getMessages().indexOf(timeAnchorMessage);
                    timeAnchorMessage.setShowTime(true);
                    timeAnchorMessage.setTime(time);
                    chatAdapter.getMessages().set(timeAnchorMessageIndex, timeAnchorMessage);
                    ChatMessageResp chatMessage = list.get(0);
                    chatMessage.setShowTime(true);
                    String nowTime = TimeUtils.formatChatTime(new Date(chatMessage.getCreateTime()), true);
                    lastTimeIsJustNow = "刚刚".equals(nowTime);
                    chatMessage.setTime(nowTime);
                    list.set(0, chatMessage);
                    chatAdapter.notifyDataSetChanged();
                }
            }
            chatMessages.addAll(list);
            chatAdapter.addMessages(list, false);
            // The edit box is cleared for every type, including media and card messages.
            binding.messageEditText.setText(""); // 清空消息输入框
            scrollHandler.sendEmptyMessageDelayed(0, 150);
            ChatMessageResp chatMessage = list.get(0);
            Message message = new Message();
            message.what = 0;
            Bundle bundle = new Bundle();
            bundle.putSerializable("chatMessageResp", chatMessage);
            message.setData(bundle);
            timeUpdateHandler.sendMessageDelayed(message, 150);
        }
    }

    /**
     * 跳转到普通用户详情页。
     */
    public final void openUserDetailPage(String userId) {
        // 跳转
        Bundle userBundle = new Bundle();
        // Used when the certification lookup fails or finds no certification id.
        userBundle.putString("userId", userId);
        openActivityWithExtras(OrdinaryUserDetailsPageActivity.class, userBundle);
    }

    /**
     * 跳转到装修页面。
     */
    public final void openRenovationDetail(String userId, String certificationId) {
        // 跳转
        Bundle renovationBundle = new Bundle();
        // Carries the certification id found by checkUserCertification, together with isChatStart
        // set to true.
        renovationBundle.putString("userId", userId);
        renovationBundle.putString("certificationId", certificationId);
        renovationBundle.putBoolean("isChatStart", true);
        openActivityWithExtras(RenovationListDetailsActivity.class, renovationBundle);
    }

    @Override
    public void onHeadClick() {
        // An empty partner id does nothing. Otherwise the certification lookup decides which
        // profile screen opens, and it dismisses the dialog in every outcome.
        if (!TextUtils.isEmpty(chatUserId)) {
            showProgressDialog();
            checkUserCertification(chatUserId);
        }
    }

    @Override
    public void showPrivateInfo(RenovationPrivateInfo info, String contactType) {
        dismissProgressDialog();
        if (info == null) {
            return;
        }
        // contactType is either phone or anything else, which is handled as WeChat. If the
        // requested value is missing, the method shows a toast and returns without touching the
        // lookup counter.
        if ("phone".equals(contactType)) {
            if (TextUtils.isEmpty(info.getPhone())) {
                ToastUtils.show(context, "对方暂未上传电话号码");
                return;
            }
        } else {
            if (TextUtils.isEmpty(info.getWxNumber())) {
                ToastUtils.show(context, "对方暂未上传微信号码");
                return;
            }
        }
        // phoneVerifyCount is stored through SPUtils and shared by every chat, and allows five
        // views between verifications. Counts 0 to 4 are raised to 1 to 5 and the contact dialog
        // opens. A count of 5 opens PhoneVerifyDialog, and its confirmation resets the count to 0.
        int currentCount = SPUtils.getInstance(this).getInt("phoneVerifyCount", 0);
        if (currentCount < 5) {
            currentCount += 1;
            SPUtils.getInstance(this).put("phoneVerifyCount", currentCount);
            new ChatConsultationPhoneAndWxSelectDialog(this, info.getWxNumber(), info.getPhone(), contactType).show();
        } else {
            PhoneVerifyDialog mPhoneVerifyDialog = new PhoneVerifyDialog(this);
            mPhoneVerifyDialog.show();
            mPhoneVerifyDialog.setCodeType("GerUserPrivate");
            mPhoneVerifyDialog.setOnConfirmClickListener((phone, code) -> onContactVerifyConfirmed(mPhoneVerifyDialog, phone, code));
        }
    }

    /**
     * 表情点击回调方法
     * @param emojicon 点击的表情
     */
    @Override
    public void onEmojiconClicked(Emojicon emojicon) {
        if (emojicon == null) {
            return;
        }
        // 获取当前输入框光标位置和选中范围
        int cursorStart = binding.messageEditText.getSelectionStart();
        int cursorEnd = binding.messageEditText.getSelectionEnd();
        // 没有光标位置时直接在末尾追加表情
        if (cursorStart < 0) {
            binding.messageEditText.append(emojicon.getEmoji());
        } else {
            // 用表情替换选中的范围
            binding.messageEditText.getText().replace(
                    Math.min(cursorStart, cursorEnd),
                    Math.max(cursorStart, cursorEnd),
                    emojicon.getEmoji(),
                    0,
                    emojicon.getEmoji().length()
            );
        }
    }

    @Override
    public void showConsultError(String msg) {
        // A failed shop lookup falls back to a person chat, with the same title, hint and greeting
        // rules as the non-shop branch of showShopInfo. The conversation still loads through
        // startConnectionThread.
        dismissProgressDialog();
        isShopChat = false;
        if (TextUtils.isEmpty(chatUserType)) {
            binding.titleText.setText(chatUserName);
            binding.messageEditText.setHint("有什么可以帮助到你吗？");
        } else {
            String userTypeLabel = UserTypeUtils.getUserTypeLabel(chatUserType);
            binding.titleText.setText(userTypeLabel + "-" + chatUserName);
            binding.orderPanelLayout.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(chatUserDesc)) {
                greetingMessage = "Hi，我是" + userTypeLabel + chatUserName + "，请问有什么要咨询吗？";
            } else {
                greetingMessage = "Hi，我是" + userTypeLabel + chatUserName + "，擅长" + chatUserDesc + "，请问有什么要咨询吗？";
            }
        }
        // 开启连接线程
        startConnectionThread();
    }

    @Override
    public void onDelete(ChatMessageResp chatMessage) {
        // Only the server-side delete is queued here; this method does not change the list.
        if (removeChatThread == null) {
            removeChatThread = new HandlerThread("removeChatThread");
            removeChatThread.start();
        }
        if (removeChatHandler == null) {
            removeChatHandler = new Handler(removeChatThread.getLooper());
        }
        if (removeChatRunnable == null) {
            removeChatRunnable = new RemoveChatRunnable();
        }
        // Example with current user A: a message from A to B targets B, and a message from B to A
        // also targets B, so the target is the other party.
        removeChatRunnable.setMessageId(chatMessage.getId());
        // 动态确定目标用户 ID：如果当前用户是消息的发送者，则目标是接收者；否则目标是发送者（即原消息是别人发给你的）
        if (chatMessage.getFrom().equals(currentUser.getUserId())) {
            removeChatRunnable.setTargetUserId(chatMessage.getTo());
        } else {
            removeChatRunnable.setTargetUserId(chatMessage.getFrom());
        }
        removeChatRunnable.setRead(!chatMessage.getUnRead());
        removeChatHandler.post(removeChatRunnable);
    }

    /**
     * Returns a one-element list holding a message made on this device. The id is the UUID with
     * hyphens removed (32 hex characters) and createTime is now. isC true means sent by the
     * current user (receivedType 2); false means from the partner (receivedType 1).
     */
    public final List<ChatMessageResp> buildMessageList(String content, boolean isC, int msgType) {
        List<ChatMessageResp> list = new ArrayList<>();
        ChatMessageResp response = new ChatMessageResp();
        response.setId(UUID.randomUUID().toString().replace("-", ""));
        if (isC) {
            response.setFrom(currentUser.getUserId());
            response.setTo(chatUserId);
            response.setReceivedType(2);
        } else {
            response.setFrom(chatUserId);
            response.setTo(currentUser.getUserId());
            response.setReceivedType(1);
        }
        response.setContent(content);
        response.setCreateTime(new Date().getTime());
        response.setMsgType(msgType);
        list.add(response);
        return list;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 23 is the Matisse picker from openImagePicker. All picked paths are uploaded to
        // ImImage, but sendSelectedImage sends only the first returned name.
        if (requestCode == 23 && resultCode == RESULT_OK) {
            // 图片挑选结果
            if (data == null) {
                ToastUtils.show(context, "发送失败");
                return;
            }
            List dataList = Matisse.obtainPathResult(data);
            Log.d("Matisse", "路径：" + dataList);
            // 显示加载框
            showProgressDialog();
            // imageOssInfo is set here, because the picker opens only after showImageUpload stores
            // it or when onClick finds it already set.
            OSSUploadFile ossUploadFile = new OSSUploadFile(context, imageOssInfo.getAccessKeyId(), imageOssInfo.getAccessKeySecret(), imageOssInfo.getSecretToken(), imageOssInfo.getEndpoint(), imageOssInfo.getBucketName(), imageOssInfo.getAccessUrl());
            ossUploadFile.uploadFiles("ImImage", dataList, new OSSUploadFile.UploadImageListener() {
                @Override
                public void onUploadError(String error, List<String> successFileNames, List<Integer> errorFileIndexList) {
                    // On a partial failure the toast appears, and any names that did upload are
                    // still passed on, so the first successful image is sent.
                    runOnUiThread(() -> showSendFailed());
                    sendSelectedImageList(successFileNames);
                }

                private void showSendFailed() {
                    ToastUtils.show(context, "发送失败");
                }

                @Override
                public void onUploadSuccess(ArrayList<String> fileNames) {
                    sendSelectedImageList(fileNames);
                }
            });
        } else if (requestCode == 24 && resultCode == RESULT_OK) {
            // 相机拍照结果
            if (TextUtils.isEmpty(photoFilePath)) {
                ToastUtils.show(context, "发送失败");
                return;
            }
            Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            scanIntent.setData(Uri.fromFile(new File(photoFilePath)));
            sendBroadcast(scanIntent);
            // 显示加载框
            showProgressDialog();
            // 执行图片上传
            OSSUploadFile ossUploadFile = new OSSUploadFile(context, imageOssInfo.getAccessKeyId(), imageOssInfo.getAccessKeySecret(), imageOssInfo.getSecretToken(), imageOssInfo.getEndpoint(), imageOssInfo.getBucketName(), imageOssInfo.getAccessUrl());
            ossUploadFile.uploadFile("ImImage", photoFilePath, new OSSUploadFile.UploadImageListener() {
                @Override
                public void onUploadError(String error, List<String> successFileNames, List<Integer> errorFileIndexList) {
                    runOnUiThread(() -> showSendFailed());
                    // Same partial-failure handling as the picker branch.
                    sendSelectedImageList(successFileNames);
                }

                private void showSendFailed() {
                    ToastUtils.show(context, "发送失败");
                }

                @Override
                public void onUploadSuccess(ArrayList<String> fileNames) {
                    sendSelectedImageList(fileNames);
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.chat_consultation_img_add) { // 显示加号按钮功能面板
            // Opening the attachment panel swaps the add button for the camera button, and the
            // cancel branch reverses this. The delayed scroll keeps the last message visible above
            // the panel.
            binding.inputLayout.setVisibility(View.VISIBLE);
            binding.addImage.setVisibility(View.GONE);
            binding.cameraImage.setVisibility(View.VISIBLE);
            isAttachPanelShown = true;
            scrollHandler.sendEmptyMessageDelayed(0, 150);
        } else if (v.getId() == R.id.chat_consultation_img_expression) { // 显示表情按钮功能面板
            if (isEmojiPanelShown) {
                // 如果表情面板已显示，则隐藏面板
                hideEmojiPanel();
            } else {
                // 显示表情面板
                showEmojiPanel();
                // 隐藏键盘
                hideSoftInput(this);
            }
        } else if (v.getId() == R.id.chat_consultation_img_cancel) { // 隐藏加号按钮功能面板
            binding.inputLayout.setVisibility(View.GONE);
            binding.cameraImage.setVisibility(View.GONE);
            binding.addImage.setVisibility(View.VISIBLE);
            isAttachPanelShown = false;
        } else if (v.getId() == R.id.chat_consultation_lin_back) {
            finish();
        } else if (v.getId() == R.id.chat_consultation_lin_menu) {
            // 聊天设置
            Bundle bundle = new Bundle();
            // The settings screen receives the same partner extras this screen was started with.
            bundle.putString("chatUserId", chatUserId);
            bundle.putString("chatUserName", chatUserName);
            bundle.putString("chatUserHead", chatUserHead);
            bundle.putString("chatUserType", chatUserType);
            bundle.putString("chatUserDesc", chatUserDesc);
            bundle.putString("chatUserCertificationId", chatUserCertificationId);
            openActivityWithExtras(ChatSettingActivity.class, bundle);
        } else if (v.getId() == R.id.chat_consultation_lin_bottom_right_send_msg) {
            // 聊天发送
            String msg = binding.messageEditText.getText().toString();
            // Same send path as onEditorAction; empty text sends nothing.
            if (!TextUtils.isEmpty(msg)) {
                if (chatMessageThread == null) {
                    // 如果消息发送线程为空，创建一个名为chatMessageThread的线程
                    chatMessageThread = new HandlerThread("chatMessageThread");
                    // 启动线程
                    chatMessageThread.start();
                }
                if (chatMessageHandler == null) {
                    chatMessageHandler = new Handler(chatMessageThread.getLooper());
                }
                chatMessageRunnable = new ChatMessageRunnable();
                chatMessageRunnable.setMessageType(MessageType.Text);
                chatMessageRunnable.setContent(msg);
                chatMessageHandler.post(chatMessageRunnable);
                appendLocalMessage(MessageType.Text.getNumber(), msg); // 添加本地消息
            }
        } else if (v.getId() == R.id.chat_consultation_bottom_lin_add_guide_shopping) {
            launchClassForResult(GuideShoppingActivity.class, this::onGuideShoppingResult);
        } else if (v.getId() == R.id.chat_consultation_bottom_lin_add_house_info) {
            launchClassForResult(HouseInfoActivity.class, this::onHouseInfoSelected);
        } else if (v.getId() == R.id.chat_consultation_bottom_lin_add_video) {
            // Without an OSS config the picker is deferred. The pending flag is set, the config is
            // requested, and showImageUpload opens the picker when the config arrives.
            if (videoOssInfo == null) {
                pendingVideoUpload = true;
                showProgressDialog();
                presenter.refreshOssInfo("ImVideo", false);
            } else {
                openVideoPicker();
            }
        } else if (v.getId() == R.id.chat_consultation_bottom_lin_pic) {
            // Same deferral for images, using the ImImage folder and isImage true.
            if (imageOssInfo == null) {
                pendingImageUpload = true;
                showProgressDialog();
                presenter.refreshOssInfo("ImImage", true);
            } else {
                openCameraForPhoto();
            }
        } else if (v.getId() == R.id.chat_consultation_lin_shop) {
            // If a shop detail screen is already in the stack, closing this chat returns to it
            // instead of opening another.
            if (AppManager.isActivityExist(ShopDetailActivity.class)) {
                finish();
            } else if (shopInfo != null && !TextUtils.isEmpty(shopInfo.getId())) {
                Bundle bundle = new Bundle();
                bundle.putString("holdUserId", shopInfo.getId());
                bundle.putString("holdUserName", shopInfo.getName());
                openActivityWithExtras(ShopDetailActivity.class, bundle);
            }
        } else if (v.getId() == R.id.chat_consultation_lin_phone) {
            showProgressDialog();
            // The partner's certification id selects whose contact details are fetched. The type
            // strings phone and wx match what showPrivateInfo compares against.
            presenter.fetchContactInfo(chatUserCertificationId, "phone");
        } else if (v.getId() == R.id.chat_consultation_lin_wx) {
            showProgressDialog();
            presenter.fetchContactInfo(chatUserCertificationId, "wx");
        }
    }

    /**
     * 在 Activity 销毁时进行大范围回收和引用空值
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Shared state belongs to the newest screen; an older screen leaves it untouched.
        if (activeInstance != this) {
            return;
        }
        // 自定义变量
        chatUserId = "";
        chatUserName = "";
        chatUserHead = "";
        chatUserType = "";
        chatUserDesc = "";
        activeInstance = null;
        isAttachPanelShown = false;
        isEmojiPanelShown = false;
        isAtTop = false;
        chatUserCertificationId = "";
        lastMessageTime = 0;
        lastTimeIsJustNow = false;
        timeAnchorMessage = null;
        if (isTimeShownOnce) {
            isTimeShownOnce = false;
        }
        // 软键盘监听
        if (keyboardListener != null) {
            // Clearing the listener stops keyboard events from reaching this screen after it is
            // destroyed.
            keyboardListener.setListener(null);
            keyboardListener = null;
        }
        // 消息显示容器
        if (chatMessages != null) {
            if (chatMessages.size() > 0) {
                chatMessages.clear();
            }
            chatMessages = null;
        }
        // 未读消息容器
        if (cachedUnreadMessages != null) {
            if (cachedUnreadMessages.size() > 0) {
                cachedUnreadMessages.clear();
            }
            cachedUnreadMessages = null;
        }
        // 消息显示适配器
        if (chatAdapter != null) {
            if (chatAdapter.getMessages().size() > 0) {
                chatAdapter.getMessages().clear();
            }
            chatAdapter = null;
        }
        // 读全部消息
        if (readMsgHandler != null) {
            // Each handler drops its pending runnable before its thread is quit.
            readMsgHandler.removeCallbacks(readMsgRunnable);
            readMsgHandler = null;
            readMsgRunnable = null;
        }
        if (readMsgThread != null) {
            readMsgThread.quit();
            readMsgThread = null;
        }
        // 消息发送结果订阅
        if (sendResultSubscription != null) {
            RxBus.getDefault().removeStickyEvent(SendChatMessageResp.class);
            RxSubscriptions.remove(sendResultSubscription);
            sendResultSubscription = null;
        }
        // 消息发送线程
        if (chatMessageHandler != null) {
            chatMessageHandler.removeCallbacks(chatMessageRunnable);
            chatMessageHandler = null;
            chatMessageRunnable = null;
        }
        // 聊天列表滚动 Handler
        if (scrollHandler != null) {
            scrollHandler.removeMessages(0);
            scrollHandler = null;
        }
        // quit discards sends still queued on chatMessageThread. removeChatThread uses quitSafely,
        // so delete requests already due still run before it stops.
        if (chatMessageThread != null) {
            chatMessageThread.quit();
            chatMessageThread = null;
        }
        if (removeChatThread != null) {
            removeChatThread.quitSafely();
            removeChatThread = null;
        }
        // The paging flags return to their starting values for the next screen: canLoadMore true,
        // isInitialLoad false and page 1.
        if (!canLoadMore) {
            canLoadMore = true;
        }
        if (isInitialLoad) {
            isInitialLoad = false;
        }
        // 静态属性
        if (historyPageIndex != 1) {
            historyPageIndex = 1;
        }
        // 解绑命令处理器
        DelegatePacketProcessHandlers.unRegPacketProcessHandler(Command.ADD_FRIEND.getNumber());
        DelegatePacketProcessHandlers.unRegPacketProcessHandler(Command.UPDATE_FACE_USER.getNumber());
        DelegatePacketProcessHandlers.unRegPacketProcessHandler(Command.USER_HISTORY_QUERY.getNumber());
        DelegatePacketProcessHandlers.unRegPacketProcessHandler(Command.FRIEND_USER_UNREAD_MESSAGE_LIST.getNumber());
        DelegatePacketProcessHandlers.unRegPacketProcessHandler(Command.USER_READ_All_MESSAGE.getNumber());
        // 连接线程
        if (myThreadHandler != null) {
            myThreadHandler.removeCallbacks(myRunnable);
            myThreadHandler = null;
            myRunnable = null;
        }
        if (myThread != null) {
            myThread.quit();
            myThread = null;
        }

        if (reConnectHandler != null) {
            reConnectHandler.removeCallbacks(reConnectRunnable);
            reConnectHandler = null;
            reConnectRunnable = null;
        }
        if (reConnectThread != null) {
            reConnectThread.quit();
            reConnectThread = null;
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning true consumes the action even when the text is empty.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            // Same send path as the send button in onClick.
            String msg = binding.messageEditText.getText().toString();
            if (!TextUtils.isEmpty(msg)) {
                if (chatMessageThread == null) {
                    // 如果消息发送线程为空，创建一个名为chatMessageThread的线程
                    chatMessageThread = new HandlerThread("chatMessageThread");
                    // 启动线程
                    chatMessageThread.start();
                }
                if (chatMessageHandler == null) {
                    chatMessageHandler = new Handler(chatMessageThread.getLooper());
                }
                chatMessageRunnable = new ChatMessageRunnable();
                chatMessageRunnable.setMessageType(MessageType.Text);
                chatMessageRunnable.setContent(msg);
                chatMessageHandler.post(chatMessageRunnable);
                appendLocalMessage(MessageType.Text.getNumber(), msg); // 添加本地消息
            }
            return true;
        }
        return false;
    }

    @Override
    public void onError(String msg) {
        // Shared error callback; it also closes any open progress dialog.
        dismissProgressDialog();
        ToastUtils.show(ChatConsultationActivity.this, msg);
    }

    @Override
    public void onItemClick(View v) {
        // Unlike onMessageListTouch, a row click also closes the emoji panel.
        if (isAttachPanelShown) {
            isAttachPanelShown = false;
            binding.inputLayout.setVisibility(View.GONE);
            binding.addImage.setVisibility(View.VISIBLE);
            binding.cameraImage.setVisibility(View.GONE);
        }

        hideSoftInput(ChatConsultationActivity.this);
        if (isEmojiPanelShown) {
            hideEmojiPanel();
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View v, MotionEvent event) {
        // Installed only on the message box. It collapses the attachment panel and opens the
        // keyboard by hand; the keyboard listener then closes the emoji panel.
        if (isAttachPanelShown) {
            binding.addImage.setVisibility(View.VISIBLE);
            binding.inputLayout.setVisibility(View.GONE);
            binding.cameraImage.setVisibility(View.GONE);
            isAttachPanelShown = false;
        }

        binding.messageEditText.requestFocus();
        BaseMvpActivity.showSoftInput(this, binding.messageEditText); // 弹出键盘
        // Returning true consumes the touch, so the EditText's own onTouchEvent does not run.
        // Focus and the keyboard are set explicitly above.
        return true;
    }

    @Override
    public void showShopInfo(ShopInfo info) {
        // A null info means a person chat. A non-null info marks a shop chat even when its id is
        // empty, and the shop name then replaces the static chatUserName.
        if (info == null) {
            isShopChat = false;
        } else {
            isShopChat = true;
            shopInfo = info;
            if (!TextUtils.isEmpty(info.getId())) {
                binding.shopPanelLayout.setVisibility(View.VISIBLE);
            }
        }
        if (isShopChat) {
            chatUserName = info.getName();
            // 设置问候消息
            greetingMessage = "您好！欢迎光临本店铺，请问有什么 可以帮你？";
            binding.shopPanelLayout.setVisibility(View.VISIBLE);
            binding.titleText.setText(chatUserName);
        } else {
            // For a person chat the greeting is built from the type label, the name and an
            // optional description. For label L, name N and description D it reads
            // Hi，我是LN，擅长D，请问有什么要咨询吗？. Without a chatUserType no greeting is prepared and only the
            // hint is set.
            if (TextUtils.isEmpty(chatUserType)) {
                binding.titleText.setText(chatUserName);
                binding.messageEditText.setHint("有什么可以帮助到你吗？");
            } else {
                String userTypeLabel = UserTypeUtils.getUserTypeLabel(chatUserType);
                binding.titleText.setText(userTypeLabel + "-" + chatUserName);
                binding.orderPanelLayout.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(chatUserDesc)) {
                    greetingMessage = "Hi，我是" + userTypeLabel + chatUserName + "，请问有什么要咨询吗？";
                } else {
                    greetingMessage = "Hi，我是" + userTypeLabel + chatUserName + "，擅长" + chatUserDesc + "，请问有什么要咨询吗？";
                }
            }
        }
        // 开启连接线程
        startConnectionThread();
    }

    @Override
    public void onHouseInfoEditClick(ChatMessageResp oriChatMessage, int recyclerViewIndex) {
        // 跳转到房屋信息编辑界面（携带当前项的房屋数据）
        Intent mIntent = new Intent(this, HouseInfoActivity.class);
        Bundle bundle = new Bundle();
        // 获取数据
        String content = oriChatMessage.getContent();
        // The original JSON content is parsed back into a HouseInfo and passed as the houseInfo
        // extra, so the editor starts from the current values. With empty content the editor gets
        // no house info.
        if (!TextUtils.isEmpty(content)) {
            HouseInfo houseInfo = new Gson().fromJson(content, HouseInfo.class);
            if (houseInfo != null) {
                bundle.putSerializable("houseInfo", houseInfo);
            }
        }
        mIntent.putExtras(bundle);
        // The index and the original message are captured for onHouseInfoEdited, which sends the
        // edited card and then deletes the original.
        launchIntentForResult(mIntent, result -> onHouseInfoEdited(recyclerViewIndex, oriChatMessage, result));
    }

    // 获取历史消息
    public final void loadHistoryMessages() {
        // Asks for one page of history with the partner: index historyPageIndex, size 30, and
        // start and end time both 0.
        UserHistoryMessageReq request = new UserHistoryMessageReq();
        request.setTo(chatUserId);
        request.setStartTime(0);
        request.setEndTime(0);
        request.setIndex(historyPageIndex);
        request.setSize(pageSize);
        // The callback updates chatMessages directly and routes every adapter change through
        // runOnUiThread.
        TcpHelper.send(Command.USER_HISTORY_QUERY, request, Constants.imToken, new Callback<UserHistoryMessageResp>() {
            private void appendHistory(List list) {
                chatAdapter.addMessages(list, false);
                // Scrolls after 500 ms; the scroll handler also dismisses the progress dialog
                // shown by initViews.
                scrollHandler.sendEmptyMessageDelayed(0, 500);
            }

            private void appendHistoryAndDismiss(List list) {
                chatAdapter.addMessages(list, false);
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(UserHistoryMessageResp res) {
                Log.e("-jim-", "历史消息:=" + JsonUtil.getInstance().toJson(res));
                if (res != null && res.getData() != null && res.getData().size() > 0) {
                    List<ChatMessageResp> data = res.getData();
                    List<ChatMessageResp> mergedHistory = new ArrayList<>();
                    for (ChatMessageResp chatMessage : data) {
                        // Direction comes from the sender: messages from the current user are
                        // outgoing (2), and all others are incoming (1).
                        if (chatMessage.getFrom().equals(currentUser.getUserId())) {
                            chatMessage.setReceivedType(2);
                        } else {
                            chatMessage.setReceivedType(1);
                        }
                        mergedHistory.add(chatMessage);
                    }
                    // 将未读消息列表存入历史消息列表末尾
                    if (cachedUnreadMessages != null && cachedUnreadMessages.size() > 0 && !isInitialLoad) {
                        mergedHistory.addAll(cachedUnreadMessages);
                    }
                    // 按创建时间升序排序
                    Collections.sort(mergedHistory, new Comparator<ChatMessageResp>() {
                        @Override
                        public int compare(ChatMessageResp o1, ChatMessageResp o2) {
                            return o1.getCreateTime().compareTo(o2.getCreateTime());
                        }
                    });
                    // On a first load, lastMessageTime starts at the newest message.
                    if (lastMessageTime == 0) {
                        lastMessageTime = mergedHistory.get(mergedHistory.size() - 1).getCreateTime();
                    }
                    // Walks from newest to oldest, so each gap is lastMessageTime minus
                    // createTime. Example: on a fresh screen the newest message at 10:30 has gap
                    // 0, shows its time and sets isTimeShownOnce. A message at 10:27 then stays
                    // hidden. One at 10:20 has a 600000 ms gap, shows its time and becomes the new
                    // lastMessageTime.
                    for (int i = mergedHistory.size() - 1; i >= 0; i--) {
                        ChatMessageResp chatMessage = mergedHistory.get(i);
                        if (lastMessageTime - chatMessage.getCreateTime() > 300000) {
                            lastMessageTime = chatMessage.getCreateTime();
                            chatMessage.setShowTime(true);
                            chatMessage.setTime(TimeUtils.formatChatTime(new Date(chatMessage.getCreateTime()), true));
                        } else {
                            if (isTimeShownOnce) {
                                chatMessage.setShowTime(false);
                            } else {
                                if (lastTimeIsJustNow) {
                                    chatMessage.setShowTime(false);
                                } else {
                                    isTimeShownOnce = true;
                                    lastMessageTime = chatMessage.getCreateTime();
                                    chatMessage.setShowTime(true);
                                    String time = TimeUtils.formatChatTime(new Date(chatMessage.getCreateTime()), true);
                                    lastTimeIsJustNow = "刚刚".equals(time);
                                    chatMessage.setTime(time);
                                    // The message that showed its time under the five-minute rule
                                    // is offered to timeUpdateHandler as a possible anchor.
                                    Message message = new Message();
                                    message.what = 0;
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("chatMessageResp", chatMessage);
                                    message.setData(bundle);
                                    timeUpdateHandler.sendMessageDelayed(message, 150);
                                }
                            }
                        }
                        mergedHistory.set(i, chatMessage);
                    }
                    // Older page: fewer than 30 messages means the start of history. Paging then
                    // stops and, in plain-user chats, the oldest message shows its time. The page
                    // is inserted at the top of both lists.
                    if (isInitialLoad) {
                        if (mergedHistory.size() > 0 && mergedHistory.size() < pageSize) {
                            canLoadMore = false;
                            // 设置第一条消息的时间显示
                            if (!isShopChat && TextUtils.isEmpty(chatUserType)) {
                                mergedHistory.get(0).setShowTime(true);
                                mergedHistory.get(0).setTime(TimeUtils.formatChatTime(new Date(mergedHistory.get(0).getCreateTime()), true));
                            }
                        }
                        // chatMessages receives the page at index 0 on the callback's thread,
                        // while the adapter prepends it on the main thread.
                        chatMessages.addAll(0, mergedHistory);
                        // 更新UI
                        ChatConsultationActivity.this.runOnUiThread(() -> prependHistory(mergedHistory));
                    } else {
                        // First load: history has ended when the merged list is shorter than the
                        // page size plus the unread count. Example: 12 history plus 5 unread gives
                        // 17, below 35, so the oldest shows its time in a plain chat or the
                        // greeting goes above it. 30 plus 5 is not below 35, so paging stays on.
                        if (mergedHistory.size() > 0 && (cachedUnreadMessages != null ? mergedHistory.size() < cachedUnreadMessages.size() + pageSize : mergedHistory.size() < pageSize)) {
                            if (!isShopChat && TextUtils.isEmpty(chatUserType)) {
                                mergedHistory.get(0).setShowTime(true);
                                mergedHistory.get(0).setTime(TimeUtils.formatChatTime(new Date(mergedHistory.get(0).getCreateTime()), true));
                            } else {
                                // 发送问候消息
                                List<ChatMessageResp> messageList = buildMessageList(greetingMessage, false, MessageType.Text.getNumber());
                                mergedHistory.addAll(0, messageList);
                            }
                        } else {
                            canLoadMore = true;
                        }
                        chatMessages.addAll(mergedHistory);
                        // 更新UI
                        ChatConsultationActivity.this.runOnUiThread(() -> appendHistory(mergedHistory));
                    }
                } else if (!isInitialLoad) {
                    canLoadMore = false;
                    if (historyPageIndex > 1) {
                        historyPageIndex = historyPageIndex - 1;
                    }
                    List<ChatMessageResp> mergedHistory = new ArrayList<>();
                    // 未读消息
                    if (cachedUnreadMessages != null && cachedUnreadMessages.size() > 0 && !isInitialLoad) {
                        mergedHistory.addAll(cachedUnreadMessages);
                    }
                    Collections.sort(mergedHistory, new Comparator<ChatMessageResp>() {
                        @Override
                        public int compare(ChatMessageResp o1, ChatMessageResp o2) {
                            return o1.getCreateTime().compareTo(o2.getCreateTime());
                        }
                    });
                    if (mergedHistory.size() > 0) {
                        if (lastMessageTime == 0) {
                            lastMessageTime = mergedHistory.get(mergedHistory.size() - 1).getCreateTime();
                        }
                        for (int i = mergedHistory.size() - 1; i >= 0; i--) {
                            ChatMessageResp chatMessage = mergedHistory.get(i);
                            if (lastMessageTime - chatMessage.getCreateTime() > 300000) {
                                lastMessageTime = chatMessage.getCreateTime();
                                chatMessage.setShowTime(true);
                                chatMessage.setTime(TimeUtils.formatChatTime(new Date(chatMessage.getCreateTime()), true));
                            } else {
                                if (isTimeShownOnce) {
                                    chatMessage.setShowTime(false);
                                } else {
                                    if (lastTimeIsJustNow) {
                                        chatMessage.setShowTime(false);
                                    } else {
                                        isTimeShownOnce = true;
                                        lastMessageTime = chatMessage.getCreateTime();
                                        chatMessage.setShowTime(true);
                                        String time = TimeUtils.formatChatTime(new Date(chatMessage.getCreateTime()), true);
                                        lastTimeIsJustNow = "刚刚".equals(time);
                                        chatMessage.setTime(time);
                                    }
                                }
                            }
                            mergedHistory.set(i, chatMessage);
                        }
                        // Here the unread messages reach chatMessages before the greeting. The
                        // greeting is then inserted at index 0 of both lists separately.
                        chatMessages.addAll(mergedHistory);
                        if (!isShopChat && TextUtils.isEmpty(chatUserType)) {
                            mergedHistory.get(0).setShowTime(true);
                            mergedHistory.get(0).setTime(TimeUtils.formatChatTime(new Date(mergedHistory.get(0).getCreateTime()), true));
                        } else {
                            // 发送问候消息
                            List<ChatMessageResp> messageList = buildMessageList(greetingMessage, false, MessageType.Text.getNumber());
                            mergedHistory.addAll(0, messageList);
                            chatMessages.addAll(0, messageList);
                        }
                        // 更新UI
                        ChatConsultationActivity.this.runOnUiThread(() -> appendHistoryAndDismiss(mergedHistory));
                    } else {
                        // 将问候消息添加到列表
                        if (isShopChat || !TextUtils.isEmpty(chatUserType)) {
                            List<ChatMessageResp> messageList = buildMessageList(greetingMessage, false, MessageType.Text.getNumber());
                            chatMessages.addAll(0, messageList);
                            ChatConsultationActivity.this.runOnUiThread(() -> prependLocalMessages(messageList));
                        }
                        // The dialog is dismissed even when nothing was added.
                        ChatConsultationActivity.this.runOnUiThread(() -> dismissProgressDialog());
                    }
                } else {
                    canLoadMore = false;
                    if (historyPageIndex > 1) {
                        historyPageIndex = historyPageIndex - 1;
                    }
                    // 将问候消息添加到列表
                    if (isShopChat || !TextUtils.isEmpty(chatUserType)) {
                        List<ChatMessageResp> messageList = buildMessageList(greetingMessage, false, MessageType.Text.getNumber());
                        chatMessages.addAll(0, messageList);
                        ChatConsultationActivity.this.runOnUiThread(() -> prependLocalHistory(messageList));
                    }
                }
            }

            @Override
            public void onFailed(int i, String s) {
                Log.e("-jim-", "历史消息异常: code=" + i + "  message: " + s);
                if (historyPageIndex > 1) {
                    historyPageIndex = historyPageIndex - 1;
                }
                canLoadMore = false;
            }

            private void prependHistory(List list) {
                chatAdapter.prependMessages(list, false);
            }

            private void prependLocalMessages(List list) {
                chatAdapter.prependMessages(list, false);
            }

            private void prependLocalHistory(List list) {
                chatAdapter.prependMessages(list, false);
            }
        });
    }

    public final void hideEmojiPanel() {
        if (isEmojiPanelShown) {
            isEmojiPanelShown = false;
            binding.panelLayout.setVisibility(View.GONE);
        }
    }

    public final void startConnectionThread() {
        // 启动连接线程
        myThread = new HandlerThread("myThread");
        myThread.start();
        myThreadHandler = new Handler(myThread.getLooper());
        myRunnable = new MyRunnable();
        myThreadHandler.post(myRunnable);
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void bindViewListeners() {
        // Every clickable view routes to onClick, which dispatches on the view id.
        binding.morePanelLayout.setOnClickListener(this);
        binding.albumPanelLayout.setOnClickListener(this);
        // 消息输入框事件
        binding.messageEditText.setOnEditorActionListener(this);
        binding.messageEditText.setOnTouchListener(this);
        binding.couponPanelLayout.setOnClickListener(this);
        binding.servicePanelLayout.setOnClickListener(this);
        binding.cameraPanelLayout.setOnClickListener(this);
        binding.addImage.setOnClickListener(this);
        binding.cameraImage.setOnClickListener(this);
        binding.albumImage.setOnClickListener(this);
        binding.fileImage.setOnClickListener(this);
        binding.sendText.setOnClickListener(this);
        binding.productPanelLayout.setOnClickListener(this);
        binding.moreLayout.setOnClickListener(this);
        binding.sendLayout.setOnClickListener(this);
        binding.attachLayout.setOnClickListener(this);
        binding.toolbarLayout.setOnClickListener(this);
        // 消息列表区域的触摸事件
        binding.chatRecyclerView.setOnTouchListener(this::onMessageListTouch);
        // 聊天列表滚动事件
        binding.chatRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 判断是否已经滚动到顶部
                if (!recyclerView.canScrollVertically(-1)) {
                    if (canLoadMore && isAtTop) {
                        isInitialLoad = true;
                        historyPageIndex += 1;
                        // 加载更早的历史消息
                        loadHistoryMessages();
                    }
                    isAtTop = true;
                }
            }
        });
        // 软键盘弹出时滚动到最后一条消息并收起表情面板
        keyboardListener = new SoftKeyBoardListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void onKeyboardShown(int softKeybardHeight) {
                // Showing the keyboard scrolls to the last message after 150 ms and closes the
                // emoji panel.
                scrollHandler.sendEmptyMessageDelayed(0, 150);

                hideEmojiPanel();
            }

            @Override
            public void onKeyboardHidden(int softKeybardHeight) {
            }
        });
    }

    /**
     * 为 RecycleView 设置数据和配置
     */
    public final void setupMessageList() {
        // Must run before any send, receive or history callback, since all of them use
        // chatMessages and chatAdapter.
        chatMessages = new ArrayList<>();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        binding.chatRecyclerView.setLayoutManager(mLayoutManager);
        // The adapter receives the current user and the partner's avatar from the intent.
        chatAdapter = new ChatConsultationAdapter(this,
                currentUser,
                chatUserHead);
        binding.chatRecyclerView.setAdapter(chatAdapter);
        binding.chatRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING ||
                        newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    isScrolling = true;
                    // Glide requests pause while the list moves and resume at idle only if this
                    // listener paused them. The destroyed check avoids calling Glide.with on a
                    // destroyed activity, which Glide rejects.
                    if (!ActivityUtils.isActivityDestroyed(ChatConsultationActivity.this)) {
                        Glide.with(ChatConsultationActivity.this).pauseRequests();
                    }
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (isScrolling && !ActivityUtils.isActivityDestroyed(ChatConsultationActivity.this)) {
                        Glide.with(ChatConsultationActivity.this).resumeRequests();
                    }
                    isScrolling = false;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        chatAdapter.setOnItemClickListener(this);
        chatAdapter.setOnHeadClickListener(this);
        chatAdapter.setOnDelClickListener(this);
        chatAdapter.setOnHouseInfoEditClickListener(this);
    }

    /**
     * 初始化消息输入框配置
     */
    public final void setupInputBox() {
        // With horizontal scrolling off and at most three lines, long text wraps and the box grows
        // to three lines before scrolling.
        binding.messageEditText.setHorizontallyScrolling(false);
        binding.messageEditText.setMaxLines(3);
        // 表情面板的表情页
        EmojisPagerAdapter emojisPagerAdapter = new EmojisPagerAdapter(getSupportFragmentManager());
        // fragments must be set before setAdapter, because getCount reads it. The single page
        // holds the default emoji set.
        emojisPagerAdapter.fragments = Collections.singletonList(EmojiconGridFragment.newInstance(EmojiconGridFragment.defaultEmojicons()));
        binding.panelViewPager.setAdapter(emojisPagerAdapter);
    }

    /**
     * 滚动到底部
     */
    private void scrollToBottom() {
        binding.chatRecyclerView.scrollToPosition(chatAdapter.getItemCount() - 1);
    }

    /**
     * 在主线程发送上传成功的图片
     *
     * @param selectedImagePaths 上传后的图片路径列表（实际只取第一个）
     */
    public final void sendSelectedImageList(List<String> selectedImagePaths) {
        // Upload callbacks call this, so the send and the dialog dismissal run on the main thread.
        runOnUiThread(() -> sendSelectedImage(selectedImagePaths));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat_consultation;
    }

    @Override
    public void addRecent(Context context, Emojicon emojicon) {

    }

    public final void addFriend() {
        // Sends ADD_FRIEND with the partner id. The result is only logged, and a failure is not
        // retried.
        TcpHelper.send(Command.ADD_FRIEND, chatUserId, Constants.imToken, new Callback<Boolean>() {
            @Override
            public void onSuccess(Boolean b) {
                Log.e("-jim-", "添加好友: " + b);
            }

            @Override
            public void onFailed(int i, String s) {
                Log.e("-jim-", "添加好友异常: code=" + i + "  message: " + s);
            }
        });
    }

    @Override
    public ChatConsultationPresenter getPresenter() {
        // Returns a new presenter on each call.
        return new ChatConsultationPresenter();
    }

    public final void updateFaceUser() {
        // Sends UPDATE_FACE_USER with the partner id. Each failure retries recursively while
        // updateFaceRetryCount is at most 5: counts 0 through 5 each trigger another attempt, so
        // at most six retries follow the first call.
        TcpHelper.send(Command.UPDATE_FACE_USER, chatUserId, Constants.imToken, new Callback<Boolean>() {
            @Override
            public void onFailed(int i, String s) {
                Log.e("-jim-", "更新当前聊天用户异常: code=" + i + "  message: " + s);
                if (updateFaceRetryCount <= 5) {
                    updateFaceRetryCount++;
                    updateFaceUser();
                }
            }

            @Override
            public void onSuccess(Boolean b) {
                Log.e("-jim-", "更新当前聊天用户: " + b);
            }
        });
    }

    @Override
    public ChatConsultationContract.IChatConsultationView getView() {
        return this;
    }

    public void readAllMessages() {
        // Sends USER_READ_All_MESSAGE for the partner. The result is only logged.
        TcpHelper.send(Command.USER_READ_All_MESSAGE, chatUserId, Constants.imToken, new Callback<Boolean>() {
            @Override
            public void onSuccess(Boolean b) {
                Log.e("-jim-", "读全部消息: " + b);
            }

            @Override
            public void onFailed(int i, String s) {
                Log.e("-jim-", "读全部消息异常: code=" + i + "  message: " + s);
            }
        });
    }

    public final void loadUnreadMessages() {
        // Called from MyRunnable on the connection thread. A non-empty unread list clears
        // chatMessages and replaces cachedUnreadMessages with the same messages, marked unRead and
        // given a direction.
        TcpHelper.send(Command.FRIEND_USER_UNREAD_MESSAGE_LIST, chatUserId, Constants.imToken, new Callback<UserUnReadMessageBody>() {
            @Override
            public void onSuccess(UserUnReadMessageBody b) {
                Log.e("-jim-", "未读消息列表：" + JsonUtil.getInstance().toJson(b));
                if (b != null && b.getChatMessages() != null && b.getChatMessages().size() > 0) {
                    chatMessages.clear();
                    List<ChatMessageResp> data = b.getChatMessages();
                    cachedUnreadMessages = new ArrayList<>();
                    for (ChatMessageResp chatMessage : data) {
                        if (chatMessage.getFrom().equals(currentUser.getUserId())) {
                            chatMessage.setReceivedType(2);
                        } else {
                            chatMessage.setReceivedType(1);
                        }
                        chatMessage.setUnRead(true);
                        cachedUnreadMessages.add(chatMessage);
                    }
                }
                // History is requested after the cache is filled, so the first page can merge it.
                // Read-all is sent right after, without waiting for history, and both calls also
                // run on failure.
                loadHistoryMessages();
                readAllMessages();
            }

            @Override
            public void onFailed(int i, String s) {
                Log.e("-jim-", "未读消息列表异常: code=" + i + "  message: " + s);
                loadHistoryMessages();
                readAllMessages();
            }
        });
    }

    /**
     * 检查用户是否通过认证，并决定跳转到普通用户详情还是装修页面。
     * 认证检查流程：
     * 1. 调用后台接口获取用户认证信息
     * 2. 若有认证 ID，跳转到装修页面
     * 3. 若请求失败或无认证信息，跳转到普通用户详情页
     *
     * @param userId 用户 ID（用于查询认证信息和跳转详情）
     */
    public final void checkUserCertification(String userId) {
        HttpUtils.newPostFormBuilder()
                .url(HttpConfig.certificationInfoOtherUrl)
                .addParams("userId", userId)
                .build()
                .execute(new ResponseCallBack<UserCertificationInfoInfoResponse>(UserCertificationInfoInfoResponse.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissProgressDialog();
                        openUserDetailPage(userId);
                    }

                    @Override
                    public void onResponse(Response<UserCertificationInfoInfoResponse> response, int id) {
                        dismissProgressDialog();
                        // Only code 200 with a first type entry holding a non-empty certification
                        // id opens the renovation page. Every other outcome, including an HTTP
                        // error, opens the plain user page.
                        if (TextUtils.equals(response.getCode(), "200")) {
                            UserCertificationInfoInfoResponse data = response.getData();
                            if (data != null) {
                                List<UserCertificationInfoInfoResponse.TypeInfosDTO> typeInfos = data.getTypeInfos();
                                if (typeInfos != null && typeInfos.size() > 0) {
                                    UserCertificationInfoInfoResponse.TypeInfosDTO typeInfo = typeInfos.get(0);
                                    if (typeInfo != null) {
                                        if (TextUtils.isEmpty(typeInfo.getCertificationId())) {
                                            openUserDetailPage(userId);
                                        } else {
                                            openRenovationDetail(userId, typeInfo.getCertificationId());
                                        }
                                    } else {
                                        openUserDetailPage(userId);
                                    }
                                } else {
                                    openUserDetailPage(userId);
                                }
                            } else {
                                openUserDetailPage(userId);
                            }
                        } else {
                            openUserDetailPage(userId);
                        }
                    }
                });
    }

    /* 删除指定条记录 */
    public void removeChatMessage(String messageId, String targetUserId, boolean isRead) {
        // Runs on removeChatThread. The request carries the message id, the other party's id and
        // the read flag, and no callback is attached.
        RemoveMessageRequest msg = new RemoveMessageRequest();
        msg.setMessageId(messageId);
        msg.setTargetUserId(targetUserId);
        msg.setRead(isRead);
        TcpHelper.removeChat(msg, Constants.imToken, null);
    }

    /**
     * Holds the arguments of one delete. Callers set all three fields and then post it, and run
     * reads them on removeChatThread.
     */
    public class RemoveChatRunnable implements Runnable {
        public String messageId;
        public String targetUserId;
        public boolean isRead;

        public String getMessageId() {
            return messageId;
        }

        public String getTargetUserId() {
            return targetUserId;
        }

        public boolean isRead() {
            return isRead;
        }

        public void setMessageId(String messageId) {
            this.messageId = messageId;
        }

        public void setRead(boolean read) {
            isRead = read;
        }

        public void setTargetUserId(String targetUserId) {
            this.targetUserId = targetUserId;
        }

        @Override
        public void run() {
            // 删除指定聊天记录项请求
            removeChatMessage(getMessageId(), getTargetUserId(), isRead());
        }
    }

    /**
     * Carries one outgoing message. run calls sendMessage on the thread of the handler it was
     * posted to, chatMessageThread.
     */
    public class ChatMessageRunnable implements Runnable {
        public MessageType messageType;
        public String content;

        public String getContent() {
            return content;
        }

        public MessageType getMessageType() {
            return messageType;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setMessageType(MessageType messageType) {
            this.messageType = messageType;
        }

        @Override
        public void run() {
            sendMessage(getMessageType(), getContent());
        }
    }

    /**
     * Static, so it keeps no reference to the activity. fragments is public and must be filled
     * before the adapter is attached.
     */
    public static class EmojisPagerAdapter extends FragmentStatePagerAdapter {
        public List<EmojiconGridFragment> fragments;

        public EmojisPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    /**
     * Runs once per startConnectionThread call. In order, it sends the partner update, starts the
     * unread-then-history load and sends the add-friend request; each returns its result through a
     * Callback.
     */
    public class MyRunnable implements Runnable {
        @Override
        public void run() {
            updateFaceUser();
            loadUnreadMessages();
            addFriend();
        }
    }

    /**
     * Posted after each received message; the same instance is reused.
     */
    public class ReadMsgRunnable implements Runnable {
        @Override
        public void run() {
            readAllMessages();
        }
    }

    /**
     * Static, so it holds no activity reference. It first tries the client's plain reconnect. If
     * that throws, it retries with the server node and config held by MainActivity's home fragment
     * when both exist, and a second failure is ignored. It does not update the screen itself.
     */
    public static class ReConnectRunnable implements Runnable {
        @Override
        public void run() {
            try {
                JimClient.getInstance().reConnect();
            } catch (Exception e) {
                if (MainActivity.instance == null) {
                    return;
                }
                if (MainActivity.instance.homeFragment == null) {
                    return;
                }
                try {
                    JimClient.getInstance().reConnect(MainActivity.instance.homeFragment.imServerNode, MainActivity.instance.homeFragment.imClientConfig);
                } catch (Exception ignored) {
                }
            }
        }
    }
}
