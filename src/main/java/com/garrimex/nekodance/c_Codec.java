/*
 * Converts strings to and from Base64 and applies a repeating-key XOR to strings. m_Encode64 works
 * on three characters at a time. It reads each through m_StringChar as its low byte, packs them
 * into a 24-bit group, maps four 6-bit fields through the alphabet and pads short tails with '='.
 * m_Decode64 reverses this: m_Base64ToChar turns each character back into its 6-bit value, and
 * each four-character block yields up to three characters. The methods keep no shared fields; each
 * calls bb_std_lang.pushErr on entry and popErr before every return.
 */
package com.garrimex.nekodance;

class c_Codec {
    /**
     * Despite its name, maps a Base64 character to its 6-bit value, which is its index in the
     * alphabet, for example 'T' gives 19. Any character outside the alphabet, including the '='
     * padding, gives -1.
     */
    public static int m_Base64ToChar(int digit) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/libs/codec.monkey<32>";
        int i = 0;
        // Linear scan over all 64 alphabet positions; the first match returns at once, so the cost
        // grows with how late the character sits in the alphabet.
        while (i <= 63) {
            bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/libs/codec.monkey<33>";
            if (digit == "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".charAt(i)) {
                bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/libs/codec.monkey<33>";
                bb_std_lang.popErr();
                return i;
            }
            i++;
        }
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/libs/codec.monkey<36>";
        bb_std_lang.popErr();
        // Reached only when no position matched, so m_Decode64 can use -1 to detect padding.
        return -1;
    }

    /**
     * Decodes Base64 text back into a string of characters in the range 0 to 255, taking four
     * input characters per step and producing one to three output characters. Empty input returns
     * an empty string.
     */
    public static String m_Decode64(String data) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/libs/codec.monkey<226>";
        int totalChars = data.length();
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/libs/codec.monkey<227>";
        int d1 = 0;
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/libs/codec.monkey<228>";
        int d2 = 0;
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/libs/codec.monkey<229>";
        int d3 = 0;
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/libs/codec.monkey<229>";
        int d4 = 0;
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/libs/codec.monkey<229>";
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/libs/codec.monkey<229>";
        int b1 = 0;
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/libs/codec.monkey<230>";
        int b2 = 0;
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/libs/codec.monkey<230>";
        int b3 = 0;
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/libs/codec.monkey<230>";
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/libs/codec.monkey<231>";
        String decoded = "";
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/libs/codec.monkey<233>";
        if (totalChars != 0) {
            bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/libs/codec.monkey<234>";
            // The loop below reads four characters per step, so it relies on a length that is a
            // multiple of four; only the reporting call is made here.
            if (totalChars % 4 != 0) {
                bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/libs/codec.monkey<234>";
                bb_std_lang.error("Decode64: Data String length must be divisible by 4");
            }
            bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/libs/codec.monkey<236>";
            int bb_ptr = 0;
            // bb_ptr advances by 4 and the loop reads up to bb_ptr + 3, which stays in range only
            // when the length is divisible by four.
            while (bb_ptr < totalChars) {
                bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/libs/codec.monkey<237>";
                d1 = m_Base64ToChar(data.charAt(bb_ptr));
                bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/libs/codec.monkey<238>";
                d2 = m_Base64ToChar(data.charAt(bb_ptr + 1));
                bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/libs/codec.monkey<239>";
                d3 = m_Base64ToChar(data.charAt(bb_ptr + 2));
                bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/libs/codec.monkey<240>";
                d4 = m_Base64ToChar(data.charAt(bb_ptr + 3));
                bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/libs/codec.monkey<242>";
                // Reassembles three bytes from four 6-bit values. For "TQ==", d1=19 and d2=16 give
                // b1 = (19<<2) | ((16&48)>>4) = 76 | 1 = 77, the character 'M'.
                b1 = (d1 << 2) | ((d2 & 48) >> 4);
                bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/libs/codec.monkey<243>";
                b2 = ((d2 & 15) << 4) | ((d3 & 60) >> 2);
                bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/libs/codec.monkey<244>";
                b3 = ((d3 & 3) << 6) | (d4 & 63);
                bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/libs/codec.monkey<246>";
                decoded = decoded + (char) b1;
                bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/libs/codec.monkey<247>";
                // A -1 in d3 means the block ended in "==", so only b1 is real; a -1 in d4 alone
                // means a single '=' and two bytes are kept. In "TQ==" d3 is -1, so the output is
                // just "M".
                if (d3 != -1) {
                    bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/libs/codec.monkey<248>";
                    decoded = decoded + (char) b2;
                    bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/libs/codec.monkey<249>";
                    if (d4 != -1) {
                        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/libs/codec.monkey<249>";
                        decoded = decoded + (char) b3;
                    }
                }
                bb_ptr += 4;
            }
            bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/libs/codec.monkey<253>";
            bb_std_lang.popErr();
            return decoded;
        }
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/libs/codec.monkey<233>";
        bb_std_lang.popErr();
        return "";
    }

    /**
     * XORs each character of secret with key repeated cyclically. Applying it twice with the same
     * key gives back the original string.
     */
    public static String m_XorString(String secret, String key) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/libs/codec.monkey<396>";
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/libs/codec.monkey<397>";
        String xorString = "";
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/libs/codec.monkey<398>";
        int sdx = 0;
        while (sdx < secret.length()) {
            bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/libs/codec.monkey<399>";
            // Wraps the key index; with a key of length 2 and a secret of length 5, kdx runs
            // 0,1,0,1,0. An empty key with a non-empty secret divides by zero and throws
            // ArithmeticException.
            int kdx = sdx % key.length();
            bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/libs/codec.monkey<400>";
            // XOR of two chars is an int in Java, so the cast turns it back into a char before
            // appending.
            xorString = xorString + (char) (secret.charAt(sdx) ^ key.charAt(kdx));
            sdx++;
        }
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/libs/codec.monkey<402>";
        bb_std_lang.popErr();
        return xorString;
    }

    /**
     * Returns the low byte of the character at index, or 0 when the index is out of range.
     */
    public static int m_StringChar(String str, int index) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/libs/codec.monkey<17>";
        // The zero for out-of-range indexes lets m_Encode64 read past the end of the data and get
        // zero bits for the missing bytes of the last group.
        if (index < 0 || index >= str.length()) {
            bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/libs/codec.monkey<17>";
            bb_std_lang.popErr();
            return 0;
        }
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/libs/codec.monkey<18>";
        // Keeps only the low 8 bits, so a character above 255 loses its high byte before encoding.
        int bb_char = 255 & ((int) str.charAt(index));
        bb_std_lang.popErr();
        return bb_char;
    }

    /**
     * Encodes the data as Base64, producing four output characters for every three input
     * characters or part thereof; empty input gives an empty string.
     */
    public static String m_Encode64(String data) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/libs/codec.monkey<196>";
        int totalChars = data.length();
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/libs/codec.monkey<197>";
        int octet3 = 0;
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/libs/codec.monkey<198>";
        int d1 = 0;
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/libs/codec.monkey<199>";
        String base64String = "";
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/libs/codec.monkey<200>";
        int d2 = 0;
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/libs/codec.monkey<200>";
        int d3 = 0;
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/libs/codec.monkey<200>";
        int d4 = 0;
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/libs/codec.monkey<200>";
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/libs/codec.monkey<202>";
        int bb_ptr = 0;
        while (bb_ptr < totalChars) {
            bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/libs/codec.monkey<204>";
            // Builds a 24-bit group, first character in the top byte. For "M" alone: 77<<16, with
            // the two missing bytes read as 0.
            octet3 = (m_StringChar(data, bb_ptr) << 16) | (m_StringChar(data, bb_ptr + 1) << 8) | m_StringChar(data, bb_ptr + 2);
            bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/libs/codec.monkey<206>";
            // Each mask selects one 6-bit field, shifted down to an index from 0 to 63. For the
            // "M" group, the first field is 77>>2 = 19 ('T') and the second is (77&3)<<4 = 16
            // ('Q').
            d1 = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".charAt((octet3 & 16515072) >> 18);
            bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/libs/codec.monkey<207>";
            d2 = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".charAt((258048 & octet3) >> 12);
            bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/libs/codec.monkey<208>";
            d3 = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".charAt((octet3 & 4032) >> 6);
            bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/libs/codec.monkey<209>";
            d4 = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".charAt(63 & octet3);
            bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/libs/codec.monkey<215>";
            // With fewer than three characters left, the last output character is replaced by 61,
            // the '=' padding character.
            if (totalChars - bb_ptr < 3) {
                bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/libs/codec.monkey<215>";
                d4 = 61;
            }
            bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/libs/codec.monkey<216>";
            // With only one character left, the third output character is also padding, so "M"
            // encodes to "TQ==".
            if (totalChars - bb_ptr < 2) {
                bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/libs/codec.monkey<216>";
                d3 = 61;
            }
            bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/libs/codec.monkey<218>";
            base64String = base64String + (char) d1 + (char) d2 + (char) d3 + (char) d4;
            // Steps by three input characters while each pass appends four output characters, so
            // the result length is always a multiple of four.
            bb_ptr += 3;
        }
        bb_std_lang.errInfo = "C:/MonkeyPro73b/modules/ape/libs/codec.monkey<221>";
        bb_std_lang.popErr();
        return base64String;
    }
}
