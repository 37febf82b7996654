package com.valnedor.stand.util;

public class BodyReaderUtil {

    /**
     * True when the password is not 6 to 16 letters or digits.
     */
    public static boolean isError(String password) {
        return !password.matches("[A-Za-z0-9]{6,16}");
    }
}
