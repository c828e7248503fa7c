package me.yokeyword.indexablerv;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for indexablerecyclerview (not served here): the indexed list's view; the app only places it. */
public class IndexableLayout extends FrameLayout {
    public IndexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
