/*
 * Builds and reads the JSON wrappers used for pay requests. buildRequestParams collects a token
 * from createTokenInfo, device and connection info from RandomStrings and ConnectionInfo, and
 * values from the RequestContext. It serialises them as one JSON string under "ap_req" and records
 * an event. addSdkInfo merges DynamicConfig values into the same kind of map, parseResponse reads
 * the "ap_resp" field back as JSON, and putArgs attaches arguments under "ap_args". Failures are
 * reported through EventLogger rather than thrown.
 */
package com.alipay.sdk.util;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import com.alipay.sdk.codec.ByteWrapper;
import com.alipay.sdk.internal.config.DynamicConfig;
import com.alipay.sdk.internal.conn.ConnectionInfo;
import com.alipay.sdk.internal.context.ContextHolder;
import com.alipay.sdk.internal.context.RequestContext;
import com.alipay.sdk.internal.stats.EventLogger;
import com.alipay.sdk.internal.token.TokenConfig;
import com.alipay.sdk.internal.token.TokenFactory;
import com.alipay.sdk.internal.token.TokenOptions;
import com.alipay.sdk.protocol.util.Sha1;

public class PayRequestHelper {

	public static JSONObject parseResponse(RequestContext activityCallback, JSONObject obj) {
		if (obj == null)
			return null;

		// optString returns an empty string when the field is missing, so a missing field yields
		// null below.
		String response = obj.optString("ap_resp");

		try {
			return !TextUtils.isEmpty(response) ? new JSONObject(response) : null;
		} catch (JSONException e) {
			// Malformed JSON is recorded and null is returned.
			EventLogger.recordException(activityCallback, "", "", e);
		}

		return null;
	}

	public static ByteWrapper createTokenInfo() {
		ByteWrapper tokenInfo = null;

		try {
			TokenConfig tokenConfig = new TokenConfig(ContextHolder.getInstance().getEnvironment());
			// The version code is cast to short, which keeps only its low 16 bits.
			tokenInfo = TokenFactory.create("", System.currentTimeMillis(), tokenConfig, (short) ((EventLogger.AppInfo.versionCode(ContextHolder.getInstance().getContext()))), new TokenOptions());
		} catch (Exception e) {
			try {
				// fall back to a default token
				tokenInfo = TokenFactory.createDefault();
			} catch (Exception igonred) {
			}
		}

		return tokenInfo;
	}

	public static HashMap<String, String> buildRequestParams(RequestContext activityCallback) {
		HashMap<String, String> hashMap = new HashMap<String, String>();

		try {
			ByteWrapper tokenInfo = createTokenInfo();

			JSONObject request = new JSONObject();

			Context context = null;
			if (activityCallback != null) {
				context = activityCallback.getContext();
			}
			// Falls back to the application context when there is no RequestContext or it holds no
			// context.
			if (context == null) {
				context = ContextHolder.getInstance().getContext().getApplicationContext();
			}
			String phoneInfo = RandomStrings.getPhoneInfo(activityCallback, context);
			String longConnInfo = ConnectionInfo.collect(activityCallback, context);

			request.put("", tokenInfo != null ? tokenInfo.asString() : "");
			// Without a RequestContext, the link token is sent as an empty string.
			request.put("ap_link_token", activityCallback != null ? activityCallback.apLinkToken : "");
			request.put("", String.valueOf(RandomStrings.queryState()));
			request.put("", String.valueOf(Sha1.hex(RandomStrings.queryValue())));
			request.put("", String.valueOf(activityCallback != null ? activityCallback.traceId : "_"));
			request.put("", phoneInfo);
			request.put("", longConnInfo);

			// The whole request travels as one serialised string value.
			hashMap.put("ap_req", request.toString());

			EventLogger.recordEvent(activityCallback, "", "", (tokenInfo != null ? tokenInfo.asString() : "") + "|" + phoneInfo);
		} catch (Exception e) {
			EventLogger.recordException(activityCallback, "", "", e);
		}

		// If any step throws, "ap_req" is never added and the map comes back empty.
		return hashMap;
	}

	public static void putArgs(RequestContext activityCallback, JSONObject obj, JSONObject args) {
		if (obj == null || args == null)
			return;

		try {
			// With a non-null args, putOpt replaces any existing "ap_args" entry.
			obj.putOpt("ap_args", args);
		} catch (JSONException e) {
			EventLogger.recordException(activityCallback, "", "", e);
		}
	}

	public static void addSdkInfo(RequestContext activityCallback, HashMap<String, String> hashMap) {
		JSONObject obj = DynamicConfig.getInstance().getSdkInfo();
		if (hashMap == null || obj == null)
			return;

		EventLogger.recordEvent(activityCallback, "", "", obj.optString(""));
		// putAll overwrites entries already in the map that have the same keys.
		hashMap.putAll(RandomStrings.jsonToMap(obj));
	}

}
