package com.wymental.lizipaper;

import com.brarefen.basics.database.DataManager;
import com.brarefen.basics.database.DatabaseManager;

import java.lang.reflect.Field;

/**
 * Robolectric gives each test a new application and files folder, while static singletons live on:
 * tests drop the app's database singletons so that each test opens its own database.
 */
public final class Singletons {
    public static void reset() {
        clear(DataManager.class, "instance");
        clear(DatabaseManager.class, "instance");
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
