package com.soltetix.architecture.ext.view.decoration;

/**
 * 分割线 方向
 */
public enum DividerOrientation {
	/**
	 * 垂直方向
	 */
	VERTICAL,

	/**
	 * 水平方向
	 */
	HORIZONTAL,

	/**
	 * 网格线
	 */
	GRID;
}
