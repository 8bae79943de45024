/*
 * A dialog that plays one video. The constructor inflates the layout, attaches a
 * StandardVideoController to the videoView, sets url and starts playback, so playback begins when
 * the dialog is built, even before show is called. Dismissing the dialog releases the player.
 */
package shared.painting.core.base.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.zenlano.ai.painting.R;
import com.zenlano.ai.painting.databinding.DialogVideoStrategyPlayBinding;

import xyz.doikki.videocontroller.StandardVideoController;

/**
 * Plays one video (DKPlayer VideoView with its standard controls); the player starts when the
 * dialog is created and is released when it closes.
 */
public class VideoPlayerDialog extends Dialog {
    public final DialogVideoStrategyPlayBinding binding;
    public final String url;

    public VideoPlayerDialog(Context context, String url) {
        super(context);
        this.url = url;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_video_strategy_play, null, false);
        setContentView(binding.getRoot());
        StandardVideoController controller = new StandardVideoController(context);
        // The empty string is the controller's title, and false selects the non-live set of
        // controls.
        controller.addDefaultControlComponent("", false);
        binding.videoView.setVideoController(controller);
        binding.videoView.setUrl(url);
        binding.videoView.start();
        // Without this release, the player would keep holding the stream and decoder after the
        // dialog closes.
        setOnDismissListener(dialog -> binding.videoView.release());
    }
}
