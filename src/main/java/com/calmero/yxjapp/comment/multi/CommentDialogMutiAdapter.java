/*
 * Binds a mixed RecyclerView list of comment rows: top-level comments, replies, a "more replies"
 * row and an empty row. convert chooses the binder by the item type numbers 1 to 4 that the
 * constructor registers. Like buttons and row groups are tagged with their item type and
 * registered as child clicks, so tapping them is handled by whatever child-click listener the
 * adapter is given. Tapping an avatar, a name or a reply target's name shows a progress dialog and
 * posts the user id to a certification endpoint. The response opens either a certification detail
 * page or a plain user page, and every error or incomplete answer falls back to the user page.
 */
package com.calmero.yxjapp.comment.multi;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.calmero.component.okhttp.callback.Response;
import com.calmero.component.okhttp.callback.ResponseCallBack;
import com.calmero.component.view.CustomProgressDialogBg;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.response.UserCertificationInfoInfoResponse;
import com.calmero.yxjapp.comment.bean.CommentMoreBean;
import com.calmero.yxjapp.comment.bean.FirstLevelBean;
import com.calmero.yxjapp.comment.bean.SecondLevelBean;
import com.calmero.yxjapp.comment.util.TimeUtils;
import com.calmero.yxjapp.comment.widget.TextClickSpans;
import com.calmero.yxjapp.comment.widget.TextMovementMethods;
import com.calmero.yxjapp.constant.HttpConfig;
import com.calmero.yxjapp.ui.activity.decoration.RenovationListDetailsActivity;
import com.calmero.yxjapp.ui.activity.personal.OrdinaryUserDetailsPageActivity;
import com.calmero.yxjapp.utils.HttpUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import okhttp3.Call;

