/*
 * Binds chat rows that carry either a shared commodity card or a shared user card, drawing a row
 * on the right when getMySend() is true and on the left otherwise. onBindViewHolder reads the
 * MessageFriendDetailInfo at the position, hides the other side, fills the avatar and the card
 * that matches the message type, and wires click handlers. Card taps on either side go through the
 * four dispatch methods to the base adapter's itemClickListener. Taps on the left avatar go to the
 * OnStartUserDetailsListener given to setOnStartUserDetailsListener. The ViewHolder looks up every
 * child view once, so binding only sets content and visibility.
 */
package com.calmero.yxjapp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calmero.component.base.BaseRecyclerViewAdapter;
import com.calmero.component.utils.DisplayUtils;
import com.calmero.component.utils.GlideUtil;
import com.calmero.component.utils.ToastUtils;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.response.MessageFriendDetailInfo;
import com.calmero.yxjapp.utils.UserTypeUtils;

public class ChatNotificationAdapter extends BaseRecyclerViewAdapter<MessageFriendDetailInfo, ChatNotificationAdapter.ViewHolder> {
    /**
     * Receives taps on the left avatar. When it is null, onUserHeadClick does nothing for items
     * that have a user id.
     */
    public OnStartUserDetailsListener userDetailsListener;

    public ChatNotificationAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView hands a
        // recycled holder back only to the same position and never to another row.
        return position;
    }

    @Override
    public int getItemLayoutId() {
        // This one layout holds both the left and the right variant of a row, and onBindViewHolder
        // switches between them with visibility.
        return R.layout.chat_notification_item;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // datas is the base adapter's backing list, indexed by the position RecyclerView supplies.
        MessageFriendDetailInfo item = datas.get(position);
        // The item was sent by the current user, so only the right block is shown. Both blocks
        // live in the same item view, so each branch must hide the other block explicitly.
        if (item.getMySend()) {
            holder.leftView.setVisibility(View.GONE);
            holder.rightView.setVisibility(View.VISIBLE);
            // A null or empty avatar URL shows the bundled default head and makes no Glide call.
            if (TextUtils.isEmpty(item.getAvatar())) {
                holder.rightHead.setImageResource(R.mipmap.icon_head);
            } else {
                GlideUtil.loadAvatar(context, item.getAvatar(), holder.rightHead);
            }
            // The literal comes first in equals, so a null message type matches neither branch
            // without throwing.
            if ("CommodityShare".equals(item.getMessageType())) {
                // 商品
                holder.rightCommodityLayout.setVisibility(View.VISIBLE);
                holder.rightUserCardLayout.setVisibility(View.GONE);
                holder.rightTitle.setText(TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle());
                // Only the first main image is shown.
                if (null != item.getMainImages() && item.getMainImages().size() > 0) {
                    // Loads the first URL, passing 7 dp converted to pixels by
                    // DisplayUtils.dip2px.
                    GlideUtil.loadRoundImage(context, item.getMainImages().get(0), DisplayUtils.dip2px(context, 7f),
                            holder.rightProductImage);
                } else {
                    // With no main images, loadRoundImage is still called, with an empty URL
                    // rather than being skipped. What is drawn then is up to GlideUtil.
                    GlideUtil.loadRoundImage(context, "", DisplayUtils.dip2px(context, 7f),
                            holder.rightProductImage);
                }
                holder.rightProductName.setText(TextUtils.isEmpty(item.getCommodityTitle()) ? "" : item.getCommodityTitle());
                // The spec prefix is always shown and only the name after it falls back to empty.
                // For example, a null spec name shows the prefix alone.
                holder.rightProductSpec.setText("规格：" + (TextUtils.isEmpty(item.getSpecName()) ? "" : item.getSpecName()));
                // The price is shown as its toString() text with no formatting added, and a null
                // price shows empty text.
                holder.rightProductMoney.setText(null == item.getSpecPrice() ? "" : item.getSpecPrice().toString());
                // The lambda captures the bind-time position and reports through
                // dispatchRightCommodityClick.
                holder.rightCommodityLayout.setOnClickListener(v -> dispatchRightCommodityClick(position, v));
            } else if ("UserShare".equals(item.getMessageType())) {
                // 用户
                holder.rightCommodityLayout.setVisibility(View.GONE);
                holder.rightUserCardLayout.setVisibility(View.VISIBLE);
                holder.rightUserCardTitle.setText(TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle());
                if (TextUtils.isEmpty(item.getCardAvatar())) {
                    holder.rightUserCardImage.setImageResource(R.mipmap.icon_head);
                } else {
                    GlideUtil.loadAvatar(context, item.getCardAvatar(), holder.rightUserCardImage);
                }
                // A missing name shows the fixed guest label instead of blank text.
                holder.rightUserCardName.setText(TextUtils.isEmpty(item.getName()) ? "游客" : item.getName());
                // A non-empty type is turned into display text by UserTypeUtils.getUserTypeLabel,
                // and an empty type leaves the label blank.
                holder.rightUserCardType.setText(TextUtils.isEmpty(item.getType()) ? "" : UserTypeUtils.getUserTypeLabel(item.getType()));
                holder.rightUserCardLayout.setOnClickListener(v -> dispatchRightUserClick(position, v));
            }
        } else {
            // Received message: only the left block is shown, and only on this side does the
            // avatar get a click handler.
            holder.rightView.setVisibility(View.GONE);
            holder.leftView.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(item.getAvatar())) {
                holder.leftHead.setImageResource(R.mipmap.icon_head);
            } else {
                GlideUtil.loadAvatar(context, item.getAvatar(), holder.leftHead);
            }
            // Passes the bound item itself, not the position, so the user id comes from the item
            // that was bound to this row.
            holder.leftHead.setOnClickListener(v -> onUserHeadClick(item, v));
            // The left card binding mirrors the right side field for field, with the same
            // fallbacks, so a change on one side needs the same change on the other.
            if ("CommodityShare".equals(item.getMessageType())) {
                // 商品
                holder.leftCommodityLayout.setVisibility(View.VISIBLE);
                holder.leftUserCardLayout.setVisibility(View.GONE);
                holder.leftTitle.setText(TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle());
                if (null != item.getMainImages() && item.getMainImages().size() > 0) {
                    GlideUtil.loadRoundImage(context, item.getMainImages().get(0), DisplayUtils.dip2px(context, 7f),
                            holder.leftProductImage);
                } else {
                    GlideUtil.loadRoundImage(context, "", DisplayUtils.dip2px(context, 7f),
                            holder.leftProductImage);
                }
                holder.leftProductName.setText(TextUtils.isEmpty(item.getCommodityTitle()) ? "" : item.getCommodityTitle());
                holder.leftProductSpec.setText("规格：" + (TextUtils.isEmpty(item.getSpecName()) ? "" : item.getSpecName()));
                holder.leftProductMoney.setText(null == item.getSpecPrice() ? "" : item.getSpecPrice().toString());
                // Left card taps take the same base-listener path as right card taps.
                holder.leftCommodityLayout.setOnClickListener(v -> dispatchLeftCommodityClick(position, v));
            } else if ("UserShare".equals(item.getMessageType())) {
                // 用户
                holder.leftUserCardLayout.setVisibility(View.VISIBLE);
                holder.leftCommodityLayout.setVisibility(View.GONE);
                holder.leftUserCardTitle.setText(TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle());
                if (TextUtils.isEmpty(item.getCardAvatar())) {
                    holder.leftUserCardImage.setImageResource(R.mipmap.icon_head);
                } else {
                    GlideUtil.loadAvatar(context, item.getCardAvatar(), holder.leftUserCardImage);
                }
                holder.leftUserCardName.setText(TextUtils.isEmpty(item.getName()) ? "游客" : item.getName());
                holder.leftUserCardType.setText(TextUtils.isEmpty(item.getType()) ? "" : UserTypeUtils.getUserTypeLabel(item.getType()));
                // Like the other card listeners, this one captures the position at bind time.
                holder.leftUserCardLayout.setOnClickListener(v -> dispatchLeftUserClick(position, v));
            }
        }
    }

    @Override
    public ViewHolder createViewHolder(View v) {
        // Wraps the inflated row view. All view lookups happen in the ViewHolder constructor.
        return new ViewHolder(v);
    }

    /**
     * Replaces any earlier listener; passing null turns off avatar navigation.
     */
    public void setOnStartUserDetailsListener(OnStartUserDetailsListener listener) {
        this.userDetailsListener = listener;
    }

    public interface OnStartUserDetailsListener {
        /**
         * Called only with a non-empty user id.
         */
        void openUserDetails(String uid);
    }

    /**
     * A non-empty user id is forwarded to userDetailsListener when one is set. A null or empty id
     * shows a "user does not exist" toast instead, even when no listener is set.
     */
    private void onUserHeadClick(MessageFriendDetailInfo info, View v) {
        if (!TextUtils.isEmpty(info.getUserId())) {
            if (userDetailsListener != null) {
                userDetailsListener.openUserDetails(info.getUserId());
            }
        } else {
            ToastUtils.showToast(context, "此用户不存在");
        }
    }

    /**
     * All four dispatch methods do the same thing: each passes the clicked view, the position and
     * getItem(position) to itemClickListener when it is set. The receiver must tell side and card
     * type apart from the view or the item.
     */
    private void dispatchLeftUserClick(int position, View v) {
        if (null != itemClickListener) {
            itemClickListener.onItemClick(v, position, getItem(position));
        }
    }

    private void dispatchLeftCommodityClick(int position, View v) {
        if (null != itemClickListener) {
            itemClickListener.onItemClick(v, position, getItem(position));
        }
    }

    private void dispatchRightUserClick(int position, View v) {
        if (null != itemClickListener) {
            itemClickListener.onItemClick(v, position, getItem(position));
        }
    }

    private void dispatchRightCommodityClick(int position, View v) {
        if (null != itemClickListener) {
            itemClickListener.onItemClick(v, position, getItem(position));
        }
    }

    /**
     * Holds the left and right view trees for one row. The fields are public so that
     * onBindViewHolder can set them directly.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout leftView;
        public ImageView leftHead;
        public RelativeLayout leftCommodityLayout;
        public TextView leftTitle;
        public ImageView leftProductImage;
        public TextView leftProductName;
        public TextView leftProductSpec;
        public TextView leftProductMoney;

        public RelativeLayout leftUserCardLayout;
        public TextView leftUserCardTitle;
        public ImageView leftUserCardImage;
        public TextView leftUserCardName;
        public TextView leftUserCardType;

        public RelativeLayout rightView;
        public ImageView rightHead;
        public RelativeLayout rightCommodityLayout;
        public TextView rightTitle;
        public ImageView rightProductImage;
        public TextView rightProductName;
        public TextView rightProductSpec;
        public TextView rightProductMoney;

        public RelativeLayout rightUserCardLayout;
        public TextView rightUserCardTitle;
        public ImageView rightUserCardImage;
        public TextView rightUserCardName;
        public TextView rightUserCardType;

        /**
         * Every id must exist in chat_notification_item, because onBindViewHolder uses these
         * fields without null checks.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            leftView = itemView.findViewById(R.id.chat_notification_item_left_view);
            leftHead = (ImageView) itemView.findViewById(R.id.chat_notification_item_left_head);
            leftCommodityLayout = (RelativeLayout) itemView.findViewById(R.id.chat_notification_item_left_rel);
            leftTitle = (TextView) itemView.findViewById(R.id.chat_notification_item_left_tv_title);
            leftProductImage = (ImageView) itemView.findViewById(R.id.chat_notification_item_left_img_product);
            leftProductName = (TextView) itemView.findViewById(R.id.chat_notification_item_left_tv_product_name);
            leftProductSpec = (TextView) itemView.findViewById(R.id.chat_notification_item_left_tv_product_spec);
            leftProductMoney = (TextView) itemView.findViewById(R.id.chat_notification_item_left_tv_product_money);
            leftUserCardLayout = (RelativeLayout) itemView.findViewById(R.id.chat_notification_item_left_user_card_rel);
            leftUserCardTitle = (TextView) itemView.findViewById(R.id.chat_notification_item_left_user_card_tv_title);
            leftUserCardImage = (ImageView) itemView.findViewById(R.id.chat_notification_item_left_user_card_img_product);
            leftUserCardName = (TextView) itemView.findViewById(R.id.chat_notification_item_left_user_card_tv_product_name);
            leftUserCardType = (TextView) itemView.findViewById(R.id.chat_notification_item_left_user_card_tv_product_type);

            rightView = itemView.findViewById(R.id.chat_notification_item_right_view);
            rightHead = (ImageView) itemView.findViewById(R.id.chat_notification_item_right_head);
            rightCommodityLayout = (RelativeLayout) itemView.findViewById(R.id.chat_notification_item_right_rel);
            rightTitle = (TextView) itemView.findViewById(R.id.chat_notification_item_right_tv_title);
            rightProductImage = (ImageView) itemView.findViewById(R.id.chat_notification_item_right_img_product);
            rightProductName = (TextView) itemView.findViewById(R.id.chat_notification_item_right_tv_product_name);
            rightProductSpec = (TextView) itemView.findViewById(R.id.chat_notification_item_right_tv_product_spec);
            rightProductMoney = (TextView) itemView.findViewById(R.id.chat_notification_item_right_tv_product_money);
            rightUserCardLayout = (RelativeLayout) itemView.findViewById(R.id.chat_notification_item_right_user_card_rel);
            rightUserCardTitle = (TextView) itemView.findViewById(R.id.chat_notification_item_right_user_card_tv_title);
            rightUserCardImage = (ImageView) itemView.findViewById(R.id.chat_notification_item_right_user_card_img_product);
            rightUserCardName = (TextView) itemView.findViewById(R.id.chat_notification_item_right_user_card_tv_product_name);
            rightUserCardType = (TextView) itemView.findViewById(R.id.chat_notification_item_right_user_card_tv_product_type);
        }
    }

}
