/*
 * Lists the device's pictures or videos from the media store, newest first, groups them by parent
 * folder and shows one folder at a time in a grid, with a folder list opened from the title. The
 * selection is carried from one folder's adapter to the next. Both confirm and a finished camera
 * shot end the screen through handBack. The path of a pending camera file is kept in the saved
 * state, so a result arriving after the screen was recreated can still be read.
 */
package com.valviza.video_lib.choose.activity;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.valviza.video_lib.R;
import com.valviza.video_lib.choose.adapter.ChooseImageMyAdapter;
import com.valviza.video_lib.choose.adapter.PopDirListAdapter;
import com.valviza.video_lib.choose.bean.ImageBean;
import com.valviza.video_lib.choose.bean.ImageFolder;
import com.valviza.video_lib.choose.util.VideoFileUtils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述  照片/视频选择界面
 * Extras: "showVideo" (2 = videos, otherwise pictures) and "singleChoose". Confirming returns
 * RESULT_OK with the first chosen file as "extra_video_path", "extra_video_size" (bytes) and
 * "extra_video_duration" (ms); the first cell (拍摄) records one with the system camera and returns
 * it the same way.
 */
public class ChooseImageActivity extends Activity {

    /**
     * Request code that ties the camera result in onActivityResult to shoot.
     */
    private static final int REQUEST_SHOOT = 1;
    public boolean video;
    public boolean singleChoose;
    /** 拍摄的输出文件 */
    public File shot;
    /**
     * Holds one entry per directory, ordered by each folder's newest item. The all-items list
     * shown at start is not one of them.
     */
    public List<ImageFolder> folders = new ArrayList<>();
    public ChooseImageMyAdapter adapter;
    public GridView gridView;
    public ListView folderList;
    public TextView titleText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored first so that onActivityResult, which may arrive right after the activity is
        // recreated, finds the camera's output file.
        String shotPath = savedInstanceState == null ? null : savedInstanceState.getString("shot");
        if (shotPath != null) {
            shot = new File(shotPath);
        }
        setContentView(R.layout.activity_choose_image);
        // Any value of showVideo other than 2, including a missing extra, selects pictures.
        video = getIntent().getIntExtra("showVideo", 0) == 2;
        singleChoose = getIntent().getBooleanExtra("singleChoose", false);
        gridView = findViewById(R.id.choose_image_gridview);
        folderList = findViewById(R.id.listview_floder);
        titleText = findViewById(R.id.choose_image_title_text);

