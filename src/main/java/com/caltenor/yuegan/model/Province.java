/*
 * A province record with its list of cities, both usable as Android-PickerView items through
 * IPickerViewData. toString gives a multi-line text dump of the province and each city.
 */
package com.caltenor.yuegan.model;

import java.util.ArrayList;

/**
 * Both getPickerViewText() implementations return the raw name, so a null name is passed through as null.
 */
public class Province implements com.bigkoo.pickerview.model.IPickerViewData {

    public String id;
    public String name;
    public String parentId;
    public ArrayList<City> cities;

    @Override
    public String getPickerViewText() {
        return name;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(" 省份 " + id + " parentId " + parentId + " 省份 " + name + "\n");
        // cities must be set before toString is called: a null list throws NullPointerException
        // here.
        for (City city : cities) {
            builder.append(" 城市 " + city.toString() + " " + "\n");
        }
        return builder.toString();
    }

    public static class City implements com.bigkoo.pickerview.model.IPickerViewData {
        public String cityId;
        public String name;
        public String provinceId;

        /**
         * An explicit no-argument constructor, so the nested City can be created with no values
         * set.
         */
        public City() {
        }

        @Override
        public String getPickerViewText() {
            return name;
        }

        @Override
        public String toString() {
            String str = "";
            str += " mCityId " + cityId + " 省份id " + provinceId + " 城市名 " + name + "\n";

            return str;
        }
    }
}
