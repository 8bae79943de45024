package com.zenlano.ai.painting.account;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.zenlano.ai.painting.R;
import com.zenlano.ai.painting.ui.activity.LoginActivity;
import com.zenlano.ai.painting.ui.activity.SettingActivity;
import com.zenlano.ai.painting.ui.activity.VipActivity;
import com.zenlano.ai.painting.ui.fragment.MineFragment;

import org.junit.Test;

public class MineTest extends AccountTestBase {

    @Test
    public void rowsOpenTheirScreens() {
        MineFragment mine = mine();
        mine.mDataBinding.layoutHeader.performClick();
        assertEquals(LoginActivity.class.getName(), next(mine.getActivity()).getComponent().getClassName());
        mine.mDataBinding.textNickname.performClick();
        assertEquals(VipActivity.class.getName(), next(mine.getActivity()).getComponent().getClassName());
        mine.mDataBinding.layoutLogout.performClick();
        assertEquals(SettingActivity.class.getName(), next(mine.getActivity()).getComponent().getClassName());
        mine.mDataBinding.layoutStrategy.performClick();
        Intent rate = next(mine.getActivity());
        assertEquals("market://details?id=" + app.getPackageName(), rate.getDataString());
    }

    @Test
    public void sharePopupCopiesTheLink() {
        MineFragment mine = mine();
        mine.mDataBinding.rootLayout.performClick();
        mine.popupView.findViewById(R.id.text_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://downloads.example/excelapk/art.apk", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制到剪切板", toast());
    }
}
