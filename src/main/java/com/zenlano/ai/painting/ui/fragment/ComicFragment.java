/*
 * Shows up to two cached comic drawings and lets the user pick one photo, from the album or the
 * camera, through a popup at the bottom of the screen. The chosen photo's path then goes to
 * CropActivity. The cached list is JSON stored in MMKV under "CACHE_COMIC_LIST_JSON" and read in
 * initView, so initPresenter must run first to set cache. Tapping the title shows the popup, which
 * is built once and reused; dismissing it sets the window alpha back to 1. The album and camera
 * pickers use request codes 100 and 101, and onActivityResult accepts only those.
 */
package com.zenlano.ai.painting.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenlano.ai.painting.BaseFragment;
import com.zenlano.ai.painting.R;
import com.zenlano.ai.painting.bean.AiDrawBean;
import com.zenlano.ai.painting.databinding.FragmentComicBinding;
import com.zenlano.ai.painting.ui.activity.CropActivity;
import com.zenlano.ai.painting.ui.adapter.ComicAdapter;
import com.zenlano.ai.painting.widget.GridSpacingItemDecoration;
import com.google.gson.reflect.TypeToken;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.tencent.mmkv.MMKV;

import app.support.helper.common.CommonHelper;
import app.common.DensityUtil;
import lib.utils.core.tools.JsonUtil;
import app.painting.ui.helpers.ComicAnimationListener;
import com.zenlano.ai.painting.utils.PickerConfig.PhotoEngine;
import com.zenlano.ai.painting.utils.PickerConfig.PhotoPicker;
import com.zenlano.ai.painting.utils.PickerConfig.PickerSettings;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ComicFragment extends BaseFragment<FragmentComicBinding> {

    /**
     * popupWindow, slideAnimation and popupView are created together on the first showPopup and
     * reused after that.
     */
    public PopupWindow popupWindow;
    public TranslateAnimation slideAnimation;
    public View popupView;

    public ComicAdapter comicAdapter;

    public MMKV cache;

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_comic;
    }

    @Override
    public void initPresenter() {
        cache = MMKV.defaultMMKV();
    }

    @Override
    public void initView() {
        // The empty default means "nothing cached", and in that case the list is skipped entirely.
        String json = cache.decodeString("CACHE_COMIC_LIST_JSON", "");
        if (!TextUtils.isEmpty(json)) {
            Type type = new TypeToken<List<AiDrawBean>>() {
            }.getType();
            List<AiDrawBean> aiDrawBeans = JsonUtil.fromJson(json, type);
            if (aiDrawBeans != null) {
                List<AiDrawBean> list;
                // Shows at most two items: five cached drawings give a sublist view of indexes 0
                // and 1.
                if (aiDrawBeans.size() > 2) {
                    list = aiDrawBeans.subList(0, 2);
                } else {
                    list = aiDrawBeans;
                }
                comicAdapter = new ComicAdapter(list);
                mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                mDataBinding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, DensityUtil.dpToPx(14), false));
                mDataBinding.recyclerView.setAdapter(comicAdapter);
            }
        }
        mDataBinding.titleTextView.setOnClickListener(this::showPopup);
    }

    public void showPopup(View view) {
        // Later taps skip this block and reuse the same window, listeners and animation.
        if (popupWindow == null) {
            popupView = LayoutInflater.from(mContext).inflate(R.layout.popup_select_photo, null);
            // The final true makes the popup focusable, so it takes the back key and outside
            // touches can dismiss it.
            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            CommonHelper.setPopupBackground(Color.TRANSPARENT, popupWindow);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setAnimationStyle(R.style.PopupWindowAnimation_Photo);
            // Moves from a y offset of one full parent height down to zero, so the view slides up
            // into place from below; x stays at 0.
            slideAnimation = new TranslateAnimation(
                    TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,
                    TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,
                    TranslateAnimation.RELATIVE_TO_PARENT, 1.0f,
                    TranslateAnimation.RELATIVE_TO_PARENT, 0.0f
            );
            slideAnimation.setInterpolator(new AccelerateInterpolator());
            slideAnimation.setDuration(300);
            slideAnimation.setAnimationListener(new ComicAnimationListener(this));
            // Runs however the popup closes (cancel, outside touch, or after a choice), so the
            // dimmed window is always brightened again.
            popupWindow.setOnDismissListener(this::restoreWindow);
            popupView.findViewById(R.id.cancel_text).setOnClickListener(v -> popupWindow.dismiss());
            popupView.findViewById(R.id.album_text).setOnClickListener(v -> {
                // The picker starts before the popup is dismissed, which restores the window
                // alpha.
                pickFromAlbum();
                popupWindow.dismiss();
            });
            popupView.findViewById(R.id.camera_text).setOnClickListener(v -> {
                openCamera();
                popupWindow.dismiss();
            });
        }
        popupWindow.showAtLocation(mDataBinding.getRoot(), Gravity.BOTTOM, 0, 0);
        popupView.startAnimation(slideAnimation);
    }

    public final void restoreWindow() {
        // Uses getActivity(), so the fragment must still be attached when the popup closes.
        WindowManager.LayoutParams layoutParams = getActivity().getWindow().getAttributes();
        layoutParams.alpha = 1f;
        getActivity().getWindow().setAttributes(layoutParams);
    }

    /**
     * Lowers the host window to alpha 0.3; restoreWindow brings it back to 1.0.
     */
    public static void dimWindow(ComicFragment comicFragment) {
        WindowManager.LayoutParams layoutParams = comicFragment.getActivity().getWindow().getAttributes();
        layoutParams.alpha = 0.3f;
        comicFragment.getActivity().getWindow().setAttributes(layoutParams);
    }

    public final void pickFromAlbum() {
        PhotoEngine engine = PhotoEngine.getInstance();
        // Assigns the engine only when a different one is set. PickerSettings fields are static,
        // so they also affect pickers started elsewhere.
        if (PickerSettings.imageEngine != engine) {
            PickerSettings.imageEngine = engine;
        }
        PhotoPicker picker = PhotoPicker.create(this, PhotoPicker.Mode.ALBUM);
        PickerSettings.showPuzzleMenu = false;
        // Limits the album to one photo, which matches onActivityResult reading only index 0.
        picker.setCount(1);
        PickerSettings.showVideo = false;
        PickerSettings.showGif = false;
        picker.setOriginalMenu(true, true, "免费使用");
        picker.start(100);
    }

    public final void openCamera() {
        PhotoPicker picker = PhotoPicker.create(this, PhotoPicker.Mode.CAMERA);
        PickerSettings.showPuzzleMenu = false;
        picker.setOriginalMenu(true, true, "免费使用");
        // Authority string the picker is given for the camera capture file; it is set on each
        // camera launch.
        PickerSettings.fileProviderAuthority = "com.zenlano.ai.painting.provider";
        picker.start(101);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and other request codes fall through and do nothing.
        if (resultCode == Activity.RESULT_OK && (requestCode == 100 || requestCode == 101)) {
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            // Takes the first photo only; both pickers are expected to return one.
            Photo photo = resultPhotos.get(0);
            Bundle bundle = new Bundle();
            bundle.putString("path", photo.path);
            startActivity(CropActivity.class, bundle);
        }
    }

}
