/*
 * Centered dialog with a text field for typing a cart quantity. The caller passes the current
 * value, which onCreate places in the field with the cursor at its end. Confirm parses the text
 * and, if it is an integer, hands it to the listener set by setOnItemClickListener and then
 * dismisses. The close icon just dismisses.
 */
package com.calmero.yxjapp.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import com.calmero.component.utils.ToastUtils;
import com.calmero.yxjapp.R;

//数量选择弹窗
public class ShoppingCartNumberSelectDialog extends Dialog implements View.OnClickListener {
    private Context mContext; //上下文
    public ShoppingCartNumberSelectDialog(@NonNull Context context,String oldNumber) {
        super(context, R.style.popup_dialog);
        this.mContext=context;
        this.oldNumber=oldNumber;
    }
    /**
     * Must be set before the user taps confirm, since onClick calls it with no null check. Setting
     * it after show() works because the call happens only on a tap.
     */
    private OnItemClickListeners mListeners;
    private String oldNumber;
    private TextView tv_confirm;
    private AppCompatEditText et_number;

    // 初始化窗口
    private void initViews() {
        // Outside taps close the dialog. Only gravity is set here, so the size comes from the
        // theme and the layout.
        setCanceledOnTouchOutside(true);
        Window w = getWindow();
        WindowManager.LayoutParams lp = w.getAttributes();
        w.setGravity(Gravity.CENTER);
        onWindowAttributesChanged(lp);
        w.setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        int id=v.getId();
        if (id==R.id.dialog_shopping_cart_number_im_cancel){
            dismiss();
        }else if (id==R.id.dialog_shopping_cart_number_select_tv_confirm){
            String s = et_number.getText().toString();
            // Empty or non-integer input shows a toast and keeps the dialog open. Any parsed
            // integer, including 0 and negatives, is passed on, so range checks are left to the
            // listener. Text like "12a", or a number beyond int range, fails parsing.
            if (TextUtils.isEmpty(s)){
                ToastUtils.showToast(mContext,"请输入数量");
            }else {
                int value;
                try {
                    value=Integer.parseInt(s);
                } catch (NumberFormatException e) {
                    ToastUtils.showToast(mContext,"请输入正确的数量");
                    return;
                }
                mListeners.onItemClick(value);
                dismiss();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_shopping_cart_number_select);
        initViews();
        ImageView im_cancel=findViewById(R.id.dialog_shopping_cart_number_im_cancel);
        et_number=findViewById(R.id.dialog_shopping_cart_number_select_et);
        if (!TextUtils.isEmpty(oldNumber)){
            et_number.setText(oldNumber);
            et_number.setSelection(oldNumber.length());
        }
        tv_confirm=findViewById(R.id.dialog_shopping_cart_number_select_tv_confirm);
        im_cancel.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
    }

    public void setOnItemClickListener(OnItemClickListeners onListener) {
        this.mListeners = onListener;
    }
    //接口回调
    public interface OnItemClickListeners {
        void onItemClick(int number);
    }
}
