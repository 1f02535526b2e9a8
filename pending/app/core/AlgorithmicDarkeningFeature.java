/*
 * Decides whether algorithmic darkening of WebView content can be used. isAvailableOnDevice needs
 * API 33 or higher. isEnabled first requires the base Feature check, then accepts any device on
 * API 29 or higher. Below that it reads the version name of the current WebView package and
 * requires a leading major number of at least 105.
 */
package app.core;

import android.content.pm.PackageInfo;
import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AlgorithmicDarkeningFeature extends Feature {
    /**
     * Matches only the run of digits at the very start of the input, so "105.0.5195.136" yields
     * "105".
     */
    public final Pattern versionPattern = Pattern.compile("\\A\\d+");

    public AlgorithmicDarkeningFeature() {
        super("ALGORITHMIC_DARKENING", "ALGORITHMIC_DARKENING");
    }

    @Override
    public boolean isAvailableOnDevice() {
        return Build.VERSION.SDK_INT >= 33;
    }

    @Override
    public boolean isEnabled() {
        if (!super.isEnabled()) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= 29) {
            return true;
        }
        WeakHashMap webViewMap = PackageUtils.weakMap;
        PackageInfo webviewCurrentPackage = null;
        // API 26 and up ask the platform directly, and older releases use a reflective lookup. Any
        // reflection failure leaves the package null, which makes the method return false.
        if (Build.VERSION.SDK_INT >= 26) {
            webviewCurrentPackage = ApiCompat2.getCurrentWebViewPackage();
        } else {
            try {
                webviewCurrentPackage = PackageUtils.getLoadedWebViewPackage();
            } catch (ClassNotFoundException e) {
            } catch (IllegalAccessException e2) {
            } catch (InvocationTargetException e3) {
            } catch (NoSuchMethodException e4) {
            }
        }

        if (webviewCurrentPackage != null) {
            String fullWebViewVersion = webviewCurrentPackage.versionName;
            Matcher matcher = versionPattern.matcher(fullWebViewVersion);
            if (matcher.find()) {
                // For versionName "104.0.5112.97" the major number is 104, so the result is false.
                // A name that doesn't start with a digit also returns false.
                int majorVersion = Integer.parseInt(fullWebViewVersion.substring(matcher.start(), matcher.end()));
                return majorVersion >= 105;
            }
        }
        return false;
    }
}
