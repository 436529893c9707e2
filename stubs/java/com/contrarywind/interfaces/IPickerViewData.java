// Replacement for Android-PickerView (not served by any registry): only the members this app calls.
package com.contrarywind.interfaces;

/** Items implementing this are shown in an options wheel by this text (others by toString()). */
public interface IPickerViewData {
    String getPickerViewText();
}
