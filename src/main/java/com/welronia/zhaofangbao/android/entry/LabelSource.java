/*
 * Serializable pair of a display label and a source path string, with plain getters and setters
 * and no checks on either value.
 */
package com.welronia.zhaofangbao.android.entry;

import java.io.Serializable;

public class LabelSource implements Serializable{

    private String label;
    private String sourcePath;

    public String getLabel() {
        return label;
    }

    public void setLabel( String label ) {
        this.label = label;
    }

    public String getSourcePath() {
        return sourcePath;
    }

    public void setSourcePath( String sourcePath ) {
        this.sourcePath = sourcePath;
    }
}
