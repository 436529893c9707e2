// Replacement for XPopup (not served by any registry): only the members this app calls.
package com.lxj.xpopup.core;

import android.view.View;

/** Options collected by XPopup.Builder for one popup. */
public class PopupInfo {
    public Boolean isDismissOnTouchOutside = true;
    public View atView;
}
