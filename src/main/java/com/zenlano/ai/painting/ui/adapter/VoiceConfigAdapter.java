/*
 * Lists voice options for NovelActivity, each with a logo, a name, a select badge and a play
 * button that previews the voice's audio file. Selection looks come from selectedPosition, while
 * preview state lives in one shared MediaPlayer plus playingPosition and playingView, which
 * convert, the click handler and stopPlayback all read and change. Starting a preview on another
 * row releases the previous player first. On the play button, icon_play marks the row that is
 * sounding and icon_playing marks the rest.
 */
package com.zenlano.ai.painting.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.text.TextPaint;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenlano.ai.painting.R;
import com.zenlano.ai.painting.bean.VoiceConfigBean;
import com.zenlano.ai.painting.ui.activity.NovelActivity;
import com.noober.background.drawable.DrawableCreator;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.io.IOException;
import java.util.List;

public class VoiceConfigAdapter extends BaseQuickAdapter<VoiceConfigBean, BaseViewHolder> {
    public final NovelActivity activity;
    public int selectedPosition = -1;
    /**
     * Null whenever no preview is loaded; a new one is created per tap and released by the click
     * handler or stopPlayback.
     */
    public MediaPlayer mediaPlayer;
    /**
     * The button last given the sounding icon, kept so its icon can be reset when another row
     * starts or playback stops.
     */
    public ImageFilterView playingView;
    /**
     * Starts at 0 although nothing plays; since mediaPlayer is still null, a first tap on row 0
     * falls through to creating a player. stopPlayback sets it to -1.
     */
    public int playingPosition = 0;

    public VoiceConfigAdapter(NovelActivity activity, @Nullable List<VoiceConfigBean> data) {
        super(R.layout.item_voice_config, data);
        this.activity = activity;
    }



