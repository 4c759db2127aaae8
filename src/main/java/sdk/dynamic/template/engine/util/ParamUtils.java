package sdk.dynamic.template.engine.util;

/**
 * Reads action parameters.
 */
public class ParamUtils {
    /** The number in s, or the default when s is empty or not a whole number. */
    public static int parseInt(String s, int defaultValue) {
        if (s == null) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
