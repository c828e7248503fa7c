/*
 * Shows one page of emoji in a grid. The page comes from the serialized emojicons argument set by
 * newInstance, or from defaultEmojicons when that argument is absent or not an Emojicon array. In
 * onAttach the host activity is kept as click listener and as recents store when it implements
 * those interfaces. Each tap goes to both, so a host implementing neither sees no effect.
 */
package com.calmero.yxjapp.ui.fragment.im;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.im.Emojicon;
import com.calmero.yxjapp.ui.activity.im.EmojiconRecents;
import com.calmero.yxjapp.ui.adapter.EmojiAdapter;

/**
 * 聊天页的表情面板：一页表情的网格，点击的表情交给所在的 Activity（OnEmojiconClickedListener），
 * 并记入最近使用（Activity 实现 EmojiconRecents 时）
 */
public class EmojiconGridFragment extends Fragment implements AdapterView.OnItemClickListener {

    /**
     * 默认的一页表情：U+1F600 起的 40 个笑脸
     */
    public static Emojicon[] defaultEmojicons() {
        // Each entry is one code point past the previous one, turned into a surrogate pair by
        // Character.toChars; index 0 is U+1F600 and index 39 is U+1F627.
        Emojicon[] emojicons = new Emojicon[40];
        for (int i = 0; i < emojicons.length; i++) {
            emojicons[i] = new Emojicon();
            emojicons[i].setEmoji(new String(Character.toChars(0x1F600 + i)));
        }
        return emojicons;
    }

    public Emojicon[] emojicons;
    public EmojiconRecents recents;
    public OnEmojiconClickedListener clickedListener;

    public static EmojiconGridFragment newInstance(Emojicon[] emojicons) {
        EmojiconGridFragment fragment = new EmojiconGridFragment();
        Bundle args = new Bundle();
        // An array is Serializable, so it goes into the Bundle whole; onViewCreated reads it back
        // under the same key.
        args.putSerializable("emojicons", emojicons);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Only the context is checked, so a parent fragment that implements these interfaces is
        // never picked up.
        if (context instanceof OnEmojiconClickedListener) {
            clickedListener = (OnEmojiconClickedListener) context;
        }
        if (context instanceof EmojiconRecents) {
            recents = (EmojiconRecents) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.emojicon_grid, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Object data = getArguments() == null ? null : getArguments().getSerializable("emojicons");
        // instanceof is false for null, so a missing argument and a wrong type both fall back to
        // the default page.
        emojicons = data instanceof Emojicon[] ? (Emojicon[]) data : defaultEmojicons();
        GridView gridView = view.findViewById(R.id.emojicon_grid_view);
        gridView.setAdapter(new EmojiAdapter(getActivity(), emojicons, false));
        gridView.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The emoji is taken from the adapter at the tapped position rather than from the array
        // directly.
        Emojicon emojicon = (Emojicon) parent.getItemAtPosition(position);
        if (clickedListener != null) {
            clickedListener.onEmojiconClicked(emojicon);
        }
        if (recents != null) {
            // Clicks arrive only while the grid view exists, so the fragment is attached and
            // getContext is the host here.
            recents.addRecent(getContext(), emojicon);
        }
    }

    public interface OnEmojiconClickedListener {
        void onEmojiconClicked(Emojicon emojicon);
    }
}
