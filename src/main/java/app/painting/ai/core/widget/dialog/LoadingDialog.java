package app.painting.ai.core.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.zenlano.ai.painting.R;
import com.zenlano.ai.painting.databinding.DialogCreateLoadingBinding;

/**
 * The "generating" dialog shown while a creation is made; a tap outside does not close it.
 */
public class LoadingDialog extends Dialog {
    public final DialogCreateLoadingBinding binding;

    public LoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with no parent because the dialog's window is the container.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_create_loading, null, false);
        setContentView(binding.getRoot());
        // Back still closes it; only a touch outside is ignored.
        setCanceledOnTouchOutside(false);
    }
}
