/*
 * Builds the shown text from fullString, the current width and the expanded flag. applyState
 * measures fullString with a StaticLayout and then does one of three things: shows the text as it
 * is, cuts it to collapsedLines with an ellipsis and a tappable suffix, or shows all of it with a
 * tappable suffix. Tapping the suffix flips expanded and runs applyState again. setFullString
 * resets the view to collapsed, and a width change reruns applyState.
 */
package com.calmero.component.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.calmero.component.R;

/**
 * 可折叠文本：超过 collapsedLines 行时只显示前几行，末尾加 collapsedText（点击展开）；展开后末尾加
 * expandedText（点击收起）。The suffix is drawn in suffixColor.
 */
public class CollapsibleTextView extends AppCompatTextView {
    private final int collapsedLines;
    private final String collapsedText;
    private final String expandedText;
    private final int suffixColor;
    /**
     * The text as given; what is on screen may be a cut copy of it.
     */
    private String fullString = "";
    /**
     * Kept through width changes; only setFullString resets it.
     */
    private boolean expanded;

    public CollapsibleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CollapsibleTextView);
        collapsedLines = a.getInt(R.styleable.CollapsibleTextView_collapsedLines, 3);
        String collapsed = a.getString(R.styleable.CollapsibleTextView_collapsedText);
        String expandedStr = a.getString(R.styleable.CollapsibleTextView_expandedText);
        collapsedText = collapsed == null ? "展开" : collapsed;
        expandedText = expandedStr == null ? "收起" : expandedStr;
        suffixColor = a.getColor(R.styleable.CollapsibleTextView_suffixColor, Color.BLUE);
        a.recycle();
        // LinkMovementMethod is what passes taps to the ClickableSpan on the suffix.
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setFullString(String fullString) {
        this.fullString = fullString;
        expanded = false;
        applyState();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The lines can only be counted once the width is known.
        if (w != oldw) {
            // post runs applyState after the current layout pass, instead of changing the text
            // from inside onSizeChanged.
            post(this::applyState);
        }
    }

    private void applyState() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        // Before the first layout the width is 0, so the full text is shown until onSizeChanged
        // runs this again.
        if (width <= 0) {
            setText(fullString);
            return;
        }
        Layout layout = makeLayout(fullString, width);
        // Text that fits in collapsedLines gets no suffix at all.
        if (layout.getLineCount() <= collapsedLines) {
            setText(fullString);
            return;
        }
        SpannableStringBuilder text;
        String suffix;
        if (expanded) {
            text = new SpannableStringBuilder(fullString);
            suffix = expandedText;
        } else {
            // Keeps as much of the first lines as leaves room for the ellipsis and the suffix.
            suffix = collapsedText;
            // Starts at the end of the last allowed line and steps back one character at a time.
            // If line three ends at index 120 and the ellipsis plus suffix push the text onto a
            // fourth line, 119, 118 and so on are tried until it fits.
            int end = layout.getLineEnd(collapsedLines - 1);
            while (end > 0 && makeLayout(fullString.substring(0, end) + "…" + suffix, width).getLineCount() > collapsedLines) {
                end--;
            }
            text = new SpannableStringBuilder(fullString.substring(0, end)).append("…");
        }
        int start = text.length();
        text.append(suffix);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                expanded = !expanded;
                applyState();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Overriding without calling super sets only the colour, so the suffix is not
                // underlined like a default link.
                ds.setColor(suffixColor);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(text);
    }

    private Layout makeLayout(CharSequence text, int width) {
        // Uses the same paint, spacing and font padding as the view, so the counted lines match
        // what is drawn.
        return new StaticLayout(text, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
    }
}
