/*
 * Login screen that sends an email and password to a remote login API. On success it stores a
 * fixed URL and the returned token, then moves to ActiveDeviceReadyActivity. goLogin checks the
 * fields, builds the request, enqueues it with Retrofit and hides the form behind a progress bar.
 * The callback brings the form back, then either proceeds or shows a toast. The toast text depends
 * on the HTTP code, the error status in the body, or the type of failure. The back button leads to
 * ActiveDeviceInfoActivity.
 */
package cz.gardatro.vigo.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import cz.gardatro.vigo.R;
import cz.gardatro.vigo.api.MotvApiClient;
import cz.gardatro.vigo.component.CustomConstraintLayout;
import cz.gardatro.vigo.component.CustomToast;
import cz.gardatro.vigo.helpers.ColorHelper;
import cz.gardatro.vigo.helpers.PreferencesHelper;
import cz.gardatro.vigo.requests.MotvAuth;
import cz.gardatro.vigo.requests.MotvData;
import cz.gardatro.vigo.requests.MotvLoginErrorResponse;
import cz.gardatro.vigo.requests.MotvLoginRequest;
import cz.gardatro.vigo.requests.MotvLoginResponse;
import cz.gardatro.vigo.services.AuthService;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class LoginActivity extends CustomActionBarActivity {
    /**
     * Set by ButterKnife.bind in onCreate and null before that call.
     */
    @BindView(R.id.log_screen)
    CustomConstraintLayout rootLayout;

    @BindView(R.id.password)
    EditText passwordText;

    @BindView(R.id.login)
    EditText loginText;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.login_button)
    Button loginButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity);

        // Must follow setContentView, because binding searches the inflated layout. The binding
        // also fills the inherited toolbar fields, which initToolbar then looks up again in the
        // same layout.
        ButterKnife.bind(this);
        initToolbar();

        back.setVisibility(View.VISIBLE);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goBack();
            }
        });

        // Waits for the first layout pass so the background is applied once the root layout
        // exists. The listener removes itself first, so later layout passes do not apply it again.
        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ColorHelper.changeMainBackgroundView(LoginActivity.this, mRealm, rootLayout);
            }
        });
    }

    @OnClick(R.id.login_button)
    protected void goLogin() {
        Timber.d("Login button clicked");
        String password = passwordText.getText().toString();
        String email = loginText.getText().toString();
        // The password is checked before the email, so when both are empty only the password field
        // shows an error. Either error stops the request from being sent.
        if (TextUtils.isEmpty(password)) {
            passwordText.setError(getString(R.string.login_missing_password));
            return;
        }
        if (TextUtils.isEmpty(email)) {
            loginText.setError(getString(R.string.login_missing_email));
            return;
        }
        MotvLoginRequest loginRequest = new MotvLoginRequest(new MotvData(email, password),
                new MotvAuth("MOTV_API_KEY_PLACEHOLDER"));

        // enqueue runs the call off the main thread. Retrofit on Android delivers onResponse and
        // onFailure on the main thread, so both callbacks can change views.
        MotvApiClient.getMotvApi().loginMotv(loginRequest).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call,
                                   Response<ResponseBody> response) {
                // Runs first on every response path, so the form comes back whatever happens,
                // including the early return when reading the body fails.
                hideProgress();
                if (response.isSuccessful()) {
                    String string;
                    try {
                        // A response body can be read only once, so the text is kept here and
                        // parsed again in the error branch.
                        string = response.body().string();
                    } catch (IOException e) {
                        Timber.e(e, "IOException");
                        return;
                    }
                    Gson gson = new Gson();
                    try {
                        MotvLoginResponse mResponse = gson.fromJson(string, MotvLoginResponse.class);
                        // Status 1 marks success. The same fixed URL is saved to preferences and
                        // to Realm, the returned token is handed to AuthService, and the next
                        // activity starts.
                        if (mResponse.getStatus() == 1) {
                            // login response OK
                            PreferencesHelper.saveToPreferences(mContext, mContext.getString(R.string.preferences_mw_url), "https://mw.tv-provider.example/api/");
                            PreferencesHelper.saveMwToRealm("https://mw.tv-provider.example/api/");
                            AuthService.getInstance().setAuthToken(mResponse.getResponse().getDevice_rex_token());
                            // finish removes the login screen, so pressing back on the next screen
                            // does not return here. The fade animations replace the default
                            // transition.
                            Intent activeDeviceReadyIntent = new Intent(LoginActivity.this, ActiveDeviceReadyActivity.class);
                            startActivity(activeDeviceReadyIntent);
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                            finish();
                        }
                    } catch (JsonSyntaxException e) {
                        // error response
                        Timber.e(e, "Wrong JSON response");
                        // Parses the same text again as an error body, whose status then selects
                        // the message.
                        MotvLoginErrorResponse errorResponse = gson.fromJson(string, MotvLoginErrorResponse.class);
                        String toastMsg;
                        switch (errorResponse.getStatus()) {
                            case 12459: // Application is not allowed for this client
                                toastMsg = getString(R.string.motv_application_not_allowed);
                                break;
                            case 12460: // Incorrect email or password
                                toastMsg = getString(R.string.motv_incorrect_email_or_password);
                                break;
                            // Any other status is formatted with the app name and the number. For
                            // example, status 500 fills motv_error_status with the app name and
                            // 500.
                            default:
                                // unknown error. Display general error with its number
                                toastMsg = getResources().getString(R.string.motv_error_status, getString(R.string.app_name), errorResponse.getStatus());
                                break;
                        }
                        new CustomToast(LoginActivity.this, toastMsg).showLongAlert();
                    }
                } else {
                    Timber.e("Motv API responded with %d code", response.code());
                    // A non-success HTTP code is formatted with the app name without reading the
                    // body. For example, 401 gives the motv_http_error text with 401.
                    String toastMessage = getResources().getString(R.string.motv_http_error, getString(R.string.app_name), response.code());
                    new CustomToast(LoginActivity.this, toastMessage).showLongAlert();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable e) {
                Timber.e(e, "onFailure[BgCustomApiLoginRequest]");
                hideProgress();
                String toastMsg;
                // A JsonSyntaxException gets the JSON error message. Any other throwable, such as
                // an IOException from the network, gets the no-response message.
                if (e instanceof JsonSyntaxException) {
                    toastMsg = getResources().getString(R.string.motv_error_json, getString(R.string.app_name));
                } else {
                    // something else went wrong
                    toastMsg = getResources().getString(R.string.motv_error_no_response, getString(R.string.app_name));
                }
                new CustomToast(LoginActivity.this, toastMsg).showLongAlert();
            }
        });
        // Runs right after enqueue and before either callback, because the callbacks are posted to
        // the main thread, which is still busy running this method.
        showProgress();
    }

    /**
     * Hides the whole form while the request runs, so the login button cannot be pressed again.
     * INVISIBLE keeps the views' layout space, so nothing shifts.
     */
    private void showProgress() {
        loginButton.setVisibility(View.INVISIBLE);
        passwordText.setVisibility(View.INVISIBLE);
        loginText.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgress() {
        progressBar.setVisibility(View.INVISIBLE);
        loginButton.setVisibility(View.VISIBLE);
        passwordText.setVisibility(View.VISIBLE);
        loginText.setVisibility(View.VISIBLE);
    }

    /**
     * Starts the info screen directly and finishes this one, instead of going back through the
     * back stack.
     */
    private void goBack() {
        startActivity(new Intent(this, ActiveDeviceInfoActivity.class));
        finish();
    }
}
