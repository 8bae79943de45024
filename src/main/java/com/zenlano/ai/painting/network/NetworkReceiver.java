/*
 * Listens for connectivity-change broadcasts, sorts the active network into wifi (0), mobile (1)
 * or none (-1), and keeps the last type and the time of each transition in static fields that
 * every receiver instance shares. A broadcast is acted on only when its type differs from
 * lastNetworkType, so repeated broadcasts for the same state do nothing. Times are the current
 * local time formatted with the pattern yyyyMMddhhmmss and parsed into a long. Dropping to no
 * network also opens NoNetworkActivity.
 */
package com.zenlano.ai.painting.network;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.blankj.utilcode.util.ActivityUtils;
import com.zenlano.ai.painting.ui.activity.NoNetworkActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

//监听网络变化的广播
public class NetworkReceiver extends BroadcastReceiver {
    public static long lastWifiTime=0;//切换到wifi的时间

    public static long lastMobileTime=0;//切换到移动网络的时间

    public static long lastNoNetworkTime=0;//断网的时间

    /**
     * Starts at -3, which matches none of 0, 1 or -1, so the first broadcast handled always counts
     * as a transition.
     */
    public static int lastNetworkType=-3;//上次的网络类型：0 wifi，1 移动网络，-1 无网络

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddhhmmss");
            // The formatted digits become one long, so two broadcasts in the same second give
            // equal values.
            long currentTime = Long.valueOf(sdf.format(new Date()));
            // Drops a broadcast that falls in the same second as any recorded transition, so a
            // burst of broadcasts is handled once.
            if (currentTime != lastWifiTime &&currentTime != lastMobileTime && currentTime != lastNoNetworkTime) {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo info = connectivityManager.getActiveNetworkInfo();
                // Stays -1 when there is no active network, it is not connected, or its type is
                // neither wifi nor mobile, so those cases all count as no network.
                int type=-1;
                if (info != null && info.isConnected()) {
                    if (info.getType() == ConnectivityManager.TYPE_WIFI) {//当前使用无线网络
                         type=0;
                    } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {//当前使用2G/3G/4G网络
                        type=1;
                    }
                }

                if (type ==0) {
                        // The time is recorded only on a change into wifi; a repeated wifi
                        // broadcast leaves everything unchanged.
                        if (lastNetworkType!=0) {
                            lastWifiTime = currentTime;
                            lastNetworkType=type;
                            Log.e("NetworkReceiver", "wifi：" + currentTime);
                        }
                   } else if (type ==1) {
                        if (lastNetworkType!=1) {
                            lastMobileTime = currentTime;
                            lastNetworkType=type;
                            Log.e("NetworkReceiver", "数据网络：" + currentTime);
                        }
                 }else if (type ==-1) {
                        // The no-network screen opens only on the change into no network, not on
                        // every broadcast while offline.
                        if (lastNetworkType!=-1) {
                            lastNoNetworkTime= currentTime;
                            lastNetworkType=type;
                            Intent noNetworkIntent = new Intent(context, NoNetworkActivity.class);
                            ActivityUtils.startActivity(noNetworkIntent);
                            Log.e("NetworkReceiver", "无网络：" + currentTime);
                        }
                   }
               }
        }
    }
}
