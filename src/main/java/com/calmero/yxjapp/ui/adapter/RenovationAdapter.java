/*
 * Binds each RenovationInfo to a card showing an avatar, a display name, a user-type label, an
 * experience line, a three-column grid of work images and a consult button. The base adapter
 * supplies the data list, the layout inflation through getItemLayoutId and createViewHolder, the
 * context and the item click listener. A tap on the card, or on any grid image, reaches that item
 * click listener with the card's adapter position and its RenovationInfo. Grid-image taps pass a
 * login check first. The consult button also needs the login check and then goes to a separate
 * listener with the position captured at bind time.
 */
package com.calmero.yxjapp.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmero.component.base.BaseRecyclerViewAdapter;
import com.calmero.component.utils.DisplayUtils;
import com.calmero.component.utils.GlideUtil;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.response.RenovationInfo;
import com.calmero.yxjapp.utils.LoginStatusUtils;
import com.calmero.yxjapp.utils.UserTypeUtils;

public class RenovationAdapter extends BaseRecyclerViewAdapter<RenovationInfo, RenovationAdapter.ViewHolder> {

    /**
     * Callback for the consult button. It receives the row position that was captured when the row
     * was bound, not one read at click time.
     */
    public interface IConsultationMethodSelectListener {
        void onMethodSelected(int position);
    }

    public IConsultationMethodSelectListener consultationListener;

