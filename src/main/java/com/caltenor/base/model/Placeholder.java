/*
 * Empty class with no fields or methods; its instances carry no data.
 */
package com.caltenor.base.model;

public class Placeholder {}
