/*
 * Serializable holder of one package-private label string, with a getter and a setter.
 */
package com.welronia.zhaofangbao.android.groupmodel;

import java.io.Serializable;

public class LabelItem implements Serializable {
    String label;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
