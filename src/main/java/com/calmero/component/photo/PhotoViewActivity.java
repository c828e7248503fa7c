/*
 * Full-screen pager of remote pictures loaded with Glide, with a page counter. onCreate reads the
 * extras and sets an adapter that creates one ImageView per page on demand. A page listener keeps
 * the counter in step, and the start page is shown in the counter before the pager jumps to it
 * without animation.
 */
package com.calmero.component.photo;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.calmero.component.R;

import java.util.ArrayList;

/**
 * 图片查看：extras urlList（图片地址）、currentPosition（起始页）、isAlone（单张图，不显示页码）。
 * A tap on the picture closes the viewer.
 */
public class PhotoViewActivity extends AppCompatActivity {
    private ArrayList<String> urls;
    private TextView countText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_file_photo_view_img);
        Bundle extras = getIntent().getExtras();
        // The bundle and urlList must be present; if either is missing, onCreate or the adapter
        // throws NullPointerException.
        urls = extras.getStringArrayList("urlList");
        ViewPager viewPager = findViewById(R.id.view_pager_photo);
        countText = findViewById(R.id.tv_image_count);
        // isAlone defaults to false when absent, so the counter is shown.
        countText.setVisibility(extras.getBoolean("isAlone") ? View.GONE : View.VISIBLE);

        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page's key object is its ImageView, which is what instantiateItem returns.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(v -> finish());
                // Glide is bound to this activity, so its loads follow the activity's lifecycle.
                Glide.with(PhotoViewActivity.this).load(urls.get(position)).into(imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Removing the view here lets ViewPager keep only the nearby pages in the
                // container.
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showCount(position);
            }
        });
        // currentPosition defaults to 0 when absent.
        int current = extras.getInt("currentPosition");
        // Set directly because for page 0 the pager's current item does not change, so
        // onPageSelected would not fire.
        showCount(current);
        viewPager.setCurrentItem(current, false);
    }

    private void showCount(int position) {
        // The counter is one-based: position 0 out of 3 pictures shows 1/3.
        countText.setText((position + 1) + "/" + urls.size());
    }
}
