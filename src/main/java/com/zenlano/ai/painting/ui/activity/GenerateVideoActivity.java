/*
 * Plays a generated video from a URL passed in the intent, along with a title and a flag saying
 * whether the screen was opened from the home page. Playback starts one second after the view is
 * built, using a controller with prepare, complete, error, title, on-demand and gesture
 * components. The download button saves the video to the public Downloads folder through the
 * system DownloadManager, asking for storage write permission only below Android 10. A receiver
 * registered while the screen is resumed reports whether a finished download succeeded. Both the
 * title back button and the system back return to the main screen, and when the screen was not
 * opened from the home page they also post an event.
 */
package com.zenlano.ai.painting.ui.activity;

import android.Manifest;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import com.zenlano.ai.painting.BaseActivity;
import com.zenlano.ai.painting.R;
import com.zenlano.ai.painting.databinding.ActivityGenerateVideoBinding;

import app.util.AppUtils;

import app.support.helper.common.CommonHelper;
import app.common.ActivityNavigator;
import app.common.StorageUtil;
import com.zenlano.ai.painting.utils.StatusBarHelper;
import com.zenlano.ai.painting.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.TitleView;
import xyz.doikki.videocontroller.component.VodControlView;

public class GenerateVideoActivity extends BaseActivity<ActivityGenerateVideoBinding> {

    /**
     * Both come from intent extras. The title is also the player's title and the file name of the
     * download.
     */
    public String videoTitle,videoUrl;
    /**
     * Boxed, and set from an extra that defaults to false. Both exit paths check it.
     */
    public Boolean homePage;
    /**
     * Holds the delayed playback start posted in initView, so the exit paths can cancel it before
     * it runs.
     */
    public Handler handler;

    @Override
    public int getLayoutId() {
        return R.layout.activity_generate_video;
    }

    @Override
    public void initPresenter() {
        StatusBarHelper.setStatusBarColor(this, R.color.translucent,true);
        StatusBarHelper.setImmersive(this);

        if (getIntent() != null) {
            videoTitle = getIntent().getStringExtra("video_title");
            videoUrl = getIntent().getStringExtra("video_url");
            homePage = getIntent().getBooleanExtra("home_page", false);
        }

    }

    @Override
    public void initView() {
        binding.layoutTitle.titleText.setText("导出视频");

        // Releases the player and cancels any pending delayed start before navigating, so playback
        // cannot begin after the user leaves.
        binding.layoutTitle.backImage.setOnClickListener(view -> {
            binding.videoPlayer.release();
            if (handler!=null){
                handler.removeCallbacksAndMessages(null);
            }
            ActivityNavigator.returnTo(MainActivity.class, false);
            if (!homePage) {
                CommonHelper.postEvent("event_novel_to_video", null, EventBus.getDefault());
            }
        });

        // With no URL the player gets no source, but the delayed start below is still posted.
        if (!TextUtils.isEmpty(videoUrl)) {

            binding.videoPlayer.setUrl(videoUrl);
        }

        StandardVideoController controller = new StandardVideoController(this);

        CompleteView completeView = new CompleteView(controller.getContext());
        ErrorView errorView = new ErrorView(controller.getContext());
        PrepareView prepareView = new PrepareView(controller.getContext());
        prepareView.setClickStart();
        TitleView titleView = new TitleView( controller.getContext());
        titleView.setTitle(videoTitle);
        controller.addControlComponent(completeView, errorView, prepareView, titleView);
        controller.addControlComponent(new VodControlView(controller.getContext()));
        controller.addControlComponent(new GestureView(controller.getContext()));
        controller.setCanChangePosition(true);
        binding.videoPlayer.setVideoController(controller);
        handler = new Handler();
        // The Handler uses the looper of the thread running initView, so the start runs there one
        // second later.
        handler.postDelayed(() -> binding.videoPlayer.start(), 1000);

        binding.buttonDownload.setOnClickListener(t->{

            // Below Android 10 (API 29), writing to the public Downloads folder needs the storage
            // write permission at run time. From Android 10 on, the request goes straight to
            // DownloadManager.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                AppUtils.initPermission(this).permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE).request((allGranted, grantedList, deniedList) -> onPermissionResult(allGranted, grantedList, deniedList));
            }else {
                startDownload();
            }
        });
    }

    /**
     * The system service does the transfer in the background. Completion is reported to
     * downloadReceiver, which is only registered while the screen is resumed.
     */
    public final void startDownload() {
        ToastUtils.show("开始下载", Toast.LENGTH_SHORT);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(videoUrl));
        // 设置通知的显示类型，下载进行时和完成后显示通知
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        StringBuilder fileName = new StringBuilder();
        // The path is relative to public Downloads as <folder>/<title>.mp4. For example, folder
        // "Art" and title "Cat" give Downloads/Art/Cat.mp4. A null title is appended as the text
        // "null".
        fileName.append(StorageUtil.getFolderName());
        fileName.append("/");

        fileName.append(videoTitle);
        fileName.append(".mp4");

        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName.toString());

        DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        downloadManager.enqueue(request);
    }

    /**
     * Receives the outcome of the permission request made by the download button. Only an
     * all-granted result starts the download; the two lists are not read.
     */
    public void onPermissionResult(boolean granted, List grantedList, List deniedList) {
        //是否已经获取所有请求的权限。true为是。
        if (granted) {
            startDownload();
        } else {
            ToastUtils.show("权限被拒绝", Toast.LENGTH_LONG);
        }
    }

    @Override
    public void onBackPressed() {
        // The player consumes the back press first, for example to leave full screen; then the
        // screen stays. Otherwise the cleanup and navigation below run.
        if (binding.videoPlayer.onBackPressed()) {
            return;
        }
        // The base back handling runs first. Then the pending start is cancelled and the event is
        // posted before returning to the main screen. The player itself is released in onDestroy.
        super.onBackPressed();//点击物理返回键,监听
        if (handler!=null){
            handler.removeCallbacksAndMessages(null);
        }
        if (!homePage) {
            CommonHelper.postEvent("event_novel_to_video", null, EventBus.getDefault());
        }
        ActivityNavigator.returnTo(MainActivity.class, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after base teardown, so the player is freed on every exit, including ones that
        // skip the back handlers.
        binding.videoPlayer.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.videoPlayer.pause();
        // 注销下载广播
        unregisterReceiver(downloadReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.videoPlayer.resume();
        // Registered on each resume and unregistered on each pause, so the receiver only listens
        // while the screen is in the foreground. A download that ends while the screen is paused
        // shows no toast.
        registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    public BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // -1 is used when the extra is missing. With no matching row, no toast is shown and
            // the cursor is just closed.
            long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            DownloadManager downloadManager = (DownloadManager) context.getSystemService(DOWNLOAD_SERVICE);
            DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
            Cursor cursor = downloadManager.query(query);
            if (cursor.moveToFirst()) {
                // Only the first row is read. The query filters on a single id, so there is at
                // most one row.
                int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                if (DownloadManager.STATUS_SUCCESSFUL == status) {

                    StringBuilder fileName = new StringBuilder();
                    // The path shown mirrors the one built in startDownload, with the Downloads
                    // folder name in front.
                    fileName.append(Environment.DIRECTORY_DOWNLOADS);
                    fileName.append("/");
                    fileName.append(StorageUtil.getFolderName());
                    fileName.append("/");

                    ToastUtils.show("文件已保存到 "+ CommonHelper.concat(fileName,videoTitle,".mp4"), Toast.LENGTH_SHORT);
                } else {
                    ToastUtils.show("下载失败", Toast.LENGTH_SHORT);
                }
            }
            cursor.close();
        }
    };
}
