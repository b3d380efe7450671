/*
 * Drives the teacher's withdrawal screens end to end in Robolectric against the in-process API
 * server. Each test opens the withdraw home from the mine tab, moves through apply and confirm by
 * clicking and following the started activities, and waits for loaded data before checking labels
 * and button states. All tests share the server's seeded account 1001, so a test that changes its
 * money restores it in a finally block through reflection, and that block runs even when an
 * assertion fails.
 */
package com.caltenor.yuegan.module.withdraw;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;

import com.caltenor.test.AppTest;
import com.caltenor.yuegan.ui.activity.MainActivity;
import com.fugue.dosomi.k12.kjb.teacher.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Job 28: the teacher's balance, income and withdrawal records, and a withdrawal through apply,
 * confirm and success, from the mine tab against the API replacement.
 */
public class WithdrawJobsTest extends AppTest {

    /** The withdraw home screen, opened from the mine tab, once the balance has arrived. */
    private static WithdrawHomeActivity withdrawHome() {
        MainActivity main = mainScreen(TEACHER_PHONE, "mine");
        click(main, R.id.cell_withdraw);
        WithdrawHomeActivity home = follow(main, WithdrawHomeActivity.class);
        // Waiting for "520.00" lets the asynchronous load finish and also pins the seed balance,
        // which the store holds as 52000, so amounts there are in cents.
        waitFor("the balance", () -> text(home, R.id.label_balance).equals("520.00"));
        return home;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        // Gives null when no toast has been shown yet, which is why callers put the literal on the
        // left of equals.
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.message)).getText().toString();
    }

    /**
     * Puts the teacher's money back as the seed has it, so other tests see the seed's balance: no
     * API reverses a withdrawal and the server exposes no state, so this reaches into its store
     * (package-private) under its lock.
     */
    private void resetAccount(int amount, int frozen, int flows) throws ReflectiveOperationException {
        Object store = field(server, "store");
        synchronized (store) {
            Object account = ((java.util.Map<?, ?>) field(store, "accounts")).get(1001);
            set(account, "amount", amount);
            set(account, "frozenAmount", frozen);
            List<?> list = (List<?>) field(account, "flows");
            // Removes entries from the end until only the first `flows` remain, and leaves a list
            // that is already that short untouched.
            while (list.size() > flows) {
                list.remove(list.size() - 1);
            }
        }
    }

    private static void set(Object owner, String name, Object value) throws ReflectiveOperationException {
        // getDeclaredField finds only fields declared on the object's own class, not inherited
        // ones, and otherwise throws NoSuchFieldException.
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        f.set(owner, value);
    }

    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    @Test
    public void job28_homeShowsTheMoneyAndTheRecordsAndAWithdrawalGoesThrough() throws ReflectiveOperationException {
        WithdrawHomeActivity home = withdrawHome();
        String rmb = home.getString(R.string.TxtRMB);
        // Frozen 0.00 and withdrawn 300.00 are the seed's values; the prefix and the RMB suffix
        // come from resources, so the check does not depend on their wording.
        assertEquals(home.getString(R.string.TxtFreezeBalancePrefix) + "0.00" + rmb, text(home, R.id.label_freeze_balance));
        assertEquals(home.getString(R.string.TxtHistoryWithdrawPrefix) + "300.00" + rmb, text(home, R.id.label_history_withdraw));
        // exam income (tab 0), correction income (tab 1) and the withdrawal record (tab 2)
        waitFor("the records", () -> {
            List<String> texts = visibleTexts(home);
            // The amounts go in as floats through the same format resource, so the expected text
            // is built the same way as the record row's text.
            return texts.contains(home.getString(R.string.TxtWithdrawBalance, 120.0f))
                    && texts.contains(home.getString(R.string.TxtWithdrawBalance, 8.0f))
                    && texts.contains("提现申请(冻结金额)");
        });

        // 150 clears the 100 minimum that the second test checks, and it stays under the 520.00
        // balance.
        assertTrue(home.findViewById(R.id.btn_withdraw).isEnabled());
        click(home, R.id.btn_withdraw);
        WithdrawApplyActivity apply = follow(home, WithdrawApplyActivity.class);
        waitFor("the balance", () -> text(apply, R.id.label_balance).equals("520.00"));
        type(apply, R.id.field_amount, "150");
        assertTrue(apply.findViewById(R.id.btn_next).isEnabled());
        click(apply, R.id.btn_next);
        WithdrawConfirmActivity confirm = follow(apply, WithdrawConfirmActivity.class);
        // 520.00 - 150 = 370.00 is left after the withdrawal.
        waitFor("the balance left", () -> text(confirm, R.id.label_balance).equals("370.00"));
        assertEquals("150.00", text(confirm, R.id.label_amount));
        // The try starts only here because applying is the first step that changes the server's
        // account; the finally puts back 52000 cents, nothing frozen and four flow records.
        try {
            click(confirm, R.id.btn_apply);
            waitFor("the withdrawal", confirm::isFinishing);
            follow(confirm, WithdrawSuccessActivity.class);
            // A successful withdrawal also finishes the apply screen, so going back does not
            // return to the form.
            assertTrue(apply.isFinishing());
            // A new home activity is built instead of reusing the old one, so it loads the account
            // again and shows 370.00 available with 150.00 frozen.
            WithdrawHomeActivity again = Robolectric.buildActivity(WithdrawHomeActivity.class).setup().get();
            waitFor("the new balance", () -> text(again, R.id.label_balance).equals("370.00"));
            assertEquals(home.getString(R.string.TxtFreezeBalancePrefix) + "150.00" + rmb, text(again, R.id.label_freeze_balance));
        } finally {
            resetAccount(52000, 0, 4);
        }
    }

    @Test
    public void job28_anAmountAboveTheBalanceIsCappedAndBelow100CannotGoOn() {
        WithdrawHomeActivity home = withdrawHome();
        click(home, R.id.btn_withdraw);
        WithdrawApplyActivity apply = follow(home, WithdrawApplyActivity.class);
        waitFor("the balance", () -> text(apply, R.id.label_balance).equals("520.00"));
        type(apply, R.id.field_amount, "99.5");
        assertFalse(apply.findViewById(R.id.btn_next).isEnabled());
        type(apply, R.id.field_amount, "9000");
        // 9000 is above the 520.00 balance, so the field is rewritten to the balance as a whole
        // number, and Next becomes enabled.
        assertEquals("520", text(apply, R.id.field_amount));
        assertTrue(apply.findViewById(R.id.btn_next).isEnabled());
    }

    @Test
    public void job28_aCappedAmountGoesOnAsTheFieldShowsIt() throws ReflectiveOperationException {
        // A balance with cents, 523.45, is set before any screen opens, so every screen loads that
        // balance.
        resetAccount(52345, 0, 4);
        try {
            MainActivity main = mainScreen(TEACHER_PHONE, "mine");
            click(main, R.id.cell_withdraw);
            WithdrawHomeActivity home = follow(main, WithdrawHomeActivity.class);
            waitFor("the balance", () -> text(home, R.id.label_balance).equals("523.45"));
            click(home, R.id.btn_withdraw);
            WithdrawApplyActivity apply = follow(home, WithdrawApplyActivity.class);
            waitFor("the balance", () -> text(apply, R.id.label_balance).equals("523.45"));
            type(apply, R.id.field_amount, "9000");
            // The cap keeps only whole yuan: 523.45 becomes "523", and the confirm screen then
            // shows 523.00 with 0.45 left.
            assertEquals("523", text(apply, R.id.field_amount));
            // Confirm is never applied here, so the finally block only undoes the 52345 set above.
            click(apply, R.id.btn_next);
            WithdrawConfirmActivity confirm = follow(apply, WithdrawConfirmActivity.class);
            waitFor("the balance left", () -> text(confirm, R.id.label_balance).equals("0.45"));
            assertEquals("523.00", text(confirm, R.id.label_amount));
        } finally {
            resetAccount(52000, 0, 4);
        }
    }

    @Test
    public void job28_aRefusedWithdrawalShowsTheServersMessageAndStays() {
        mainScreen(TEACHER_PHONE, "mine");
        // Opening confirm directly with 800.0 skips the apply screen's cap, so the amount can
        // exceed the balance.
        Intent intent = new Intent().putExtra("EXTRA_VALUE_DOUBLE", 800.0);
        WithdrawConfirmActivity confirm = Robolectric.buildActivity(WithdrawConfirmActivity.class, intent).setup().get();
        // 520.00 - 800 shows as -280.00, which is displayed without being clamped at zero.
        waitFor("the balance left", () -> text(confirm, R.id.label_balance).equals("-280.00"));
        click(confirm, R.id.btn_apply);
        waitFor("the refusal", () -> "The balance is not enough".equals(toastText()));
        // The screen stays open after a refusal. This test has no reset, so it relies on the
        // refused request leaving the seeded account unchanged.
        assertFalse(confirm.isFinishing());
    }
}
