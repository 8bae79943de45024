/*
 * Checks the rows of the Mine tab on the main screen and the share popup. Each row either starts
 * its target activity, opens the store listing for this package, or switches the fragment
 * MainActivity shows. Each check reads the host activity's next started intent or its
 * currentFragment field. The popup's copy button must put the download link on the clipboard and
 * show a toast.
 */
package com.zenlano.ai.painting.account;

import static com.zenlano.ai.painting.MainLooperWait.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.zenlano.ai.painting.R;
import com.zenlano.ai.painting.ui.activity.LoginActivity;
import com.zenlano.ai.painting.ui.activity.MainActivity;
import com.zenlano.ai.painting.ui.activity.SettingActivity;
import com.zenlano.ai.painting.ui.activity.VipActivity;
import com.zenlano.ai.painting.ui.fragment.CreateFragment;
import com.zenlano.ai.painting.ui.fragment.MineFragment;
import com.zenlano.ai.painting.ui.fragment.PaintingFragment;

import org.junit.Test;

public class MineTest extends AccountTestBase {

    @Test
    public void rowsOpenTheirScreens() {
        MineFragment mine = mine();
        MainActivity main = (MainActivity) mine.getActivity();
        tap(mine.mDataBinding.layoutHeader);
        // The header leads to login; the nickname text leads to the VIP screen.
        assertEquals(LoginActivity.class.getName(), next(main).getComponent().getClassName());
        tap(mine.mDataBinding.textNickname);
        assertEquals(VipActivity.class.getName(), next(main).getComponent().getClassName());
        tap(mine.mDataBinding.layoutLogout);
        assertEquals(SettingActivity.class.getName(), next(main).getComponent().getClassName());
        tap(mine.mDataBinding.layoutStrategy);
        Intent rate = next(main);
        // The rate row opens a market URI built from this app's own package name.
        assertEquals("market://details?id=" + app.getPackageName(), rate.getDataString());
        // My-work switches tabs in place rather than starting an activity, so the check reads
        // currentFragment.
        tap(mine.mDataBinding.layoutMyWork);
        assertTrue(main.currentFragment instanceof CreateFragment);
        tap(main.binding.tabDraw);
        // After returning through tabDraw, the privilege row is expected to leave PaintingFragment
        // as the current fragment.
        tap(mine.mDataBinding.layoutPrivilege);
        assertTrue(main.currentFragment instanceof PaintingFragment);
    }

    @Test
    public void sharePopupCopiesTheLink() {
        MineFragment mine = mine();
        // Tapping the root layout opens the share popup held in popupView, where the copy button
        // is then looked up.
        tap(mine.mDataBinding.rootLayout);
        tap(mine.popupView.findViewById(R.id.text_copy));
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://downloads.example/excelapk/art.apk", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制到剪切板", toast());
    }
}
