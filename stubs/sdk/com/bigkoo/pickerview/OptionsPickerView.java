// Stand-in for Android-PickerView 2.x (com.bigkoo.pickerview), not served here: only the members this app calls.
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog with one wheel (NumberPicker) per option level. With linkage the second wheel lists
 * the children of the first wheel's choice. OK hands the chosen indices to the select listener;
 * an empty first level has nothing to choose, so OK then only closes the dialog.
 */
public class OptionsPickerView<T> {
    private final Context context;
    private ArrayList<T> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<T>> options2Items;
    private boolean linkage;
    private boolean cyclic;
    private boolean cancelable = true;
    private int selectOption1;
    private OnOptionsSelectListener listener;
    private AlertDialog dialog;

    public OptionsPickerView(Context context) {
        this.context = context;
    }

    public void setPicker(ArrayList<T> optionsItems) {
        setPicker(optionsItems, null, false);
    }

    public void setPicker(ArrayList<T> options1Items, ArrayList<ArrayList<T>> options2Items, boolean linkage) {
        this.options1Items = options1Items != null ? options1Items : new ArrayList<>();
        this.options2Items = options2Items;
        this.linkage = linkage;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setSelectOptions(int option1) {
        selectOption1 = option1;
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener listener) {
        this.listener = listener;
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void show() {
        dismiss();
        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        // Platform NumberPickers in a system AlertDialog stand in for the library's own wheel
        // views, so look and scrolling feel differ.
        final NumberPicker wheel1 = new NumberPicker(context);
        final NumberPicker wheel2 = new NumberPicker(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
        wheels.addView(wheel1, params);
        fill(wheel1, options1Items, clamp(selectOption1, options1Items.size()));
        if (options2Items != null) {
            wheels.addView(wheel2, new LinearLayout.LayoutParams(params));
            // The second wheel always opens on its first item, because setSelectOptions here takes
            // only the first level, while the library's overloads also take the second and third.
            fill(wheel2, secondLevel(wheel1.getValue()), 0);
            wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> fill(wheel2, secondLevel(newVal), 0));
        }
        dialog = new AlertDialog.Builder(context)
                .setView(wheels)
                .setCancelable(cancelable)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    if (listener != null && !options1Items.isEmpty()) {
                        int option2 = options2Items != null && !secondLevel(wheel1.getValue()).isEmpty()
                                ? wheel2.getValue() : 0;
                        // The third index is always 0: this stub has no third wheel, while the
                        // library can show three linked option levels.
                        listener.onOptionsSelect(wheel1.getValue(), option2, 0);
                    }
                })
                .create();
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.show();
    }

    private List<T> secondLevel(int option1) {
        if (options2Items == null) {
            return new ArrayList<>();
        }
        int index = linkage ? option1 : 0;
        return index < options2Items.size() && options2Items.get(index) != null
                ? options2Items.get(index) : new ArrayList<>();
    }

    private void fill(NumberPicker wheel, List<T> items, int selected) {
        // The labels are cleared first: NumberPicker checks them against the new range.
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        if (items.isEmpty()) {
            wheel.setMaxValue(0);
            wheel.setDisplayedValues(new String[]{""});
        } else {
            String[] labels = new String[items.size()];
            for (int i = 0; i < labels.length; i++) {
                labels[i] = label(items.get(i));
            }
            wheel.setMaxValue(labels.length - 1);
            wheel.setDisplayedValues(labels);
        }
        wheel.setValue(selected);
        wheel.setWrapSelectorWheel(cyclic);
    }

    private static int clamp(int value, int size) {
        return value < 0 || value >= size ? 0 : value;
    }

    private static String label(Object item) {
        if (item instanceof IPickerViewData) {
            return ((IPickerViewData) item).getPickerViewText();
        }
        return String.valueOf(item);
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }
}
