/*
 * Passes the picker's chosen indices to the fragment's onRegionPicked unchanged; the first indexes
 * the province list, and the second the city list of that province.
 */
package com.caltenor.yuegan.module.exam.region;

import com.bigkoo.pickerview.OptionsPickerView;

final class RegionPickerListener implements OptionsPickerView.OnOptionsSelectListener {

  private final SelectRegionFragment fragment;

  private RegionPickerListener(SelectRegionFragment fragment) {
    this.fragment = fragment;
  }

  public static OptionsPickerView.OnOptionsSelectListener create(SelectRegionFragment fragment) {
    return new RegionPickerListener(fragment);
  }

  @Override
  public void onOptionsSelect(int options1, int option2, int options3) {
    fragment.onRegionPicked(options1, option2, options3);
  }
}
