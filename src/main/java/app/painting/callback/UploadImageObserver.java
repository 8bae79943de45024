/*
 * Observes the upload of one image for slot index of PictureGenerateActivity. Each emitted item is
 * cast to LCFile, and its URL is handed to submitImageUrl. An error is logged and shown as a
 * toast, and it marks the slot's upload as failed and shows its regenerate icon.
 */
package app.painting.callback;

import android.view.View;
import android.widget.Toast;

import cn.leancloud.LCFile;

import com.blankj.utilcode.util.LogUtils;

import com.zenlano.ai.painting.ui.activity.PictureGenerateActivity;

import com.zenlano.ai.painting.utils.ToastUtils;

import app.support.helper.common.CommonHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Receives the upload result for the item at index and passes its URL to the activity.
 */
public class UploadImageObserver implements Observer {
    public final PictureGenerateActivity activity;
    public final int index;

    public UploadImageObserver(PictureGenerateActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    /**
     * The Disposable is not kept, so this observer cannot cancel the upload.
     */
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        // An emitted item of any other type makes this cast throw a ClassCastException.
        LCFile file = (LCFile) o;
        activity.submitImageUrl(index, file.getUrl());
    }

    @Override
    public void onError(Throwable e) {
        // Both strings are passed to LogUtils.e as separate contents; the second holds the
        // exception's toString.
        Object[] contents = {"LeanCloud", CommonHelper.newBuilder(", onError: ").append(e.toString()).toString()};
        LogUtils.e(contents);
        ToastUtils.show("图片上传失败，请稍后重试", Toast.LENGTH_SHORT);
        // 图片上传失败
        activity.uploadFailedFlags[index] = true;
        activity.regenerateIcons.get(index).setVisibility(View.VISIBLE);
    }

    @Override
    public void onComplete() {

    }
}
