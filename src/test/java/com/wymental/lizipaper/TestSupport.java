package com.wymental.lizipaper;

import androidx.core.content.FileProvider;

import com.brarefen.basics.database.DataManager;
import com.brarefen.basics.database.DatabaseManager;
import com.lorvadex.module_user.utils.MmkvUtils;
import com.tencent.mmkv.MMKV;

import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/**
 * Robolectric gives each test a new application and files folder, while static singletons live on:
 * tests drop the app's singletons and caches so that each test opens its own stores.
 */
public final class TestSupport {
    public static void reset() {
        clear(DataManager.class, "instance");
        clear(DatabaseManager.class, "instance");
        MmkvUtils.mmkv = MMKV.defaultMMKV();
        // FileProvider caches its roots, which lie in the previous test's files folder
        try {
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((java.util.Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static void clear(Class<?> type, String name) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