        // Only videos get the duration column; pictures are queried with path and size only.
        List<ImageBean> all = video ? query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaStore.Video.Media.DURATION)
                : query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null);
        groupFolders(all);
        showFolder(video ? "所有视频" : "所有图片", all);

        folderList.setAdapter(new PopDirListAdapter(this, folders));
        folderList.setOnItemClickListener((parent, view, position, id) -> {
            ImageFolder folder = folders.get(position);
            showFolder(folder.getName(), folder.getPhotoList());
            folderList.setVisibility(View.GONE);
        });
        // The folder list opens only when there is at least one folder. A second tap, or picking a
        // folder, hides it.
        findViewById(R.id.choose_image_title_linear).setOnClickListener(v ->
                folderList.setVisibility(folderList.getVisibility() == View.VISIBLE || folders.isEmpty() ? View.GONE : View.VISIBLE));
        findViewById(R.id.choose_image_lin_back).setOnClickListener(v -> finish());
        findViewById(R.id.choose_image_tv_confirm).setOnClickListener(v -> confirm());
    }

    /**
     * 读取媒体库，新的在前
     */
    public List<ImageBean> query(Uri uri, String durationColumn) {
        List<ImageBean> list = new ArrayList<>();
        // The column order fixes the cursor indices read below: 0 is the path, 1 the size and 2
        // the duration.
        String[] columns = durationColumn == null
                ? new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.SIZE}
                : new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.SIZE, durationColumn};
        // try-with-resources closes the cursor, and a null cursor from the resolver yields an
        // empty list.
        try (Cursor cursor = getContentResolver().query(uri, columns, null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                ImageBean bean = new ImageBean(cursor.getString(0));
                bean.setSize(cursor.getLong(1));
                if (durationColumn != null) {
                    bean.setDuration(cursor.getLong(2));
                }
                list.add(bean);
            }
        }
        return list;
    }

    /**
     * 按所在文件夹分组
     */
    public void groupFolders(List<ImageBean> all) {
        // LinkedHashMap keeps first-seen order. Because the input is newest first, folders come
        // out ordered by their newest item, and each folder's list stays newest first.
        Map<String, ImageFolder> byDir = new LinkedHashMap<>();
        for (ImageBean bean : all) {
            File dir = new File(bean.getPath()).getParentFile();
            // A path with no parent directory is grouped under an empty path and name.
            String dirPath = dir == null ? "" : dir.getPath();
            ImageFolder folder = byDir.get(dirPath);
            if (folder == null) {
                folder = new ImageFolder();
                folder.setDirPath(dirPath);
                folder.setName(dir == null ? "" : dir.getName());
                folder.setPhotoList(new ArrayList<>());
                byDir.put(dirPath, folder);
            }
            folder.getPhotoList().add(bean);
        }
        folders.addAll(byDir.values());
    }

    public void showFolder(String name, List<ImageBean> items) {
        titleText.setText(name);
        ChooseImageMyAdapter previous = adapter;
        adapter = new ChooseImageMyAdapter(this, items, singleChoose);
        // 切换文件夹时保留已选的（选中标记在各文件夹共用的 ImageBean 上）
        if (previous != null) {
            adapter.selectedItems.addAll(previous.selectedItems);
        }
        adapter.setListener(this::shoot);
        gridView.setAdapter(adapter);
    }

    /**
     * 拍摄：系统相机录像（或拍照）到新文件，onActivityResult 把它作为所选文件返回
     */
    public void shoot() {
        // Videos are named video_ followed by the time as yyyyMMdd_HHmmss and .mp4. When no file
        // can be made, the camera is not started.
        shot = VideoFileUtils.createOutputFile(video ? "video_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".mp4" : "");
        if (shot == null) {
            return;
        }
        Intent intent = new Intent(video ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
        // The authority is the package name plus ".fileprovider" and must match the provider
        // declared for this app. The content URI, with the write grant below, lets the camera app
        // write into the file.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", shot));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_SHOOT);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved because the activity can be destroyed while the camera runs in front of it.
        if (shot != null) {
            outState.putString("shot", shot.getPath());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed shot does nothing and leaves the picker open.
        if (requestCode == REQUEST_SHOOT && resultCode == RESULT_OK) {
            ImageBean bean = new ImageBean(shot.getPath());
            bean.setSize(shot.length());
            if (video) {
                bean.setDuration(duration(shot.getPath()));
            }
            handBack(bean);
        }
    }

    /**
     * 视频时长（毫秒），读不出时为 0
     */
    public static long duration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            retriever.release();
            // The metadata value is a string of milliseconds; a missing value or any failure while
            // reading gives 0.
            return ms == null ? 0 : Long.parseLong(ms);
        } catch (RuntimeException | IOException e) {
            return 0;
        }
    }

    public void confirm() {
        // Only the first selected item is returned, even when more than one was picked.
        List<ImageBean> selected = adapter.getSelectedItems();
        if (selected.isEmpty()) {
            Toast.makeText(this, "请选择", Toast.LENGTH_SHORT).show();
            return;
        }
        handBack(selected.get(0));
    }

    /**
     * Shared by confirm and the camera path, so both return the same three extras and close the
     * screen.
     */
    public void handBack(ImageBean bean) {
        Intent data = new Intent();
        data.putExtra("extra_video_path", bean.getPath());
        data.putExtra("extra_video_size", bean.getSize());
        data.putExtra("extra_video_duration", bean.getDuration());
        setResult(RESULT_OK, data);
        finish();
    }
}
