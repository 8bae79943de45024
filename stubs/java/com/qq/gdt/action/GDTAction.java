// Stand-in for Tencent GDTAction (Guangdiantong ad conversion reporting, com.qq.gdt.action, a
// local AAR not served here): the actions the app reports are written to the device log; nothing is sent.
package com.qq.gdt.action;

import android.util.Log;

public class GDTAction {

    public static void logAction(String actionType) {
        Log.i("GDTAction", "logAction " + actionType);
    }
}
