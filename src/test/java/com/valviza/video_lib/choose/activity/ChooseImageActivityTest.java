/*
 * Runs ChooseImageActivity over a fake media store and checks the one video it returns: path, size
 * and duration come from the chosen store row, or from the file the camera wrote when the shoot
 * cell is used. openVideos registers Videos under the media authority before building the
 * activity, so the activity's queries reach the fake; pick builds a grid cell through the adapter
 * and clicks its image. The activity's folders, adapter and folderList fields are read directly,
 * which works because the test shares their package.
 */
package com.valviza.video_lib.choose.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.GridView;

import com.valviza.video_lib.R;
import com.valviza.video_lib.choose.bean.ImageBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.nio.file.Files;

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
            // The cursor takes the caller's projection, and each row holds three values that the
            // assertions read as path, size and duration, so the query must ask for exactly three
            // columns; MatrixCursor.addRow rejects a row of any other length.
            MatrixCursor cursor = new MatrixCursor(projection);
            // Any other address, such as the images one, gets a cursor with the same columns and
            // no rows.
            if (uri.equals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI)) {
                // These two paths lie in two folders, DCIM and Movies, which is why two folders
                // are offered.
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

    /** The chooser as those screens open it, over the two videos. */
    private static ChooseImageActivity openVideos() {
        // "media" is MediaStore's authority, so the activity's queries to MediaStore addresses
        // come to Videos.
        Robolectric.setupContentProvider(Videos.class, "media");
        Intent intent = new Intent().putExtra("showVideo", 2).putExtra("singleChoose", true);
        return Robolectric.buildActivity(ChooseImageActivity.class, intent).setup().get();
    }

    private static void pick(ChooseImageActivity activity, int position) {
        GridView grid = activity.findViewById(R.id.choose_image_gridview);
        // getView with no view to reuse builds a fresh cell for that position, so this works
        // before the grid is laid out.
        grid.getAdapter().getView(position, null, grid).findViewById(R.id.choose_item_image).performClick();
    }

    @Test
    public void chosenVideoComesBackWithItsPathSizeAndDuration() {
        ChooseImageActivity activity = openVideos();
        GridView grid = activity.findViewById(R.id.choose_image_gridview);
        // The first cell is the camera entry, then the videos; two folders are offered.
        assertEquals(3, grid.getAdapter().getCount());
        assertEquals(2, activity.folders.size());

        activity.findViewById(R.id.choose_image_tv_confirm).performClick();
        assertFalse("nothing chosen, nothing handed back", activity.isFinishing());

        grid.getAdapter().getView(1, null, grid).findViewById(R.id.choose_item_image).performClick();
        // Position 1 is a.mp4 and position 2 is b.mp4; with single choice the second click
        // replaces the first, so b's path, size and duration come back from its row.
        grid.getAdapter().getView(2, null, grid).findViewById(R.id.choose_item_image).performClick();
        activity.findViewById(R.id.choose_image_tv_confirm).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent data = shadowOf(activity).getResultIntent();
        assertEquals("/sdcard/Movies/b.mp4", data.getStringExtra("extra_video_path"));
        assertEquals(2000L, data.getLongExtra("extra_video_size", 0));
        assertEquals(3000L, data.getLongExtra("extra_video_duration", 0));
    }

    @Test
    public void theShootCellRecordsAVideoWithTheCameraAndHandsItBack() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // as on a phone, DCIM lies in the external storage
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        ChooseImageActivity activity = openVideos();
        GridView grid = activity.findViewById(R.id.choose_image_gridview);
        // Cell 0's select view starts the camera for a result instead of choosing a video.
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.choose_videotape_grid_item_select).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, camera.intent.getAction());
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The file name is the activity's own; the assertion checks that the address sits under
        // the yxj path of the app's file provider.
        assertEquals("content://com.calmero.yxjapp.fileprovider/yxj/" + output.getLastPathSegment(), output.toString());
        // the camera records four seconds into the file behind that address
        File video = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "yxj/" + output.getLastPathSegment());
        // Files.write creates no parent folders, so DCIM/yxj must already exist, made by the
        // activity before it started the camera.
        Files.write(video.toPath(), new byte[1500]);
        // The shadow retriever answers duration 4000 for this path; the size comes from the file's
        // 1500 bytes.
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "4000");
        // An OK result finishes the activity with the recorded video without pressing confirm.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());

        assertTrue(activity.isFinishing());
        Intent data = shadowOf(activity).getResultIntent();
        assertEquals(video.getPath(), data.getStringExtra("extra_video_path"));
        assertEquals(1500L, data.getLongExtra("extra_video_size", 0));
        assertEquals(4000L, data.getLongExtra("extra_video_duration", 0));
    }

    @Test
    public void aChoiceStaysChosenAcrossFolders() {
        ChooseImageActivity activity = openVideos();
        pick(activity, 2);
        // Position 2 among all videos is b.mp4, now checked.
        ImageBean first = activity.adapter.getItem(2);
        // the DCIM folder: the other video replaces the first choice, whose ✓ goes
        activity.folderList.performItemClick(null, 0, 0);
        pick(activity, 1);
        assertFalse(first.isChecked());
        // Switching to folder 1 before confirming shows that the choice made in DCIM is kept.
        activity.folderList.performItemClick(null, 1, 1);
        activity.findViewById(R.id.choose_image_tv_confirm).performClick();

        assertTrue(activity.isFinishing());
        assertEquals("/sdcard/DCIM/a.mp4", shadowOf(activity).getResultIntent().getStringExtra("extra_video_path"));
    }
}
