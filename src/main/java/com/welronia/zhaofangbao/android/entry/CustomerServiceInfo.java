/*
 * Lombok data class that carries a single chat account string.
 */
package com.welronia.zhaofangbao.android.entry;

import lombok.Data;

@Data
public class CustomerServiceInfo {
    private String chatAccount;
}
