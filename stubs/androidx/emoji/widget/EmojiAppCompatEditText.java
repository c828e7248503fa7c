package androidx.emoji.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** Stand-in for androidx.emoji (not served here): an edit text; emoji show in the system's font. */
public class EmojiAppCompatEditText extends AppCompatEditText {
    /**
     * Only this two-argument constructor exists here; the library class also has one- and
     * three-argument ones.
     */
    public EmojiAppCompatEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
