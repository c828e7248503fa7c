/*
 * onTouchEvent records the hit on press and release, then leaves the actual link handling to
 * LinkMovementMethod.
 */
package com.calmero.yxjapp.comment.widget;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Link handling for comment text that also remembers whether the last touch hit a clickable span,
 * so the text's own click can tell a link tap from a tap elsewhere.
 */
public class TextMovementMethods extends LinkMovementMethod {
    private boolean linkClicked;

    public boolean isLinkClicked() {
        return linkClicked;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        // Only down and up update linkClicked; moves and cancels keep the last value.
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) {
            // Turns view coordinates into layout coordinates by removing padding and adding
            // scroll, so padded or scrolled text maps to the right character.
            int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
            int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
            Layout layout = widget.getLayout();
            // The offset is the character nearest x on that line, so a touch in the blank past a
            // line's end is tested against that line's last character.
            int offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
            linkClicked = buffer.getSpans(offset, offset, ClickableSpan.class).length > 0;
        }
        return super.onTouchEvent(widget, buffer, event);
    }
}
