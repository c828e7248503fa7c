/*
 * Shows one editable row per product in an after-sales application, where the user picks a reason,
 * sets a quantity and, for return-and-refund, enters an amount. The host passes reason options and
 * refundType to the constructor, then supplies rows through setData. Each handler writes straight
 * into the row's AfterSalesReturnsRefundsInfo and then calls the update listener with that object
 * and its bind-time position. The reason list is shared by all rows. refundLabel is rewritten on
 * each bind from refundType and feeds the toast, popup and dialog text.
 */
package com.calmero.yxjapp.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calmero.component.utils.BigDecimalUtils;
import com.calmero.component.utils.DisplayUtils;
import com.calmero.component.utils.GlideUtil;
import com.calmero.component.utils.ToastUtils;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.request.AfterSalesReturnsRefundsInfo;
import com.calmero.yxjapp.bean.response.OrderRefundReasonResponse;
import com.calmero.yxjapp.weight.MoneyView;
import com.calmero.yxjapp.weight.dialog.AfterSalesReturnsRefundsSelectNumberDialog;
import com.calmero.yxjapp.weight.popup.AfterSalesReasonRefundPopup;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 售后申请子类型
 *
 */
public class AfterSalesReturnsRefundsAdapter extends RecyclerView.Adapter<AfterSalesReturnsRefundsAdapter.ViewHolder> {
    public Context context;
    /**
     * Rows to display, held as the caller's own list. It stays null until setData, and
     * getItemCount reports zero meanwhile.
     */
    public List<AfterSalesReturnsRefundsInfo> refundInfos;
    /**
     * The list is a copy of the constructor argument, but its OrderRefundReasonResponse elements
     * are shared with the caller. A row's reasonRefundStatus indexes into it, and a negative index
     * means no reason chosen yet.
     */
    public List<OrderRefundReasonResponse> reasonResponses = new ArrayList<>();
    public OnUpdateItemDataListeners updateListener;
    /**
     * Compared with the return-and-refund and exchange labels on each bind. Any other value leaves
     * the layout's titles and visibility as inflated and keeps refundLabel unchanged.
     */
    public String refundType;
    public OnReasonRefundClickListener reasonClickListener;
    /**
     * Prefix for the toast, popup and dialog text. It defaults to the return wording and is
     * reassigned by every bind whose refundType matches one of the two known labels.
     */
    public String refundLabel = "退货";


