package com.Cysavik.carefullySelected.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.Cysavik.carefullySelected.AppTest;
import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.businessUi.activity.MainActivity;
import com.Cysavik.carefullySelected.loginUi.LoginActivity;
import com.Cysavik.carefullySelected.uitl.SharePreferenceUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Helpers of the account tests: the my tab on MainActivity, shown texts, the stored session. */
abstract class AccountTest extends AppTest {

    protected ActivityController<MainActivity> mainController;

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    protected static String token() {
        return SharePreferenceUtils.getString(app(), "token");
    }

    /** MainActivity as launched (the home tab). */
    protected MainActivity main() {
        mainController = Robolectric.buildActivity(MainActivity.class).setup();
        return mainController.get();
    }

    /** MainActivity switched to the my tab as the user does. */
    protected MainActivity myTab() {
        MainActivity main = main();
        click(main, R.id.lin_myself);
        return main;
    }

    /** The user comes back to MainActivity from a screen it started. */
    protected void backToMain() {
        mainController.pause().resume();
    }

    /** Asserts that the activity asked for the given screen last, and returns its intent. */
    protected static Intent started(Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent == null ? null : intent.getComponent().getClassName());
        return intent;
    }

    /** Fills a fresh LoginActivity's form in password mode and ticks the agreement. */
    protected static void passwordLogin(LoginActivity login, String phone, String password) {
        click(login, R.id.tv_left);
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_password, password);
        click(login, R.id.img_select);
        click(login, R.id.tv_login);
    }

    protected static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Waits for LoginActivity's AccountErrorDialog (the latest dialog once it shows) and returns its message. */
    protected static String accountErrorMessage() {
        waitUntil("the account dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_msg) != null);
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_msg)).getText().toString();
    }
}
