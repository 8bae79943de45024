/*
 * Builds one card per split sentence of a text-to-video task and lets the user regenerate,
 * re-upload or replace each card's image before submitting the final video task. The title, task
 * id and sentences come from the launching intent. Card state is kept in parallel lists and
 * boolean arrays indexed by sentence position, and the server image ids and result URLs in
 * imageIds and imageUrls are read by the same positions. Requests pass the activity to callback
 * classes, and queryImage polls every two seconds until an image URL changes. Submitting checks
 * the card flags, locks every card, stores a per-task flag in MMKV and sends the final task.
 * toGenerateVideo clears that flag and opens GenerateVideoActivity.
 */
package com.zenlano.ai.painting.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.leancloud.LCFile;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.zenlano.ai.painting.BaseActivity;
import com.zenlano.ai.painting.R;
import com.zenlano.ai.painting.bean.AiDrawImagesBean;
import com.zenlano.ai.painting.bean.BaseResponseBean;
import com.zenlano.ai.painting.bean.EventBusMessageEvent;
import com.zenlano.ai.painting.databinding.ActivityPictureGenerateBinding;
import network.AiApiRequests;
import network.ApiCallback;
import com.zenlano.ai.painting.utils.PickerConfig;
import com.zenlano.ai.painting.utils.StatusBarHelper;
import com.zenlano.ai.painting.utils.ToastUtils;
import com.zenlano.ai.painting.widget.CornerTransform;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLImageView;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;

import java.io.FileNotFoundException;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;
import app.painting.callback.PictureGenerateCallback;
import app.painting.callback.RegenerateImageCallback;
import app.painting.callback.SplitContentCallback;
import app.painting.callback.SubmitFinalTaskCallback;
import app.painting.callback.UpdateImageCallback;
import app.painting.callback.UploadImageObserver;

/**
 * 图片生成页面
 */
public class PictureGenerateActivity extends BaseActivity<ActivityPictureGenerateBinding> implements View.OnClickListener {

    public String videoTitle;
    public ArrayList<String> sentences;
    public int textToVideoTaskId;
    public MMKV kvStore;
    /**
     * -1 means no item is selected. addImage sets it, and onActivityResult reads it and hands it
     * to the upload.
     */
    public int selectedIndex = -1;
    /**
     * Used for the liveness checks and as the context when starting the video screen.
     */
    public PictureGenerateActivity selfActivity;

    /**
     * These four lists get one entry per card, appended in loop order in initView, so position i
     * in each refers to sentence i.
     */
    public ArrayList<ConstraintLayout> layouts = new ArrayList<>();
    public ArrayList<ConstraintLayout> finishLayouts = new ArrayList<>();
    public ArrayList<BLImageView> imageViews = new ArrayList<>();
    public ArrayList<ImageFilterView> regenerateIcons = new ArrayList<>();
    /**
     * initView allocates these. loadedFlags and isRegeneratingFlags end up with one slot per
     * sentence, and every isRegeneratingFlags slot starts true.
     */
    public boolean[] loadedFlags;
    public boolean[] uploadFailedFlags;
    public boolean[] isVisibleFlags;
    public boolean[] isRegeneratingFlags;