    /**
     * Rows appear only after setData, because refundInfos starts null. The popup commit later
     * mutates this list's elements in place.
     */
    public AfterSalesReturnsRefundsAdapter(Context context, List<OrderRefundReasonResponse> reasonResponses, String refundType) {
        this.context = context;
        this.reasonResponses.addAll(reasonResponses);
        this.refundType = refundType;
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the item id. This only has an effect if stable ids are enabled on
        // the adapter.
        return position;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent means the root's layout_ attributes are not applied at
        // inflate time.
        View view = LayoutInflater.from(context).inflate(R.layout.apply_after_sales_child_item, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Every listener below captures this object, so edits land directly in the element of
        // refundInfos at this position.
        final AfterSalesReturnsRefundsInfo info = refundInfos.get(position);
        // Exchange hides the amount block and shows the exchange hint instead; return-and-refund
        // does the reverse.
        if ("退货退款".equals(refundType)) {
            holder.titleText.setText("退货退款商品");
            holder.reasonTipsText.setText("退货原因");
            holder.numTipsText.setText("退货件数");
            holder.moneyLayout.setVisibility(View.VISIBLE);
            holder.changeTipsText.setVisibility(View.GONE);
            refundLabel = "退货";
        } else if ("换货".equals(refundType)) {
            holder.titleText.setText("换货商品");
            holder.reasonTipsText.setText("换货原因");
            holder.numTipsText.setText("换货件数");
            holder.moneyLayout.setVisibility(View.GONE);
            holder.changeTipsText.setVisibility(View.VISIBLE);
            refundLabel = "换货";
        }
        String picPath = "";
        // The first image is shown; with no images an empty path is passed to the loader.
        if (info.getCommodityImages() != null && info.getCommodityImages().size() > 0) {
            picPath = info.getCommodityImages().get(0);
        }
        GlideUtil.loadRoundedImage(context, picPath, DisplayUtils.dp2px(context, 7f), holder.picView);
        holder.nameText.setText(info.getCommodityTitle());
        // The same truncateTo2Decimals formatting of the total price is reused for the hint, the
        // tip and the initial input value below.
        holder.moneyText.setText(BigDecimalUtils.truncateTo2Decimals(BigDecimal.valueOf(info.getTotalPrice())).toString());
        holder.typeText.setText("规格：" + info.getSpecName());
        holder.specNumberText.setText("x" + info.getNumber());


        holder.moneyTipsText.setText("最多可输入商品金额¥" + BigDecimalUtils.truncateTo2Decimals(BigDecimal.valueOf(info.getTotalPrice())).toString());
        // This is the chosen quantity, while specNumberText shows the purchased count.
        holder.numberText.setText(String.valueOf(info.getReasonRefundNumber()));
        // The tag is set before setText so that a listener left on this recycled holder by an
        // earlier bind, if still attached, sees a different tag and ignores the new text.
        holder.moneyInput.setTag(info);
        holder.moneyInput.setText(BigDecimalUtils.truncateTo2Decimals(BigDecimal.valueOf(info.getTotalPrice())).toString());
        holder.moneyInput.setHint(BigDecimalUtils.truncateTo2Decimals(BigDecimal.valueOf(info.getTotalPrice())).toString());
        // The length cap is the character count of the text just set, so it depends on setText
        // running first.
        holder.moneyInput.setMaxLength(holder.moneyInput.length())            //小数点之前的位数
                .setDecimalLength(2)                        //小数点之后的位数
                .setPointCannotPosition(1)//小数点第一个不能输入
                .setMoneyChangeListener(new MoneyView.MoneyChangeListener() {
                    @Override
                    public void afterTextChanged(Editable text) {
                        // Skips edits once this holder has been rebound to a different row.
                        if (holder.moneyInput.getTag() != info) {
                            return;
                        }
                        String string = text.toString();
                        // Empty text leaves the stored price as it was and sends no update.
                        if (!TextUtils.isEmpty(string)) {
                            double price = Double.parseDouble(string);
                            // An amount above the total drops the last typed character. For
                            // example, with a total of 50, typing 500 leaves 50 in the field and
                            // stores 50. If dropping the character empties the field, nothing is
                            // stored or sent.
                            if (price > info.getTotalPrice()) {
                                ToastUtils.showToast(context, "最多可输入商品金额¥" + BigDecimalUtils.truncateTo2Decimals(BigDecimal.valueOf(info.getTotalPrice())).toString());
                                string = string.substring(0, string.length() - 1);
                                holder.moneyInput.setText(string);
                                holder.moneyInput.setSelection(string.length());
                                if (TextUtils.isEmpty(string)) {
                                    return;
                                }
                                info.setReasonRefundPrice(Double.parseDouble(string));
                            } else {
                                info.setReasonRefundPrice(price);
                            }

                            // Sent only after a price has been stored.
                            if (updateListener != null) {
                                updateListener.onItemDataChanged(info, position);
                            }
                        }
                    }
                });
        // The popup receives the row's current reason index. On commit, the earlier choice's click
        // flag is cleared in the shared list and that list goes to reasonClickListener, before the
        // new index is stored.
        holder.reasonLayout.setOnClickListener(v -> {
            AfterSalesReasonRefundPopup afterSalesReasonRefundPopup = new AfterSalesReasonRefundPopup(context, refundLabel + "原因", reasonResponses, info.getReasonRefundStatus());
            afterSalesReasonRefundPopup.show();
            afterSalesReasonRefundPopup.setOnCommitClickListener((index, data) -> {
                // A negative index means there was no earlier choice, so nothing is cleared and
                // reasonClickListener is not called.
                if (info.getReasonRefundStatus() >= 0) {
                    OrderRefundReasonResponse orderRefundReasonResponse = reasonResponses.get(info.getReasonRefundStatus());
                    orderRefundReasonResponse.setClick(false);
                    reasonResponses.set(info.getReasonRefundStatus(), orderRefundReasonResponse);
                    if (reasonClickListener != null) {
                        reasonClickListener.onReasonSelected(reasonResponses);
                    }
                }
                info.setReasonRefundStatus(index);
                // Puts the same, already-mutated object back at its position.
                refundInfos.set(position, info);
                holder.reasonText.setText(data);
                // Recolours the reason text with text_1d once a reason is chosen.
                holder.reasonText.setTextColor(context.getResources().getColor(R.color.text_1d));
                if (updateListener != null) {
                    updateListener.onItemDataChanged(info, position);
                }
            });
        });
        // The quantity never goes below 1. At 1 a toast is shown and nothing changes or notifies.
        holder.minusView.setOnClickListener(v -> {
            int number = info.getReasonRefundNumber();
            if (number <= 1) {
                ToastUtils.showToast(context, refundLabel + "件数不能小于1件");
            } else {
                number -= 1;
                info.setReasonRefundNumber(number);
                holder.numberText.setText(String.valueOf(number));
                if (updateListener != null) {
                    updateListener.onItemDataChanged(info, position);
                }
            }

        });
        holder.numberText.setOnClickListener(v -> {
            // The dialog gets the shown quantity, the purchased count and the label. A returned
            // number of zero or less is ignored.
            AfterSalesReturnsRefundsSelectNumberDialog dialog = new AfterSalesReturnsRefundsSelectNumberDialog(context, holder.numberText.getText().toString(), info.getNumber(), refundLabel);
            dialog.show();
            dialog.setOnItemClickListener(number -> {
                if (number > 0) {
                    info.setReasonRefundNumber(number);
                    holder.numberText.setText(String.valueOf(info.getReasonRefundNumber()));
                    if (updateListener != null) {
                        updateListener.onItemDataChanged(info, position);
                    }
                }
            });

        });
        // The quantity never exceeds getNumber. For example, with 3 bought and 3 chosen, a tap
        // only shows the toast.
        holder.plusView.setOnClickListener(v -> {
            int number = info.getReasonRefundNumber();
            if (number >= info.getNumber()) {
                ToastUtils.showToast(context, refundLabel + "件数不能大于" + info.getNumber() + "件");
            } else {
                number += 1;
                info.setReasonRefundNumber(number);
                holder.numberText.setText(String.valueOf(number));
                if (updateListener != null) {
                    updateListener.onItemDataChanged(info, position);
                }
            }

        });
        // A tap anywhere in the amount block focuses the input, moves the cursor to the end and
        // raises the keyboard. The context must be an Activity, otherwise the cast throws
        // ClassCastException.
        holder.moneyLayout.setOnClickListener(v -> {
            holder.moneyInput.setFocusable(true);
            holder.moneyInput.setFocusableInTouchMode(true);
            holder.moneyInput.requestFocus();
            holder.moneyInput.setSelection(holder.moneyInput.getText().toString().length());
            showKeyboard((Activity) context, holder.moneyInput);
        });
    }

    /**
     * 弹出软键盘
     */
    public static void showKeyboard(final Activity activity, final View v) {
        // Requests the keyboard for the given view with the SHOW_FORCED flag.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(v, InputMethodManager.SHOW_FORCED);
    }

    @Override
    public int getItemCount() {
        return refundInfos == null ? 0 : refundInfos.size();
    }

    /**
     * Keeps the passed list itself rather than a copy, so the handlers' edits are visible to the
     * caller, then redraws every row.
     */
    public void setData(List<AfterSalesReturnsRefundsInfo> refundInfos) {
        this.refundInfos = refundInfos;
        notifyDataSetChanged();
    }

    public void setReasonClickListener(OnReasonRefundClickListener reasonClickListener) {
        this.reasonClickListener = reasonClickListener;
    }

    /**
     * Receives the whole shared reason list after a previous choice's flag has been cleared.
     */
    public interface OnReasonRefundClickListener {
        void onReasonSelected(List<OrderRefundReasonResponse> reasonResponses);
    }

    public void setUpdateListener(OnUpdateItemDataListeners updateListener) {
        this.updateListener = updateListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView titleText;
        public ImageView picView;
        public TextView nameText;
        public TextView moneyText;
        public TextView typeText;
        public TextView specNumberText;
        public TextView reasonTipsText;
        public RelativeLayout reasonLayout;
        public TextView reasonText;
        public TextView numTipsText;
        public TextView minusView;
        public TextView numberText;
        public TextView plusView;
        public RelativeLayout moneyLayout;
        public MoneyView moneyInput;
        public TextView moneyTipsText;
        public TextView changeTipsText;

        /**
         * changeTipsText is looked up here and only toggled during bind, according to refundType.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.apply_after_sales_child_item_tv_title);
            reasonTipsText = itemView.findViewById(R.id.apply_after_sales_child_item_tv_return_reason_tips);
            numTipsText = itemView.findViewById(R.id.apply_after_sales_child_item_tv_return_num_tips);
            changeTipsText = itemView.findViewById(R.id.apply_after_sales_child_item_reason_tv_change_tips);
            picView = itemView.findViewById(R.id.apply_after_sales_child_item_pic);
            nameText = itemView.findViewById(R.id.apply_after_sales_child_item_tv_name);
            moneyText = itemView.findViewById(R.id.apply_after_sales_child_item_tv_money);
            typeText = itemView.findViewById(R.id.apply_after_sales_child_item_tv_type);
            specNumberText = itemView.findViewById(R.id.apply_after_sales_child_item_tv_spec_number);
            reasonLayout = itemView.findViewById(R.id.apply_after_sales_child_item_rel_return_reason);
            reasonText = itemView.findViewById(R.id.apply_after_sales_child_item_tv_return_reason);
            minusView = itemView.findViewById(R.id.apply_after_sales_child_item_num_tv_minus);
            numberText = itemView.findViewById(R.id.apply_after_sales_child_item_num_tv_number);
            plusView = itemView.findViewById(R.id.apply_after_sales_child_item_num_tv_plus);
            moneyLayout = itemView.findViewById(R.id.apply_after_sales_child_item_reason_rel_money);
            moneyInput = itemView.findViewById(R.id.apply_after_sales_child_item_reason_et_money);
            moneyTipsText = itemView.findViewById(R.id.apply_after_sales_child_item_reason_tv_money_tips);
        }
    }

    /**
     * Called after a row's price, reason or quantity changes, with the row object and the position
     * captured at bind time.
     */
    public interface OnUpdateItemDataListeners {
        void onItemDataChanged(AfterSalesReturnsRefundsInfo data, int index);
    }
}
