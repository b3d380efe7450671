/*
 * Plain message carrying a demo's new name and id after a rename.
 */
package com.caltenor.yuegan.module.history;

public class HistoryNameEvent {
   public String name;
   public int demoId;
}
