/*
 * Adds two empty interfaces that extend DialogActionListener, so either name carries the same
 * callback methods.
 */
package com.welronia.common.base;

/**
 * 弹窗基类的另一版本：与 BaseDialogFragment 相同，回调接口另有两个名字。
 */
public abstract class BaseDialogFragment2 extends BaseDialogFragment {

    public interface Callback extends DialogActionListener {
    }

    public interface OnDialogClickListener extends DialogActionListener {
    }
}
