/*
 * Subclasses supply onClick; updateDrawState replaces ClickableSpan's default look without calling
 * super, so every such span uses one fixed colour.
 */
package com.calmero.yxjapp.comment.widget;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

import androidx.annotation.NonNull;

/**
 * A clickable name in a comment: drawn in the link colour, not underlined; onClick says what a tap
 * does.
 */
public abstract class TextClickSpans extends ClickableSpan {

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(Color.parseColor("#223152"));
        ds.setUnderlineText(false);
    }
}
