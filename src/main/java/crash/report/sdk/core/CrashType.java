package crash.report.sdk.core;

/**
 * The kinds of crash a report describes.
 */
public enum CrashType {
    JAVA,
    ANR,
    CUSTOM_JAVA
}
