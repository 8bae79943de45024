// Stand-in for EasyPhotos' ImageEngine (io.github.HuanTanSheng:EasyPhotos, not served here): the
// image loader the app hands to createAlbum. The stand-in's picking is done by the system picker,
// which shows the images itself, so these are not called by it.
package com.huantansheng.easyphotos.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

public interface ImageEngine {

    void loadPhoto(Context context, Uri uri, ImageView imageView);

    void loadGifAsBitmap(Context context, Uri gifUri, ImageView imageView);

    void loadGif(Context context, Uri gifUri, ImageView imageView);

    Bitmap getCacheBitmap(Context context, Uri uri, int width, int height) throws Exception;
}
