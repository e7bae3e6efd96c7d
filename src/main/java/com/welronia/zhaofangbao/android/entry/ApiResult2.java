package com.welronia.zhaofangbao.android.entry;

/**
 * 接口返回结果
 * 
 */
public class ApiResult2 {
	/**
	 * 成功标志
	 */
	public boolean success;
	/**
	 * 消息
	 */
	public String msg;
}
