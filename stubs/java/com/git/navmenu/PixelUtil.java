// Stand-in for the bottom navigation library's PixelUtil (com.git.navmenu), which is not served:
// dp to pixels.
package com.git.navmenu;

import android.content.Context;

public class PixelUtil {
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
