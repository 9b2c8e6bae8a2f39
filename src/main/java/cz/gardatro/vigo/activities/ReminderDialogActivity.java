/*
 * Shows the reminder dialog layout and nothing else; the activity keeps no state and handles no
 * input itself.
 */
package cz.gardatro.vigo.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import cz.gardatro.vigo.R;

public class ReminderDialogActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reminder_dialog);
    }
}
