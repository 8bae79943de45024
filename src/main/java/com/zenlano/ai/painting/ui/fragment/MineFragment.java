/*
 * Shows the signed-in user's profile and membership state on a "mine" screen, and routes taps on
 * its rows to other screens, EventBus posts, the app market or a share sheet. refreshUserInfo
 * fills the views from AppUtils.currentUser. The EventBus subscriber calls it again on a refresh
 * message, or resets the views to logged-out defaults on a logout message. The isVip flag set
 * there is read by onClick to skip opening the membership screen. The share sheet is a PopupWindow
 * built on the first tap of the root layout and reused after that; its buttons save a bundled
 * image to the gallery or send it to another app, and dismissing it restores the window alpha that
 * darkenWindow lowers.
 */
package com.zenlano.ai.painting.ui.fragment;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.zenlano.ai.painting.BaseFragment;
import com.zenlano.ai.painting.MyApplication;
import com.zenlano.ai.painting.R;
import com.zenlano.ai.painting.bean.EventBusMessageEvent;
import com.zenlano.ai.painting.databinding.FragmentMineBinding;
import com.zenlano.ai.painting.ui.activity.AboutUsActivity;
import com.zenlano.ai.painting.ui.activity.LoginActivity;
import com.zenlano.ai.painting.ui.activity.MainActivity;
import com.zenlano.ai.painting.ui.activity.SettingActivity;
import com.zenlano.ai.painting.ui.activity.VipActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import app.util.AppUtils;
import app.painting.ui.helpers.MineAnimationListener;
import com.zenlano.ai.painting.utils.ToastUtils;
import com.permissionx.guolindev.PermissionMediator;
import com.permissionx.guolindev.callback.RequestCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.OutputStream;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment<FragmentMineBinding> implements View.OnClickListener {

    /**
     * Set true only by refreshUserInfo, for an expiry beyond the lifetime threshold, and set false
     * only by the logout message; while true, tapping the nickname or upgrade text does nothing.
     */
    public boolean isVip = false;
    /**
     * Created on the first root-layout tap together with popupView and translateAnimation, then
     * reused on later taps; all three stay null until that first tap.
     */
    public PopupWindow popupWindow;
    public View popupView;
    public TranslateAnimation translateAnimation;


    @Override
    public int getLayoutResource() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initPresenter() {
        // EventBus rejects a second registration of the same subscriber, so the check lets this
        // run more than once; onDestroy undoes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    @Override
    public void initView() {
        refreshUserInfo();
        mDataBinding.rootLayout.setOnClickListener(this);
        mDataBinding.textNickname.setOnClickListener(this);
        mDataBinding.layoutHeader.setOnClickListener(this);
        mDataBinding.layoutStrategy.setOnClickListener(this);
        mDataBinding.layoutFeedback.setOnClickListener(this);
        mDataBinding.layoutMyWork.setOnClickListener(this);
        mDataBinding.layoutPrivilege.setOnClickListener(this);
        mDataBinding.layoutMyFile.setOnClickListener(this);
        mDataBinding.layoutLogout.setOnClickListener(this);
        mDataBinding.layoutAbout.setOnClickListener(this);
        // The feedback row is made visible only for this channel, and only when version control is
        // loaded and reports a vip_state of 0; otherwise it keeps the visibility the layout gives
        // it.
        if (TextUtils.equals("toutiao", MyApplication.getInstance().getChannel())){
            if (AppUtils.versionControl != null && AppUtils.versionControl.getVip_state() == 0){
                mDataBinding.layoutFeedback.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * With no current user it returns and leaves every view as it was. The ID, avatar and name are
     * filled only when a login cache exists, but the membership part below runs for any non-null
     * user.
     */
    public final void refreshUserInfo() {
        if (AppUtils.currentUser == null) return;
        if (AppUtils.hasLoginCache()) {
            mDataBinding.textLogin.setVisibility(View.GONE);
            mDataBinding.textWorks.setText("ID：" + AppUtils.currentUser.getId());
            if (!TextUtils.isEmpty(AppUtils.currentUser.getWechat_avatar_url())) {
                // The placeholder shows while loading and the error image if the load fails; the
                // circle crop makes the avatar round.
                Glide.with(mContext).asBitmap().placeholder(R.drawable.icon_avatar).error(R.drawable.icon_avatar).load(AppUtils.currentUser.getWechat_avatar_url()).apply(RequestOptions.circleCropTransform()).into(mDataBinding.imageAvatar);
            }
            if (!TextUtils.isEmpty(AppUtils.currentUser.getWechat_nickname())) {
                mDataBinding.textLikes.setText(AppUtils.currentUser.getWechat_nickname());
            } else if (!TextUtils.isEmpty(AppUtils.currentUser.getMobile())) {
                String mobile = AppUtils.currentUser.getMobile();
                // Masks the middle four digits of the first run of eleven digits: for 12345678901,
                // group 1 is 123, the next four digits 4567 are dropped and group 2 is 8901,
                // giving 123****8901. A number without such a run is shown unchanged.
                mobile = mobile.replaceAll("(\\d{3})\\d{4}(\\d{4})","$1****$2");
                mDataBinding.textLikes.setText(mobile);
            } else {
                mDataBinding.textLikes.setText("");
            }
        }
        // An expiry of 0 leaves the default membership texts in place. The expiry is stored in
        // seconds and is multiplied by 1000 below to compare it with System.currentTimeMillis.
        if (AppUtils.currentUser.getVip_expire_time() != 0) {
            mDataBinding.textFollow.setText("已解锁会员特权");
            mDataBinding.textNickname.setText("续费");
            mDataBinding.imageSetting.setVisibility(View.VISIBLE);
            long millisecond = AppUtils.currentUser.getVip_expire_time() * 1000L;
            // An expiry more than this many milliseconds ahead counts as lifetime: the renew label
            // is hidden and isVip is set, which turns the nickname tap into a no-op.
            if (millisecond - System.currentTimeMillis() > 630720000000L){
                mDataBinding.textDesc.setText("会员总时长：终身");
                mDataBinding.textNickname.setVisibility(View.GONE);
                isVip = true;
            } else {
                mDataBinding.textDesc.setText("会员总时长 " + TimeUtils.millis2String(millisecond, "yyyy-MM-dd") + " 到期");
            }
            // Runs after the texts above and overrides them when the expiry has already passed, so
            // an expired user sees the re-open wording and no settings icon; isVip is not changed
            // here.
            if (AppUtils.currentUser.getVip_expire_time() * 1000L < System.currentTimeMillis()) {
                mDataBinding.textFollow.setText("会员特权已过期");
                mDataBinding.textNickname.setText("重新开通");
                mDataBinding.imageSetting.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in initPresenter so EventBus stops delivering messages to a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Delivered on the main thread because both branches touch views. Null or empty messages, and
     * any message other than the two checked here, are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventBusMessageEvent event) {
        if (event != null && !TextUtils.isEmpty(event.getmMessage())) {
            if (TextUtils.equals("EVENT_REFRESH_USER", event.getmMessage())) {
                refreshUserInfo();

            } else if (TextUtils.equals("EVENT_LOGIN_OUT", event.getmMessage())) {
                // Puts back the logged-out default for each view that refreshUserInfo may have
                // changed, and clears isVip so the upgrade tap works again.
                mDataBinding.imageAvatar.setImageResource(R.drawable.icon_avatar);
                mDataBinding.textLogin.setVisibility(View.VISIBLE);
                mDataBinding.textLikes.setText("");
                mDataBinding.textWorks.setText("");
                mDataBinding.textFollow.setText("暂未开通VIP");
                mDataBinding.textDesc.setText("开通会员 享受无限次聊天、创作等");
                mDataBinding.textNickname.setText("立即开通");
                mDataBinding.textNickname.setVisibility(View.VISIBLE);
                mDataBinding.imageSetting.setVisibility(View.GONE);
                isVip = false;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens login only when no login cache exists; a logged-in user's tap does nothing.
            case R.id.layout_header:
                if (!AppUtils.hasLoginCache()) {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.text_nickname:
            case R.id.text_to_vip:
                if (isVip) return;
                startActivity(VipActivity.class);
                break;
            case R.id.layout_my_work:
                // These two rows do not navigate by themselves; they post a message for whichever
                // subscriber switches tabs.
                EventBus.getDefault().post(new EventBusMessageEvent("EVENT_SWITCH_MY_CREATE", null));
                break;
            case R.id.layout_privilege:
                EventBus.getDefault().post(new EventBusMessageEvent("EVENT_SWITCH_PAINTING", null));
                break;
            case R.id.layout_about:
                startActivity(AboutUsActivity.class);
                break;
            case R.id.layout_logout:
                startActivity(SettingActivity.class);
                break;
            case R.id.layout_feedback:
                AppUtils.openWeChatCustomerService();
                break;
            case R.id.layout_strategy:
                try {
                    // The market scheme lets any installed store app open this package's page; if
                    // none can handle it, startActivity throws and the catch shows a toast
                    // instead.
                    Uri uri = Uri.parse("market://details?id=" + mContext.getPackageName());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (Exception e) {
                    ToastUtils.show("您还没有安装应用市场", Toast.LENGTH_LONG);
                    e.printStackTrace();
                }
                break;
            case R.id.root_layout:
                // Built only once; later taps go straight to showing it. The last constructor
                // argument makes the popup focusable, so together with outside-touchable a tap
                // outside it dismisses it.
                if (popupWindow == null) {
                    popupView = LayoutInflater.from(mContext).inflate(R.layout.pop_window_art_share, null);
                    popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                    // Style 0 turns off the window's own show and hide animation, so only
                    // translateAnimation moves the content.
                    popupWindow.setAnimationStyle(0);
                    popupWindow.setOutsideTouchable(true);
                    popupWindow.setTouchable(true);
                    // Slides the content up from one parent height below its place to its place in
                    // 200 ms, speeding up as it goes.
                    translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f,
                            Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 1.0f,
                            Animation.RELATIVE_TO_PARENT, 0.0f);
                    translateAnimation.setInterpolator(new AccelerateInterpolator());
                    translateAnimation.setDuration(200);
                    translateAnimation.setAnimationListener(new MineAnimationListener(this));
                    // Every dismissal, from a button or from an outside tap, resets the window
                    // alpha.
                    popupWindow.setOnDismissListener(() -> {
                        restoreWindowAlpha();
                    });
                    // Each button runs its action and then dismisses. For download on older
                    // Android the save may still be waiting on a permission result after the popup
                    // has closed.
                    popupView.findViewById(R.id.text_download).setOnClickListener(v1 -> {
                        checkStoragePermissionAndSave();
                        popupWindow.dismiss();
                    });
                    popupView.findViewById(R.id.text_cancel).setOnClickListener(v1 -> {
                        popupWindow.dismiss();
                    });
                    // The scene constant chooses a chat session or the moments timeline; the rest
                    // of the send is shared in shareToWeChat.
                    popupView.findViewById(R.id.text_wechat).setOnClickListener(v1 -> {
                        shareToWeChat(SendMessageToWX.Req.WXSceneSession);
                        popupWindow.dismiss();
                    });
                    popupView.findViewById(R.id.text_wechat_moments).setOnClickListener(v1 -> {
                        shareToWeChat(SendMessageToWX.Req.WXSceneTimeline);
                        popupWindow.dismiss();
                    });
                    popupView.findViewById(R.id.text_qq).setOnClickListener(v1 -> {
                        shareToQq();
                        popupWindow.dismiss();
                    });
                    popupView.findViewById(R.id.text_copy).setOnClickListener(v1 -> {
                        ClipboardUtils.copyText("http://downloads.example/excelapk/art.apk");
                        ToastUtils.show("已复制到剪切板");
                        popupWindow.dismiss();
                    });


                }
                // 显示PopupWindow
                popupWindow.showAtLocation(mDataBinding.getRoot(), Gravity.BOTTOM, 0, 0);
                // The animation is restarted on each show, so every opening slides in, not only
                // the first.
                popupView.startAnimation(translateAnimation);
                break;
        }
    }

    // 弹窗显示时调暗背景
    public static void darkenWindow(MineFragment fragment) {
        // Static and taking the fragment, so code that holds only a fragment reference can call
        // it. getActivity() must be non-null, so it works only while the fragment is attached.
        // Alpha 0.2 dims the whole activity window until restoreWindowAlpha sets it back to 1.0.
        WindowManager.LayoutParams lp = fragment.getActivity().getWindow().getAttributes();
        lp.alpha = 0.2f;
        fragment.getActivity().getWindow().setAttributes(lp);
    }

    /**
     * Called from the popup's dismiss listener; like darkenWindow, it needs the fragment to be
     * attached to an activity.
     */
    public final void restoreWindowAlpha() {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 1.0f;
        getActivity().getWindow().setAttributes(lp);
    }


    /**
     * Writes the bundled share image into the shared image collection as a new PNG named with the
     * current time, and reports the outcome by toast. A null insert result, a false compress
     * result and any exception all end in the same failure toast.
     */
    public final void saveWordImage() {
        // 读取图片资源
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.icon_share);
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, "word_" + System.currentTimeMillis() + ".png");
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // RELATIVE_PATH exists only from Android 10, so on older versions MediaStore picks
                // the folder.
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/Word");
            }

            Uri imageUri = mContext.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // insert may return null when the image cannot be added.
            if (imageUri == null || TextUtils.isEmpty(imageUri.toString())) {
                ToastUtils.show("保存失败", Toast.LENGTH_LONG);
            } else {
                OutputStream fos = mContext.getContentResolver().openOutputStream(imageUri);
                // 将图片压缩为PNG格式并写入文件
                boolean result = bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.close();
                if (result) {
                    ToastUtils.show("保存成功", Toast.LENGTH_LONG);
                } else {
                    ToastUtils.show("保存失败", Toast.LENGTH_LONG);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show("保存失败", Toast.LENGTH_LONG);
        }
    }

    /**
     * Before Android 10 the save waits for the storage permission and is skipped silently when it
     * is denied. From Android 10 on, adding an image through MediaStore needs no permission, so
     * the save runs at once.
     */
    public final void checkStoragePermissionAndSave() {
        //Android 10 以下需要申请写入权限
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            new PermissionMediator(this).permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE).request(new RequestCallback() {
                @Override
                public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                    if (allGranted) {
                        saveWordImage();
                    }
                }
            });
        } else {
            saveWordImage();
        }
    }


    /**
     * Searches the installed packages for the target app, and shows a toast and stops if it is
     * absent. Otherwise the image is first inserted into the media store so the receiving app gets
     * a content Uri, then sent with ACTION_SEND restricted to that package.
     */
    public final void shareToQq() {
        PackageManager pm = mContext.getPackageManager();
        boolean installed = false;
        // Flag 0 asks only for basic package info, which is enough to compare package names.
        List<PackageInfo> packList = pm.getInstalledPackages(0);
        if (packList != null) {
            for (int i = 0; i < packList.size(); i++) {
                PackageInfo packageInfo = packList.get(i);
                if (packageInfo.packageName.equals("com.tencent.mobileqq")) {
                    installed = true;
                    break;
                }
            }
        }
        if (installed == false) {
            ToastUtils.show(R.string.qq_no_install);
            return;
        }
        // 读取图片资源
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.icon_share);

        // insertImage adds a new gallery item on every call and returns its Uri as a string; no
        // title or description is given.
        Uri uri = Uri.parse(MediaStore.Images.Media.insertImage(mContext.getContentResolver(),
                bmp, null,null));

        // 创建Intent
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shareIntent.setType("image/jpeg"); // 设置要分享的数据类型
        shareIntent.setPackage("com.tencent.mobileqq"); //如果需要发送至指定应用，则添加该字段
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri); // 添加要分享的资源Uri
        startActivity(shareIntent);
    }


    /**
     * Sends the bundled image through the WeChat API object held statically by MainActivity, after
     * checking that the app is installed. The bitmap is wrapped in the image object directly, and
     * the current time in milliseconds serves as the request's transaction id.
     */
    public final void shareToWeChat(int scene) {
        if (MainActivity.mWXapi.isWXAppInstalled() == false) {
            ToastUtils.show(R.string.wx_no_install);
            return;
        }
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.icon_share);
        WXImageObject imageObject = new WXImageObject(bmp);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;
        final SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = System.currentTimeMillis() + "";
        req.message = msg;
        req.scene = scene;
        MainActivity.mWXapi.sendReq(req);
    }

}
