package com.brarefen.common.base;

import androidx.core.content.FileProvider;

import com.brarefen.basecore.SdkManager;
import com.brarefen.basics.database.DataManager;
import com.brarefen.basics.database.DatabaseManager;
import com.lorvadex.module_user.utils.MmkvUtils;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * The app under Robolectric: each test gets a new application and files folder while static
 * singletons and caches live on, so they are dropped before the app starts and each test opens
 * its own stores.
 */
public class TestVTBApplication extends VTBApplication {
    @Override
    public void onCreate() {
        clear(DataManager.class, "instance");
        clear(DatabaseManager.class, "instance");
        clear(FileProvider.class, "sCache");
        clear(SdkManager.class, "banner");
        super.onCreate();
        MmkvUtils.mmkv = MMKV.defaultMMKV();
    }

    private static void clear(Class<?> type, String name) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            if (field.get(null) instanceof Map) {
                ((Map<?, ?>) field.get(null)).clear();
            } else {
                field.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
