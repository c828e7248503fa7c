/*
 * Bottom dialog for choosing a product specification and a quantity before the product is added to
 * the cart. onCreate fills the view from the BrandMaterialsInfo: it copies each spec into the
 * adapter's model type, loads the title and first image, writes the price range into info, and
 * picks a starting spec and quantity. Spec taps arrive in onItemClick and update the shared
 * selection fields (specsID, specsName, specPosition, specsPrize). The minus and plus buttons and
 * the number-entry dialog update number and tv_number. Confirm hands the selection to the
 * OnClickListener, which also receives the dialog and decides when to dismiss it.
 */
package com.calmero.yxjapp.weight.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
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

/*
商城—商品添加购物车弹窗
 */
public class ShopProductAddCardDialog extends Dialog implements View.OnClickListener, ProductDetailsSpecsAdapter.OnItemClickListener {
    private Context mContext; //上下文
    /**
     * Quantity sent on confirm. It starts at 1, and the minus button keeps it at or above 1.
     */
    private int number = 1; //数量
    /**
     * Empty means no spec has been chosen, and confirm refuses to proceed while it stays empty.
     */
    private String specsID = "";//规格ID
    private String specsName = "";
    private BigDecimal specsPrize = BigDecimal.ZERO;//商品原价
    /**
     * Index of the chosen spec in info.getSpecs(), or -1 before any choice is made.
     */
    private int specPosition = -1;
    private BrandMaterialsInfo info;
    private ProductDetailsSpecsAdapter specsAdapter;
    private OnClickListener mListener;
    private TextView tv_number;
    private TextView tv_money_stage;

    public ShopProductAddCardDialog(@NonNull Context context, BrandMaterialsInfo info) {
        super(context, R.style.popup_dialog);
        this.mContext = context;
        this.info = info;
    }

