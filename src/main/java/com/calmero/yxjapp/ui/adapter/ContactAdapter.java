/*
 * Supplies rows to the indexablerv library's indexed list of CitySelectInfo entries. The library
 * asks for two kinds of row: index title rows that show a heading string, and content rows that
 * show a city name. Each kind has its own create method with its own layout and holder class. Each
 * bind method casts the holder back to the class its create method produced, so each create and
 * bind pair must stay in step.
 */
package com.calmero.yxjapp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.city.CitySelectInfo;

import me.yokeyword.indexablerv.IndexableAdapter;

public class ContactAdapter extends IndexableAdapter<CitySelectInfo> {
    /**
     * Created once from the constructor's context and reused for both row kinds.
     */
    private LayoutInflater inflater;

    public ContactAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * The cast relies on the library handing back holders made by onCreateTitleViewHolder.
     */
    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        ((IndexVH) holder).indexText.setText(indexTitle);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_contact, parent, false);
        return new ContentVH(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_index_contact, parent, false);
        return new IndexVH(view);
    }

    /**
     * The cast relies on holders from onCreateContentViewHolder; the row shows only the entity's
     * city text.
     */
    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, CitySelectInfo entity) {
        ((ContentVH) holder).text.setText(entity.getCity());
    }

    public class IndexVH extends RecyclerView.ViewHolder {
        public TextView indexText;

        public IndexVH(View itemView) {
            super(itemView);
            indexText = itemView.findViewById(R.id.tv_index);
        }
    }

    public class ContentVH extends RecyclerView.ViewHolder {
        public TextView text;

        public ContentVH(View itemView) {
            super(itemView);
            text = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }
}
