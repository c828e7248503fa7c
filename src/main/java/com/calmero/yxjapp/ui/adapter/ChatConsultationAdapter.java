/*
 * Renders chat messages in a RecyclerView, each as either a right-side bubble (receivedType 2) or
 * a left-side bubble, holding one of text, image, video thumbnail, commodity list or house-info
 * card chosen by msgType. onBindViewHolder reads the shared messages list by position and wires
 * clicks to private handlers that start photo, video, product-detail or order-confirm activities,
 * or pass the event to the registered listener interfaces. Commodity cards show at most three
 * items until an arrow click appends the rest. addMessages, prependMessages and removeMessage
 * change messages and send the matching RecyclerView notifications, which keeps positions in step
 * with what is shown.
 */
package com.calmero.yxjapp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.calmero.component.photo.PhotoViewActivity;
import com.calmero.component.utils.DisplayUtils;
import com.calmero.component.utils.GlideUtil;
import com.calmero.component.utils.NumberUnitUtil;
import com.calmero.core.model.resp.ChatMessageResp;
import com.calmero.core.packets.MessageType;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.im.HouseInfo;
import com.calmero.yxjapp.bean.response.BrandMaterialsInfo;
import com.calmero.yxjapp.bean.response.ShoppingCartInfo;
import com.calmero.yxjapp.bean.response.ShoppingCartMerchantInfo;
import com.calmero.yxjapp.bean.response.user.UserInfo;
import com.calmero.yxjapp.ui.activity.product.OrderConfirmActivity;
import com.calmero.yxjapp.ui.activity.product.ProductDetailsActivity;
import com.calmero.yxjapp.ui.activity.video.IMVideoPlayerActivity;
import com.makeramen.roundedimageview.RoundedImageView;
import com.valviza.video_lib.video.TourVideoUtil;
import com.valviza.video_lib.video.util.CTTourIconFont;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatConsultationAdapter extends RecyclerView.Adapter<ChatConsultationAdapter.ViewHolder> {

	/**
	 * Used to load images through GlideUtil and to start every activity opened from a bubble.
	 */
	public Context context;
	/**
	 * Backing list read by position in onBindViewHolder; the data methods below replace, clear and
	 * extend it and send notifications to match.
	 */
	public List<ChatMessageResp> messages = new ArrayList<>();
	public OnItemClickListener onItemClickListener;
	public OnDelClickListener onDelClickListener;
	public OnHeadClickListener onHeadClickListener;
	public OnHouseInfoEditClickListener onHouseInfoEditClickListener;
	/**
	 * Supplies the avatar for right-side messages, while avatarUrl supplies the one for left-side
	 * messages.
	 */
	public UserInfo userInfo;
	public String avatarUrl;
	public long lastLoadTime = 0L;
	/**
	 * Target width handed to GlideUtil for image and video-thumbnail bubbles, on both sides.
	 */
	public int imageWidth;

	public ChatConsultationAdapter(Context context, UserInfo userInfo, String avatarUrl) {
		this.context = context;
		this.userInfo = userInfo;
		this.avatarUrl = avatarUrl;
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		// Half the screen width minus 54 dp. For example, on a 1080 px wide display where 54 dp
		// converts to 162 px, this gives 540 - 162 = 378 px.
		imageWidth = wm.getDefaultDisplay().getWidth()/2 - DisplayUtils.dipToPx(context, 54.0F);
	}

	/**
	 * One holder carries both the left and the right bubble views from the same layout, and
	 * binding picks a side and a content view by toggling visibility.
	 */
	public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
		public LinearLayout timeLayout;
		public TextView timeText;

		public LinearLayout leftLayout;
		public ImageView leftHead;
		public TextView leftMsg;
		public RoundedImageView leftImg,leftVideoImg;
		public CTTourIconFont leftVideoPlay;
		public TextView leftVideoDuration;
		public RelativeLayout leftVideoLayout;
		public LinearLayout leftGuideLayout,leftHouseLayout;
		public RecyclerView leftGuideRecycler;
		public TextView leftGuidePay,leftHouseCity,leftHouseType,leftHouseArea,leftHouseBudget;
		public RelativeLayout leftGuideArrowLayout;
		public ImageView leftGuideArrow;

		public RelativeLayout rightLayout;
		public ImageView rightHead;
		public TextView rightMsg;
		public RoundedImageView rightImg,rightVideoImg;
		public CTTourIconFont rightVideoPlay;
		public TextView rightVideoDuration;
		public RelativeLayout rightVideoLayout;
		public LinearLayout rightGuideLayout,rightHouseLayout,rightHouseClose;
		public RecyclerView rightGuideRecycler;
		public RelativeLayout rightGuideArrowLayout;
		public ImageView rightGuideArrow;
		public TextView rightHouseCity,rightHouseType,rightHouseArea,rightHouseBudget,rightHouseEdit;

		public ViewHolder(@NonNull View view) {
			super(view);
			// A click anywhere on the row, outside child views that set their own listeners, goes
			// to onClick and then to the adapter-level item listener.
			view.setOnClickListener(this);

			timeLayout = view.findViewById(R.id.item_chat_consultation_lin_time);
			timeText = view.findViewById(R.id.item_chat_consultation_time);

			leftLayout = view.findViewById(R.id.item_chat_consultation_left_layout);
			leftHead = view.findViewById(R.id.item_chat_consultation_left_head);
			leftMsg = view.findViewById(R.id.item_chat_consultation_left_msg);
			leftImg = view.findViewById(R.id.item_chat_consultation_left_img);
			leftVideoLayout = view.findViewById(R.id.item_chat_consultation_left_video_layout);
			leftVideoImg = view.findViewById(R.id.item_chat_consultation_left_video_img);
			leftVideoPlay =  view.findViewById(R.id.item_chat_consultation_left_video_player_center_start);
			leftVideoDuration = view.findViewById(R.id.item_chat_consultation_left_video_tv_duration);
			leftGuideLayout = view.findViewById(R.id.item_chat_consultation_left_guide_layout);
			leftGuideRecycler = view.findViewById(R.id.item_chat_consultation_left_guide_recycler_view);
			leftGuidePay = view.findViewById(R.id.item_chat_consultation_left_guide_pay);
			leftGuideArrowLayout = view.findViewById(R.id.item_chat_consultation_left_guide_rel_arrow);
			leftGuideArrow = view.findViewById(R.id.item_chat_consultation_left_guide_im_arrow);
			leftHouseLayout = view.findViewById(R.id.item_chat_consultation_left_house_info_layout);
			leftHouseCity = view.findViewById(R.id.item_chat_consultation_left_house_info_tv_city);
			leftHouseType = view.findViewById(R.id.item_chat_consultation_left_house_info_tv_type);
			leftHouseArea = view.findViewById(R.id.item_chat_consultation_left_house_info_tv_area);
			leftHouseBudget = view.findViewById(R.id.item_chat_consultation_left_house_info_tv_budget);

			rightLayout = view.findViewById(R.id.item_chat_consultation_right_layout);
			rightHead = view.findViewById(R.id.item_chat_consultation_right_head);
			rightMsg = view.findViewById(R.id.item_chat_consultation_right_msg);
			rightImg = view.findViewById(R.id.item_chat_consultation_right_img);
			rightVideoLayout = view.findViewById(R.id.item_chat_consultation_right_video_layout);
			rightVideoImg = view.findViewById(R.id.item_chat_consultation_right_video_img);
			rightVideoPlay = view.findViewById(R.id.item_chat_consultation_right_video_player_center_start);
			rightVideoDuration = view.findViewById(R.id.item_chat_consultation_right_video_tv_duration);
			rightGuideLayout = view.findViewById(R.id.item_chat_consultation_right_guide_layout);
			rightGuideRecycler = view.findViewById(R.id.item_chat_consultation_right_guide_recycler_view);
			rightGuideArrowLayout = view.findViewById(R.id.item_chat_consultation_right_guide_rel_arrow);
			rightGuideArrow = view.findViewById(R.id.item_chat_consultation_right_guide_im_arrow);
			rightHouseLayout = view.findViewById(R.id.item_chat_consultation_right_house_info_layout);
			rightHouseCity = view.findViewById(R.id.item_chat_consultation_right_house_info_tv_city);
			rightHouseType = view.findViewById(R.id.item_chat_consultation_right_house_info_tv_type);
			rightHouseArea = view.findViewById(R.id.item_chat_consultation_right_house_info_tv_area);
			rightHouseBudget = view.findViewById(R.id.item_chat_consultation_right_house_info_tv_budget);
			rightHouseClose = view.findViewById(R.id.item_chat_consultation_right_house_info_lin_close);
			rightHouseEdit = view.findViewById(R.id.item_chat_consultation_right_house_info_tv_edit);
		}

		@Override
		public void onClick(View v) {
			// The listener is read through the static getter at click time, so one set after the
			// holder was created is still used; with none set the click is ignored.
			if (getItemClickListener(ChatConsultationAdapter.this) != null) getItemClickListener(ChatConsultationAdapter.this).onItemClick(v);
		}
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = View.inflate(parent.getContext(), R.layout.item_chat_consultation, null);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
		// position must be within messages, so the list and the notified item count have to stay
		// in step.
		final ChatMessageResp messageResp = messages.get(position);
		// showTime decides for each message whether the time header row is shown above it.
		if (messageResp.isShowTime()) {
			holder.timeLayout.setVisibility(View.VISIBLE);
			holder.timeText.setText(messageResp.getTime());
		} else {
			holder.timeLayout.setVisibility(View.GONE);
		}
		// receivedType 2 selects the right side; every other value falls through to the left-side
		// branch.
		if (messageResp.getReceivedType().intValue() == 2) {
			holder.leftLayout.setVisibility(View.GONE);
			holder.rightLayout.setVisibility(View.VISIBLE);
			// An empty avatar on the user profile falls back to the bundled icon_head image.
			if (TextUtils.isEmpty(userInfo.getAvatar())) holder.rightHead.setImageResource(R.mipmap.icon_head);
			else GlideUtil.loadAvatar(context, userInfo.getAvatar(), holder.rightHead);
			// Each msgType branch hides the sibling content views and shows one, so only the
			// chosen kind of content is visible in the bubble.
			if (messageResp.getMsgType().intValue() == MessageType.Text.getNumber()) {
				holder.rightMsg.setVisibility(View.VISIBLE);
				holder.rightImg.setVisibility(View.GONE);
				holder.rightVideoLayout.setVisibility(View.GONE);
				holder.rightGuideLayout.setVisibility(View.GONE);
				holder.rightMsg.setText(messageResp.getContent());
			} else if (messageResp.getMsgType().intValue() == MessageType.Image.getNumber()) {
				holder.rightImg.setVisibility(View.VISIBLE);
				holder.rightMsg.setVisibility(View.GONE);
				holder.rightVideoLayout.setVisibility(View.GONE);
				holder.rightGuideLayout.setVisibility(View.GONE);
				GlideUtil.loadImage(context, messageResp.getContent(), holder.rightImg, imageWidth);
			} else if (messageResp.getMsgType().intValue() == MessageType.Video.getNumber()) {
				// Video content is a JSON object; binding reads videoDuration and videoThumbPath,
				// and openRightVideo reads videoUrl from the same string on click.
				String content = messageResp.getContent();
				try {
					JSONObject jsonObject = new JSONObject(content);
					long videoDuration = jsonObject.getLong("videoDuration");
					String videoThumbPath = jsonObject.getString("videoThumbPath");
					holder.rightImg.setVisibility(View.GONE);
					holder.rightMsg.setVisibility(View.GONE);
					holder.rightGuideLayout.setVisibility(View.GONE);
					holder.rightVideoLayout.setVisibility(View.VISIBLE);
					GlideUtil.loadVideoThumb(context, videoThumbPath, holder.rightVideoImg, imageWidth);
					holder.rightVideoDuration.setText(TourVideoUtil.formatDuration(videoDuration));
				} catch (JSONException e) {}
			} else if (messageResp.getMsgType().intValue() == MessageType.Commodity.getNumber()) {
				holder.rightMsg.setVisibility(View.GONE);
				holder.rightImg.setVisibility(View.GONE);
				holder.rightVideoLayout.setVisibility(View.GONE);
				holder.rightGuideLayout.setVisibility(View.VISIBLE);
				// A new layout manager and a new ImGuideShoppingAdapter are made on each bind; the
				// arrow-click lambda below captures this guideAdapter and adapterData.
				holder.rightGuideRecycler.setLayoutManager(new LinearLayoutManager(context));
				ImGuideShoppingAdapter guideAdapter = new ImGuideShoppingAdapter(context);
				holder.rightGuideRecycler.setAdapter(guideAdapter);
				String content = messageResp.getContent();
				if (!TextUtils.isEmpty(content)) {
					Gson gson = new Gson();
					// Commodity content is a JSON array of BrandMaterialsInfo objects.
					BrandMaterialsInfo[] materialsInfo = gson.fromJson(content, BrandMaterialsInfo[].class);
					if (materialsInfo.length > 0) {
						List<BrandMaterialsInfo> adapterData = Arrays.asList(materialsInfo);
						// More than three items shows the arrow and only the first three. For
						// example, 5 items adds subList(0, 3) with the arrow visible, and 2 items
						// adds both with the arrow hidden. The true flag is passed where the list
						// is replaced and false where it is extended.
						if (adapterData.size() > 3) {
							holder.rightGuideArrow.setVisibility(View.VISIBLE);
							guideAdapter.addDatas(adapterData.subList(0, 3), true);
						} else {
							holder.rightGuideArrow.setVisibility(View.GONE);
							guideAdapter.addDatas(adapterData, true);
						}
						// The arrow click expands or collapses this card through toggleRightGuide,
						// using the full list captured here.
						holder.rightGuideArrowLayout.setOnClickListener(v -> toggleRightGuide(guideAdapter, holder, adapterData, v));
					} else {
						holder.rightGuideArrow.setVisibility(View.GONE);
					}
				}
				// Tapping a commodity opens its product detail page.
				guideAdapter.setOnItemClickListener((view, pos, materialsInfo) -> openRightCommodity(view, pos, materialsInfo));
			} else if (messageResp.getMsgType().intValue() == MessageType.HouseInfo.getNumber()) {
				holder.rightMsg.setVisibility(View.GONE);
				holder.rightImg.setVisibility(View.GONE);
				holder.rightVideoLayout.setVisibility(View.GONE);
				holder.rightGuideLayout.setVisibility(View.GONE);
				holder.rightHouseLayout.setVisibility(View.VISIBLE);
				String content = messageResp.getContent();
				if (!TextUtils.isEmpty(content)) {
					Gson gson = new Gson();
					// House-info content is a single JSON object; each field that is missing or
					// empty is shown with the 待完善 placeholder.
					HouseInfo houseInfo = gson.fromJson(content, HouseInfo.class);
					if (houseInfo != null) {
						HouseInfo.AreaInfo area = houseInfo.getArea();
						if (area != null){
							// Shown as province and city separated by a space.
							holder.rightHouseCity.setText("所在城市："+area.getProvince()+" "+area.getCity());
						} else {
							holder.rightHouseCity.setText("所在城市：待完善");
						}
						HouseInfo.HouseType type = houseInfo.getType();
						if (type != null){
							// Counts are joined with their unit labels, for example chamber 3,
							// livingRoom 2, kitchen 1, toilet 2, balcony 1 gives 3室 2厅 1厨 2卫 1阳台.
							holder.rightHouseType.setText("房屋户型："+type.getChamber()+"室 "+type.getLivingRoom()+"厅 "+type.getKitchen()+"厨 "+type.getToilet()+"卫 "+type.getBalcony()+"阳台");
						} else {
							holder.rightHouseType.setText("房屋户型：待完善");
						}
						if (TextUtils.isEmpty(houseInfo.getSize())){
							holder.rightHouseArea.setText("房屋面积：待完善");
						} else {
							// The size text is shown as given, with m² appended.
							holder.rightHouseArea.setText("房屋面积："+houseInfo.getSize()+"m²");
						}
						if (TextUtils.isEmpty(houseInfo.getBudget())){
							holder.leftHouseBudget.setVisibility(View.VISIBLE);
							holder.rightHouseBudget.setText("装修预算：待完善");
						} else {
							holder.leftHouseBudget.setVisibility(View.VISIBLE);
							// parseInt throws NumberFormatException if the budget is not a plain
							// integer, and the raw budget text is shown instead. Values past the
							// int range are shown the same way.
							try {
								holder.rightHouseBudget.setText("装修预算："+NumberUnitUtil.format(Integer.parseInt(houseInfo.getBudget()), false)+"元");
							} catch (NumberFormatException e) {
								holder.rightHouseBudget.setText("装修预算："+houseInfo.getBudget());
							}
						}
					}
				}
			}
			// These listeners are set for every right-side message type, but only the visible view
			// can receive the click.
			holder.rightImg.setOnClickListener(v -> openRightImage(messageResp, v));
			holder.rightVideoLayout.setOnClickListener(v -> openRightVideo(messageResp, v));
			// The close control on the house card deletes this row through onDeleteClick, using
			// the position captured at this bind.
			holder.rightHouseClose.setOnClickListener(v -> onDeleteClick(position, messageResp, v));
			// The edit control passes the message and its bound position to the edit listener.
			holder.rightHouseEdit.setOnClickListener(v -> onHouseInfoEditClick(messageResp, position, v));
		} else {
			holder.rightLayout.setVisibility(View.GONE);
			holder.leftLayout.setVisibility(View.VISIBLE);
			// Left-side avatars come from the avatarUrl given to the constructor, with the same
			// icon_head fallback.
			if (TextUtils.isEmpty(avatarUrl)) holder.leftHead.setImageResource(R.mipmap.icon_head);
			else GlideUtil.loadAvatar(context, avatarUrl, holder.leftHead);
			if (messageResp.getMsgType().intValue() == MessageType.Text.getNumber()) {
				holder.leftMsg.setVisibility(View.VISIBLE);
				holder.leftImg.setVisibility(View.GONE);
				holder.leftVideoLayout.setVisibility(View.GONE);
				holder.leftGuideLayout.setVisibility(View.GONE);
				holder.leftHouseLayout.setVisibility(View.GONE);
				holder.leftMsg.setText(messageResp.getContent());
			} else if (messageResp.getMsgType().intValue() == MessageType.Image.getNumber()){
				holder.leftImg.setVisibility(View.VISIBLE);
				holder.leftMsg.setVisibility(View.GONE);
				holder.leftVideoLayout.setVisibility(View.GONE);
				holder.leftGuideLayout.setVisibility(View.GONE);
				holder.leftHouseLayout.setVisibility(View.GONE);
				GlideUtil.loadImage(context, messageResp.getContent(), holder.leftImg,  imageWidth);
			} else if (messageResp.getMsgType().intValue() == MessageType.Video.getNumber()) {
				holder.leftVideoLayout.setVisibility(View.VISIBLE);
				holder.leftMsg.setVisibility(View.GONE);
				holder.leftImg.setVisibility(View.GONE);
				holder.leftGuideLayout.setVisibility(View.GONE);
				holder.leftHouseLayout.setVisibility(View.GONE);
				String content = messageResp.getContent();
				// An empty content string ends onBindViewHolder here, since the JSON parse below
				// needs a non-empty string.
				if (TextUtils.isEmpty(content)) return;
				try {
					JSONObject jsonObject = new JSONObject(content);
					long videoDuration = jsonObject.getLong("videoDuration");
					String videoThumbPath = jsonObject.getString("videoThumbPath");
					holder.leftImg.setVisibility(View.GONE);
					holder.leftMsg.setVisibility(View.GONE);
					holder.leftGuideLayout.setVisibility(View.GONE);
					holder.leftVideoLayout.setVisibility(View.VISIBLE);
					GlideUtil.loadVideoThumb(context, videoThumbPath, holder.leftVideoImg, imageWidth);
					holder.leftVideoDuration.setText(TourVideoUtil.formatDuration(videoDuration));
				} catch (JSONException e) {}
			} else if (messageResp.getMsgType().intValue() == MessageType.Commodity.getNumber()) {
				holder.leftMsg.setVisibility(View.GONE);
				holder.leftImg.setVisibility(View.GONE);
				holder.leftVideoLayout.setVisibility(View.GONE);
				holder.leftHouseLayout.setVisibility(View.GONE);
				holder.leftGuideLayout.setVisibility(View.VISIBLE);
				// Same setup as the right-side commodity card, including the new adapter per bind
				// and the three-item limit.
				holder.leftGuideRecycler.setLayoutManager(new LinearLayoutManager(context));
				ImGuideShoppingAdapter guideAdapter = new ImGuideShoppingAdapter(context);
				holder.leftGuideRecycler.setAdapter(guideAdapter);
				String content = messageResp.getContent();
				if (!TextUtils.isEmpty(content)) {
					Gson gson = new Gson();
					BrandMaterialsInfo[] materialsInfo = gson.fromJson(content, BrandMaterialsInfo[].class);
					if (materialsInfo.length > 0) {
						List<BrandMaterialsInfo> adapterData = Arrays.asList(materialsInfo);
						if (adapterData.size() > 3) {
							holder.leftGuideArrow.setVisibility(View.VISIBLE);
							guideAdapter.addDatas(adapterData.subList(0, 3), true);
						} else {
							holder.leftGuideArrow.setVisibility(View.GONE);
							guideAdapter.addDatas(adapterData, true);
						}
						holder.leftGuideArrowLayout.setOnClickListener(v -> toggleLeftGuide(guideAdapter, holder, adapterData, v));
						// The pay button exists only on the left card and passes the full
						// adapterData, not only the three visible items, to openOrderConfirm.
						holder.leftGuidePay.setOnClickListener(v -> openOrderConfirm(adapterData, v));
					} else {
						holder.leftGuideArrow.setVisibility(View.GONE);
					}
				}
				guideAdapter.setOnItemClickListener((view, pos, materialsInfo) -> openLeftCommodity(view, pos, materialsInfo));
			} else if (messageResp.getMsgType().intValue() == MessageType.HouseInfo.getNumber()) {
				holder.leftMsg.setVisibility(View.GONE);
				holder.leftImg.setVisibility(View.GONE);
				holder.leftVideoLayout.setVisibility(View.GONE);
				holder.leftGuideLayout.setVisibility(View.GONE);
				holder.leftHouseLayout.setVisibility(View.VISIBLE);
				String content = messageResp.getContent();
				if (!TextUtils.isEmpty(content)) {
					Gson gson = new Gson();
					// Parsed and shown the same way as the right-side house card, with the same
					// placeholders.
					HouseInfo houseInfo = gson.fromJson(content, HouseInfo.class);
					if (houseInfo != null) {
						HouseInfo.AreaInfo area = houseInfo.getArea();
						if (area != null){
							holder.leftHouseCity.setText("所在城市："+area.getProvince()+" "+area.getCity());
						} else {
							holder.leftHouseCity.setText("所在城市：待完善");
						}
						HouseInfo.HouseType type = houseInfo.getType();
						if (type != null){
							holder.leftHouseType.setText("房屋户型："+type.getChamber()+"室 "+type.getLivingRoom()+"厅 "+type.getKitchen()+"厨 "+type.getToilet()+"卫 "+type.getBalcony()+"阳台");
						} else {
							holder.leftHouseType.setText("房屋户型：待完善");
						}
						if (TextUtils.isEmpty(houseInfo.getSize())){
							holder.leftHouseArea.setText("房屋面积：待完善");
						} else {
							holder.leftHouseArea.setText("房屋面积："+houseInfo.getSize()+"m²");
						}
						if (TextUtils.isEmpty(houseInfo.getBudget())){
							holder.leftHouseBudget.setText("装修预算：待完善");
						} else {
							holder.leftHouseBudget.setVisibility(View.VISIBLE);
							try {
								holder.leftHouseBudget.setText("装修预算："+NumberUnitUtil.format(Integer.parseInt(houseInfo.getBudget()), false)+"元");
							} catch (NumberFormatException e) {
								holder.leftHouseBudget.setText("装修预算："+houseInfo.getBudget());
							}
						}
					}
				}
			}
			// Avatar clicks are wired only for left-side messages.
			holder.leftHead.setOnClickListener(this::onHeadClick);
			holder.leftImg.setOnClickListener(v -> openLeftImage(messageResp, v));
			holder.leftVideoLayout.setOnClickListener(v -> openLeftVideo(messageResp, v));
		}
	}

	/**
	 * Starts ProductDetailsActivity with the tapped item's commodityId in the extras bundle.
	 */
	private void openLeftCommodity(View view, int pos, BrandMaterialsInfo materialsInfo) {
		Intent intent = new Intent(context, ProductDetailsActivity.class);
		//准备跳转数据
		Bundle bundle = new Bundle();
		bundle.putString("commodityId", materialsInfo.getCommodityId());
		//传递数据
		intent.putExtras(bundle);
		context.startActivity(intent);
	}

	/**
	 * Passes the click on only when a head listener is registered.
	 */
	private void onHeadClick(View view) {
		if (onHeadClickListener != null) onHeadClickListener.onHeadClick();
	}

	private void openRightCommodity(View view, int pos, BrandMaterialsInfo materialsInfo) {
		Intent intent = new Intent(context, ProductDetailsActivity.class);
		//准备跳转数据
		Bundle bundle = new Bundle();
		bundle.putString("commodityId", materialsInfo.getCommodityId());
		//传递数据
		intent.putExtras(bundle);
		context.startActivity(intent);
	}

	/**
	 * Wraps the image URL held in content into a one-element urlList, and sets isAlone to true for
	 * PhotoViewActivity.
	 */
	private void openLeftImage(ChatMessageResp messageResp, View view) {
		// 图片查看器
		ArrayList<String> urlList = new ArrayList<String>();
		urlList.add(messageResp.getContent());
		Intent intent = new Intent(context, PhotoViewActivity.class);
		Bundle bundle = new Bundle();
		bundle.putStringArrayList("urlList", urlList);
		bundle.putBoolean("isAlone", true);
		intent.putExtras(bundle);
		context.startActivity(intent);
	}

	/**
	 * Reads videoUrl and videoThumbPath from the content JSON and sends the thumbnail as
	 * videoBgUrl; if either key is missing, JSONException is thrown before the player is started.
	 */
	private void openLeftVideo(ChatMessageResp messageResp, View view) {
		try {
			JSONObject jsonObject = new JSONObject(messageResp.getContent());
			String videoUrl = jsonObject.getString("videoUrl");
			String videoThumbPath = jsonObject.getString("videoThumbPath");
			Intent intent = new Intent(context, IMVideoPlayerActivity.class);
			intent.putExtra("videoUrl", videoUrl);
			intent.putExtra("videoBgUrl", videoThumbPath);
			context.startActivity(intent);
		} catch (JSONException e) {}
	}

	private void openRightImage(ChatMessageResp messageResp, View view) {
		// 图片查看器
		ArrayList<String> urlList = new ArrayList<String>();
		urlList.add(messageResp.getContent());
		Intent intent = new Intent(context, PhotoViewActivity.class);
		Bundle bundle = new Bundle();
		bundle.putStringArrayList("urlList", urlList);
		bundle.putBoolean("isAlone", true);
		intent.putExtras(bundle);
		context.startActivity(intent);
	}

	private void openRightVideo(ChatMessageResp messageResp, View view) {
		try {
			JSONObject jsonObject = new JSONObject(messageResp.getContent());
			String videoUrl = jsonObject.getString("videoUrl");
			String videoThumbPath = jsonObject.getString("videoThumbPath");
			Intent intent = new Intent(context, IMVideoPlayerActivity.class);
			intent.putExtra("videoUrl", videoUrl);
			intent.putExtra("videoBgUrl", videoThumbPath);
			context.startActivity(intent);
		} catch (JSONException e) {}
	}

	/**
	 * Removal happens only while a delete listener is registered. The row is removed from messages
	 * first, and then the listener receives the removed message.
	 */
	private void onDeleteClick(int pos, ChatMessageResp messageResp, View view) {
		if (onDelClickListener != null) {
			removeMessage(pos);
			onDelClickListener.onDelete(messageResp);
		}
	}

	/**
	 * Passes the message and the position captured at bind time to the edit listener, if one is
	 * set.
	 */
	private void onHouseInfoEditClick(ChatMessageResp messageResp, int pos, View view) {
		if (onHouseInfoEditClickListener != null) {
			onHouseInfoEditClickListener.onHouseInfoEditClick(messageResp, pos);
		}
	}

	/**
	 * Static and driven only by its arguments; the left arrow click passes the card's adapter and
	 * full list. The arrow shows the top icon while expanded and the bottom icon once collapsed.
	 */
	public static void toggleLeftGuide(ImGuideShoppingAdapter guideAdapter, ViewHolder holder, List<BrandMaterialsInfo> adapterData, View v) {
		// The adapter holds more than three items only while the list is expanded. So this branch
		// collapses the list back to the first three. The else branch appends items from index 3
		// onward, for example 5 items gives subList(3, 5) and shows all five. Nothing happens
		// when adapterData has three entries or fewer.
		if (guideAdapter.getDatas().size() > 3) {
			holder.leftGuideArrow.setImageResource(R.mipmap.icon_guide_shopping_bottom_arrow);
			guideAdapter.addDatas(adapterData.subList(0, 3), true);
		} else if (adapterData.size() > 3) {
			holder.leftGuideArrow.setImageResource(R.mipmap.icon_guide_shopping_top_arrow);
			guideAdapter.addDatas(adapterData.subList(3, adapterData.size()), false);
		}
	}

	/**
	 * Groups the card's items by holdUserId into one ShoppingCartMerchantInfo each. For example,
	 * items A(u1), B(u2), C(u1) give payList [u1: A, C] and [u2: B]. Only items with status
	 * "Shelve" and a non-empty specs list become cart entries, priced from their first spec. A
	 * merchant whose items are all filtered out still gets an entry with an empty commodities
	 * list.
	 */
	private void openOrderConfirm(List<BrandMaterialsInfo> adapterData, View view) {
		ArrayList<ShoppingCartMerchantInfo> payList = new ArrayList<>();
		List<String> holdUserIdList = new ArrayList<>();
		for (int i = 0; i < adapterData.size(); i++) {
			// Collects the distinct holdUserIds in the order first seen, which becomes the order
			// of the merchants in payList.
			if (!holdUserIdList.contains(adapterData.get(i).getHoldUserId())) {
				holdUserIdList.add(adapterData.get(i).getHoldUserId());
			}
		}
		if (holdUserIdList.size() > 0) {
			for (String holdUserId : holdUserIdList) {
				ShoppingCartMerchantInfo info = new ShoppingCartMerchantInfo();
				info.setHoldUserId(holdUserId);
				List<ShoppingCartInfo> commodities = new ArrayList<>();
				for (BrandMaterialsInfo materialsInfo : adapterData) {
					if (holdUserId.equals(materialsInfo.getHoldUserId())) {
						// Each matching item overwrites holdUserName, so the last matching item in
						// adapterData sets it.
						info.setHoldUserName(materialsInfo.getHoldUserName());
						List<BrandMaterialsInfo.SpecsDTO> specs = materialsInfo.getSpecs();
						if (specs != null && specs.size() > 0 && "Shelve".equals(materialsInfo.getStatus())) {
							ShoppingCartInfo cartInfo = new ShoppingCartInfo();
							cartInfo.setCommodityId(materialsInfo.getCommodityId());
							cartInfo.setSpecId(specs.get(0).getCommoditySpecId());
							cartInfo.setTitle(materialsInfo.getTitle());
							cartInfo.setSpecName(specs.get(0).getName());
							cartInfo.setMainImages(materialsInfo.getMainImages());
							cartInfo.setPrice(specs.get(0).getCostPrice());
							cartInfo.setNumber(specs.get(0).getNumber());
							cartInfo.setStatus(materialsInfo.getStatus());
							// totalPrice is costPrice times number; for example, 12.50 times 3
							// gives 37.50.
							cartInfo.setTotalPrice(specs.get(0).getCostPrice().multiply(new BigDecimal(specs.get(0).getNumber().intValue())));
							BrandMaterialsInfo.RegionDTO region = materialsInfo.getRegion();
							// A region object is always attached, and it stays empty when the item
							// has no region.
							ShoppingCartInfo.RegionDTO regionDTO = new ShoppingCartInfo.RegionDTO();
							if (region != null) {
								regionDTO.setProvince(region.getProvince());
								regionDTO.setCity(region.getCity());
								regionDTO.setCounty(region.getCounty());
							}
							cartInfo.setRegion(regionDTO);
							commodities.add(cartInfo);
						}
					}
				}
				info.setCommodities(commodities);
				payList.add(info);
			}
		}
		// The screen opens only if at least one merchant entry exists; given the loop above, that
		// holds whenever adapterData is non-empty.
		if (payList.size() > 0) {
			Intent intent = new Intent(context, OrderConfirmActivity.class);
			//准备跳转数据
			Bundle bundle = new Bundle();
			bundle.putParcelableArrayList("payList", payList);
			//传递数据
			intent.putExtras(bundle);
			context.startActivity(intent);
		}
	}

	/**
	 * Mirror of toggleLeftGuide for the right-side card: with more than three items in the adapter
	 * it collapses to the first three, otherwise it appends items from index 3 onward when the
	 * list is longer than three.
	 */
	public static void toggleRightGuide(ImGuideShoppingAdapter guideAdapter, ViewHolder holder, List<BrandMaterialsInfo> adapterData, View v) {
		if (guideAdapter.getDatas().size() > 3) {
			holder.rightGuideArrow.setImageResource(R.mipmap.icon_guide_shopping_bottom_arrow);
			guideAdapter.addDatas(adapterData.subList(0, 3), true);
		} else if (adapterData.size() > 3) {
			holder.rightGuideArrow.setImageResource(R.mipmap.icon_guide_shopping_top_arrow);
			guideAdapter.addDatas(adapterData.subList(3, adapterData.size()), false);
		}
	}

	/**
	 * Receives clicks on the whole row view from ViewHolder.onClick.
	 */
	public interface OnItemClickListener {
		void onItemClick(View view);
	}

	/**
	 * Receives the house-info message after its row has been removed from the list.
	 */
	public interface OnDelClickListener {
		void onDelete(ChatMessageResp response);
	}

	/**
	 * Fired when a left-side avatar is tapped; it carries no message data.
	 */
	public interface OnHeadClickListener {
		void onHeadClick();
	}

	/**
	 * Receives the house-info message and the position it had when bound.
	 */
	public interface OnHouseInfoEditClickListener {
		void onHouseInfoEditClick(ChatMessageResp response, int position);
	}

	public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
		this.onItemClickListener = onItemClickListener;
	}

	public void setOnDelClickListener(OnDelClickListener onDelClickListener) {
		this.onDelClickListener = onDelClickListener;
	}

	public void setOnHeadClickListener(OnHeadClickListener onHeadClickListener) {
		this.onHeadClickListener = onHeadClickListener;
	}

	public void setOnHouseInfoEditClickListener(OnHouseInfoEditClickListener onHouseInfoEditClickListener) {
		this.onHouseInfoEditClickListener = onHouseInfoEditClickListener;
	}

	/**
	 * Static accessor that ViewHolder.onClick uses to read the current item listener.
	 */
	public static OnItemClickListener getItemClickListener(ChatConsultationAdapter adapter) {
		return adapter.onItemClickListener;
	}

	@Override
	public int getItemCount() {
		// A null messages list counts as zero rows.
		return messages == null ? 0 : messages.size();
	}

	@Override
	public int getItemViewType(int position) {
		// Each position is its own view type, so RecyclerView reuses a holder only for the same
		// position.
		return position;
	}

	/**
	 * An empty list or a pos at or past the end is ignored. All remaining rows are then rebound,
	 * because the click lambdas captured positions at bind time and those positions shift after a
	 * removal.
	 */
	public void removeMessage(int pos) {
		if(messages.size() == 0) return;
		if(pos >= messages.size()) return;

		messages.remove(pos);

		notifyItemRemoved(pos);
		notifyItemRangeChanged(0, messages.size());
	}

	// =========================== 数据操作方法 ===========================

	/**
	 * @param resplist 添加的数据List对象
	 * @param refresh 刷新标志
	 */
	public void addMessages(List<ChatMessageResp> resplist, boolean refresh) {
		// A null list is ignored. startCount is read before any clear, so the removal notification
		// covers every old row. For example, 10 rows refreshed with 4 removes positions 0 to 9 and
		// inserts 4 at 0, while 10 rows without refresh inserts 4 at position 10.
		if (resplist == null) return;

		if (messages == null) {
			messages = new ArrayList<>();
		}

		int startCount = messages.size();
		int addCount = resplist.size();

		if(refresh) {
			messages.clear();
			notifyItemRangeRemoved(0, startCount);
		}
		messages.addAll(resplist);
		notifyItemRangeInserted(refresh ? 0 : startCount, addCount);

	}

	/**
	 * Inserts the new rows ahead of the existing ones. For example, 10 rows plus 5 prepended puts
	 * the new rows at positions 0 to 4 and moves the old ones to 5 to 14.
	 */
	public void prependMessages(List<ChatMessageResp> resplist, boolean refresh) {
		if (resplist == null) return;

		if (messages == null) {
			messages = new ArrayList<>();
		}

		int startCount = messages.size();
		int addCount = resplist.size();

		if(refresh) {
			messages.clear();
			notifyItemRangeRemoved(0, startCount);
		}
		messages.addAll(0, resplist);
		notifyItemRangeInserted(0, addCount);

	}

	/**
	 * Returns the messages field itself, so changes made through it are not followed by any
	 * notification.
	 */
	public List<ChatMessageResp> getMessages() {
		return messages;
	}

}
