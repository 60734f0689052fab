/*
 * Turns a drawn pattern into a string by appending each dot's row-major index in drawing order.
 */
package app.patternlock;

import com.calvofen.sms.messenger.messages.ui.widget.patternlockview.PatternLockView;

import java.util.ArrayList;

public abstract class PatternLockUtils {
	/**
	 * 点数组转化成字符串
	 */
	public static String dotsToString(PatternLockView patternLockView,ArrayList<PatternLockView.Dot> dots) {
		// A null list gives an empty result rather than an exception.
		if (dots == null) {
			return "";
		}
		int size = dots.size();
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < size; i++) {
			PatternLockView.Dot cell = dots.get(i);
			// Index is row times dots per side plus column; with 3 per side, row 1 column 2
			// appends 3*1+2 = 5.
			sb.append((patternLockView.getDotCount() * cell.row + cell.column));
		}
		return sb.toString();
	}
}
