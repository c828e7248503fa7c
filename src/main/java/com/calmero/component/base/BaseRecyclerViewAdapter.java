/*
 * RecyclerView adapter base that keeps items in a list and inflates each row from getItemLayoutId,
 * leaving holder creation and binding to subclasses. updateItem, removeItem and addDatas send the
 * matching fine-grained notifications; setDatas and clearDatas only change the data. Binds that
 * carry payloads go to onBindPayloads.
 */
package com.calmero.component.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * @description adapter基类
 */

public abstract class BaseRecyclerViewAdapter<E, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public List<E> datas = new ArrayList<>();

    public Context context;

    public OnItemClickListener<E> itemClickListener;

    public void setOnItemLongClickListener(OnItemLongClickListener<E> itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    public OnItemLongClickListener<E> itemLongClickListener;

    public abstract VH createViewHolder(View itemView);

    public abstract int getItemLayoutId();

    public BaseRecyclerViewAdapter(Context context) {
        this.context = context;
    }

    public List<E> getDatas() {
        return datas;
    }

    /**
     * 设置数据
     *
     * @param datas List<E>
     */
    public void setDatas(List<E> datas) {
        // Keeps the given list itself and sends no notification; the caller must notify the
        // adapter.
        this.datas = datas;
    }

    /**
     * Replaces the item at position, or appends it when position equals the size. With 3 items:
     * position 1 replaces and calls notifyItemChanged with the payload, 3 appends with
     * notifyItemInserted, and 4 is ignored. An empty list ignores every position, even 0.
     */
    public void updateItem(int position, E item, @Nullable Object payload) {
        if (datas.size() == 0) {
            return;
        }
        if (position > datas.size()) {
            return;
        }
        boolean appending = position == datas.size();
        if (position < datas.size()) {
            datas.remove(position);
        }
        datas.add(position, item);
        if (appending) {
            notifyItemInserted(position);
        } else {
            notifyItemChanged(position, payload);
        }
    }

    /**
     * Empty by default, so a change that carries a payload rebinds nothing unless a subclass
     * overrides this.
     */
    public void onBindPayloads(VH holder, int position, List<Object> payload) {
    }

    /**
     * 获取指定position对象
     *
     * @param position int
     * @return E
     */
    public E getItem(int position) {
        return datas.get(position);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * 清除 adapter 数据
     */
    public void clearDatas() {
        // Sends no notification; the caller must notify the adapter.
        if (datas != null && datas.size() > 0) {
            datas.clear();
        }
    }

    /**
     * 删除指定item
     */
    public void removeItem(int pos) {
        if (datas.size() == 0) {
            return;
        }
        if (pos >= datas.size()) {
            return;
        }
        datas.remove(pos);
        notifyItemRemoved(pos);
        // Rebinds all remaining rows, so holders that use the position see the shifted values.
        notifyItemRangeChanged(0, datas.size());
    }


    /**
     * With 5 items and 3 new: a reset removes the range 0..5 and inserts 3 at 0; otherwise 3 are
     * inserted at 5. A null list changes nothing.
     */
    public void addDatas(List<E> childList, boolean isReset) {
        if (childList == null) return;
        int previousSize = datas.size();
        int addSize = childList.size();

        if (isReset) {
            datas.clear();
            notifyItemRangeRemoved(0, previousSize);
        }

        datas.addAll(childList);
        notifyItemRangeInserted(isReset ? 0 : previousSize, addSize);
    }

    public void setOnItemClickListener(OnItemClickListener<E> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener<E> {
        void onItemClick(View itemView, int position, E item);
    }

    public interface OnItemLongClickListener<E> {
        void onItemLongClick(View itemView, int position, E item);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @NonNull List<Object> payloads) {
        // Empty payloads mean a full bind through the two-argument onBindViewHolder.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            onBindPayloads(holder, position, payloads);
        }
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 转换布局
        View rootView = LayoutInflater.from(context).inflate(getItemLayoutId(), parent, false);
        return createViewHolder(rootView);
    }
}
