/*
 * Routes log text to one static LogSink. Every public entry point reduces its input to a single
 * string and hands it to log, which drops the message when no sink is set and swallows any failure
 * from formatting or the sink. Stack traces are rendered to text by printing them into a
 * StringWriter.
 */
package com.alipay.sdk.util;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import com.alipay.sdk.logging.LogSink;

public class AppLogger {

	/**
	 * While this is null, log discards every message.
	 */
	public static LogSink logger;

	public static void logError(String section, String msg, Throwable tr) {
		log(formatMessage(section, msg) + " " + stackTraceOf(tr));
	}

	public static String formatMessage(String section, String msg) {
		return String.format("", section == null ? "" : section, msg == null ? "" : msg);
	}

	public static void log(String msg) {
		// Any exception, including one thrown by the sink itself, is swallowed so logging never
		// propagates an error to the caller.
		try {
			if (logger != null) {
				logger.onLog(String.format("[AlipaySDK] %s %s", new SimpleDateFormat("", Locale.getDefault()).format(new Date()), msg));
			}
		} catch (Throwable ignore) {
		}
	}

	public static String stackTraceOf(Throwable tr) {
		StringWriter swriter = new StringWriter();
		PrintWriter pwriter = new PrintWriter(swriter);
		// Requires a non-null tr; logThrowable checks for null before calling here.
		tr.printStackTrace(pwriter);
		return swriter.toString();
	}

	public static void logThrowable(Throwable tr) {
		if (tr == null)
			return;

		String message = "";
		try {
			// If rendering the trace throws, the method returns and nothing is logged.
			message = stackTraceOf(tr);
		} catch (Throwable ignore) {
			return;
		}

		log(message);
	}

	public static void logWarning(String tag, String msg) {
		log(formatMessage(tag, msg));
	}

	public static void logInfo(String tag, String msg) {
		log(formatMessage(tag, msg));
	}

	public static void logDebug(String tag, String msg) {
		log(formatMessage(tag, msg));
	}

	public static void logStatus(String tag, String status) {
		log(formatMessage(tag, status));
	}

}
