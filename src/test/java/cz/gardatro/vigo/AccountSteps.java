package cz.gardatro.vigo;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.shadows.ShadowToast;

/** Small steps the account tests share: reading the shown toast. */
final class AccountSteps {

    private AccountSteps() {
    }

    /** Does the action, runs until a toast shows and returns its text (CustomToast or plain). */
    static String toastAfter(AppHost host, Runnable action) {
        ShadowToast.reset();
        action.run();
        host.runUntil(() -> ShadowToast.getLatestToast() != null, 15_000);
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        View view = toast.getView();
        return view instanceof TextView ? ((TextView) view).getText().toString() : ShadowToast.getTextOfLatestToast();
    }
}
