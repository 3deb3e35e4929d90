package app;

/**
 * The branding settings BrandConfig reads, from system properties.
 */
class BrandingInfo {

    /** The system property "branding", "" when unset. */
    static String getBrandingTag() {
        return System.getProperty("branding", "");
    }

    /** True when the system property "serverEdition" is "true". */
    static boolean isServerEdition() {
        return Boolean.getBoolean("serverEdition");
    }
}
