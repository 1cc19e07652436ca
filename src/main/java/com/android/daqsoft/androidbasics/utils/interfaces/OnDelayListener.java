/*
 * Callback with a single doSomething method that runs work supplied by the caller.
 */
package com.android.daqsoft.androidbasics.utils.interfaces;

public interface OnDelayListener {

	//执行相关耗时操作
	public void doSomething();

}
