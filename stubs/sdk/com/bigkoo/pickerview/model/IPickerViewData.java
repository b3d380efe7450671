// Stand-in for Android-PickerView 2.x (com.bigkoo.pickerview), not served here: only the members this app calls.
package com.bigkoo.pickerview.model;

/** An option that supplies its own label to the picker. */
public interface IPickerViewData {
    String getPickerViewText();
}