public class CommentDialogMutiAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Created lazily by showProgressDialog and set back to null by dismissProgressDialog, so the
     * first request after a dismissal builds a new dialog.
     */
    public CustomProgressDialogBg progressDialog;

    /**
     * Each number maps an item type to a layout. These numbers must match what each bean's
     * getItemType returns, because convert casts items using the same numbers.
     */
    public CommentDialogMutiAdapter(List data) {
        super(data);
        addItemType(1, R.layout.item_comment_new);
        addItemType(2, R.layout.item_comment_child_new);
        addItemType(3, R.layout.item_comment_new_more);
        addItemType(4, R.layout.item_comment_empty);

    }


    /**
     * The four click handlers below all behave the same way. A blank user id is ignored: no dialog
     * is shown and no request is sent.
     */
    private void onSecondLevelHeaderClick(SecondLevelBean data, View v) {
        if (!TextUtils.isEmpty(data.getUserId())) {
            showProgressDialog();
            requestUserCertification(data.getUserId());
        }
    }

    private void onSecondLevelNameClick(SecondLevelBean data, View v) {
        if (!TextUtils.isEmpty(data.getUserId())) {
            showProgressDialog();
            requestUserCertification(data.getUserId());
        }
    }

    private void onFirstLevelNameClick(FirstLevelBean data, View v) {
        if (!TextUtils.isEmpty(data.getUserId())) {
            showProgressDialog();
            requestUserCertification(data.getUserId());
        }
    }

    private void onFirstLevelHeaderClick(FirstLevelBean data, View v) {
        if (!TextUtils.isEmpty(data.getUserId())) {
            showProgressDialog();
            requestUserCertification(data.getUserId());
        }

    }

    /**
     * 二级评论
     */
    public final void convertSecondLevel(BaseViewHolder helper, SecondLevelBean root) {
        LinearLayout ll_like = helper.getView(R.id.ll_like);
        RelativeLayout rl_group = helper.getView(R.id.rl_group);
        TextView tv_user_name = helper.getView(R.id.tv_user_name);

        RoundedImageView iv_header = helper.getView(R.id.iv_header);
        ImageView iv_like = helper.getView(R.id.iv_like);
        TextView tv_like_count = helper.getView(R.id.tv_like_count);
        TextView tv_content = helper.getView(R.id.tv_content);

        ll_like.setOnClickListener(null);
        // The tag holds the row's item type, so a child-click handler can tell reply rows apart
        // from top-level rows that share the same view ids.
        ll_like.setTag(root.getItemType());
        helper.addOnClickListener(R.id.ll_like);
        rl_group.setTag(root.getItemType());
        helper.addOnClickListener(R.id.rl_group);
        if (TextUtils.isEmpty(root.getHeadImg())) {
            iv_header.setImageResource(R.mipmap.icon_head);
        } else {
            Glide.with(mContext).load(root.getHeadImg()).into(iv_header);
        }

        iv_header.setOnClickListener(v -> onSecondLevelHeaderClick(root, v));
        // An isLike of 0 shows the plain like icon. Any other value shows the blue one.
        iv_like.setImageResource(root.getIsLike() == 0 ? R.mipmap.icon_topic_post_item_like :
                R.mipmap.icon_topic_post_item_like_blue);
        tv_like_count.setText(root.getLikeCount() + "");


        // A new movement method is created on each bind, and it records whether the last touch hit
        // a link span. Only reply text installs it. Plain text sets the method to null, so a
        // recycled view does not keep a link handler from a previous reply row.
        TextMovementMethods textMovementMethod = new TextMovementMethods();
        if (root.getIsReply() == 0) {
            tv_content.setText(root.getContent());
            tv_content.setMovementMethod(null);
        } else {
            tv_content.setText(createReplySpan(root.getReplyUserName(), root.getReplyUserId(), root.getContent()));
            tv_content.setMovementMethod(textMovementMethod);
        }
        // A tap on the content that is not on the name link is forwarded to the whole row through
        // performClick, so the row's item click still fires.
        tv_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击的是文字链接时，就不去处理
                if (textMovementMethod.isLinkClicked()) return;
                helper.itemView.performClick();
            }
        });

        helper.setText(R.id.tv_time, TimeUtils.formatTime(root.getCreateTime()));
        // A blank user name is shown as 游客.
        helper.setText(R.id.tv_user_name, TextUtils.isEmpty(root.getUserName()) ? "游客" : root.getUserName());
        tv_user_name.setOnClickListener(v -> onSecondLevelNameClick(root, v));
    }


    /**
     * 一级评论
     */
    public final void convertFirstLevel(BaseViewHolder helper, FirstLevelBean root) {
        LinearLayout ll_like = helper.getView(R.id.ll_like);
        RelativeLayout rl_group = helper.getView(R.id.rl_group);
        TextView tv_user_name = helper.getView(R.id.tv_user_name);

        RoundedImageView iv_header = helper.getView(R.id.iv_header);
        ImageView iv_like = helper.getView(R.id.iv_like);
        TextView tv_like_count = helper.getView(R.id.tv_like_count);
        TextView tv_content = helper.getView(R.id.tv_content);

        ll_like.setOnClickListener(null);
        ll_like.setTag(root.getItemType());
        helper.addOnClickListener(R.id.ll_like);
        rl_group.setTag(root.getItemType());
        helper.addOnClickListener(R.id.rl_group);

        iv_like.setImageResource(root.getIsLike() == 0 ? R.mipmap.icon_topic_post_item_like :
                R.mipmap.icon_topic_post_item_like_blue);
        tv_like_count.setText(root.getLikeCount() + "");
        helper.setText(R.id.tv_time, TimeUtils.formatTime(root.getCreateTime()));
        helper.setText(R.id.tv_user_name, TextUtils.isEmpty(root.getUserName()) ? "游客" : root.getUserName());
        tv_user_name.setOnClickListener(v -> onFirstLevelNameClick(root, v));
        // Empty content is shown as a single space instead of being left blank.
        tv_content.setText(TextUtils.isEmpty(root.getContent()) ? " " : root.getContent());
        if (TextUtils.isEmpty(root.getHeadImg())) {
            iv_header.setImageResource(R.mipmap.icon_head);
        } else {
            Glide.with(mContext).load(root.getHeadImg()).into(iv_header);
        }
        iv_header.setOnClickListener(v -> onFirstLevelHeaderClick(root, v));
    }

    /**
     * 更多回复
     */
    public final void convertMore(BaseViewHolder helper, CommentMoreBean root) {
        LinearLayout ll_group = helper.getView(R.id.ll_group);
        TextView tv_more = ll_group.findViewById(R.id.tv_more);
        ll_group.setTag(root.getItemType());
        helper.addOnClickListener(R.id.ll_group);
        // nextCursor is used as an index into mData, and the item found there is expected to be
        // the parent top-level comment. startId is compared with the number of replies already
        // loaded for that comment. For example, a startId of 10 with 3 loaded replies shows
        // "查看7条回复". A startId of 3 with 3 loaded replies shows 暂无更多回复.
        long nextCursor = root.getNextCursor();
        long startId = root.getStartId();
        // If the item at that index is not a top-level comment, the row shows the no-more-replies
        // text in grey.
        if (mData.get((int) nextCursor) instanceof FirstLevelBean) {
            FirstLevelBean firstLevelBean = (FirstLevelBean) mData.get((int) nextCursor);
            List<SecondLevelBean> secondLevelBeans = firstLevelBean.getSecondLevelBeans();
            if (secondLevelBeans != null && secondLevelBeans.size() > 0) {
                //还有更多
                if (startId - secondLevelBeans.size() > 0) {
                    tv_more.setText("查看" + (startId - secondLevelBeans.size()) + "条回复");
                    tv_more.setTextColor(Color.parseColor("#223152"));
                } else {
                    tv_more.setText("暂无更多回复");
                    tv_more.setTextColor(Color.parseColor("#717375"));
                }
            } else {
                tv_more.setText("暂无更多回复");
                tv_more.setTextColor(Color.parseColor("#717375"));
            }
        } else {
            tv_more.setText("暂无更多回复");
            tv_more.setTextColor(Color.parseColor("#717375"));
        }
    }

    /**
     * The field is cleared only when the dialog is showing. A dialog that was created but is not
     * showing is kept and reused by the next showProgressDialog.
     */
    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * 空页面
     */
    public final void convertEmpty(BaseViewHolder helper, MultiItemEntity root) {
    }


    /**
     * Item types other than 1 to 4 bind nothing. Each cast relies on the item's type number
     * matching its bean class.
     */
    @Override
    public void convert(@NonNull BaseViewHolder helper, MultiItemEntity item) {
        switch (item.getItemType()) {
            case 1:
                convertFirstLevel(helper, (FirstLevelBean) item);
                break;
            case 2:
                convertSecondLevel(helper, (SecondLevelBean) item);
                break;
            case 3:
                convertMore(helper, (CommentMoreBean) item);
                break;
            case 4:
                convertEmpty(helper, item);
                break;
        }
    }


    /**
     * Builds the text "回复 name : content". The span starts at index 2, which is the space after
     * 回复, and ends one character past the name. For example, the name "Li" gives the source "回复 Li
     * : hi" and a clickable range from 2 to 5, which covers " Li". If the name is empty or null,
     * no span is added and the text is returned as plain text.
     */
    public SpannableString createReplySpan(final String authorName, final String authorId, final String content) {
        String source = String.format("回复 %s : %s", authorName, content);
        SpannableString result = new SpannableString(source);
        if (!TextUtils.isEmpty(authorName)) {
            int start = 2;
            int end = start + authorName.length() + 1;
            TextClickSpans author = new TextClickSpans() {
                @Override
                public void onClick(@NonNull View widget) {
                    // Clicking the name behaves like tapping an avatar: it shows the dialog and
                    // requests certification for the reply target's id. A blank id makes the tap
                    // do nothing.
                    if (!TextUtils.isEmpty(authorId)) {
                        showProgressDialog();
                        requestUserCertification(authorId);
                    }
                }
            };
            //设置作者名可点击
            result.setSpan(author, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return result;
    }


    /**
     * 获取用户认证信息
     */
    public final void requestUserCertification(final String userId) {
        // Sends the user id as a form post. Both callbacks dismiss the progress dialog before they
        // navigate, so the dialog never stays open over the page that opens next.
        HttpUtils.newPostFormBuilder()
                .url(HttpConfig.certificationInfoOtherUrl)
                .addParams("userId", userId)
                .build()
                .execute(new ResponseCallBack<UserCertificationInfoInfoResponse>(UserCertificationInfoInfoResponse.class) {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissProgressDialog();
                        // A network or parsing failure still opens a destination: the plain user
                        // page.
                        openUserDetails(userId);
                    }

                    @Override
                    public void onResponse(Response<UserCertificationInfoInfoResponse> response, int id) {
                        dismissProgressDialog();
                        // The certification page opens only when the code is "200", the data is
                        // present, typeInfos has at least one entry, and the first entry has a
                        // non-empty certification id. Any further entries are not checked. Every
                        // other outcome opens the plain user page.
                        if (TextUtils.equals(response.getCode(), "200")) {
                            UserCertificationInfoInfoResponse data = response.getData();
                            if (data != null) {
                                List<UserCertificationInfoInfoResponse.TypeInfosDTO> typeInfos = data.getTypeInfos();
                                if (typeInfos != null && typeInfos.size() > 0) {
                                    UserCertificationInfoInfoResponse.TypeInfosDTO typeInfosDTO = typeInfos.get(0);
                                    if (typeInfosDTO != null) {
                                        //是否认证
                                        if (TextUtils.isEmpty(typeInfosDTO.getCertificationId())) {
                                            openUserDetails(userId);
                                        } else {
                                            openCertificationDetails(userId, typeInfosDTO.getCertificationId());
                                        }
                                    } else {
                                        openUserDetails(userId);
                                    }
                                } else {
                                    openUserDetails(userId);
                                }
                            } else {
                                openUserDetails(userId);
                            }

                        } else {
                            openUserDetails(userId);
                        }

                    }


                });
    }

    /**
     * Touching outside the dialog does not close it, so it stays up until a response or error
     * arrives. show is skipped when the dialog is already showing, so repeated taps reuse one
     * visible dialog.
     */
    public void showProgressDialog() {

        if (progressDialog == null) {
            progressDialog = new CustomProgressDialogBg(mContext);//初始化加载框
            progressDialog.setCanceledOnTouchOutside(false);
        }
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();//显示加载框
        }
    }


    /**
     * Starts the target activity from the adapter's context, with the bundle's entries copied into
     * the intent extras.
     */
    public void launchActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(mContext, clazz);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    /**
     * Sends only userId to the plain user detail page.
     */
    public final void openUserDetails(final String userId) {
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        launchActivity(OrdinaryUserDetailsPageActivity.class, bundle);
    }

    /**
     * Sends both the user id and the certification id from the first certification entry to the
     * certification detail page.
     */
    public final void openCertificationDetails(final String userId, final String certificationId) {
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        bundle.putString("certificationId", certificationId);
        launchActivity(RenovationListDetailsActivity.class, bundle);
    }
}
