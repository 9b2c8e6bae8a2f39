/*
 * Drives the pin-entry step of device activation. Once the pin field holds exactly eight
 * characters, the pin is sent through ViGoApi.activateDeviceOnLS and the form is swapped for a
 * waiting panel. Success moves on to ActiveDeviceReadyActivity and finishes this screen. An error
 * response or a network failure restores the form and shows a toast whose text is chosen from the
 * server error code. The back button returns to ActiveDeviceInfoActivity.
 */
package cz.gardatro.vigo.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorrobex.vigoutils.model.ErrorRestApi;
import com.dorrobex.vigoutils.utils.DisplayUtils;
import com.dorrobex.vigoutils.utils.JSONUtils;

import cz.gardatro.vigo.R;
import cz.gardatro.vigo.component.CustomRelativeLayout;
import cz.gardatro.vigo.component.CustomToast;
import cz.gardatro.vigo.helpers.ColorHelper;
import cz.gardatro.vigo.sdk.ViGoApi;
import cz.gardatro.vigo.sdk.interfaces.NetworkCallback;
import cz.gardatro.vigo.services.HelperService;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

import timber.log.Timber;

public class ActiveDeviceFormActivity extends CustomActionBarActivity {

    @BindView(R.id.waiting) protected LinearLayout waiting;
    @BindView(R.id.activate_device_pin_input) protected EditText authPin;
    @BindView(R.id.form) protected LinearLayout form;
    @BindView(R.id.device_from_layout) CustomRelativeLayout rootLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activation_device_form);
        ButterKnife.bind(this);

        initToolbar();
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });

        authPin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Checked after every edit, so typing or pasting the eighth character submits
                // without pressing a key.
                getPinAndActivate();
            }
        });

        authPin.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false leaves the editor action to the default handling after the
                // length check.
                getPinAndActivate();
                return false;
            }
        });

        authPin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the field brings back the navigation bar, which hideVirtualKeyboard
                // hides again when the waiting panel appears.
                DisplayUtils.showNavigationBar(getWindow());
            }
        });
        rootLayout.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The listener removes itself first, so the background is applied once,
                        // after the first layout pass, and not on every relayout.
                        rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        ColorHelper.changeMainBackgroundView(ActiveDeviceFormActivity.this, mRealm, rootLayout);
                    }
                });
    }

    private void getPinAndActivate() {
        // Exactly eight: seven characters do nothing, and a ninth character does not submit
        // either.
        if(authPin.length() == 8) {
            activeDeviceOnLS(authPin.getText().toString());
        }
    }

    private void goBack() {
        // Leaving the form opens the info screen and finishes this one instead of relying on the
        // back stack.
        Intent intent = new Intent(this, ActiveDeviceInfoActivity.class);
        startActivity(intent);
        finish();
    }

    public void activeDeviceOnLS(final String pin) {
        Timber.v("activeDeviceOnLS start");
        // Without a connection the API is not called; only the error_not_connect toast is shown
        // and the form stays visible.
        if(HelperService.getInstance().isConnected()) {
            // The keyboard, form and back button are hidden before the request, so the pin cannot
            // be edited while it is pending.
            showWaiting();
            ViGoApi.getInstance().activateDeviceOnLS(pin,
                    new NetworkCallback<ResponseBody>() {
                        @Override
                        public void onSuccessResponse(Response<ResponseBody> response) {
                            Intent intent = new Intent(ActiveDeviceFormActivity.this,
                                    ActiveDeviceReadyActivity.class);
                            startActivity(intent);
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                            finish();
                        }

                        @Override
                        public void onFailureResponse(Response<ResponseBody> response) {
                            // error stays null if the body cannot be read or is not JSON; the
                            // switch below then throws NullPointerException, whose handler falls
                            // back to error_010.
                            ErrorRestApi error = null;
                            try {
                                String errBodyStr = response.errorBody().string();
                                JSONObject json = new JSONObject(errBodyStr);
                                error = JSONUtils.getInstance().JSONtoErrorRestApi(json);
                            } catch (IOException | JSONException e) {
                                Timber.e(e, "Exception");
                            }
                            // The form is restored before the message is chosen, so a new pin can
                            // be entered after any error response.
                            hideWaiting();
                            String message = "";
                            try {
                                switch (error.getErrorCode()) {
                                    case 101: {
                                        message = getResources().getString(R.string.error_101);
                                        break;
                                    }
                                    case 102: {
                                        message = getResources().getString(R.string.error_102);
                                        break;
                                    }
                                    // Code 104 reuses the message for 101; 101 and 102 use local
                                    // strings, and any other code shows the server's own message
                                    // text.
                                    case 104: {
                                        message = getResources().getString(R.string.error_101);
                                        break;
                                    }
                                    default: {
                                        message = error.getErrorMessage();
                                        break;
                                    }
                                }

                            } catch (NullPointerException ex) {
                                Timber.e(ex, "NullPointerException");
                                message = getResources().getString(R.string.error_010);
                            }
                            new CustomToast(ActiveDeviceFormActivity.this, message).showAlert();
                        }

                        @Override
                        public void onFailure(Throwable t) {
                            Timber.e(t, "onFailure[activeDeviceOnLS]");
                            hideWaiting();
                            // Transport failures, which carry no HTTP response, get the generic
                            // not-responding text.
                            String message = getResources().getString(R.string.error_not_responding);
                            new CustomToast(ActiveDeviceFormActivity.this, message).showAlert();
                        }
                    });
        } else {
            String message = getResources().getString(R.string.error_not_connect);
            new CustomToast(this, message).showAlert();
        }
        Timber.v("activeDeviceOnLS end");
    }

    private void showWaiting() {
        hideVirtualKeyboard();
        waiting.setVisibility(View.VISIBLE);
        form.setVisibility(View.INVISIBLE);
        back.setVisibility(View.INVISIBLE);
    }

    private void showWaiting(WaitingTypes waitingText) {
        hideVirtualKeyboard();
        waiting.setVisibility(View.VISIBLE);
        form.setVisibility(View.INVISIBLE);
        back.setVisibility(View.INVISIBLE);
        switch (waitingText) {
            case PROGRESS:
            case INSTALLATION:
                break;
            default:
                Timber.e("Value out of enum");
                break;
        }
    }

    private void hideWaiting() {
        waiting.setVisibility(View.INVISIBLE);
        form.setVisibility(View.VISIBLE);
        back.setVisibility(View.VISIBLE);
    }

    private void hideVirtualKeyboard() {
        // Acts only when an EditText holds focus; with no focused view nothing is hidden,
        // including the navigation bar.
        View view = getCurrentFocus();
        if (view != null && view instanceof EditText) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            DisplayUtils.hideNavigationBar(getWindow());
        }
    }

    public enum WaitingTypes {
        PROGRESS,
        INSTALLATION
    }
}
