/*
 * Event carrying the term that SongHistory has just recorded.
 */
package com.caltenor.yuegan.module.player;

import com.caltenor.proto.TeacherColumn;

public class SongChangedEvent {
    public TeacherColumn.ColumnTermList song;
}
