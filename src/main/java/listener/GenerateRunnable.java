/*
 * Runs when the free tab's wait ends. It always closes the loading dialog first. Then it either
 * shows a toast for image 0, or wraps the chosen drawable resource in an AiDrawBean and opens
 * PaintingDetailActivity with it.
 */
package listener;

import android.os.Bundle;
import android.widget.Toast;

import com.zenlano.ai.painting.bean.AiDrawBean;
import com.zenlano.ai.painting.ui.activity.CreationActivity;
import com.zenlano.ai.painting.ui.activity.PaintingDetailActivity;
import com.zenlano.ai.painting.utils.ToastUtils;

import app.painting.ai.core.widget.dialog.LoadingDialog;

/**
 * The free tab's result: the sample image picked for the prompt opens in the painting detail
 * screen; no match (image 0) says so.
 */
public class GenerateRunnable implements Runnable {
    public final CreationActivity activity;
    public final String prompt;
    public final LoadingDialog loadingDialog;
    public final int image;

    public GenerateRunnable(CreationActivity activity, String prompt, LoadingDialog loadingDialog, int image) {
        this.activity = activity;
        this.prompt = prompt;
        this.loadingDialog = loadingDialog;
        this.image = image;
    }

    @Override
    public void run() {
        loadingDialog.dismiss();
        // 0 marks that no sample matched, so no detail screen opens.
        if (image == 0) {
            ToastUtils.show("生成失败，请选择一个绘画主题", Toast.LENGTH_SHORT);
            return;
        }
        AiDrawBean bean = new AiDrawBean();
        bean.prompt = prompt;
        bean.result_url = "android.resource://" + activity.getPackageName() + "/" + image;
        Bundle bundle = new Bundle();
        bundle.putSerializable("date", bean);
        // "free_draw" marks a locally picked sample, unlike the "my_draw" that GenerateCallback
        // sends for server results.
        bundle.putString("source", "free_draw");
        activity.startActivity(PaintingDetailActivity.class, bundle);
    }
}
