// Stand-in for EasyPhotos' Setting (io.github.HuanTanSheng:EasyPhotos, not served here): the
// picker's options, static as in the library, set by AlbumBuilder (or directly) and read by
// EasyPhotosActivity.
package com.huantansheng.easyphotos.setting;

import com.huantansheng.easyphotos.engine.ImageEngine;

public class Setting {
    /** Most files one pick hands back. */
    public static int count = 1;
    public static boolean showVideo = false;
    public static boolean showGif = false;
    /** FileProvider authority the camera writes its photo through. */
    public static String fileProviderAuthority = null;
    public static ImageEngine imageEngine = null;
    // Menus of the library's own album screen: the system picker has none, so they change nothing.
    public static boolean showPuzzleMenu = true;
    public static boolean showCleanMenu = true;
    /** Whether "original" is ticked; handed back with the result. */
    public static boolean selectedOriginal = false;
}
