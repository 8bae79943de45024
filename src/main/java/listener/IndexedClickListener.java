package listener;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.NetworkUtils;
import com.zenlano.ai.painting.utils.ToastUtils;

/**
 * Click handler of the older screens' main text: index 3 (no-network screen) closes the screen
 * once the network is back; index 0 (Alipay result) closes the screen.
 */
public class IndexedClickListener implements View.OnClickListener {
    public final int index;
    public final Activity activity;

    public IndexedClickListener(int index, Activity activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only index 3 waits for the network. Any other index closes the screen at once, whatever
        // the connection.
        if (index == 3 && !NetworkUtils.isConnected()) {
            ToastUtils.show("网络未连接，请检查网络设置", Toast.LENGTH_SHORT);
            return;
        }
        activity.finish();
    }
}
