// Replaces the missing helper library com.techappinnovation.lib (not served by any registry).
package com.techappinnovation.lib.util;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Utility {
    private static final Pattern YOUTUBE = Pattern.compile(
            "^(?:https?://)?(?:www\\.|m\\.)?(?:youtube\\.com/(?:watch\\?(?:.*&)?v=|shorts/|embed/)|youtu\\.be/)([A-Za-z0-9_-]{11})(?:[?&#/].*)?$");
    private static final Pattern INSTA = Pattern.compile(
            "^(?:https?://)?(?:www\\.)?instagram\\.com/(?:reel|reels|p)/[A-Za-z0-9_-]+/?(?:\\?.*)?$");

    private Utility() {
    }

    /**
     * A message for the user about a failed request.
     */
    public static String apiResponseError(Throwable t) {
        if (t instanceof SocketTimeoutException) {
            return "The server took too long to answer. Please try again.";
        }
        if (t instanceof ConnectException || t instanceof UnknownHostException) {
            return "Could not reach the server. Check your internet connection.";
        }
        if (t instanceof IOException) {
            return "Network error: " + t.getMessage();
        }
        return "Something went wrong: " + t.getMessage();
    }

    /**
     * The 11-character id of a watch, youtu.be, shorts or embed link, or null.
     */
    public static String extractYoutubeId(String url) {
        if (url == null) return null;
        Matcher m = YOUTUBE.matcher(url.trim());
        return m.matches() ? m.group(1) : null;
    }

    public static boolean isValidInstaVideoUrl(String url) {
        return url != null && INSTA.matcher(url.trim()).matches();
    }
}
