/*
 * Picker entry that carries a track together with its subject, so a selection hands back both;
 * only the track's name is shown as the row text.
 */
package com.caltenor.yuegan.module.exam.sign.picker;

import com.caltenor.proto.Data;
import com.bigkoo.pickerview.model.IPickerViewData;

public class TracksOption implements IPickerViewData {
    public Data.Tracks tracks;
    public Data.Subject subject;

    public TracksOption(Data.Tracks tracks, Data.Subject subject) {
        this.tracks = tracks;
        this.subject = subject;
    }

    @Override
    public String getPickerViewText() {
        return tracks.name;
    }
}
