/*
 * Defines three scan mode constants, 1, 2 and 3, assigned in a static initializer and also
 * gathered in MODES.
 */
package com.meituan.android.bus.scanqr;

public final class ScanMode {
	public static final int MODE_ONE;
	public static final int MODE_TWO;
	public static final int MODE_THREE;
	private static final int[] MODES;

	static {
		MODE_TWO = 2;
		MODE_ONE = 1;
		MODE_THREE = 3;
		MODES = new int[]{MODE_ONE, MODE_TWO, MODE_THREE};
	}

	protected ScanMode() {
	}
}
