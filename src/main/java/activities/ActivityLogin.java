/*
 * Login and profile screen: it shows either the sign-in form or a profile panel, chosen from saved
 * preferences, and signs the user in over the API. setupView binds the views, wires the links that
 * swap between the sign-in, sign-up and forgot-password panels, and makes btnDo call login. It
 * shows the profile at once when the stored name and token are both longer than five characters.
 * checksConfig then picks a panel from the stored password. login sends the credentials through
 * Retrofit, and its callback saves NAME and TOKEN on success or brings the form back with an error
 * Snackbar.
 */
package activities;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;

import database.SCD;
import database.StructLogin;

import ir.drasatia.app.drasatia.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import server.API;
import server.ApiInterface;

public class ActivityLogin extends ActivityEnhance {
    ViewGroup layoutSignIn;
    ViewGroup layoutSignUp;
    ViewGroup layoutRegister;
    ViewGroup layoutForgotPassword;
    ViewGroup layoutProfile;
    TextView txtForgotPassword;
    TextView txtSignUp;
    TextView txtResend;
    TextView txtReturnToSignIn;
    TextView txtReturnToSignInForgotPassword;
    TextView txtShowName;
    EditText edtPassword;
    EditText edtUsername;
    Button btnDo;
    Button btnReturnHome;
    Button btnSignOut;
    ProgressBar progress;
    ApiInterface api;


    /**
     * onCreate calls this after setupView, so the visibility set here for layoutSignIn replaces
     * whatever setupView chose.
     */
    private void checksConfig() {
        // A stored PASSWORD shorter than four characters, including the empty default, counts as
        // signed out and shows the form with its links underlined. Otherwise the profile is shown
        // and btnDo is hidden.
        if (G.preferences.getString("PASSWORD", "").length() < 4) {
            layoutSignIn.setVisibility(View.VISIBLE);
            editUnderline(txtForgotPassword);
            editUnderline(txtSignUp);
            editUnderline(txtReturnToSignIn);
            editUnderline(txtResend);
            editUnderline(txtReturnToSignInForgotPassword);
        } else {
            layoutProfile.setVisibility(View.VISIBLE);
            btnDo.setVisibility(View.GONE);
            layoutSignIn.setVisibility(View.GONE);
        }
    }

    private void editUnderline(TextView textView) {
        SpannableString content = new SpannableString(textView.getText().toString());
        // The span runs from 0 to the text length, so a seven-character label is underlined over
        // characters 0 to 7. Only this span is kept, because the text was rebuilt from a plain
        // toString.
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        textView.setText(content);
    }

