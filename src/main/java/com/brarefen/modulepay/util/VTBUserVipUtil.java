package com.brarefen.modulepay.util;

import android.content.Context;
import android.content.Intent;

import com.brarefen.modulepay.ui.VipActivity;
import com.lorvadex.module_user.utils.MmkvUtils;

/**
 * The VIP purchase check. Only a paid status from the pay server makes a user VIP; a user who has
 * not paid gets the first use of a gated function free, then the VIP screen instead.
 */
public class VTBUserVipUtil {
    private static final String KEY_VIP = "vtb_user_vip";
    private static final String KEY_FIRST_FREE_USED = "vtb_first_free_used";

    public static boolean isVip() {
        return MmkvUtils.get(KEY_VIP, false);
    }

    /** Stores the pay status that the pay server reported for an order. */
    public static void onPayStatus(boolean paid) {
        if (paid) {
            MmkvUtils.save(KEY_VIP, true);
        }
    }

    /** True while the user is not VIP. */
    public static boolean needShowVip() {
        return !isVip();
    }

    /**
     * Whether the gated function may run now. {@code vipOnly} functions have no free first use.
     * When the answer is no, the VIP screen opens.
     */
    public static boolean useFunctionWithFirstFree(Context context, boolean vipOnly) {
        if (isVip()) {
            return true;
        }
        if (!vipOnly && !MmkvUtils.get(KEY_FIRST_FREE_USED, false)) {
            MmkvUtils.save(KEY_FIRST_FREE_USED, true);
            return true;
        }
        Intent intent = new Intent(context, VipActivity.class);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return false;
    }
}
