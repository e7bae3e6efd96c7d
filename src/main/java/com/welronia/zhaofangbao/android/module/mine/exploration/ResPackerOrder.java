/*
 * Wraps a list of PackerOrder rows in the field datas, with accessors generated by Lombok's @Data.
 */
package com.welronia.zhaofangbao.android.module.mine.exploration;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class ResPackerOrder implements Serializable {
    private List<PackerOrder> datas;
}