    public int generateCount = 0;
    /**
     * Both start empty. reUpload and onActivityResult use them only when they are non-empty, and
     * they read them by card index.
     */
    public ArrayList<Integer> imageIds = new ArrayList<>();
    public ArrayList<String> imageUrls = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_picture_generate;
    }

    @Override
    public void initPresenter() {
        StatusBarHelper.setStatusBarColor(this, R.color.white,true);
        StatusBarHelper.setTranslucentStatusBar(this);

        selfActivity = this;
        kvStore = MMKV.defaultMMKV();

        // Without the sentence list, sentences stays null and initView builds no cards.
        if (getIntent() != null) {
            videoTitle = getIntent().getStringExtra("video_title");
            textToVideoTaskId = getIntent().getIntExtra("text_to_video_task_id", 0);

            sentences = (ArrayList<String>) getIntent().getSerializableExtra("sentence_2");
            ArrayList<String> prompts = (ArrayList<String>) getIntent().getSerializableExtra("PROMPT");
        }
    }

    @Override
    public void initView() {
        binding.headLayout.titleText.setText("图片生成");

        // The waiting gif is only loaded into a live activity, since Glide must not start a
        // request on a destroyed one.
        if (ActivityUtils.isActivityAlive(selfActivity)) {
            Glide.with(this).asGif().load(R.mipmap.cover_waiting_for_generation).into(binding.imgCover);
        }

        binding.headLayout.backImage.setOnClickListener(this);
        binding.generateText.setOnClickListener(this);

        // One slot per sentence; none when the list is missing.
        uploadFailedFlags = new boolean[sentences != null ? sentences.size() : 0];

        // 动态创建生成图片视图
        if (sentences == null) {
            com.blankj.utilcode.util.ToastUtils.showShort("分句内容为空，请检查数据");
            // The early return leaves loadedFlags, isVisibleFlags and isRegeneratingFlags null and
            // adds no cards.
            return;
        }

        LayoutInflater inflater = LayoutInflater.from(this);
        for (int i = 0; i < sentences.size(); i++) {
            // 加载条目布局，并创建一个新的视图
            View view = inflater.inflate(R.layout.item_picture2, null);

            // Only cards after the first get a 12 dp top margin, so the gap falls between cards
            // and not above the first.
            ViewGroup.MarginLayoutParams itemParams = new LinearLayoutCompat.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            if (i != 0) {
                itemParams.setMargins(0, SizeUtils.dp2px(12.0F), 0, 0);
            }
            view.setLayoutParams(itemParams);

            // 设置视图的内容等
            TextView item_text1 = view.findViewById(R.id.item_text1);
            TextView item_text2 = view.findViewById(R.id.item_text2);
            TextView item_text3 = view.findViewById(R.id.item_text3);
            EditText prompt_view = view.findViewById(R.id.prompt_view);
            TextView item_text4 = view.findViewById(R.id.item_text4);

            BLConstraintLayout generate_layout = view.findViewById(R.id.generate_layout);
            BLImageView generate_image = view.findViewById(R.id.generate_image);

            ImageFilterView image_view_2 = view.findViewById(R.id.image_view_2);

            ConstraintLayout finish_layout = view.findViewById(R.id.finish_layout);

            TextView add_image = view.findViewById(R.id.add_image);
            TextView change_image = view.findViewById(R.id.change_image);

            // Adding in the same order to all four lists keeps their indices aligned with
            // sentences.
            layouts.add(generate_layout);
            imageViews.add(generate_image);
            finishLayouts.add(finish_layout);
            regenerateIcons.add(image_view_2);


            item_text1.getPaint().setFakeBoldText(true);
            item_text3.getPaint().setFakeBoldText(true);
            item_text4.getPaint().setFakeBoldText(true);

            item_text2.setText(sentences.get(i));

            // 每添加一个条目都重新创建状态数组，并为所有图片加载等待动画
            int imageViewsSize = imageViews.size();
            // The state arrays are rebuilt on every pass, sized to the cards made so far, so
            // earlier values are dropped. With three sentences, the first image gets the loading
            // gif three times. Because the arrays are fresh, every slot is false here and gets
            // reset to loading. The task-info request just below is also sent once per pass, so n
            // sentences send n requests.
            loadedFlags = new boolean[imageViewsSize];
            isVisibleFlags = new boolean[imageViewsSize];
            isRegeneratingFlags = new boolean[imageViewsSize];
            for (int j = 0; j < imageViewsSize; j++) {
                if (loadedFlags[j] == false) {
                    Glide.with(this)
                            .asGif()
                            .load(R.mipmap.cover_loading_gif)
                            .transform(new CenterCrop(), new CornerTransform(8))
                            .into(imageViews.get(j));
                    loadedFlags[j] = true;
                    isRegeneratingFlags[j] = true;
                    regenerateIcons.get(j).setVisibility(View.GONE);
                }
            }

            // 查询图片生成任务是否完成
            AiApiRequests.getInstance().requestText2VideoTaskInfo(textToVideoTaskId, new SplitContentCallback(PictureGenerateActivity.this));

            int finalI = i;
            // Regenerating only resets this card locally, with no request sent. It hides the
            // generated layout and shows the finish layout, which onClick treats as "not generated
            // yet". It marks the card as regenerating, clears its upload failure and hides its
            // icon.
            image_view_2.setOnClickListener(view1 -> {
                layouts.get(finalI).setVisibility(View.GONE);
                Glide.with(this)
                        .asGif()
                        .load(R.mipmap.cover_loading_gif)
                        .transform(new CenterCrop(), new CornerTransform(8))
                        .into(imageViews.get(finalI));
                finishLayouts.get(finalI).setVisibility(View.VISIBLE);
                isRegeneratingFlags[finalI] = true;
                uploadFailedFlags[finalI] = false;
                regenerateIcons.get(finalI).setVisibility(View.GONE);
            });

            add_image.setOnClickListener(view1 -> addImage(finalI, view1));

            change_image.setOnClickListener(view1 -> reUpload(finalI, finish_layout, view1));

            // onClick later walks these children and casts each to BLConstraintLayout, so the item
            // layout's root must be that type.
            binding.layoutBottomSpread.addView(view);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back_button) {
            returnToMain();
        }
        else if (id == R.id.generate_text) {
            // 判断是否有未上传成功的图片
            for (boolean uploadFailedFlag : uploadFailedFlags) {
                // The checks run in order: any failed upload first, then any card still showing
                // its finish layout, then any card still regenerating. The first check that fails
                // shows a toast and stops the submission.
                if (uploadFailedFlag) {
                    ToastUtils.show("存在未成功上传的图片，请删除重新上传后再试", Toast.LENGTH_SHORT);
                    return;
                }
            }
            // 判断是否没有生成好的图片
            for (int i = 0; i < finishLayouts.size(); i++) {
                if (finishLayouts.get(i).getVisibility() == View.VISIBLE) {
                    ToastUtils.show("存在未生成图片的分句，请生成后再试", Toast.LENGTH_SHORT);
                    return;
                }
            }
            // 判断是否没有加载完的图片
            for (int i = 0; i < finishLayouts.size(); i++) {
                if (isRegeneratingFlags[i]) {
                    ToastUtils.show("图片生成中，请稍后再试", Toast.LENGTH_SHORT);
                    return;
                }
            }

            // The overlay is shown just before it is read back, so inprocess is always true here
            // and every card control plus the generate button gets disabled.
            binding.rootLayout.setVisibility(View.VISIBLE);

            // 是否有进行中的任务
            boolean inprocess = (binding.rootLayout.getVisibility() == View.VISIBLE);

            // 禁用点击事件
            for (int i = 0; i < binding.layoutBottomSpread.getChildCount(); i++) {
                ViewGroup item = (BLConstraintLayout) binding.layoutBottomSpread.getChildAt(i);
                ImageFilterView imageView = item.findViewById(R.id.image_view_2);
                TextView addImage = item.findViewById(R.id.add_image);
                TextView changeImage = item.findViewById(R.id.change_image);
                imageView.setEnabled(!inprocess);
                addImage.setEnabled(!inprocess);
                changeImage.setEnabled(!inprocess);
            }
            // The MMKV key joins the class name and the task id, so task 42 stores true under
            // "PictureGenerateActivity42". toGenerateVideo writes false under the same key.
            binding.generateText.setEnabled(!inprocess);

            // 记录当前任务状态
            kvStore.encode("PictureGenerateActivity" + textToVideoTaskId, true);

            // 提交最终任务
            AiApiRequests.getInstance().requestSubmitFinalTask(textToVideoTaskId, new SubmitFinalTaskCallback(PictureGenerateActivity.this));
        }
    }

    public final void returnToMain() {
        // The event is posted first. Then every activity above MainActivity is finished, and with
        // the false argument MainActivity itself stays.
        EventBus.getDefault().post(new EventBusMessageEvent("event_novel_to_video", null));
        ActivityUtils.finishToActivity(MainActivity.class, false);
    }

    @Override
    public void onBackPressed() {
        // super already finishes this screen, and returnToMain then also posts the event and
        // unwinds the stack to MainActivity.
        super.onBackPressed();
        returnToMain();
    }

    public void addImage(int index, View view) {
        // The index is stored before the picker opens, because onActivityResult has only this
        // field to tell it which card the photo belongs to. Request code 100 is the code
        // onActivityResult checks, and setCount(1) limits the result to one photo.
        selectedIndex = index;
        EasyPhotos.createAlbum(PictureGenerateActivity.this, false, false, PickerConfig.createDefault())
                .setCount(1)
                .setPuzzleMenu(false)
                .setCleanMenu(false)
                .setOriginalMenu(true, true, "免费使用")
                .start(100);
    }

    public void reUpload(int index, ConstraintLayout layout, View view) {
        // This card shows the loading gif and the passed-in layout is hidden while the server
        // regenerates. The image id and old URL are read by card index. The current URL becomes
        // oldUrl, so polling ends only when the server returns a different one.
        layouts.get(index).setVisibility(View.VISIBLE);
        Glide.with(this)
                .asGif()
                .load(R.mipmap.cover_loading_gif)
                .transform(new CenterCrop(), new CornerTransform(8))
                .into(imageViews.get(index));
        layout.setVisibility(View.GONE);
        if (imageIds != null && imageIds.size() > 0) {
            int imageId = imageIds.get(index);
            AiApiRequests.getInstance().requestImageTask(imageId, new RegenerateImageCallback(PictureGenerateActivity.this));

            if (imageUrls != null && imageUrls.size() > 0) {
                // 持续拉取图片更新任务状态
                queryImage(index, imageId, imageUrls.get(index));
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the picker started with request code 100 is handled.
        // Anything else is ignored.
        if (resultCode == RESULT_OK && requestCode == 100) {
            // 图片更换成功
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            // The picker was limited to one photo, so the chosen photo is always at position 0.
            Photo photo = resultPhotos.get(0);

            if (selectedIndex != -1) {
                layouts.get(selectedIndex).setVisibility(View.VISIBLE);
                finishLayouts.get(selectedIndex).setVisibility(View.GONE);

                if (imageViews != null && imageViews.size() > 0) {
                    // The local photo is shown at once, before the upload finishes.
                    Glide.with(this).asBitmap().load(photo.uri).transform(new CenterCrop(), new CornerTransform(8)).into(imageViews.get(selectedIndex));
                }

                if (imageIds != null && imageIds.size() > 0) {
                    Integer imageId = imageIds.get(selectedIndex);
                    try {
                        // The file is named after the image id, so id 57 uploads as "57". The
                        // observer receives selectedIndex as it is now, so a later pick does not
                        // change which card this upload reports to. If the file is not found, the
                        // trace is printed and the card keeps showing the local image.
                        LCFile.withAbsoluteLocalPath(String.valueOf(imageId), photo.path).saveInBackground().subscribe(new UploadImageObserver(PictureGenerateActivity.this, selectedIndex));
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Sends the stored URL against the server id at imageIds[index], and UpdateImageCallback
     * receives the same index.
     */
    public void submitImageUrl(int index, String storedUrl) {
        // index is the item the upload was started for, whatever item was picked since.
        AiApiRequests.getInstance().updateImage(imageIds.get(index), storedUrl, new UpdateImageCallback(PictureGenerateActivity.this, index));
    }

    // 跳转到视频生成页面
    public void toGenerateVideo(String videoUrl) {
        // Clears the per-task flag before leaving, then hides the overlay once the video screen
        // has been started.
        kvStore.encode("PictureGenerateActivity" + textToVideoTaskId, false);
        Bundle bundle = new Bundle();
        bundle.putString("video_title", videoTitle);
        bundle.putString("video_url", videoUrl);
        bundle.putBoolean("home_page", false);
        startActivity(selfActivity, GenerateVideoActivity.class, bundle);
        binding.rootLayout.setVisibility(View.GONE);
    }

    /**
     * This method and querySplitContentTask send the same task-info request and differ only in the
     * callback that handles the reply.
     */
    public void queryPictureGenerateTask() {
        AiApiRequests.getInstance().requestText2VideoTaskInfo(textToVideoTaskId, new PictureGenerateCallback(PictureGenerateActivity.this));
    }

    public void querySplitContentTask() {
        AiApiRequests.getInstance().requestText2VideoTaskInfo(textToVideoTaskId, new SplitContentCallback(PictureGenerateActivity.this));
    }

    public final void queryImage(int index, int imageId, String oldUrl) {
        AiApiRequests.getInstance().requestImageInfo(imageId, new ApiCallback<BaseResponseBean<AiDrawImagesBean>>() {
            @Override
            public void onSuccessResponse(Call<BaseResponseBean<AiDrawImagesBean>> call, Response<BaseResponseBean<AiDrawImagesBean>> response) {
                // A missing body or data schedules nothing, so polling stops silently.
                if (response.body() != null && response.body().getData() != null) {
                    String imageUrl = response.body().getData().getResult_url();
                    // A null URL, or one equal to oldUrl, means the new image is not ready. With
                    // oldUrl "a", a reply of "a" queries again two seconds later while the
                    // activity is alive, and a reply of "b" ends the polling.
                    if (TextUtils.equals(imageUrl, oldUrl) || imageUrl == null) {
                        // 处理下一次定时请求
                        Handler handler = new Handler();
                        if (ActivityUtils.isActivityAlive(selfActivity)) {
                            handler.postDelayed(() -> {
                                queryImage(index, imageId, oldUrl);

                            }, 2000);
                        } else {
                            handler.removeCallbacksAndMessages(null);
                        }
                    } else {
                        // Storing the new URL makes it the value the next reUpload compares
                        // against. Clearing the regenerating flag lets onClick accept this card.
                        imageUrls.set(index, imageUrl);
                        Glide.with(PictureGenerateActivity.this)
                                .asBitmap()
                                .load(imageUrl)
                                .transform(new CenterCrop(), new CornerTransform(8))
                                .into(imageViews.get(index));
                        isRegeneratingFlags[index] = false;
                        regenerateIcons.get(index).setVisibility(View.VISIBLE);
                    }
                }
            }

            // Neither an error reply nor a failure schedules another call, so either one ends
            // polling for this card.
            @Override
            public void onErrorResponse(Call<BaseResponseBean<AiDrawImagesBean>> call, Response<BaseResponseBean<AiDrawImagesBean>> response) {

            }

            @Override
            public void onFailure(Call<?> call, Throwable t) {

            }
        });
    }
}
