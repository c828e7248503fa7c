/*
 * A text view for icon glyphs that adds nothing to AppCompatTextView beyond the constructor used
 * when inflating from XML.
 */
package com.valviza.video_lib.video.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 图标字体文本（播放、暂停等图标以字符写入）
 */
public class CTTourIconFont extends AppCompatTextView {

    public CTTourIconFont(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
