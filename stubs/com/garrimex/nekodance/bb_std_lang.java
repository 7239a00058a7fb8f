// Stand-in for Monkey X's monkey.lang runtime (bb_std_lang): the debug trail, errors, logging and
// the string helpers the translated code calls.
package com.garrimex.nekodance;

import java.util.ArrayList;
import java.util.Arrays;

class bb_std_lang {
	static String errInfo = "";
	static final String[] emptyStringArray = new String[0];
	static final int[] emptyIntArray = new int[0];
	static final float D2R = 0.017453292519943295f;

	private static String[] errStack = new String[64];
	private static int errSp;

	static void pushErr() {
		if (errSp == errStack.length) {
			errStack = Arrays.copyOf(errStack, errSp * 2);
		}
		errStack[errSp++] = errInfo;
	}

	static void popErr() {
		errInfo = errStack[--errSp];
	}

	/** The saved positions, oldest first, then the current one; empty entries are left out. */
	static String stackTrace() {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i <= errSp; i++) {
			String s = i < errSp ? errStack[i] : errInfo;
			if (s != null && !s.isEmpty()) {
				if (sb.length() > 0) {
					sb.append('\n');
				}
				sb.append(s);
			}
		}
		return sb.toString();
	}

	/** Drops the trail an escaped error left behind. */
	static void resetErr() {
		errSp = 0;
		errInfo = "";
	}

	static int print(String str) {
		System.out.println(str);
		return 0;
	}

	static int error(String msg) {
		throw new RuntimeException(msg);
	}

	/** Monkey slicing: negative indices count from the end, both ends are clamped to [0,len]. */
	static String slice(String str, int from) {
		return slice(str, from, str.length());
	}

	static String slice(String str, int from, int term) {
		int len = str.length();
		from = clampIndex(from, len);
		term = clampIndex(term, len);
		return term > from ? str.substring(from, term) : "";
	}

	private static int clampIndex(int i, int len) {
		if (i < 0) {
			i += len;
		}
		return Math.max(0, Math.min(i, len));
	}

	/** Splits on the literal separator, keeping empty fields. */
	static String[] split(String str, String sep) {
		ArrayList<String> parts = new ArrayList<>();
		int start = 0;
		int at;
		while ((at = str.indexOf(sep, start)) != -1) {
			parts.add(str.substring(start, at));
			start = at + sep.length();
		}
		parts.add(str.substring(start));
		return parts.toArray(emptyStringArray);
	}

	static String replace(String str, String find, String with) {
		return str.replace(find, with);
	}

	static String[] stringArray(int n) {
		String[] arr = new String[n];
		Arrays.fill(arr, "");
		return arr;
	}
}
