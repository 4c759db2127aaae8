/*
 * Stores and reads string values in the app's default SharedPreferences, encrypting them with
 * TripleDesCrypto under a key derived from the package name, with the preference name also passed
 * to the cipher. getPackageKey computes that key once and caches it in a static field used by both
 * directions. saveEncrypted and loadEncrypted are synchronized on the class, and a cipher result
 * that comes back empty for non-empty input is reported to EventLogger.
 */
package com.alipay.sdk.util;

import android.content.Context;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.alipay.sdk.internal.context.RequestContext;
import com.alipay.sdk.crypto.TripleDesCrypto;
import com.alipay.sdk.internal.stats.EventLogger;

public class EncryptedPrefs {

	/**
	 * Once non-empty, this is never recomputed, so the first Context that reaches getPackageKey
	 * decides the key.
	 */
	public static String packageKey;

    public static synchronized void saveEncrypted(RequestContext activityCallback, Context context, String prefsName, String content) {
    	try {
    		String encrypted = TripleDesCrypto.encryptToBase64(getPackageKey(context), content, prefsName);
    		if (!TextUtils.isEmpty(content) && TextUtils.isEmpty(encrypted)) {
    			EventLogger.recordError(activityCallback, "", "TriDesDecryptError", String.format("", prefsName, content));
    		}
    		// The result is stored even when encryption returned empty; apply commits the write
    		// asynchronously.
    		PreferenceManager.getDefaultSharedPreferences(context).edit().putString(prefsName, encrypted).apply();
		} catch (Throwable e) {
			AppLogger.logThrowable(e);
		}
    }

    // key is the package name padded with zeros to 24 characters
    public static String getPackageKey(Context context) {
    	if (TextUtils.isEmpty(packageKey)) {
    		String pkg;
			try {
				pkg = context.getApplicationContext().getPackageName();
			} catch (Throwable e) {
				AppLogger.logThrowable(e);
				pkg = "";
			}
    		// Example: "com.example.app" (15 chars) gets 9 zeros appended to make 24 chars; names
    		// longer than 24 chars are cut to their first 24.
    		packageKey = (pkg + "0000000000000000000000000000").substring(0, 24);
    	}
    	return packageKey;
	}

    public synchronized static String loadEncrypted(RequestContext activityCallback, Context context, String prefsName, String defaultContent) {
    	String s = null;

		try {
			// When the name is absent, defaultContent is returned here and is then decrypted as if
			// it were stored ciphertext.
			String ds = PreferenceManager.getDefaultSharedPreferences(context).getString(prefsName, defaultContent);
			if (!TextUtils.isEmpty(ds)) {
				s = TripleDesCrypto.decryptFromBase64(getPackageKey(context), ds, prefsName);
			}
			if (!TextUtils.isEmpty(ds) && TextUtils.isEmpty(s)) {
				EventLogger.recordError(activityCallback, "", "TriDesEncryptError", String.format("", prefsName, ds));
			}
		} catch (Exception igonred) {
			AppLogger.logThrowable(igonred);
		}

    	// Null when nothing is stored, when decryption gives nothing, or when an exception was
    	// caught.
    	return s;
    }


}
