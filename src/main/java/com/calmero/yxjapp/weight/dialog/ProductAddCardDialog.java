/*
 * Bottom sheet for choosing one spec of a BrandMaterialsInfo and a quantity, then handing both to
 * a listener on confirm. onCreate builds the views, copies the specs into the grid adapter, writes
 * the price range back into the passed info, and preselects a spec and starting quantity from the
 * data. Spec taps arrive through onItemClick and quantity changes through onClick; both write the
 * shared fields specsID, specPosition, specsPrize and number. Confirm passes those values and the
 * dialog itself to the OnClickListener, which decides whether to dismiss; with no chosen spec it
 * only shows a toast.
 */
package com.calmero.yxjapp.weight.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmero.component.utils.DisplayUtils;
import com.calmero.component.utils.GlideUtil;
import com.calmero.component.utils.ToastUtils;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.response.BrandMaterialsDetailInfo;
import com.calmero.yxjapp.bean.response.BrandMaterialsInfo;
import com.calmero.yxjapp.ui.adapter.ProductDetailsSpecsAdapter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ProductAddCardDialog extends Dialog implements View.OnClickListener, ProductDetailsSpecsAdapter.OnItemClickListener {
    private final Context mContext;
    private BrandMaterialsInfo info;
    /**
     * Quantity sent on confirm; starts at 1 and follows tv_number, with the minus branch restoring
     * it rather than letting it drop below 1.
     */
    private int number = 1;
    private TextView tv_number;
    /**
     * Optional confirm-button label; when empty the layout's own text is kept.
     */
    private String btnTvContent;
    /**
     * Id of the chosen spec; empty means nothing is chosen, which blocks confirm.
     */
    private String specsID = "";
    private String specsName = "";
    /**
     * Cost price of the chosen spec, shown in tv_money_stage; a null cost price becomes zero.
     */
    private BigDecimal specsPrize = BigDecimal.ZERO;
    /**
     * Index of the chosen spec in info.getSpecs(), equal to its adapter position because the
     * adapter list is built in the same order; -1 until one is chosen.
     */
    private int specPosition = -1;
    private TextView tv_money_stage;
    private ProductDetailsSpecsAdapter specsAdapter;

    public ProductAddCardDialog(@NonNull Context context, BrandMaterialsInfo info) {
        super(context, R.style.popup_dialog);
        this.mContext = context;
        this.info = info;
    }

    public ProductAddCardDialog(@NonNull Context context, BrandMaterialsInfo info, String btnTvContent) {
        super(context, R.style.popup_dialog);
        this.mContext = context;
        this.info = info;
        this.btnTvContent = btnTvContent;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Receives the confirm action; if it stays null, confirm does nothing past the spec check.
     */
    private ProductAddCardDialog.OnClickListener mListener;

    public void setOnClickListener(OnClickListener listener) {
        this.mListener = listener;
    }


    /**
     * Docks the window to the bottom at full screen width. mContext is cast to Activity, so the
     * dialog must be built with an Activity context; called from onCreate after setContentView.
     */
    private void initViews() {
        setCanceledOnTouchOutside(false); // 按对话框以外的地方不起作用。按返回键起作用
        Window window = this.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        window.setGravity(Gravity.BOTTOM); // 设置靠底部对齐
        WindowManager windowManager = ((Activity) mContext).getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        layoutParams.width = displayMetrics.widthPixels; // 设置宽度
        this.onWindowAttributesChanged(layoutParams);
        window.setAttributes(layoutParams);
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.product_add_card_rel_close) {
            dismiss();

        } else if (i == R.id.product_add_card_tv_confirm) {
            // onCreate preselects a spec whenever the product has specs, so this toast mainly
            // appears for products without any.
            if (TextUtils.isEmpty(specsID)) {
                ToastUtils.showToast(mContext, "请选择规格");
                return;
            }

            if (mListener != null) {
                // The dialog is not dismissed here; it is passed along so the listener can close
                // it after handling the add.
                mListener.addCard(specsID,number, specPosition, this);
            }

        } else if (i == R.id.product_add_card_tv_minus) {
            // Empty text resets the count to 1 instead of decrementing.
            if (tv_number.getText().toString().equals("")) {
                number = 1;
                tv_number.setText("1");
            } else {
                // Parses the displayed count, so tv_number must hold an integer. Example: '3'
                // gives 2 and is shown; '1' gives 0, so number is put back to 1 and the text stays
                // '1'.
                int txNumber = Integer.valueOf(tv_number.getText().toString()) - 1;
                number = txNumber;
                if (txNumber < 1) {
                    number += 1;
                } else {
                    tv_number.setText(String.valueOf(txNumber));
                }
            }

        } else if (i == R.id.product_add_card_tv_number || i == R.id.product_add_card_tv_plus) {
            if (i == R.id.product_add_card_tv_number) {
                // Opens a picker seeded with the current count; the picked position becomes the
                // new quantity.
                ShoppingCartNumberSelectDialog dialog = new ShoppingCartNumberSelectDialog(mContext,
                        String.valueOf(tv_number.getText().toString()));
                dialog.show();
                dialog.setOnItemClickListener(new ShoppingCartNumberSelectDialog.OnItemClickListeners() {
                    @Override
                    public void onItemClick(int position) {
                        // Position 0 is ignored, so the quantity stays at least 1.
                        if (position > 0) {
                            number = position;
                            tv_number.setText(String.valueOf(position));
                        }
                    }
                });
            } else {
                if (tv_number.getText().toString().equals("")) {
                    number = 1;
                    tv_number.setText("1");
                } else {
                    // Example: '3' becomes 4 and is shown; empty text was already handled above by
                    // setting 1.
                    int txNumber = Integer.valueOf(tv_number.getText().toString()) + 1;
                    number = txNumber;
                    if (txNumber < 1) {
                        number -= 1;
                    } else {
                        tv_number.setText(String.valueOf(txNumber));
                    }
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popup_product_add_card);
        this.initViews();
        RelativeLayout rel_close = findViewById(R.id.product_add_card_rel_close);
        TextView tv_confirm = findViewById(R.id.product_add_card_tv_confirm);
        if (!TextUtils.isEmpty(this.btnTvContent)) {
            tv_confirm.setText(this.btnTvContent);
        }
        ImageView image_pic = findViewById(R.id.product_add_card_icon);
        TextView tv_title = findViewById(R.id.product_add_card_title);
        tv_money_stage = findViewById(R.id.product_add_card_tv_money_stage);
        RecyclerView recycler_specs = findViewById(R.id.product_add_card_specs_recycler_view);

        TextView tv_minus = findViewById(R.id.product_add_card_tv_minus);
        tv_number = findViewById(R.id.product_add_card_tv_number);
        TextView tv_plus = findViewById(R.id.product_add_card_tv_plus);

        rel_close.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
        tv_minus.setOnClickListener(this);
        tv_number.setOnClickListener(this);
        tv_plus.setOnClickListener(this);

        //规格列表适配器
        recycler_specs.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Specs are shown three per row, and this dialog listens for spec taps.
        this.specsAdapter = new ProductDetailsSpecsAdapter(mContext);
        recycler_specs.setAdapter(specsAdapter);
        specsAdapter.setOnItemClickListener(this);
        // Copies each spec field by field into the detail DTO type the adapter takes, in the same
        // order, so adapter positions match the info.getSpecs() indexes used in onItemClick; the
        // select flag is not copied, the highlight is set through selectedPosition below.
        if (null != info.getSpecs() && info.getSpecs().size() > 0) {
            List<BrandMaterialsDetailInfo.SpecsDTO> list = new ArrayList<>();
            for (BrandMaterialsInfo.SpecsDTO specsDTO : info.getSpecs()) {
                BrandMaterialsDetailInfo.SpecsDTO specs = new BrandMaterialsDetailInfo.SpecsDTO();
                specs.setCommoditySpecId(specsDTO.getCommoditySpecId());
                specs.setCostPrice(specsDTO.getCostPrice());
                specs.setName(specsDTO.getName());
                specs.setNumber(specsDTO.getNumber());
                specs.setMarketPrice(specsDTO.getMarketPrice());
                specs.setPlatformPrice(specsDTO.getPlatformPrice());
                list.add(specs);
            }
            this.specsAdapter.setSpecs(list);
        }
        tv_title.setText(info.getTitle());

        List<String> imgs = info.getMainImages();
        if (null != imgs && imgs.size() > 0) {
            String shareImgUrl = imgs.get(0);
            // Only the first main image is shown, with 6dp rounded corners.
            GlideUtil.loadRoundedImage(mContext, shareImgUrl,
                    DisplayUtils.dp2px(mContext, 6.0f), image_pic);
        }
        // 最高最低价
        List<BrandMaterialsInfo.SpecsDTO> specs = info.getSpecs();
        // Writes the price range back into the caller's info object. compareTo > -1 means >= and <
        // 1 means <=; for cost prices 5, 3, 8 the max ends at 8 and the min at 3.
        if (null != specs && specs.size() > 0) {
            info.setMaxPrice(specs.get(0).getCostPrice());
            info.setMinPrice(specs.get(0).getCostPrice());
            for (int i=0; i<specs.size(); i++) {
                BrandMaterialsInfo.SpecsDTO specsDTO = specs.get(i);
                BigDecimal costPrice = specsDTO.getCostPrice();
                if (costPrice.compareTo(info.getMaxPrice()) > -1) {
                    info.setMaxPrice(costPrice);
                }
                if (costPrice.compareTo(info.getMinPrice()) < 1) {
                    info.setMinPrice(costPrice);
                }
                // A spec with a positive number sets the starting quantity; if several have one,
                // the last wins.
                if (specsDTO.getNumber() > 0) {
                    number = specsDTO.getNumber();
                    tv_number.setText(String.valueOf(specsDTO.getNumber()));
                }
                // A spec already flagged as selected becomes the current choice and is
                // highlighted; if several are flagged, the last wins.
                if (specsDTO.isSelect()) {
                    specsName = specsDTO.getName();
                    specsID = specsDTO.getCommoditySpecId();
                    specPosition = i;
                    specsPrize = specsDTO.getCostPrice() != null ? specsDTO.getCostPrice() : (new BigDecimal(0));

                    specsAdapter.selectedPosition = i;
                    specsAdapter.notifyDataSetChanged();
                    tv_money_stage.setText(specsPrize.toString());
                }
            }
            // No usable preselection, which also covers a selected spec with an empty name: fall
            // back to the first spec and flag it selected on the shared info object, so it stays
            // flagged if the same info is shown again.
            if (TextUtils.isEmpty(specsName)) {
                specs.get(0).setSelect(true);
                specsName = specs.get(0).getName();
                specsID = specs.get(0).getCommoditySpecId();
                specPosition = 0;
                specsPrize = specs.get(0).getCostPrice() != null ? specs.get(0).getCostPrice() : (new BigDecimal(0));

                specsAdapter.selectedPosition = 0;
                specsAdapter.notifyDataSetChanged();
                tv_money_stage.setText(specsPrize.toString());
            }
        }

    }

    @Override
    public void onItemClick(int position) {
        // position indexes info.getSpecs() directly, relying on the adapter list matching its
        // order. Only the dialog's fields and price text change here; the spec's select flag is
        // left as it is.
        if (position >= 0 && null != info) {
            List<BrandMaterialsInfo.SpecsDTO> specs = info.getSpecs();
            if (null != specs && specs.size() > 0) {
                BrandMaterialsInfo.SpecsDTO specsDTO = specs.get(position);
                specsName = specsDTO.getName();
                specsID = specsDTO.getCommoditySpecId();
                specPosition = position;
                specsPrize = specsDTO.getCostPrice() != null ? specsDTO.getCostPrice() : (new BigDecimal(0));
                tv_money_stage.setText(specsPrize.toString());
            }
        }
    }

    /**
     * Called on confirm with the spec id, quantity, spec index and this dialog.
     */
    public interface OnClickListener {
        void addCard(String specsId,int number, int specsIndex, Dialog dialog);
    }
}
