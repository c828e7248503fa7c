/*
 * Renders one after-sales row per sub-order, showing its image, title, price, spec, quantity and a
 * fixed refund amount, plus two pickers for goods status and refund reason that open popups. A
 * popup's commit callback writes the chosen code into the sub-order and updates the tapped holder
 * at once. It also records the display name in an identity map keyed by the sub-order object, so a
 * later rebind shows the chosen name in the selected colour. Rows with nothing chosen fall back to
 * the default text and colours captured when the holder was built. The reason list is copied once
 * and shared by every row. Picking a new reason clears the click flag on the row's previous reason
 * entry and reports the changed list before reporting the selection.
 */
package com.calmero.yxjapp.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calmero.component.utils.BigDecimalUtils;
import com.calmero.component.utils.DisplayUtils;
import com.calmero.component.utils.GlideUtil;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.response.OrderDetailsResponse;
import com.calmero.yxjapp.bean.response.OrderRefundReasonResponse;
import com.calmero.yxjapp.weight.popup.AfterSalesCargoStatusPopup;
import com.calmero.yxjapp.weight.popup.AfterSalesReasonRefundPopup;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class ApplyAfterSalesChildAdapter extends RecyclerView.Adapter<ApplyAfterSalesChildAdapter.ViewHolder> {

    public Context context;
    public List<OrderDetailsResponse.SubOrderDetailInfosDTO> subOrders;
    public OnGoodsStatusClickListener goodsStatusListener;
    public OnReasonRefundClickListener reasonRefundListener;
    /**
     * Owned copy of the reasons, handed to every reason popup; a sub-order's reasonRefundStatus is
     * used as an index into this list.
     */
    public List<OrderRefundReasonResponse> reasonList = new ArrayList<>();
    /**
     * Keyed by object identity rather than equals, so names only survive while the same sub-order
     * instances stay in the list; new instances from setSubOrders rebind to the defaults.
     */
    private final Map<OrderDetailsResponse.SubOrderDetailInfosDTO, String> goodsStatusNames = new IdentityHashMap<>();
    private final Map<OrderDetailsResponse.SubOrderDetailInfosDTO, String> reasonNames = new IdentityHashMap<>();

    public ApplyAfterSalesChildAdapter(Context context, List<OrderRefundReasonResponse> reasonList) {
        this.context = context;
        // The caller's list is copied here, so later changes to it are not seen; a null list makes
        // addAll throw.
        this.reasonList.addAll(reasonList);
    }

    public void setSubOrders(List<OrderDetailsResponse.SubOrderDetailInfosDTO> orders) {
        // The list is held by reference, and the update methods write back into this same list.
        this.subOrders = orders;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows rather than failing.
        return subOrders == null ? 0 : subOrders.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so the inflater applies no layout parameters from the parent
        // to the row root.
        View v = LayoutInflater.from(context).inflate(R.layout.after_sales_refund_money_child_item, null);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OrderDetailsResponse.SubOrderDetailInfosDTO subOrder = subOrders.get(position);

        // An empty string is passed on when the sub-order has no images, so GlideUtil still gets a
        // value and a 7dp corner radius.
        String picStr = "";
        if (subOrder.getCommodityImages() != null && subOrder.getCommodityImages().size() > 0) {
            picStr = subOrder.getCommodityImages().get(0);
        }
        GlideUtil.loadRoundedImage(context, picStr, DisplayUtils.dp2px(context, 7), holder.image);

        holder.title.setText(subOrder.getCommodityTitle());
        // The price label goes through BigDecimal.valueOf, which uses the double's shortest string
        // form (19.9 stays 19.9), before the two-decimal truncation; the refund fields below print
        // the raw double.
        holder.money.setText(BigDecimalUtils.truncateTo2Decimals(BigDecimal.valueOf(subOrder.getTotalPrice())).toString());
        holder.spec.setText("规格：" + subOrder.getSpecName());
        holder.number.setText("x" + subOrder.getNumber());

        // Listeners are replaced on every bind so each click captures the sub-order and position
        // this holder currently shows.
        holder.goodsStatusLayout.setOnClickListener(v -> showGoodsStatusPopup(subOrder, position, holder, v));

        holder.reasonRefundLayout.setOnClickListener(v -> showReasonRefundPopup(subOrder, position, holder, v));

        // Restores a previously chosen name or the layout defaults, since a recycled holder may
        // still show another row's choice.
        bindChoice(holder.goodsStatusText, goodsStatusNames.get(subOrder), holder.goodsStatusDefaultText, holder.goodsStatusDefaultColors);
        bindChoice(holder.reasonRefundText, reasonNames.get(subOrder), holder.reasonRefundDefaultText, holder.reasonRefundDefaultColors);

        // The refund amount always equals the sub-order total, and the tip states that it cannot
        // be changed.
        holder.refundMoney.setText(String.valueOf(subOrder.getTotalPrice()));
        holder.refundMoneyTips.setText("不可修改，商品金额¥" + subOrder.getTotalPrice());
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * A non-null name gets the selected colour; null restores both the original text and the full
     * colour state list captured from the layout.
     */
    private void bindChoice(TextView view, String name, CharSequence defaultText, ColorStateList defaultColors) {
        if (name != null) {
            view.setText(name);
            view.setTextColor(context.getResources().getColor(R.color.text_1d));
        } else {
            view.setText(defaultText);
            view.setTextColor(defaultColors);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView title;
        public TextView money;
        public TextView spec;
        public TextView number;

        public RelativeLayout goodsStatusLayout;
        public TextView goodsStatusText;

        public RelativeLayout reasonRefundLayout;
        public TextView reasonRefundText;

        public TextView refundMoney;
        public TextView refundMoneyTips;

        /**
         * Captured in the constructor before any bind changes these views, so they hold the
         * layout's initial placeholder text and colours.
         */
        public CharSequence goodsStatusDefaultText;
        public ColorStateList goodsStatusDefaultColors;
        public CharSequence reasonRefundDefaultText;
        public ColorStateList reasonRefundDefaultColors;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.order_list_child_item_pic);
            title = itemView.findViewById(R.id.order_list_child_item_tv_name);
            money = itemView.findViewById(R.id.order_list_child_item_tv_money);
            spec = itemView.findViewById(R.id.order_list_child_item_tv_type);
            number = itemView.findViewById(R.id.order_list_child_item_tv_number);


            goodsStatusLayout = itemView.findViewById(R.id.after_sales_refund_rel_goods_status);
            goodsStatusText = itemView.findViewById(R.id.after_sales_refund_tv_goods_status);
            reasonRefundLayout = itemView.findViewById(R.id.after_sales_refund_rel_reason_refund);
            reasonRefundText = itemView.findViewById(R.id.after_sales_refund_tv_reason_refund);
            refundMoney = itemView.findViewById(R.id.after_sales_refund_reason_tv_money);
            refundMoneyTips = itemView.findViewById(R.id.after_sales_refund_reason_tv_money_tips);
            goodsStatusDefaultText = goodsStatusText.getText();
            goodsStatusDefaultColors = goodsStatusText.getTextColors();
            reasonRefundDefaultText = reasonRefundText.getText();
            reasonRefundDefaultColors = reasonRefundText.getTextColors();
        }
    }

    private void showGoodsStatusPopup(OrderDetailsResponse.SubOrderDetailInfosDTO subOrder, int position, ViewHolder holder, View v) {
        // The popup receives the sub-order's current goods status; the commit listener is attached
        // after show.
        AfterSalesCargoStatusPopup goodsStatusPopup = new AfterSalesCargoStatusPopup(context, subOrder.getGoodStatus());
        goodsStatusPopup.show();
        goodsStatusPopup.setOnCommitClickListener((status, statusName) -> updateGoodsStatus(subOrder, position, holder, status, statusName));
    }

    private void showReasonRefundPopup(OrderDetailsResponse.SubOrderDetailInfosDTO subOrder, int position, ViewHolder holder, View v) {
        // Passes the shared reason list and the sub-order's current reason index to the popup.
        AfterSalesReasonRefundPopup goodsStatusPopup = new AfterSalesReasonRefundPopup(context, "退货原因", reasonList, subOrder.getReasonRefundStatus());
        goodsStatusPopup.show();
        goodsStatusPopup.setOnCommitClickListener((reasonStatus, reason) -> updateRefundReason(subOrder, position, holder, reasonStatus, reason));
    }

    /**
     * Runs from the popup commit: it stores the code on the sub-order, remembers the name for
     * rebinds, updates the visible holder directly and then notifies the listener with the row
     * position and code.
     */
    private void updateGoodsStatus(OrderDetailsResponse.SubOrderDetailInfosDTO subOrder, int position, ViewHolder holder, String status, String statusName) {
        subOrder.setGoodStatus(status);
        goodsStatusNames.put(subOrder, statusName);
        subOrders.set(position, subOrder);
        holder.goodsStatusText.setText(statusName);
        // selected text colour resource
        holder.goodsStatusText.setTextColor(context.getResources().getColor(R.color.text_1d));

        if (goodsStatusListener != null) {
            goodsStatusListener.onGoodsStatusSelected(position, status);
        }
    }

    private void updateRefundReason(OrderDetailsResponse.SubOrderDetailInfosDTO subOrder, int position, ViewHolder holder, int status, String reason) {
        // A non-negative status means a reason was chosen before. For example, if it was 2 and the
        // user now picks 4, entry 2 gets click=false, the list is reported, and the status then
        // becomes 4.
        if (subOrder.getReasonRefundStatus() >= 0) {
            //把之前的点击状态设置回去
            OrderRefundReasonResponse res = reasonList.get(subOrder.getReasonRefundStatus());
            res.setClick(false);
            // Writes the same object back at its index; the flag change is already on that object.
            reasonList.set(subOrder.getReasonRefundStatus(), res);
            if (reasonRefundListener != null) {
                reasonRefundListener.onReasonListChanged(reasonList);
            }
        }

        // Done only after the old index is cleared, because the old index is read from this same
        // field.
        subOrder.setReasonRefundStatus(status);
        reasonNames.put(subOrder, reason);
        subOrders.set(position, subOrder);
        holder.reasonRefundText.setText(reason);
        // selected text colour resource
        holder.reasonRefundText.setTextColor(context.getResources().getColor(R.color.text_1d));

        if (reasonRefundListener != null) {
            reasonRefundListener.onReasonSelected(position, status, reason);
        }
    }

    //    货物状态监听
    public interface OnGoodsStatusClickListener {
        /**
         * Receives the row position and the goods status code chosen in the popup.
         */
        void onGoodsStatusSelected(int position, String status);
    }

    public void setGoodsStatusClickListener(OnGoodsStatusClickListener listener) {
        this.goodsStatusListener = listener;
    }

    //    退货原因监听
    public interface OnReasonRefundClickListener {
        /**
         * Receives the row position, the chosen index into the reason list and its display text.
         */
        void onReasonSelected(int position, int status, String reason);

        /**
         * Called with the shared reason list after a previous selection's click flag is cleared,
         * before onReasonSelected.
         */
        void onReasonListChanged(List<OrderRefundReasonResponse> res);
    }

    public void setReasonRefundClickListener(OnReasonRefundClickListener listener) {
        this.reasonRefundListener = listener;
    }
}
