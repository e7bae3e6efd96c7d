/*
 * Pairs a key string with a value string in public fields, plus a checkd flag.
 */
package com.welronia.zhaofangbao.android.entry;

public class KeyValue {
	public String key;
	public String value;
	/**
	 * The constructor leaves it unset, so each new pair starts false.
	 */
	public boolean checkd;
	
	public KeyValue(String key, String value) {
		this.key = key;
		this.value = value;
	}

}
