/*
 * Centered popup where the user types an item count for an after-sales return or refund, prefilled
 * with the current count. On confirm, the typed text must be a whole number from 1 to maxNumber. A
 * failure shows a toast that starts with the status label; a valid count goes to the registered
 * listener and the popup closes. The views exist only after onCreate, which runs when the dialog
 * is first shown. The listener must be set before the user confirms a valid number.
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

public class AfterSalesReturnsRefundsSelectNumberDialog extends Dialog implements View.OnClickListener {

    /**
     * Text placed in the input when the views are built; null or empty leaves the field blank.
     */
    private String currentNumber;
    /**
     * Label put at the start of every range-warning toast.
     */
    private String statusStr;
    /**
     * Inclusive upper bound for an accepted count; with 3, typing 4 shows the upper-limit toast
     * while 3 is delivered.
     */
    private int maxNumber;
    private AppCompatEditText et_number;

    private TextView tv_confirm;

    private Context mContext;
    private OnItemClickListeners mListeners;


    /**
     * Receives the validated count itself, as onClick passes the parsed number rather than a list
     * position.
     */
    public interface OnItemClickListeners {

        void onItemClick(int itemPosition);

    }

    public AfterSalesReturnsRefundsSelectNumberDialog(@NonNull Context context,String currentNumber,int maxNumber,String status) {
        super(context, R.style.popup_dialog);
        mContext = context;
        this.currentNumber = currentNumber;
        this.maxNumber = maxNumber;
        this.statusStr = status;
    }

    /**
     * Lets an outside touch close the popup, centers the window and applies its existing layout
     * attributes back with the new gravity.
     */
    private void initViews() {
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        onWindowAttributesChanged(lp);
        window.setAttributes(lp);
    }

    @Override
    public void onClick(View view) {
        int itemId = view.getId();
        if (itemId == R.id.dialog_shopping_cart_number_im_cancel) {
            dismiss();

        } else if (itemId == R.id.dialog_shopping_cart_number_select_tv_confirm) {
            // Read at click time, so this is whatever the user typed, which may differ from
            // currentNumber.
            String numberStr = et_number.getText().toString();
            if(TextUtils.isEmpty(numberStr)){
                ToastUtils.show(mContext,"请输入数量");
            }else{
                // parseInt throws on input that is not a whole int, such as a value beyond the int
                // range; that input gets the upper-limit warning.
                int number;
                try {
                    number = Integer.parseInt(numberStr);
                } catch (NumberFormatException e) {
                    ToastUtils.show(mContext,statusStr+"件数不能大于"+maxNumber+"件");
                    return;
                }
                // Example with maxNumber 5: "0" fails here, "6" fails the next check, and "3"
                // reaches the listener.
                if(number<1){
                    ToastUtils.show(mContext,statusStr+"件数不能小于1件");
                }else if(number>maxNumber){
                    ToastUtils.show(mContext,statusStr+"件数不能大于"+maxNumber+"件");
                }else{
                    // The listener runs before dismiss, while the popup is still showing.
                    mListeners.onItemClick(number);
                    dismiss();
                }
            }
        }
    }

    /**
     * The layout must be set before any findViewById, and et_number is assigned only here, so
     * onClick can read it only after creation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_shopping_cart_number_select);

        initViews();

        ImageView im_cancel = findViewById(R.id.dialog_shopping_cart_number_im_cancel);
        et_number = findViewById(R.id.dialog_shopping_cart_number_select_et);
        //给editText赋值
        if(!TextUtils.isEmpty(currentNumber)){
            et_number.setText(currentNumber);
            // Puts the cursor after the prefilled text so that typing appends to it.
            et_number.setSelection(currentNumber.length());
        }
        tv_confirm = findViewById(R.id.dialog_shopping_cart_number_select_tv_confirm);

        im_cancel.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
    }

    public void setOnItemClickListener(OnItemClickListeners listeners) {
        mListeners = listeners;
    }

}
