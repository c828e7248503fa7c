/*
 * Plays one video from an intent URL with the Aliyun AliPlayer, showing a cover image until
 * preparation ends. initPlayer builds the player, wires the seek bar, surface and tap handlers,
 * then starts preparation; playback begins in onPrepared. The isPlaying and needPrepare fields are
 * shared by the listeners. After an error or completion the player is stopped, so the next play
 * tap prepares again instead of resuming. Seek bar values are whole seconds while the player works
 * in milliseconds.
 */
package com.calmero.yxjapp.ui.activity.video;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.SeekBar;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.source.UrlSource;
import com.calmero.component.base.BaseMvpActivity;
import com.calmero.component.base.BasePresenter;
import com.calmero.component.base.BaseView;
import com.calmero.component.utils.DeviceUtils;
import com.calmero.component.utils.GlideUtil;
import com.calmero.component.utils.StatusBarUtil;
import com.calmero.component.utils.ToastUtils;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.databinding.ActivityImVideoPlayerBinding;

public class IMVideoPlayerActivity extends BaseMvpActivity<ActivityImVideoPlayerBinding, BaseView, BasePresenter> implements View.OnClickListener {

  /**
   * From the intent extras "videoUrl" and "videoBgUrl". With an empty video URL only a toast is
   * shown and player stays null.
   */
  public String videoUrl;
  public String videoBgUrl;
  public AliPlayer player;
  /**
   * Set after an error or completion stops the player, so the play tap calls prepare; onPrepared
   * clears it.
   */
  public boolean needPrepare;
  /**
   * True while playback is running and false while paused or stopped; the play/pause icon follows
   * it.
   */
  public boolean isPlaying;
  /**
   * Created once by startHideTimer and reused; each start runs the full countdown again.
   */
  public CountDownTimer hideTimer;

  @Override
  public BasePresenter getPresenter() {
    return null;
  }

  @Override
  public BaseView getView() {
    return null;
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_im_video_player;
  }

  @Override
  public void initViews() {
    StatusBarUtil.setDarkMode(IMVideoPlayerActivity.this, false);
    Intent intent = getIntent();
    if (intent != null) {
      videoUrl = intent.getStringExtra("videoUrl");
      videoBgUrl = intent.getStringExtra("videoBgUrl");
      if (TextUtils.isEmpty(videoUrl)) {
        ToastUtils.show(this, "视频不见了~");
      } else {
        initPlayer();
      }
    }
    bindClickListeners();
  }

  public final void cancelHideTimer() {
    if (hideTimer != null) {
      hideTimer.cancel();
    }
  }

