// Stand-in for the NiceDialog library, which is not served: fills the dialog's views once inflated.
package com.shehuan.nicedialog;

public abstract class ViewConvertListener {
    protected abstract void convertView(ViewHolder holder, BaseNiceDialog dialog);
}
