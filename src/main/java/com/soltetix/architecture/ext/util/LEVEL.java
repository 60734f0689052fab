package com.soltetix.architecture.ext.util;

/**
 * 日志 级别
 */
enum LEVEL {
	/**
	 * ordinal() follows declaration order, 0 for V up to 4 for E, so reordering changes any
	 * ordinal comparison.
	 */
	V, D, I, W, E
}
