/*
 * Package-private interface whose one method maps a String to a boolean.
 */
package com.umeng.message.u;

interface a_2 {
    boolean a(String arg);
}
