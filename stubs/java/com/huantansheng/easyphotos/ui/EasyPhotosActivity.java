// Stand-in for EasyPhotos' EasyPhotosActivity (io.github.HuanTanSheng:EasyPhotos, not served here):
// instead of its own album screen it opens the system picker (ACTION_GET_CONTENT) or the camera
// (ACTION_IMAGE_CAPTURE), copies each picked file to the app's cache so it has a readable path,
// and finishes with the library's result: RESULT_PHOTOS (ArrayList<Photo>) and
// RESULT_SELECTED_ORIGINAL. Declared in the app's manifest.
package com.huantansheng.easyphotos.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.setting.Setting;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class EasyPhotosActivity extends Activity {
    public static final String EXTRA_CAMERA = "easyPhotosCamera";
    private static final int REQUEST_PICK = 1;
    private static final String KEY_CAMERA_FILE = "cameraFile";

    private File cameraFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            String saved = savedInstanceState.getString(KEY_CAMERA_FILE);
            cameraFile = saved == null ? null : new File(saved);
            return;
        }
        if (getIntent().getBooleanExtra(EXTRA_CAMERA, false)) {
            if (Setting.fileProviderAuthority == null) {
                Log.e("EasyPhotos", "camera needs Setting.fileProviderAuthority");
                setResult(RESULT_CANCELED);
                finish();
                return;
            }
            cameraFile = new File(pickDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
            Uri output = FileProvider.getUriForFile(this, Setting.fileProviderAuthority, cameraFile);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, output)
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(intent, REQUEST_PICK);
        } else {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE);
            if (Setting.showVideo) {
                intent.setType("*/*").putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
            } else if (Setting.showGif) {
                intent.setType("image/*");
            } else {
                intent.setType("image/*").putExtra(Intent.EXTRA_MIME_TYPES,
                        new String[]{"image/jpeg", "image/png", "image/webp", "image/bmp", "image/heic"});
            }
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, Setting.count > 1);
            startActivityForResult(intent, REQUEST_PICK);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (cameraFile != null) {
            outState.putString(KEY_CAMERA_FILE, cameraFile.getAbsolutePath());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        ArrayList<Photo> photos = new ArrayList<>();
        if (resultCode == RESULT_OK) {
            if (cameraFile != null) {
                if (cameraFile.length() > 0) {
                    photos.add(new Photo(cameraFile.getName(), Uri.fromFile(cameraFile), cameraFile.getAbsolutePath()));
                }
            } else if (data != null) {
                ArrayList<Uri> uris = new ArrayList<>();
                ClipData clip = data.getClipData();
                if (clip != null) {
                    for (int i = 0; i < clip.getItemCount(); i++) {
                        uris.add(clip.getItemAt(i).getUri());
                    }
                } else if (data.getData() != null) {
                    uris.add(data.getData());
                }
                // Picks past Setting.count are dropped without notice, whereas the library's album
                // stops selection at the limit.
                for (int i = 0; i < uris.size() && i < Math.max(1, Setting.count); i++) {
                    Photo photo = toPhoto(uris.get(i));
                    if (photo != null) {
                        photos.add(photo);
                    }
                }
            }
        }
        if (photos.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            Intent result = new Intent()
                    .putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, photos)
                    .putExtra(EasyPhotos.RESULT_SELECTED_ORIGINAL, Setting.selectedOriginal);
            setResult(RESULT_OK, result);
        }
        finish();
    }

    /** A file uri is used where it is; other content is copied to the cache to get a path. */
    private Photo toPhoto(Uri uri) {
        String name = uri.getLastPathSegment() == null ? "picked" : new File(uri.getLastPathSegment()).getName();
        if ("file".equals(uri.getScheme())) {
            return new Photo(name, uri, uri.getPath());
        }
        File copy = new File(pickDir(), System.currentTimeMillis() + "_" + name);
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            if (in == null) {
                copy.delete();
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (IOException | SecurityException e) {
            Log.e("EasyPhotos", "cannot read " + uri, e);
            copy.delete();
            return null;
        }
        return new Photo(name, uri, copy.getAbsolutePath());
    }

    private File pickDir() {
        File dir = new File(getCacheDir(), "easyPhotos");
        dir.mkdirs();
        return dir;
    }
}
