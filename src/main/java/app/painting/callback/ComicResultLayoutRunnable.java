/*
 * Fits the leftImage view of the holder's activity to that activity's bitmap, then shows the
 * bitmap as the view's background. The height is scaled so the picture fills the screen width and
 * keeps its aspect ratio.
 */
package app.painting.callback;

import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlano.ai.painting.ui.activity.ComicResultActivity;

import app.base.screen.display.ContextHolder;

public class ComicResultLayoutRunnable implements Runnable {

    public final ComicResultActivity.ImageTarget holder;

    public ComicResultLayoutRunnable(ComicResultActivity.ImageTarget holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        // 获取原始Bitmap的高度和宽度
        int originalHeight = holder.activity.bitmap.getHeight();
        int originalWidth = holder.activity.bitmap.getWidth();

        // 按屏幕宽度等比计算新的高度
        int newHeight = ContextHolder.getScreenWidth() * originalHeight / originalWidth;
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.activity.binding.leftImage.getLayoutParams();
        layoutParams.height = newHeight;

        // 将LayoutParams设置到View上
        holder.activity.binding.leftImage.setLayoutParams(layoutParams);

        // 使用BitmapDrawable作为View的背景
        BitmapDrawable drawable = new BitmapDrawable(holder.activity.getResources(), holder.activity.bitmap);
        holder.activity.binding.leftImage.setBackground(drawable);
    }

}
