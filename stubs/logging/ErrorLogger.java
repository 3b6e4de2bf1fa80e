// Stand-in for the Google Mobile Ads SDK (not served here): error logger.
package logging;

public class ErrorLogger {
    public static void logError(String message, Throwable t) { android.util.Log.e("Ads", message, t); }
}
