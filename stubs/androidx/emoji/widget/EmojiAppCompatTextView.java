package androidx.emoji.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** Stand-in for androidx.emoji (not served here): a text view; emoji show in the system's font. */
public class EmojiAppCompatTextView extends AppCompatTextView {
    /**
     * Only this two-argument constructor exists here; the library class also has one- and
     * three-argument ones.
     */
    public EmojiAppCompatTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
