package com.jalvotec.commonsdk.util;

import java.util.regex.Pattern;

/**
 * Checks of what the user typed.
 */
public class InputFilterUtil {

    private static final Pattern EMAIL =
            Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");

    /**
     * Whether text (trimmed) has the form name@domain.tld.
     */
    public static boolean isEmail(String text) {
        return text != null && EMAIL.matcher(text.trim()).matches();
    }
}
