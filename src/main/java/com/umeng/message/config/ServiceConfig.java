/*
 * Holds string constants: a message server host name and two fully qualified class names in the
 * json implementation package.
 */
package com.umeng.message.config;

public class ServiceConfig {
    public static final String HOST = "msg.umengcloud.com";
    public static final String TAG_MANAGER_CLASS_NAME = "com.umeng.message.common.impl.json.JTagManager";
    public static final String JUTRACK_CLASS_NAME = "com.umeng.message.common.impl.json.JUtrack";
}
