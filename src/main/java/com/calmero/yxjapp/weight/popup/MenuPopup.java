/*
 * Shows a wrap-content popup holding a single delete row whose tap is forwarded to an
 * OnDeleteListener. It is focusable and touchable outside, with a transparent background.
 */
package com.calmero.yxjapp.weight.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.calmero.yxjapp.R;

public class MenuPopup extends PopupWindow {
    private OnDeleteListener mListener;

    public MenuPopup(Context context) {
        super(context);

        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setFocusable(true);
        // A non-null background lets the outside-touch setting take effect.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View inflate = LayoutInflater.from(context).inflate(R.layout.popup_menu, null, false);
        setContentView(inflate);
        ((LinearLayout) inflate.findViewById(R.id.popup_menu_lin_del))
                .setOnClickListener(view -> {
                    // With no listener set, the tap does nothing. Even with one, the popup is not
                    // dismissed here.
                    if (mListener != null) {
                        mListener.onDelete();
                    }
                });

    }

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        mListener = onDeleteListener;
    }

    public interface OnDeleteListener {
        void onDelete();
    }

}
