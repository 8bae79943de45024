package app.common;

import com.blankj.utilcode.util.SizeUtils;

/**
 * dp to px on the current display.
 */
public class DensityUtil {

    /**
     * Rounded to whole pixels. At density 3, 16 dp gives 48 px.
     */
    public static int dp2px(float dp) {
        return SizeUtils.dp2px(dp);
    }

    public static int dpToPx(float dp) {
        return SizeUtils.dp2px(dp);
    }
}