    @Override
    public void convert(@NonNull BaseViewHolder helper, VoiceConfigBean item) {
        //图片处理
        ImageFilterView imageView = helper.getView(R.id.voice_logo_image);
        Glide.with(helper.itemView)
                .load(item.getLogo())
                .transform(new CenterCrop(), new RoundedCorners(50))
                .into(imageView);

        //播放按钮
        ImageFilterView playView = helper.getView(R.id.play);
        // 为每个按钮设置一个标签，以便在点击事件中获取按钮的 position
        playView.setTag(R.id.play, helper.getAdapterPosition());

        // 昵称处理
        TextView tvName = helper.getView(R.id.voice_name_text);
        tvName.setText(item.getName());
        TextPaint textPaint = tvName.getPaint();
        textPaint.setFakeBoldText(true);


        //布局处理
        BLConstraintLayout layout = helper.getView(R.id.root);
        BLTextView blTextView = helper.getView(R.id.tv_selected);
        // Selected rows get an orange-bordered card and a grey badge with plain text and 9 dp side
        // padding; others get a light border and an orange badge with white bold text and 14 dp
        // padding.
        if (helper.getAdapterPosition() == selectedPosition) {
            layout.setBackground(createGroupBackground(true));
            blTextView.setBackground(createTextBackground(true));
            blTextView.setText("已选择");
            blTextView.setPadding(SizeUtils.dp2px(9.0F), SizeUtils.dp2px(4.0F), SizeUtils.dp2px(9.0F), SizeUtils.dp2px(4.0F));
            blTextView.setTextColor(Color.parseColor("#676A72"));
            blTextView.getPaint().setFakeBoldText(false);
        } else {
            layout.setBackground(createGroupBackground(false));
            blTextView.setBackground(createTextBackground(false));
            blTextView.setText("选择");
            blTextView.setPadding(SizeUtils.dp2px(14.0F), SizeUtils.dp2px(4.0F), SizeUtils.dp2px(14.0F), SizeUtils.dp2px(4.0F));
            blTextView.setTextColor(Color.parseColor("#FFFFFF"));
            blTextView.getPaint().setFakeBoldText(true);
        }

        // Registers row 0's button as playingView the first time it is bound, giving a later tap
        // elsewhere a view to reset; the background set here is replaced by the check just below.
        if (helper.getAdapterPosition() == 0 && playingView == null) {
            playView.setBackground(ContextCompat.getDrawable(activity, R.drawable.icon_playing));
            playingView = playView;
        }

        // Only the row at playingPosition while the player is actually sounding gets icon_play; a
        // paused or released player leaves icon_playing on every row.
        if (playingPosition == helper.getAdapterPosition() && mediaPlayer != null && mediaPlayer.isPlaying()) {
            playView.setBackground(ContextCompat.getDrawable(activity, R.drawable.icon_play));
        } else {
            playView.setBackground(ContextCompat.getDrawable(activity, R.drawable.icon_playing));
        }

        playView.setOnClickListener(v -> {

            int currentPosition = (int) v.getTag(R.id.play);

            // 如果点击的按钮是正在播放的按钮，更新按钮状态
            if (playingPosition == currentPosition) {
                if (mediaPlayer != null) {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                        playView.setBackground(ContextCompat.getDrawable(activity, R.drawable.icon_playing));
                    } else {
                        mediaPlayer.start();
                        playView.setBackground(ContextCompat.getDrawable(activity, R.drawable.icon_play));
                    }
                    return;
                }
            }


            // 停止并释放先前的 MediaPlayer 实例
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.release();
                mediaPlayer = null;
            }

            // Resets the previous button's icon before marking this one, so the old row stops
            // showing icon_play.
            if (playingView != null) {
                playingView.setBackground(ContextCompat.getDrawable(activity, R.drawable.icon_playing));
            }
            playView.setBackground(ContextCompat.getDrawable(activity, R.drawable.icon_play));



            // 创建新的 MediaPlayer 实例并设置要播放的音频文件路径
            mediaPlayer = new MediaPlayer();

            // Prepared in the background; it starts once ready, and a load error resets the button.
            try {
                mediaPlayer.setDataSource(item.getFile_url());
                mediaPlayer.setOnPreparedListener(MediaPlayer::start);
                // By the time this fires, playingPosition and playingView below have already been
                // set to this row, so stopPlayback resets this row's button.
                mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                    stopPlayback();
                    return true;
                });
                mediaPlayer.prepareAsync();
            } catch (IOException e) {
                e.printStackTrace();
                mediaPlayer.release();
                mediaPlayer = null;
                playView.setBackground(ContextCompat.getDrawable(activity, R.drawable.icon_playing));
            }

            // 更新当前播放按钮的位置
            playingPosition = currentPosition;
            // Remembering this row makes a second tap on it toggle pause instead of building a new
            // player.
            playingView = playView;
        });
    }


    /**
     * Stops and releases any player, resets the last playing button's icon and sets
     * playingPosition to -1 so no row matches; every step checks for null, so it can run when
     * nothing is loaded.
     */
    public void stopPlayback() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (playingView!= null){
            playingView.setBackground(ContextCompat.getDrawable(activity, R.drawable.icon_playing));
        }
        playingPosition = -1;
    }

    /**
     * The select badge: grey fill when selected, orange fill otherwise, both with 12 dp corners.
     */
    public final Drawable createTextBackground(boolean isSelect) {
        if (isSelect) {
            return new DrawableCreator.Builder()
                    .setCornersRadius(SizeUtils.dp2px(12.0F))
                    .setSolidColor(Color.parseColor("#F3F5F7"))
                    .build();
        } else {
            return new DrawableCreator.Builder()
                    .setCornersRadius(SizeUtils.dp2px(12.0F))
                    .setSolidColor(Color.parseColor("#FD7E14"))
                    .build();
        }
    }

    /**
     * The row card: white fill, 8 dp corners and a 1 dp stroke that is orange when selected and
     * light grey otherwise.
     */
    public final Drawable createGroupBackground(boolean isSelect) {
        if (isSelect) {
            return new DrawableCreator.Builder()
                    .setCornersRadius(SizeUtils.dp2px(8.0F))
                    .setSolidColor(Color.parseColor("#FFFFFF"))
                    .setStrokeWidth(SizeUtils.dp2px(1.0F))
                    .setStrokeColor(Color.parseColor("#FD7E14"))
                    .build();
        } else {
            return new DrawableCreator.Builder()
                    .setCornersRadius(SizeUtils.dp2px(8.0F))
                    .setSolidColor(Color.parseColor("#FFFFFF"))
                    .setStrokeWidth(SizeUtils.dp2px(1.0F))
                    .setStrokeColor(Color.parseColor("#F3F5F7"))
                    .build();
        }
    }
}
