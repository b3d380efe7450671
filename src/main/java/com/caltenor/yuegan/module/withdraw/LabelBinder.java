/*
 * A stateless shared BiConsumer that registers the four withdraw-record views on the row's
 * ViewFinder under string keys. bindFlowRecord reads them back by these same keys.
 */
package com.caltenor.yuegan.module.withdraw;

import com.fugue.dosomi.k12.kjb.teacher.R;

import io.android.ui.ViewFinder;
import io.reactive.function.BiConsumer;

final class LabelBinder implements BiConsumer {

    private static final LabelBinder INSTANCE = new LabelBinder();

    private LabelBinder() {
    }

    public static BiConsumer get() {
        return INSTANCE;
    }

    @Override
    public void accept(Object holder, Object viewFinder) {
        ViewFinder finder = (ViewFinder) viewFinder;
        // A key renamed here must also change in bindFlowRecord.
        finder.putViewById("contentLabel", R.id.label_content);
        finder.putViewById("timeLabel", R.id.label_time);
        finder.putViewById("amountLabel", R.id.label_amount);
        finder.putViewById("balanceLabel", R.id.label_balance);
    }
}
