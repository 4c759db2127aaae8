/*
 * Parses result strings made of ";"-separated key={value} parts into maps, and pulls single values
 * out of such strings. parseResult wraps parseKeyValues and starts from a canceled-status map,
 * which it returns unchanged when parsing throws. extractByRegex and getQuotedValue are
 * independent lookups that catch their own errors and return a fallback.
 */
package com.alipay.sdk.util;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.alipay.sdk.internal.context.RequestContext;
import com.alipay.sdk.internal.result.ResultStatus;
import com.alipay.sdk.internal.stats.EventLogger;

public class ResultParser {

	public static Map<String, String> parseResult(RequestContext activityCallback, String result) {
		// Returned as is if parsing below throws.
		Map<String, String> resultMap = canceledResult();

		try {
			resultMap = parseKeyValues(result);
		} catch (Throwable e) {
			EventLogger.recordException(activityCallback, "", "FormatResultEx", e);
		}

		return resultMap;
	}

	public static String extractByRegex(String result, String regex) {
		String v = "?";

		try {
			Pattern p = Pattern.compile("" + regex + "");
			Matcher m = p.matcher(result);
			if (m.find()) {
				// The regex must define at least two groups; otherwise this throws, the error is
				// logged, and "?" is returned.
				v = m.group(2);
			}
		} catch (Throwable e) {
			AppLogger.logThrowable(e);
		}

		return v;
	}

	public static Map<String, String> canceledResult() {
		ResultStatus errorCode = ResultStatus.fromCode(ResultStatus.CANCELED.getCode());

		Map<String, String> resultMap = new HashMap<String, String>();
		resultMap.put("resultStatus", Integer.toString(errorCode.getCode()));
		resultMap.put("memo", errorCode.getMemo());
		resultMap.put("result", "");

		return resultMap;
	}

	// value of key in "k=<v>;k2=<v2>", with the enclosing characters stripped
	public static String getQuotedValue(String result, String key) {
		String v = null;

		try {
			String[] pairs = result.split(";");

			for (String pair : pairs) {
				// A limit of 2 keeps any further '=' inside the value.
				String[] oneKV = pair.split("=", 2);
				if (oneKV.length != 2)
					continue;

				String k = oneKV[0].trim();
				String val = oneKV[1].trim();

				if (TextUtils.equals(k, key)) {
					// Example: "memo={ok}" with key "memo" gives "ok". If the key repeats, the
					// last match wins. A value shorter than 2 chars throws, which ends the loop
					// and keeps whatever was found before it.
					v = val.substring(1, val.length() - 1);
				}
			}
		} catch (Throwable tr) {
			AppLogger.logThrowable(tr);
		}

		return v;
	}

	public static Map<String, String> parseKeyValues(String result) {
		String[] resultParams = result.split(";");

		Map<String, String> resultMap = new HashMap<String, String>();

		for (String resultParam : resultParams) {
			// A part without "={" gives indexOf -1, and substring throws, which fails the whole
			// parse. Example: "resultStatus={9000}" gives the key "resultStatus".
			String resultKey = resultParam.substring(0, resultParam.indexOf("={"));
			resultMap.put(resultKey, extractValue(resultParam, resultKey));
		}

		return resultMap;
	}

	public static String extractValue(String content, String key) {
		String prefix = key + "={";
		int startPos = content.indexOf(prefix);
		// Cuts at the last "}", so braces inside a value survive: "memo={a}b}" gives "a}b".
		return content.substring(startPos + prefix.length(), content.lastIndexOf("}"));
	}

}