  public final void initPlayer() {
    showProgressDialog();
    binding.imageView.setVisibility(View.VISIBLE);
    GlideUtil.loadImage(context, videoBgUrl, binding.imageView);
    player = AliPlayerFactory.createAliPlayer(context);
    //设备标识作为追踪ID
    String deviceId = DeviceUtils.getDeviceId(context);
    // The device ID serves as the player's trace ID.
    player.setTraceId(deviceId);
    //播放的地址
    UrlSource source = new UrlSource();
    source.setUri(videoUrl);
    player.setDataSource(source);
    //设置视频播放自动播放
    player.setAutoPlay(true);
    //播放视频显示的格式
    player.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT);
    //设置拖动的进度条
    binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      @Override
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
      }

      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {
      }

      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {
        int i = seekBar.getProgress();
        // Progress is in seconds because onPrepared sets max from duration divided by 1000. For
        // example, progress 75 seeks to 75000 ms.
        player.seekTo(i * 1000L);
      }
    });
    //surface绑定
    binding.surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
      @Override
      public void surfaceCreated(SurfaceHolder holder) {
        // The player renders into this surface; it is detached when the surface is destroyed.
        player.setSurface(holder.getSurface());
      }

      @Override
      public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        player.surfaceChanged();
      }

      @Override
      public void surfaceDestroyed(SurfaceHolder holder) {
        player.setSurface(null);
      }
    });

    // 添加视频区域的点击 listener
    binding.surfaceView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // 根据当前控件的可见性来决定显示或者隐藏
        if (binding.bottomLayout.getVisibility() == View.VISIBLE) {
          // 隐藏控件
          binding.bottomLayout.setVisibility(View.GONE);
        } else {
          // 显示控件
          if (isPlaying) {
            binding.bottomLayout.setVisibility(View.VISIBLE);
            binding.iconFont.setText("\uE546");
            startHideTimer(); // Restart the timer whenever the controls are shown
          } else {
            binding.bottomLayout.setVisibility(View.VISIBLE);
            binding.iconFont.setText("\uE545");
            startHideTimer(); // Restart the timer whenever the controls are shown
          }
        }
      }
    });

    // 添加控制按钮的点击 listener
    binding.iconFont.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // 根据当前播放状态切换播放与暂停
        if (isPlaying) {
          // 暂停
          player.pause();
          isPlaying = false;
          binding.iconFont.setText("\uE545");
        } else {
          // 播放
          if (needPrepare) {
            player.prepare();
          }else {
            player.start();
          }
          isPlaying = true;
          binding.iconFont.setText("\uE546");
        }
      }
    });

    // Preparation starts here, before the listeners below are attached.
    player.prepare();

    //错误监听
    player.setOnErrorListener(new IPlayer.OnErrorListener() {
      @Override
      public void onError(ErrorInfo errorInfo) {
        errorInfo.getCode();
        //获取错误描述
        String msg = errorInfo.getMsg();
        dismissProgressDialog();
        ToastUtils.show(context, msg);
        // The controls are made visible and no hide timer is started, so they stay until tapped
        // away.
        isPlaying = false;
        player.stop();
        needPrepare = true;
        binding.bottomLayout.setVisibility(View.VISIBLE);
        binding.iconFont.setText("\uE546");

      }
    });

    player.setOnPreparedListener(new IPlayer.OnPreparedListener() {
      @Override
      public void onPrepared() {
        //监听是否准备完成
        dismissProgressDialog();
        player.start();
        isPlaying = true;
        needPrepare = false;
        // Duration in ms divided by 1000 gives whole seconds. For example, 95500 ms gives a max of
        // 95.
        binding.seekBar.setMax((int) (player.getDuration() / 1000));
        binding.imageView.setVisibility(View.GONE);
      }
    });

    player.setOnCompletionListener(new IPlayer.OnCompletionListener() {
      @Override
      public void onCompletion() {
        //监听是否播放完成
        player.stop();
        isPlaying = false;
        // The next play tap goes through prepare because the player was stopped.
        needPrepare = true;
        binding.bottomLayout.setVisibility(View.VISIBLE);
        binding.iconFont.setText("\uE545");
      }
    });

    player.setOnInfoListener(new IPlayer.OnInfoListener() {
      @Override
      public void onInfo(InfoBean infoBean) {
        //监听是否有其他信息
        infoBean.getCode();
        infoBean.getExtraMsg();
        infoBean.getExtraValue();
        // Only CurrentPosition info is used; its extra value in ms becomes seconds for the seek
        // bar.
        if (infoBean.getCode() == InfoCode.CurrentPosition) {
          binding.seekBar.setProgress((int) (infoBean.getExtraValue() / 1000));
        }
      }
    });

    player.setOnLoadingStatusListener(new IPlayer.OnLoadingStatusListener() {
      @Override
      public void onLoadingBegin() {
        //监听缓冲开始
        showProgressDialog();
      }

      @Override
      public void onLoadingProgress(int i, float v) {
        //监听缓冲进度
      }

      @Override
      public void onLoadingEnd() {
        //监听缓冲结束
        dismissProgressDialog();
      }
    });
  }

  /**
   * Cancels any running countdown first, then starts it again. Repeated taps therefore hide the
   * controls three seconds after the last one.
   */
  public final void startHideTimer() {
    cancelHideTimer();
    if (hideTimer == null) {
      hideTimer = new CountDownTimer(3000L, 3000L) { // 3 秒后隐藏控件
        @Override
        public void onTick(long millisUntilFinished) {
          // Do nothing
        }

        @Override
        public void onFinish() {
          binding.bottomLayout.setVisibility(View.GONE);
        }

      };
    }
    hideTimer.start();
  }

  @Override
  public void onClick(View v) {
    // Only the top layout is registered here, through bindClickListeners; the back ID closes the
    // screen.
    switch (v.getId()) {
      case R.id.video_player_lin_back:
        finish();
        break;
    }
  }

  public final void bindClickListeners() {
    binding.topLayout.setOnClickListener(this);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // player is null when no video URL was given, so both calls are skipped.
    if (player != null) {
      // Stops the player and releases it.
      player.stop();
      player.release();
    }
    cancelHideTimer();
  }

  @Override
  public void onPause() {
    super.onPause();
    if (player != null) {
      // Pauses whenever the activity leaves the foreground; isPlaying is not changed here.
      player.pause();
    }
  }
}