    public RenovationAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type gives every row its own type. RecyclerView therefore
        // only rebinds a recycled holder at the same position it was first created for.
        return position;
    }


    @Override
    public int getItemLayoutId() {
        return R.layout.fragment_home_tab_waterfall_flow_item_transverse;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    public void setConsultationListener(IConsultationMethodSelectListener listener) {
        this.consultationListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // datas is the list held by the base adapter.
        RenovationInfo info = datas.get(position);

        // Load head image
        if (TextUtils.isEmpty(info.getAvatarUrl())) {
            // TextUtils.isEmpty is true for both null and "", so either case falls back to the
            // bundled head icon.
            ViewHolder.getHeadImage(holder).setImageResource(R.mipmap.icon_head);
        } else {
            GlideUtil.loadAvatar(context, info.getAvatarUrl(), ViewHolder.getHeadImage(holder));
        }

        // Set name (use real name, nickname, or default)
        String displayName = TextUtils.isEmpty(info.getRealName())
                ? (TextUtils.isEmpty(info.getNick()) ? "游客" : info.getNick())
                : info.getRealName();
        // The name is chosen in this order: real name, then nick, then a fixed fallback text. For
        // example, a realName of "" with a nick of "Lee" shows "Lee", and if both are empty the
        // fallback shows.
        ViewHolder.getNameView(holder).setText(displayName);

        // Set user type
        ViewHolder.getTypeView(holder).setText(UserTypeUtils.getUserTypeLabel(info.getType()));

        // Set experience info
        if (TextUtils.isEmpty(info.getExperienceLengthDesc())) {
            // INVISIBLE keeps the view's space, so the rest of the row doesn't shift when there is
            // no experience text.
            ViewHolder.getExperienceView(holder).setVisibility(View.INVISIBLE);
        } else {
            ViewHolder.getExperienceView(holder).setVisibility(View.VISIBLE);
            // A fixed suffix is appended to the description before it is shown.
            ViewHolder.getExperienceView(holder).setText(info.getExperienceLengthDesc() + "以上经验");
        }

        // Setup opus images grid
        if (info.getOpusMainImages() != null && info.getOpusMainImages().size() > 0) {
            // The grid is shown only when the image list is non-null and has at least one entry.
            ViewHolder.getGridView(holder).setVisibility(View.VISIBLE);

            // A new layout manager and inner adapter are built on every bind, with three columns
            // per grid row.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
            ViewHolder.getGridView(holder).setLayoutManager(gridLayoutManager);

            DecoratorRecyclerViewAdapter adapter = new DecoratorRecyclerViewAdapter(context);
            ViewHolder.getGridView(holder).setAdapter(adapter);
            adapter.addDatas(info.getOpusMainImages(), false);

            // The inner adapter's itemPosition and image are handed on but not used by
            // handleItemClick, which reports the outer card instead.
            adapter.setOnItemClickListener((view, itemPosition, image) ->
                    handleItemClick(holder, view, itemPosition, image));
        } else {
            // Adjust padding if no images
            LinearLayout container = ViewHolder.getLayoutContainer(holder);
            // When there are no images, the container gets 11dp of horizontal and 15dp of vertical
            // padding, converted to pixels for the device. The image branch above leaves the
            // padding as it is.
            container.setPadding(
                    DisplayUtils.dp2px(context, 11),
                    DisplayUtils.dp2px(context, 15),
                    DisplayUtils.dp2px(context, 11),
                    DisplayUtils.dp2px(context, 15)
            );
            // GONE removes the grid from layout, unlike the INVISIBLE used for the experience
            // text.
            ViewHolder.getGridView(holder).setVisibility(View.GONE);
        }

        // Consultation button
        ViewHolder.getConsultingView(holder).setOnClickListener((view) ->
                handleConsultClick(position, view));
    }

    /**
     * The cast requires the adapter to be built with an Activity context. If checkLogin returns
     * false, nothing else happens and the listener is not called.
     */
    private void handleConsultClick(int position, View view) {
        if (!LoginStatusUtils.checkLogin((Activity) context)) return;

        if (consultationListener != null) {
            consultationListener.onMethodSelected(position);
        }
    }

    /**
     * The card's position is read from the holder when the tap happens. The item passed on is the
     * outer RenovationInfo, not the tapped image.
     */
    private void handleItemClick(ViewHolder holder, View view, int itemPosition, String image) {
        if (!LoginStatusUtils.checkLogin((Activity) context)) return;

        if (itemClickListener != null) {
            int position = holder.getAdapterPosition();
            itemClickListener.onItemClick(view, position, getItem(position));
        }
    }

    /**
     * This is an inner, non-static class so that it can reach the adapter's itemClickListener and
     * getItem.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public LinearLayout layoutContainer;
        public RecyclerView gridView;
        public TextView typeView;
        public ImageView headImage;
        public TextView nameView;
        public TextView consultingView;
        public TextView experienceView;

        /**
         * All the views are looked up once here. The touch listener returns whatever
         * itemView.onTouchEvent returns, and a true result consumes the event before the grid's
         * own touch handling runs. Because itemView was made clickable just above, its
         * onTouchEvent handles these touches as taps on the whole card.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);

            layoutContainer = itemView.findViewById(R.id.waterfall_flow_item2_lin_layout);
            headImage = itemView.findViewById(R.id.waterfall_flow_item2_img_head);
            nameView = itemView.findViewById(R.id.waterfall_flow_item2_tv_name);
            typeView = itemView.findViewById(R.id.waterfall_flow_item2_tv_type);
            experienceView = itemView.findViewById(R.id.waterfall_flow_item2_tv_experience);
            consultingView = itemView.findViewById(R.id.waterfall_flow_item2_tv_consulting_service);
            gridView = itemView.findViewById(R.id.waterfall_flow_item2_recycler_gridview);

            // Forward touches on the image grid to the item view
            gridView.setOnTouchListener((v, event) -> itemView.onTouchEvent(event));
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition is read at tap time, so the listener sees the row's current
            // position even after inserts or removals.
            if (itemClickListener != null) {
                int position = getAdapterPosition();
                itemClickListener.onItemClick(v, position, getItem(position));
            }
        }

        public static LinearLayout getLayoutContainer(ViewHolder holder) {
            return holder.layoutContainer;
        }

        public static RecyclerView getGridView(ViewHolder holder) {
            return holder.gridView;
        }

        public static TextView getTypeView(ViewHolder holder) {
            return holder.typeView;
        }

        public static ImageView getHeadImage(ViewHolder holder) {
            return holder.headImage;
        }

        public static TextView getNameView(ViewHolder holder) {
            return holder.nameView;
        }

        public static TextView getConsultingView(ViewHolder holder) {
            return holder.consultingView;
        }

        public static TextView getExperienceView(ViewHolder holder) {
            return holder.experienceView;
        }
    }
}
