package com.valviza.video_lib.choose.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.GridView;

import com.valviza.video_lib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The video chooser as the chat and the publish-video screens open it: one video, handed back. */
@RunWith(RobolectricTestRunner.class)
public class ChooseImageActivityTest {

    /** The device's media store with two videos, newest first. */
    public static class Videos extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection);
            if (uri.equals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI)) {
                cursor.addRow(new Object[]{"/sdcard/DCIM/a.mp4", 1000L, 65000L});
                cursor.addRow(new Object[]{"/sdcard/Movies/b.mp4", 2000L, 3000L});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void chosenVideoComesBackWithItsPathSizeAndDuration() {
        Robolectric.setupContentProvider(Videos.class, "media");
        Intent intent = new Intent().putExtra("showVideo", 2).putExtra("singleChoose", true);
        ChooseImageActivity activity = Robolectric.buildActivity(ChooseImageActivity.class, intent).setup().get();
        GridView grid = activity.findViewById(R.id.choose_image_gridview);
        // The first cell is the camera entry, then the videos; two folders are offered.
        assertEquals(3, grid.getAdapter().getCount());
        assertEquals(2, activity.folders.size());

        activity.findViewById(R.id.choose_image_tv_confirm).performClick();
        assertFalse("nothing chosen, nothing handed back", activity.isFinishing());

        grid.getAdapter().getView(1, null, grid).findViewById(R.id.choose_item_image).performClick();
        grid.getAdapter().getView(2, null, grid).findViewById(R.id.choose_item_image).performClick();
        activity.findViewById(R.id.choose_image_tv_confirm).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent data = shadowOf(activity).getResultIntent();
        assertEquals("/sdcard/Movies/b.mp4", data.getStringExtra("extra_video_path"));
        assertEquals(2000L, data.getLongExtra("extra_video_size", 0));
        assertEquals(3000L, data.getLongExtra("extra_video_duration", 0));
    }
}
