package com.zenlano.ai.painting.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.setting.Setting;

/**
 * The photo picker (EasyPhotos) as the app starts it: the Glide image engine the album draws
 * with (createDefault / PhotoEngine), the settings shared by every picker (PickerSettings) and a
 * picker started from a fragment, from the album or the camera (PhotoPicker).
 */
public class PickerConfig {

    /** The image engine for EasyPhotos.createAlbum. */
    public static ImageEngine createDefault() {
        // Returns the shared instance, so every album uses one engine object.
        return PhotoEngine.getInstance();
    }

    /** Draws the album's photos with Glide. */
    public static class PhotoEngine implements ImageEngine {
        public static final PhotoEngine INSTANCE = new PhotoEngine();

        public static PhotoEngine getInstance() {
            return INSTANCE;
        }

        @Override
        public void loadPhoto(Context context, Uri uri, ImageView imageView) {
            Glide.with(context).load(uri).into(imageView);
        }

        @Override
        public void loadGifAsBitmap(Context context, Uri gifUri, ImageView imageView) {
            // Draws only the first frame of a GIF, as a still image.
            Glide.with(context).asBitmap().load(gifUri).into(imageView);
        }

        @Override
        public void loadGif(Context context, Uri gifUri, ImageView imageView) {
            Glide.with(context).asGif().load(gifUri).into(imageView);
        }

        @Override
        public Bitmap getCacheBitmap(Context context, Uri uri, int width, int height) throws Exception {
            // Blocks until Glide has decoded the image at width x height, so it must be called off
            // the main thread. Load or decode errors come out as the thrown Exception.
            return Glide.with(context).asBitmap().load(uri).submit(width, height).get();
        }
    }

    /** Settings applied (as EasyPhotos' Setting) to every picker started after they are set. */
    public static class PickerSettings {
        /**
         * These are static and mutable, so a change applies only to pickers created or started
         * afterwards. imageEngine is read in create(); the rest are read in start().
         */
        public static ImageEngine imageEngine = PhotoEngine.getInstance();
        public static boolean showPuzzleMenu = true;
        public static boolean showVideo = false;
        public static boolean showGif = false;
        /**
         * Null keeps whatever authority EasyPhotos' Setting already holds; see start().
         */
        public static String fileProviderAuthority;
    }

    /** A picker started from a fragment; the result comes to its onActivityResult. */
    public static class PhotoPicker {
        public enum Mode {ALBUM, CAMERA}

        public final AlbumBuilder builder;

        public PhotoPicker(AlbumBuilder builder) {
            this.builder = builder;
        }

        /**
         * The camera builder takes no image engine, so PickerSettings.imageEngine only affects
         * ALBUM mode.
         */
        public static PhotoPicker create(Fragment fragment, Mode mode) {
            return new PhotoPicker(mode == Mode.CAMERA
                    ? EasyPhotos.createCamera(fragment, false)
                    : EasyPhotos.createAlbum(fragment, false, false, PickerSettings.imageEngine));
        }

        public void setCount(int count) {
            builder.setCount(count);
        }

        public void setOriginalMenu(boolean checked, boolean usable, String unusableHint) {
            builder.setOriginalMenu(checked, usable, unusableHint);
        }

        /**
         * Setting is EasyPhotos' global state, so the values are copied in right before each
         * start. This overwrites whatever an earlier picker left there, except
         * fileProviderAuthority when it is null.
         */
        public void start(int requestCode) {
            builder.setPuzzleMenu(PickerSettings.showPuzzleMenu);
            Setting.showVideo = PickerSettings.showVideo;
            Setting.showGif = PickerSettings.showGif;
            if (PickerSettings.fileProviderAuthority != null) {
                Setting.fileProviderAuthority = PickerSettings.fileProviderAuthority;
            }
            builder.start(requestCode);
        }
    }
}
