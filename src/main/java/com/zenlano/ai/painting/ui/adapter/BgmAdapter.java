/*
 * Lists background music tracks with a cover, a name, a select button and a play button, and owns
 * one MediaPlayer shared by every row. selectedPosition drives the row and button styling in
 * convert. playingPosition, mediaPlayer and lastPlayView together track which row is playing and
 * which play button must go back to the play icon when playback moves elsewhere. A play tap either
 * pauses or resumes the current player, or releases it and prepares a new one for the tapped
 * track. stopPlayback tears the player down and resets that state.
 */
package com.zenlano.ai.painting.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.text.TextPaint;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenlano.ai.painting.R;
import com.zenlano.ai.painting.bean.BackgroundVoiceBean;
import com.zenlano.ai.painting.ui.activity.NovelActivity;
import com.noober.background.drawable.DrawableCreator;
import com.noober.background.view.BLConstraintLayout;

import com.zenlano.ai.painting.widget.CornerTransform;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.io.IOException;
import java.util.List;

public class BgmAdapter extends BaseQuickAdapter<BackgroundVoiceBean,BaseViewHolder> {
    //当前选中位置
    public int selectedPosition = -1;

    /**
     * Used only as the Context for loading the play and pause drawables.
     */
    public final NovelActivity activity;
    /**
     * Play button of the row that last started a track, or of row 0 until the first tap; its icon
     * is reset to play when another track starts or playback stops.
     */
    public ImageFilterView lastPlayView;
    /**
     * Null when nothing is loaded; a new instance is built for each started track, and the old one
     * is released first.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Starts at 0 before any player exists, but the click handler also requires a non-null
     * mediaPlayer, so a first tap on row 0 still builds a new player. stopPlayback sets it to -1,
     * which matches no row.
     */
    public int playingPosition = 0;

    public BgmAdapter(NovelActivity activity,@Nullable List<BackgroundVoiceBean> data) {
        super(R.layout.page_bgm_item, data);
        this.activity = activity;
    }

