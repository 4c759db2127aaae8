/*
 * Divides pixels by the display density and rounds; at density 2, 25 px gives 13 dp.
 */
package sdk.dynamic.template.engine.util;

import android.content.Context;

/**
 * Converts screen sizes.
 */
public class DisplayUtils {
    public static int pxToDp(Context context, float px) {
        return Math.round(px / context.getResources().getDisplayMetrics().density);
    }
}
