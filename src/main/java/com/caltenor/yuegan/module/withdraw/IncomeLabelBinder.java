/*
 * A stateless shared BiConsumer that registers the five income-row views on the row's ViewFinder
 * under string keys. bindAvatarRecord later fetches those views with findView by the same keys.
 */
package com.caltenor.yuegan.module.withdraw;

import com.fugue.dosomi.k12.kjb.teacher.R;

import io.android.ui.ViewFinder;
import io.reactive.function.BiConsumer;

final class IncomeLabelBinder implements BiConsumer {

    private static final IncomeLabelBinder INSTANCE = new IncomeLabelBinder();

    private IncomeLabelBinder() {
    }

    public static BiConsumer get() {
        return INSTANCE;
    }

    @Override
    public void accept(Object holder, Object viewFinder) {
        ViewFinder finder = (ViewFinder) viewFinder;
        // Renaming any key here needs the same change in bindAvatarRecord, or its lookups no
        // longer match.
        finder.putViewById("avatarImage", R.id.img_avatar);
        finder.putViewById("nameLabel", R.id.label_name);
        finder.putViewById("timeLabel", R.id.label_time);
        finder.putViewById("amountLabel", R.id.label_amount);
        finder.putViewById("balanceLabel", R.id.label_balance);
    }
}
