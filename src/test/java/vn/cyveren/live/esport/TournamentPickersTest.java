/*
 * Robolectric tests of the tournament status filter dialog, hosted in a bare FragmentActivity.
 * show hands the dialog the caller's list, wires its listener to store what it reports in an
 * AtomicReference, then runs pending transactions and the main looper so that getDialog returns
 * the shown dialog. tap clicks a view in that dialog and runs the looper again. The tests check a
 * status's text colour before and after toggling, the list reported on confirm, and that cancel
 * reports nothing, and that the dialog is dismissed either way.
 */
package vn.cyveren.live.esport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.graphics.Color;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import vn.cyveren.live.R;
import vn.cyveren.live.esport.dialog.ToumamentTypeMutliDialog;
import vn.cyveren.live.testing.Screens;

/**
 * The tournament status filter the home tournament screens open. Taps toggle status codes ("0" upcoming,
 * "1" ongoing, "2" completed, "3" registration open) on the caller's list; confirm hands the list, in tap order, to
 * the listener; cancel hands nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TournamentPickersTest {

    private ToumamentTypeMutliDialog show(ArrayList<String> chosen, AtomicReference<Object> confirmed) {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        ToumamentTypeMutliDialog dialog = new ToumamentTypeMutliDialog(chosen);
        dialog.setiDialogListener(confirmed::set);
        dialog.show(activity.getSupportFragmentManager(), "type");
        // Runs the show transaction now; without it, getDialog would still be null when the tests
        // look up views.
        activity.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    private static void tap(ToumamentTypeMutliDialog dialog, int id) {
        Screens.tap(dialog.getDialog().findViewById(id));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void confirmGivesTheToggledStatusesInTapOrder() {
        AtomicReference<Object> confirmed = new AtomicReference<>();
        ArrayList<String> chosen = new ArrayList<>(Arrays.asList("1"));
        ToumamentTypeMutliDialog dialog = show(chosen, confirmed);
        TextView ongoing = dialog.getDialog().findViewById(R.id.tv_ongoing);
        // "1" was passed in, so ongoing starts in the selected colour.
        assertEquals(dialog.getResources().getColor(R.color.color_1080EC), ongoing.getCurrentTextColor());

        tap(dialog, R.id.tv_register_open);
        tap(dialog, R.id.tv_upcoming);
        tap(dialog, R.id.tv_ongoing);
        assertEquals(Color.WHITE, ongoing.getCurrentTextColor());
        tap(dialog, R.id.tv_confirm);

        // Tracing the taps: ["1"] becomes ["1", "3"], then ["1", "3", "0"], and the second ongoing
        // tap removes "1", leaving ["3", "0"].
        assertEquals(Arrays.asList("3", "0"), (List<?>) confirmed.get());
        assertFalse(dialog.isAdded());
    }

    @Test
    public void cancelTellsTheListenerNothing() {
        AtomicReference<Object> confirmed = new AtomicReference<>();
        // A null list is accepted; the completed tap still toggles before cancel.
        ToumamentTypeMutliDialog dialog = show(null, confirmed);
        tap(dialog, R.id.tv_completed);
        tap(dialog, R.id.tv_cancel);
        // The listener was never called, so the reference stays null.
        assertNull(confirmed.get());
        assertFalse(dialog.isAdded());
    }
}
