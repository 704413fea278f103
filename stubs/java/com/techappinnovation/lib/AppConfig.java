// Replaces the missing helper library com.techappinnovation.lib (not served by any registry).
package com.techappinnovation.lib;

/**
 * Where the backend is. The system property "ktj.base_url" overrides the default, which is the
 * backend replacement (stubs/server) on this machine. Always ends with "/".
 */
public final class AppConfig {
    public static final String baseUrl = System.getProperty("ktj.base_url", "http://localhost:8080/");

    private AppConfig() {
    }
}
