/*
 * Hosts one RecordSampleFragment under a titled bar and closes with its own fade-out and slide
 * animations.
 */
package com.caltenor.yuegan.module.exam.sample;

import android.os.Bundle;

import com.caltenor.base.activity.TBaseTitleBarActivity;
import com.fugue.dosomi.k12.kjb.teacher.R;

public class RecordSampleActivity extends TBaseTitleBarActivity {
    @Override
    public void initData2(Bundle savedInstanceState) {
        setCenterTitle(R.string.TxtRecordHint);
        // Skipped when state is restored, so the fragment is added only on first creation and not
        // once per recreation.
        if (savedInstanceState == null) {
            setFragment(new RecordSampleFragment());
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Must come after super.finish() so these animations replace the default closing
        // transition.
        overridePendingTransition(R.anim.activity_fade_out, R.anim.down_from_top);
    }
}