    // 初始化窗口
    private void initViews() {
        // Outside taps do not close this dialog, so it closes only through the close area, the
        // back key or the listener. The window takes the full screen width and wraps its height,
        // and the cast requires an Activity context.
        setCanceledOnTouchOutside(false);
        Window w = getWindow();
        WindowManager.LayoutParams lp = w.getAttributes();
        w.setGravity(Gravity.BOTTOM);
        WindowManager wm = ((Activity) mContext).getWindowManager();
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        lp.width = metrics.widthPixels; // 设置宽度
        onWindowAttributesChanged(lp);
        w.setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.product_add_card_tv_number) {
            // Opens the number-entry dialog prefilled with the current count. Only positive
            // results are accepted, so a 0 or negative value from it leaves number and the label
            // as they were.
            ShoppingCartNumberSelectDialog shoppingCartNumberSelectDialog = new ShoppingCartNumberSelectDialog(mContext, tv_number.getText().toString());
            shoppingCartNumberSelectDialog.show();
            shoppingCartNumberSelectDialog.setOnItemClickListener(positive -> {
                if (positive > 0) {
                    number = positive;
                    tv_number.setText(String.valueOf(positive));
                }
            });
        } else if (id == R.id.product_add_card_rel_close) {
            dismiss();
        } else if (id == R.id.product_add_card_tv_confirm) {
            if (TextUtils.isEmpty(specsID)) {
                ToastUtils.showToast(mContext, "请选择规格");
                return;
            }
            if (mListener != null) {
                // The first argument is the spec ID, not its name. The dialog is passed so the
                // receiver can dismiss it after the cart call.
                mListener.addCard(specsID, number, specPosition, ShopProductAddCardDialog.this);
            }
        } else if (id == R.id.product_add_card_tv_minus) {
            // An empty label resets the count to 1. Otherwise the label is decremented: 3 becomes
            // 2, but 1 would become 0, so the value is restored to 1 and the label is left
            // unchanged.
            if (tv_number.getText().toString().equals("")) {
                number = 1;
                tv_number.setText("1");
            } else {
                int number = Integer.parseInt(tv_number.getText().toString());
                number -= 1;
                this.number = number;
                if (number < 1) {
                    number += 1;
                    this.number = number;
                } else {
                    tv_number.setText(String.valueOf(number));
                }
            }
        } else if (id == R.id.product_add_card_tv_plus) {
            // Follows the same pattern as minus: 4 becomes 5, and an empty label resets to 1.
            if (tv_number.getText().toString().equals("")) {
                number = 1;
                tv_number.setText("1");
            } else {
                int number = Integer.parseInt(tv_number.getText().toString());
                number += 1;
                this.number = number;
                if (number < 1) {
                    number -= 1;
                    this.number = number;
                } else {
                    tv_number.setText(String.valueOf(number));
                }
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popup_product_add_card);
        initViews();
        RelativeLayout rel_close = findViewById(R.id.product_add_card_rel_close);
        TextView tv_confirm = findViewById(R.id.product_add_card_tv_confirm);
        ImageView product_add_card_icon = findViewById(R.id.product_add_card_icon);
        TextView product_add_card_title = findViewById(R.id.product_add_card_title);
        tv_money_stage = findViewById(R.id.product_add_card_tv_money_stage);
        RecyclerView mRecyclerView = findViewById(R.id.product_add_card_specs_recycler_view);
        TextView tv_minus = findViewById(R.id.product_add_card_tv_minus);
        tv_number = findViewById(R.id.product_add_card_tv_number);
        TextView tv_plus = findViewById(R.id.product_add_card_tv_plus);
        rel_close.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
        tv_minus.setOnClickListener(this);
        tv_number.setOnClickListener(this);
        tv_plus.setOnClickListener(this);

        // Specs are shown three per row, and the adapter reports taps back through onItemClick on
        // this dialog.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        specsAdapter = new ProductDetailsSpecsAdapter(mContext);
        mRecyclerView.setAdapter(specsAdapter);
        specsAdapter.setOnItemClickListener(this);

        if (info.getSpecs() != null && info.getSpecs().size() > 0) {
            // The adapter works on BrandMaterialsDetailInfo.SpecsDTO, so each spec is copied field
            // by field in the same order. The select flag is not copied; the selection reaches the
            // adapter through selectedPosition below instead.
            List<BrandMaterialsDetailInfo.SpecsDTO> specs = new ArrayList<>();
            for (BrandMaterialsInfo.SpecsDTO spec : info.getSpecs()) {
                BrandMaterialsDetailInfo.SpecsDTO value = new BrandMaterialsDetailInfo.SpecsDTO();
                value.setCommoditySpecId(spec.getCommoditySpecId());
                value.setCostPrice(spec.getCostPrice());
                value.setName(spec.getName());
                value.setNumber(spec.getNumber());
                value.setMarketPrice(spec.getMarketPrice());
                value.setPlatformPrice(spec.getPlatformPrice());
                specs.add(value);
            }
            specsAdapter.setSpecs(specs);
        }
        product_add_card_title.setText(info.getTitle());
        List<String> mainImages = info.getMainImages();
        if (mainImages != null && mainImages.size() > 0) {
            String url = mainImages.get(0);
            GlideUtil.loadRoundImage(mContext, url, DisplayUtils.dpToPx(mContext, 6), product_add_card_icon);
        }

        // A single pass over the specs does three things. It tracks the highest and lowest cost
        // price into info, takes the last spec with a positive number as the starting quantity,
        // and takes the last spec flagged as selected as the current choice. For cost prices 5, 3
        // and 8, the max becomes 8 and the min becomes 3.
        List<BrandMaterialsInfo.SpecsDTO> specs = info.getSpecs();
        if (specs != null && specs.size() > 0) {
            info.setMaxPrice(specs.get(0).getCostPrice());
            info.setMinPrice(specs.get(0).getCostPrice());
            for (int i = 0; i < specs.size(); i++) {
                BrandMaterialsInfo.SpecsDTO specsDTO = specs.get(i);
                BigDecimal platformPrice = specsDTO.getCostPrice();
                // compareTo > -1 means greater than or equal, and < 1 below means less than or
                // equal, so ties also overwrite the stored value.
                if (platformPrice.compareTo(info.getMaxPrice()) > -1) {
                    info.setMaxPrice(platformPrice);
                }
                if (platformPrice.compareTo(info.getMinPrice()) < 1) {
                    info.setMinPrice(platformPrice);
                }

                if (specsDTO.getNumber() > 0) {
                    number = specsDTO.getNumber();
                    tv_number.setText(String.valueOf(number));
                }

                if (specsDTO.isSelect()) {
                    specsName = specsDTO.getName();
                    specsID = specsDTO.getCommoditySpecId();
                    specPosition = i;
                    specsPrize = specsDTO.getCostPrice() != null ? specsDTO.getCostPrice() : new BigDecimal(0);
                    specsAdapter.selectedPosition = i;
                    specsAdapter.notifyDataSetChanged();
                    tv_money_stage.setText(specsPrize.toString());
                }
            }
            // When no spec is flagged as selected, the first spec is chosen and its flag is set on
            // info's own spec object. The info object therefore carries this selection after
            // onCreate.
            if (TextUtils.isEmpty(specsName)) {
                specs.get(0).setSelect(true);
                specsName = specs.get(0).getName();
                specsID = specs.get(0).getCommoditySpecId();
                specPosition = 0;
                specsPrize = specs.get(0).getCostPrice() != null ? specs.get(0).getCostPrice() : new BigDecimal(0);
                specsAdapter.selectedPosition = 0;
                specsAdapter.notifyDataSetChanged();
                tv_money_stage.setText(specsPrize.toString());
            }
        }
    }

    /*
    规格选择
     */
    @Override
    public void onItemClick(int position) {
        // position indexes info.getSpecs(), which matches the adapter's list because both were
        // built in the same order. Negative positions are ignored. Only the dialog's fields and
        // the price label change here; the spec's select flag does not.
        if (position >= 0) {
            if (info != null) {
                List<BrandMaterialsInfo.SpecsDTO> specs = info.getSpecs();
                if (specs != null && specs.size() > 0) {
                    BrandMaterialsInfo.SpecsDTO specsDTO = specs.get(position);
                    specsName = specsDTO.getName();
                    specsID = specsDTO.getCommoditySpecId();
                    specPosition = position;
                    specsPrize = specsDTO.getCostPrice() != null ? specsDTO.getCostPrice() : new BigDecimal(0);
                    tv_money_stage.setText(specsPrize.toString());
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public interface OnClickListener {
        void addCard(String specsName, int number, int specPosition, Dialog dialog);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.mListener = onClickListener;
    }
}
