package util;

/**
 * The type of AppUtils.appHelper; AppUtils only keeps the reference.
 */
public class AppHelper {
}
