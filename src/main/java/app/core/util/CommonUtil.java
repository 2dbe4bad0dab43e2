/*
 * Converts dp to pixels, rounding half up: 10 dp at density 2.75 becomes 28.
 */
package app.core.util;

import android.content.Context;

/**
 * Unit helpers.
 */
public class CommonUtil {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