    @Override
    public void convert(BaseViewHolder helper, BackgroundVoiceBean item) {
        ImageFilterView cover = helper.getView(R.id.cover);
        Glide.with(helper.itemView).load(item.getLogo()).transform(new CenterCrop(), new CornerTransform(12)).into(cover);

        ImageFilterView play = helper.getView(R.id.play);
        // The tag holds the adapter position at bind time, so the click lambda can read which row
        // was tapped.
        play.setTag(R.id.play,helper.getAdapterPosition());

        TextView name = helper.getView(R.id.bgm_name);
        name.setText(item.getName());
        TextPaint namePaint = name.getPaint();
        namePaint.setFakeBoldText(true);

        BLConstraintLayout baseView = helper.getView(R.id.root);
        TextView select = helper.getView(R.id.select);
        //先设置默认样式
        if(-1 == selectedPosition){
            Drawable background = createItemBackground(false);
            baseView.setBackground(background);
            Drawable btnDrawable = new DrawableCreator.Builder()
                    .setCornersRadius(SizeUtils.dp2px(12))
                    .setSolidColor(Color.parseColor("#F8BD85"))
                    .build();
            select.setBackground(btnDrawable);
            select.setText("选择");
            select.setPadding(SizeUtils.dp2px(14), SizeUtils.dp2px(4), SizeUtils.dp2px(14), SizeUtils.dp2px(4));
            select.setTextColor(Color.parseColor("#FFFFFF"));
            TextPaint paint = select.getPaint();
            paint.setFakeBoldText(true);
        }else {
            // Every branch sets background, label, padding, color and boldness, so a recycled row
            // never keeps the other state's styling; the selected state uses 9dp side padding
            // instead of 14dp.
            if(helper.getAdapterPosition() == selectedPosition){
                baseView.setBackground(createItemBackground(true));
                Drawable btnDrawable = createButtonBackground(true);
                select.setBackground(btnDrawable);
                select.setText("已选择");
                select.setPadding(SizeUtils.dp2px(9), SizeUtils.dp2px(4), SizeUtils.dp2px(9), SizeUtils.dp2px(4));
                select.setTextColor(Color.parseColor("#676A72"));
                TextPaint paint = select.getPaint();
                paint.setFakeBoldText(false);
            }else {
                baseView.setBackground(createItemBackground(false));
                Drawable btnDrawable = createButtonBackground(false);
                select.setBackground(btnDrawable);
                select.setText("选择");
                select.setPadding(SizeUtils.dp2px(14), SizeUtils.dp2px(4), SizeUtils.dp2px(14), SizeUtils.dp2px(4));
                select.setTextColor(Color.parseColor("#FFFFFF"));
                TextPaint paint = select.getPaint();
                paint.setFakeBoldText(true);
            }
        }

        // The first time row 0 is bound, its play button becomes lastPlayView, so starting another
        // track later resets row 0's icon.
        if(0 == helper.getAdapterPosition() && null == lastPlayView){
            play.setBackground(ContextCompat.getDrawable(activity, R.drawable.ic_bgm_play));
            lastPlayView = play;
        }

        // Pause shows only on the row at playingPosition while the player is running; a paused or
        // still-preparing track shows play.
        if (playingPosition == helper.getAdapterPosition() && null != mediaPlayer && mediaPlayer.isPlaying()) {
            play.setBackground(ContextCompat.getDrawable(activity, R.drawable.ic_bgm_pause));
        } else {
            // 不是正在撥放狀態，顯示播放图标
            play.setBackground(ContextCompat.getDrawable(activity, R.drawable.ic_bgm_play));
        }
        // A fresh listener is attached on every bind; it takes the row from the tag and uses the
        // item and play view of this bind.
        play.setOnClickListener(v -> {
            // 获取被点击的音频位置
            int position = (int) v.getTag(R.id.play);

            // 如果当前点击的音频正在撥放
            if (playingPosition == position && null != mediaPlayer) {
                if (mediaPlayer.isPlaying()) {
                    // 暂停撥放
                    mediaPlayer.pause();
                    // 暂停时显示播放图标
                    play.setBackground(ContextCompat.getDrawable(activity, R.drawable.ic_bgm_play));
                } else {
                    // 开始播放
                    mediaPlayer.start();
                    // 播放时显示暂停图标
                    play.setBackground(ContextCompat.getDrawable(activity, R.drawable.ic_bgm_pause));
                }
            } else {
                if (null != mediaPlayer) {
                    // 如果之前有播放其他音频，停止其播放
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.stop();
                    }
                    // 释放资源
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
                // 恢复最后一个视图的图标为播放图标
                if (lastPlayView != null) {
                    lastPlayView.setBackground(ContextCompat.getDrawable(activity, R.drawable.ic_bgm_play));
                }

                // 设置当前视图的图标为暂停图标
                play.setBackground(ContextCompat.getDrawable(activity, R.drawable.ic_bgm_pause));

                // 播放点击的音频
                try {
                    // Prepared in the background; it starts once ready, and a load error resets the
                    // row.
                    mediaPlayer = new MediaPlayer();
                    mediaPlayer.setDataSource(item.getFile_url());
                    mediaPlayer.setOnPreparedListener(MediaPlayer::start);
                    // Returning true marks the error as handled, so MediaPlayer does not go on to
                    // call a completion listener. stopPlayback then releases the player and resets
                    // lastPlayView, which by then is this row's button.
                    mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                        stopPlayback();
                        return true;
                    });
                    mediaPlayer.prepareAsync();
                } catch (IOException e) {
                    e.printStackTrace();
                    // playingPosition and lastPlayView are still updated below after this failure,
                    // so a later tap on the same row finds a null player and takes the new-track
                    // branch again.
                    mediaPlayer.release();
                    mediaPlayer = null;
                    play.setBackground(ContextCompat.getDrawable(activity, R.drawable.ic_bgm_play));
                }

                // 更新当前撥放的音频位置
                playingPosition = position;

                // 更新最后一个视图
                lastPlayView = play;
            }
        });
    }

    /**
     * Releases any player, puts lastPlayView back to the play icon and sets playingPosition to -1;
     * with no player it only resets the icon and position. The error listener above calls it, and
     * it is public.
     */
    public void stopPlayback() {
        if (null != mediaPlayer) {
            // 如果当前正在播放
            if (mediaPlayer.isPlaying()) {
                // 停止播放
                mediaPlayer.stop();
            }
            // 释放资源
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // 恢复成播放图标
        if (lastPlayView != null) {
            lastPlayView.setBackground(ContextCompat.getDrawable(activity, R.drawable.ic_bgm_play));
        }
        // 重置当前撥放的音频位置
        playingPosition = -1;
    }
    /**
     * Select button fill, #F3F5F7 when selected and #FD7E14 otherwise, with 12dp corners; every
     * call builds a new Drawable.
     */
    public final Drawable createButtonBackground(boolean isSelected) {
        return isSelected ?
                new DrawableCreator.Builder()
                        .setCornersRadius(SizeUtils.dp2px(12))
                        .setSolidColor(Color.parseColor("#F3F5F7"))
                        .build()
                :
                new DrawableCreator.Builder()
                        .setCornersRadius(SizeUtils.dp2px(12))
                        .setSolidColor(Color.parseColor("#FD7E14"))
                        .build();
    }
    /**
     * Row background with a white fill, 8dp corners and a 1dp stroke of #FD7E14 when selected and
     * #F3F5F7 otherwise, the reverse of the two fills in createButtonBackground.
     */
    public final Drawable createItemBackground(boolean isSelected) {
        return isSelected ?
                new DrawableCreator.Builder()
                        .setCornersRadius(SizeUtils.dp2px(8))
                        .setSolidColor(Color.parseColor("#FFFFFF"))
                        .setStrokeWidth(SizeUtils.dp2px(1))
                        .setStrokeColor(Color.parseColor("#FD7E14"))
                        .build()
                :
                new DrawableCreator.Builder()
                        .setCornersRadius(SizeUtils.dp2px(8))
                        .setSolidColor(Color.parseColor("#FFFFFF"))
                        .setStrokeWidth(SizeUtils.dp2px(1))
                        .setStrokeColor(Color.parseColor("#F3F5F7"))
                        .build();
    }
}
