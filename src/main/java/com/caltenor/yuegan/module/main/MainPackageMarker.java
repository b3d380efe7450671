/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package com.caltenor.yuegan.module.main;

public class MainPackageMarker {
}