    private void setupView() {
        txtShowName = findViewById(R.id.txtName);

        // Field names differ from the layout ids: layoutSignIn holds R.id.layoutLogin,
        // layoutSignUp holds R.id.layoutSignIn and layoutRegister holds R.id.layoutSignUp.
        layoutSignIn = findViewById(R.id.layoutLogin);
        layoutSignUp = findViewById(R.id.layoutSignIn);
        layoutRegister = findViewById(R.id.layoutSignUp);
        ViewGroup layoutConfigSMS = findViewById(R.id.layoutConfigSMS);
        layoutProfile = findViewById(R.id.layoutProfile);
        layoutForgotPassword = findViewById(R.id.layoutForgotPassword);

        txtForgotPassword = findViewById(R.id.txtForgotPassword);
        txtSignUp = findViewById(R.id.txtSignUp);
        txtReturnToSignIn = findViewById(R.id.txtReturnToSignIn);
        txtResend = findViewById(R.id.txtResend);
        txtReturnToSignInForgotPassword = findViewById(R.id.txtReturnToSignInForgotPassword);

        edtUsername = findViewById(R.id.edtUsername);
        edtPassword = findViewById(R.id.edtSignInPassword);
        EditText edtSignUpPassword = findViewById(R.id.edtSignUpPassword);
        EditText edtSignUpRepeatPassword = findViewById(R.id.edtSignUpRepeatPassword);
        EditText edtSignUpEmail = findViewById(R.id.edtSignUpEmail);
        EditText edtSignUpPhoneNumber = findViewById(R.id.edtSignUpPhoneNumber);
        EditText edtVeirifyPhoneNumber = findViewById(R.id.edtVerifyPhoneNumber);
        EditText edtForgotPhoneNumber = findViewById(R.id.edtForgotPhoneNumber);

        btnDo = findViewById(R.id.btnDo);
        btnReturnHome = findViewById(R.id.btnReturnHome);
        btnSignOut = findViewById(R.id.btnSignOut);

        progress = findViewById(R.id.progress);

        txtForgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each link hides one panel, shows another and renames btnDo. btnDo's own listener
                // does not check which panel is showing and always calls login.
                layoutSignUp.setVisibility(View.GONE);
                layoutForgotPassword.setVisibility(View.VISIBLE);
                btnDo.setText(R.string.profile_send_new_password);
            }
        });
        txtSignUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layoutSignUp.setVisibility(View.GONE);
                layoutRegister.setVisibility(View.VISIBLE);
                btnDo.setText(R.string.profile_sign_up);
            }
        });
        txtReturnToSignIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layoutRegister.setVisibility(View.GONE);
                layoutSignUp.setVisibility(View.VISIBLE);
                btnDo.setText(R.string.profile_sign_in);
            }
        });
        txtResend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(G.context, "Resend", Toast.LENGTH_SHORT).show();
            }
        });
        txtReturnToSignInForgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layoutForgotPassword.setVisibility(View.GONE);
                layoutSignUp.setVisibility(View.VISIBLE);
                btnDo.setText(R.string.profile_sign_in);
            }
        });

        btnDo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When G.isOnline() returns false, no request is sent and an indefinite Snackbar
                // shows the connection message instead.
                if (G.isOnline()) {
                    login(edtUsername.getText().toString(),
                            edtPassword.getText().toString(),
                            G.validator());
                    // login only starts the request, so these lines run before any reply. The
                    // callback later hides the progress bar and shows either the profile or the
                    // form again.
                    progress.setVisibility(View.VISIBLE);
                    layoutSignIn.setVisibility(View.GONE);
                } else {
                    showError(G.resources.getString(R.string.internet_connection_description));
                }
            }
        });
        btnSignOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying NAME and TOKEN makes the more-than-five-character checks here and in
                // the drawer headers fail on the next visit.
                G.addStringToPrefreces("NAME", "");
                G.addStringToPrefreces("TOKEN", "");
                layoutProfile.setVisibility(View.GONE);
                progress.setVisibility(View.GONE);
                layoutSignIn.setVisibility(View.VISIBLE);
                // finish only schedules the close, so the visibility change on the next line still
                // runs on this screen.
                G.currentActivity.finish();
                visibiltyViewGroup(layoutSignIn, View.VISIBLE);
            }
        });
        btnReturnHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                G.currentActivity.finish();
            }
        });

        // G.getName and G.getToken must both be longer than five characters, the same rule the
        // drawer headers use. When they are, the profile shows at once without a request.
        if (G.getName().length() > 5 && G.getToken().length() > 5) {
            Log.e("LOG","DDDDDDDDDDDDDDDDDDDD");
            txtShowName.setText(G.resources.getString(R.string.successful_login, G.getName()));
            progress.setVisibility(View.GONE);
            layoutProfile.setVisibility(View.VISIBLE);
            layoutSignIn.setVisibility(View.GONE);
            visibiltyViewGroup(layoutSignIn, View.GONE);
        }
    }

    private void visibiltyViewGroup(ViewGroup layout, int vis) {

        // Only direct children change; nested views keep their own visibility and the group itself
        // is left as it is.
        for (int d = 0; d < layout.getChildCount(); d++) {
            View child = layout.getChildAt(d);
            child.setVisibility(vis);
        }
    }

    private void showError(String des) {
        // LENGTH_INDEFINITE keeps the message until it is dismissed. The Close action's empty
        // listener is enough, because a Snackbar closes when its action is tapped.
        Snackbar.make(layoutSignIn, des, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.close, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                }).setActionTextColor(G.resources.getColor(android.R.color.holo_red_light)).show();
    }

    public void login(String username, String password, String validator) {
        // A new ApiInterface is created on each call and stored in the api field.
        api = API.getClient().create(ApiInterface.class);
        final String finalUsername = username;
        final String finalPassword = password;
        final String finalValidator = validator;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // enqueue runs the call asynchronously, so this thread only starts the request and
                // then ends.
                api.login(finalUsername, finalPassword, finalValidator).enqueue(new Callback<StructLogin>() {
                    @Override
                    public void onResponse(Call<StructLogin> call, Response<StructLogin> response) {
                        Log.e("LOG", "on Response");
                        // A status outside the 2xx range skips the body checks and is reported as
                        // a server problem.
                        if (response.isSuccessful()) {
                            Log.e("LOG", "Successful response");
                            // Code 100 is the only success path and stores the name and token.
                            // Codes 11 and 12 restore the form with a credentials error. Any other
                            // code restores the form with a server error.
                            if (response.body().getResponseCode() == SCD.SUCCESSFUL) {
                                G.addStringToPrefreces("NAME", response.body().getFullName());
                                G.addStringToPrefreces("TOKEN", response.body().getToken());
                                txtShowName.setText(G.resources.getString(R.string.successful_login, response.body().getFullName()));
                                layoutProfile.setVisibility(View.VISIBLE);
                                progress.setVisibility(View.GONE);
                            } else if (response.body().getResponseCode() == SCD.USERNAME_ERROR || response.body().getResponseCode() == SCD.PASSWORD_ERROR) {
                                showError(G.resources.getString(R.string.error_wrong_username_or_pass));
                                progress.setVisibility(View.GONE);
                                layoutSignIn.setVisibility(View.VISIBLE);
                            } else {
                                showError(G.resources.getString(R.string.error_server_problem));
                                progress.setVisibility(View.GONE);
                                layoutSignIn.setVisibility(View.VISIBLE);
                            }
                        } else {
                            showError(G.resources.getString(R.string.error_server_problem));
                            Log.e("LOG", "fail response");
                            progress.setVisibility(View.GONE);
                            layoutSignIn.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(Call<StructLogin> call, Throwable t) {
                        // Runs when no response arrives at all, such as on a network error, and
                        // reports a connection problem.
                        showError(G.resources.getString(R.string.error_connecting_to_site));
                        progress.setVisibility(View.GONE);
                        layoutSignIn.setVisibility(View.VISIBLE);
                    }
                });
            }
        }).start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        setupView();
        // Must follow setupView, which binds the views this method reads.
        checksConfig();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_activity_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_search) {
            // The search item is consumed here without opening anything; other items go to super.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
