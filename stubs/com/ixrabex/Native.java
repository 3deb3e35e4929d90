package com.ixrabex;

import java.security.SecureRandom;

/**
 * Stand-in for the native EFS library (JNI), which cannot be had. Written from its callers
 * (app.EfsValidator, app.SecureRandomUtil, and app.DataBufferBase through
 * EfsValidator.errorDescription): the same static entry points, with the rules done in Java.
 */
public final class Native {

    /** The one generator that RANDseed seeds and RANDget reads. */
    private static final SecureRandom random = new SecureRandom();

    private Native() {
    }

    /** 3 to 32 ASCII letters, digits, '.', '_' or '-', starting with a letter. */
    public static boolean EFSisValidUsername(String s) {
        if (s.length() < 3 || s.length() > 32 || !isAsciiLetter(s.charAt(0)))
            return false;
        for (char c : s.toCharArray())
            if (!isAsciiLetter(c) && !(c >= '0' && c <= '9') && c != '.' && c != '_' && c != '-')
                return false;
        return true;
    }

    /** 6 to 32 characters, none of them blank. */
    public static boolean EFSisValidPassword(String s) {
        if (s.length() < 6 || s.length() > 32)
            return false;
        for (char c : s.toCharArray())
            if (Character.isWhitespace(c))
                return false;
        return true;
    }

    public static boolean EFSisValidFirstname(String s) {
        return isValidName(s);
    }

    public static boolean EFSisValidLastname(String s) {
        return isValidName(s);
    }

    /** 1 to 64 printable (non-control) characters. */
    public static boolean EFSisValidAccountName(String s) {
        if (s.length() < 1 || s.length() > 64)
            return false;
        for (char c : s.toCharArray())
            if (Character.isISOControl(c))
                return false;
        return true;
    }

    /** A positive number of 7 to 15 decimal digits. */
    public static boolean EFSisValidPhone(long phone) {
        return phone >= 1000000L && phone <= 999999999999999L;
    }

    public static boolean EFSisValidFax(long fax) {
        return EFSisValidPhone(fax);
    }

    /** A history count from 1 to 99. */
    public static boolean EFSisValidHisnum(int n) {
        return n >= 1 && n <= 99;
    }

    public static String EFSerrorName(int code) {
        switch (code) {
            case 2:
                return "EFS_NOT_FOUND";
            case 21:
                return "EFS_BUFFER_OVERFLOW";
            case 1002:
                return "EFS_PROTOCOL";
            default:
                return unknown(code);
        }
    }

    public static String EFSerrorDescription(int code) {
        switch (code) {
            case 2:
                return "The file or folder was not found.";
            case 21:
                return "The data does not fit in the buffer.";
            case 1002:
                return "Protocol error.";
            default:
                return unknown(code);
        }
    }

    public static String EFStypeName(int type) {
        switch (type) {
            case 1:
                return "file";
            case 2:
                return "folder";
            case 3:
                return "link";
            default:
                return unknown(type);
        }
    }

    public static String EFSmgntTypeName(int type) {
        switch (type) {
            case 1:
                return "user";
            case 2:
                return "schedule";
            case 3:
                return "notification";
            default:
                return unknown(type);
        }
    }

    /** Adds the seed to the shared generator (it supplements, never replaces, its state). */
    public static void RANDseed(byte[] seed) {
        random.setSeed(seed);
    }

    public static byte[] RANDget(int count) {
        byte[] bytes = new byte[count];
        random.nextBytes(bytes);
        return bytes;
    }

    /** 1 to 32 letters, blanks, apostrophes or hyphens. */
    private static boolean isValidName(String s) {
        if (s.length() < 1 || s.length() > 32)
            return false;
        for (char c : s.toCharArray())
            if (!Character.isLetter(c) && c != ' ' && c != '\'' && c != '-')
                return false;
        return true;
    }

    private static boolean isAsciiLetter(char c) {
        return (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z');
    }

    private static String unknown(int code) {
        return "unknown (" + code + ")";
    }
}
