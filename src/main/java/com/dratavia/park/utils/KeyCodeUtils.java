/*
 * Turns an Android key code into a short text token. Digits and the letters A to Z become their
 * own character, the delete and enter keys become the DEL and ENTER constants, and every other
 * code becomes null. Only the key code is read, so letters always come back in upper case whatever
 * the shift or caps-lock state.
 */
package com.dratavia.park.utils;

import android.view.KeyEvent;

public class KeyCodeUtils {
    /**
     * Returned for the delete key. Callers compare the result against these constants, and they
     * can never clash with the single-character results.
     */
    public static final String DEL="DEL";
    public static final String ENTER="ENTER";

    /**
     * Callers must check for null, which is returned for any key outside digits, A to Z, delete
     * and enter, such as space or a numpad digit.
     */
    public static String keyCodeToKeyString(int keyCode){
        String keyString;
        switch (keyCode) {
            // Each case sets keyString and breaks. A missing break would fall through and
            // overwrite the value with the next case's string.
            case KeyEvent.KEYCODE_0:

                keyString = "0";
                break;
            case KeyEvent.KEYCODE_1:
                keyString = "1";
                break;
            case KeyEvent.KEYCODE_2:
                keyString = "2";
                break;
            case KeyEvent.KEYCODE_3:
                keyString = "3";
                break;
            case KeyEvent.KEYCODE_4:
                keyString = "4";
                break;
            case KeyEvent.KEYCODE_5:
                keyString = "5";
                break;
            case KeyEvent.KEYCODE_6:
                keyString = "6";
                break;
            case KeyEvent.KEYCODE_7:
                keyString = "7";
                break;
            case KeyEvent.KEYCODE_8:
                keyString = "8";
                break;
            case KeyEvent.KEYCODE_9:
                keyString = "9";
                break;
            // Key code KEYCODE_A gives "A" even when the user typed a lower-case a, because the
            // meta state is never consulted.
            case KeyEvent.KEYCODE_A:
                keyString = "A";
                break;
            case KeyEvent.KEYCODE_B:
                keyString = "B";
                break;
            case KeyEvent.KEYCODE_C:
                keyString = "C";
                break;
            case KeyEvent.KEYCODE_D:
                keyString = "D";
                break;
            case KeyEvent.KEYCODE_E:
                keyString = "E";
                break;
            case KeyEvent.KEYCODE_F:
                keyString = "F";
                break;
            case KeyEvent.KEYCODE_G:
                keyString = "G";
                break;
            case KeyEvent.KEYCODE_H:
                keyString = "H";
                break;
            case KeyEvent.KEYCODE_I:
                keyString = "I";
                break;
            case KeyEvent.KEYCODE_J:
                keyString = "J";
                break;
            case KeyEvent.KEYCODE_K:
                keyString = "K";
                break;
            case KeyEvent.KEYCODE_L:
                keyString = "L";
                break;
            case KeyEvent.KEYCODE_M:
                keyString = "M";
                break;
            case KeyEvent.KEYCODE_N:
                keyString = "N";
                break;
            case KeyEvent.KEYCODE_O:
                keyString = "O";
                break;
            case KeyEvent.KEYCODE_P:
                keyString = "P";
                break;
            case KeyEvent.KEYCODE_Q:
                keyString = "Q";
                break;
            case KeyEvent.KEYCODE_R:
                keyString = "R";
                break;
            case KeyEvent.KEYCODE_S:
                keyString = "S";
                break;
            case KeyEvent.KEYCODE_T:
                keyString = "T";
                break;
            case KeyEvent.KEYCODE_U:
                keyString = "U";
                break;
            case KeyEvent.KEYCODE_V:
                keyString = "V";
                break;
            case KeyEvent.KEYCODE_W:
                keyString = "W";
                break;
            case KeyEvent.KEYCODE_X:
                keyString = "X";
                break;
            case KeyEvent.KEYCODE_Y:
                keyString = "Y";
                break;
            case KeyEvent.KEYCODE_Z:
                keyString = "Z";
                break;
            // Control keys return a multi-character word instead of a character, so a caller can
            // add single-character results to its text and handle these two separately.
            case KeyEvent.KEYCODE_DEL:
                keyString = DEL;
                break;
            case KeyEvent.KEYCODE_ENTER:
                keyString = ENTER;
                break;
            // Null is the "not handled" signal. Concatenating it unchecked would insert the text
            // "null".
            default:
                keyString = null;
        }
        return keyString;
    }
}
