/*
 * Fills a list of ImageFolder rows, each showing the folder name, its photo count followed by 张,
 * and its first photo as a cover loaded by Glide. getView inflates a row once and caches its three
 * child views in a MyViewHolder set as the view tag. On every call it rebinds those views from
 * folders. The folders list is held by reference, so a caller that changes it should notify the
 * adapter.
 */
package com.valviza.video_lib.choose.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.valviza.video_lib.R;
import com.valviza.video_lib.choose.bean.ImageFolder;

import java.util.List;

/**
 * Des:ImageFolder listView的适配器
 */
public class PopDirListAdapter extends BaseAdapter {
    public Context context;
    /**
     * Every folder's photo list must be non-null and non-empty, because getView reads both its
     * size and its element 0.
     */
    public List<ImageFolder> folders;

    public PopDirListAdapter(Context context, List<ImageFolder> folders) {
        this.context = context;
        this.folders = folders;
    }

    public int getCount() {
        return folders.size();
    }

    public Object getItem(int position) {
        return this.folders.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        MyViewHolder holder = null;
        View view = convertView;
        if (view == null) {
            holder = new MyViewHolder();
            // Passing parent with attachToRoot false gives the row its layout params without
            // adding it to the list itself.
            view = LayoutInflater.from(context).inflate(R.layout.activity_choose_image_list_dir_item, parent, false);
            MyViewHolder.setImage(holder,(ImageView) view.findViewById(R.id.id_dir_item_images));
            MyViewHolder.setName(holder,(TextView) view.findViewById(R.id.id_dir_item_names));
            MyViewHolder.setCount(holder,(TextView) view.findViewById(R.id.id_dir_item_counts));
            view.setTag(holder);
        } else {
            // A recycled row already carries the holder that was set when it was first inflated.
            holder = (MyViewHolder) view.getTag();
        }
        MyViewHolder.getName(holder).setText(folders.get(position).getName());
        // A folder with 12 photos, for example, shows "12张".
        MyViewHolder.getCount(holder).setText(folders.get(position).getPhotoList().size()+"张");
        // The cover is always the first photo, so an empty photo list throws
        // IndexOutOfBoundsException here.
        Glide.with(context).load(folders.get(position).getPhotoList().get(0).getPath()).into(MyViewHolder.getImage(holder));
        return view;
    }

    /**
     * This is a static nested class, so holders keep no reference to the adapter; the
     * static helpers just read and write its fields.
     */
    public static class MyViewHolder {
        public static void setCount(com.valviza.video_lib.choose.adapter.PopDirListAdapter.MyViewHolder myViewHolder, TextView textView) {
            myViewHolder.count = textView;
        }

        public static void setImage(com.valviza.video_lib.choose.adapter.PopDirListAdapter.MyViewHolder myViewHolder, ImageView imageView) {
            myViewHolder.image = imageView;
        }

        public static void setName(com.valviza.video_lib.choose.adapter.PopDirListAdapter.MyViewHolder myViewHolder, TextView textView) {
            myViewHolder.name = textView;
        }


        /**
         * 图片
         */
        public ImageView image;
        /**
         * 文字名
         */
        public TextView name;
        /**
         * 张数
         */
        public TextView count;



        /**
         * The static getters mirror the setters above and return null for any field whose setter
         * was never called.
         */
        public static TextView getCount(com.valviza.video_lib.choose.adapter.PopDirListAdapter.MyViewHolder myViewHolder) {
            return myViewHolder.count;
        }

        public static ImageView getImage(com.valviza.video_lib.choose.adapter.PopDirListAdapter.MyViewHolder myViewHolder) {
            return myViewHolder.image;
        }

        public static TextView getName(com.valviza.video_lib.choose.adapter.PopDirListAdapter.MyViewHolder myViewHolder) {
            return myViewHolder.name;
        }

    }
}
