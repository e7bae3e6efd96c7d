/*
 * Runs SplashActivity under Robolectric against the test backend and checks where each launch
 * leads: the agreement dialog on first launch, MainActivity after the countdown, the maintenance
 * page, an offered update, and web pages for deep links. Backend replies arrive asynchronously, so
 * the tests wait with TestBackend.await and then move the main looper past the 3 s countdown.
 * Tests that change the backend's config put it back in finally or in restoreVersion, since later
 * cases read the same config.
 */
package com.welronia.zhaofangbao.android;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.welronia.zhaofangbao.android.common.CommonWebViewActivity;
import com.welronia.zhaofangbao.android.common.VersionCheckDialog;
import com.welronia.zhaofangbao.android.module.home.MainTainActivity;
import com.welronia.zhaofangbao.android.utils.PreferenceUtils;
import com.welronia.zhaofangbao.android.widget.DownloadProgressDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.util.AppConstants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

/** Launch: maintenance status, version check, the one-time user agreement, the 3 s countdown, the hmf:// deep link. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private Application app;
    /**
     * The versionCode the backend serves at first, read in setUp so restoreVersion can put it back
     * after offerUpdate raises it.
     */
    private int latestVersion;

    @Before
    public void setUp() {
        TestBackend.start();
        app = RuntimeEnvironment.getApplication();
        latestVersion = TestBackend.server().store.config.getAsJsonObject("version").get("versionCode").getAsInt();
    }

    private static AgreementDialog awaitAgreement() {
        TestBackend.await(() -> ShadowDialog.getLatestDialog() instanceof AgreementDialog && ShadowDialog.getLatestDialog().isShowing());
        return (AgreementDialog) ShadowDialog.getLatestDialog();
    }

    private static long versionChecks() {
        // Counts the requests to the version endpoint so far; a rise shows that a launch has made
        // its check.
        return TestBackend.server().received().stream().filter(r -> r.contains("/app/common/version")).count();
    }

    private String nextStarted(SplashActivity splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Null when the splash has started nothing.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void firstLaunchAsksAgreementOnceThenOpensMain() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AgreementDialog agreement = awaitAgreement();
        TextView content = agreement.findViewById(R.id.content);
        // the two links in the text open the agreement pages
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        // The first span opens the user agreement and the second the privacy policy, each in
        // CommonWebViewActivity with a path as its URL.
        links[0].onClick(content);
        assertEquals("/userAgreement", shadowOf(splash).getNextStartedActivity().getStringExtra(CommonWebViewActivity.URL_KEY));
        links[1].onClick(content);
        assertEquals("/userAgreement/privacyPolicy", shadowOf(splash).getNextStartedActivity().getStringExtra(CommonWebViewActivity.URL_KEY));

        agreement.findViewById(R.id.commit).performClick();
        // Four seconds covers the 3 s countdown.
        shadowMainLooper().idleFor(Duration.ofSeconds(4));
        assertFalse(agreement.isShowing());
        assertEquals(MainActivity.class.getName(), nextStarted(splash));
        assertTrue(splash.isFinishing());
        // Accepting stores true under xieyi, which the next launch reads to skip the dialog.
        assertTrue((Boolean) PreferenceUtils.getPreference(app, "xieyi", false));

        // next launch: no dialog, main opens when the countdown ends
        long checks = versionChecks();
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestBackend.await(() -> versionChecks() > checks);
        shadowMainLooper().idleFor(Duration.ofSeconds(4));
        assertEquals(MainActivity.class.getName(), nextStarted(again));
        // Passes when the latest dialog is still the first agreement or is not an agreement at
        // all, so the second launch showed none.
        assertFalse(ShadowDialog.getLatestDialog() != agreement && ShadowDialog.getLatestDialog() instanceof AgreementDialog);
    }

    @Test
    public void leavingDuringTheCountdownOpensNothing() {
        // Preset as accepted, so the launch goes straight to the countdown.
        PreferenceUtils.putPreference(app, "xieyi", true);
        ActivityController<SplashActivity> screen = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = screen.get();
        // the checks are done once 跳过 can be tapped
        TestBackend.await(() -> splash.findViewById(R.id.tv_skip).hasOnClickListeners());
        // back during the countdown: the launch ends, and no main screen comes up later
        splash.onBackPressed();
        // The activity is torn down after back; moving past the countdown then shows whether a
        // start was still pending.
        screen.pause().stop().destroy();
        shadowMainLooper().idleFor(Duration.ofSeconds(4));
        assertNull(nextStarted(splash));
    }

    @Test
    public void refusingTheAgreementClosesTheApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        awaitAgreement().findViewById(R.id.cancel).performClick();
        shadowMainLooper().idleFor(Duration.ofSeconds(4));
        assertTrue(splash.isFinishing());
        assertNull(nextStarted(splash));
        // Refusing leaves xieyi unset, so the agreement is still unaccepted.
        assertFalse((Boolean) PreferenceUtils.getPreference(app, "xieyi", false));
    }

    @Test
    public void maintenanceStatusOpensTheMaintenancePage() {
        JsonObject status = TestBackend.server().store.config.getAsJsonObject("status");
        // "1" puts the backend in maintenance; sjd is the end time the page shows inside its 预计…结束
        // text.
        status.addProperty("status", "1");
        status.addProperty("sjd", "今天18:00");
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // The splash finishes once the status reply has sent it to the maintenance page.
            TestBackend.await(splash::isFinishing);
            Intent next = shadowOf(splash).getNextStartedActivity();
            assertEquals(MainTainActivity.class.getName(), next.getComponent().getClassName());
            MainTainActivity page = Robolectric.buildActivity(MainTainActivity.class, next).setup().get();
            assertEquals("预计今天18:00结束", ((TextView) page.findViewById(R.id.time)).getText().toString());
        } finally {
            // Restores normal status for the other cases, even if an assertion fails.
            status.addProperty("status", "0");
            status.addProperty("sjd", "");
        }
    }

    /** The backend names a newer version than this build's: the splash offers it */
    private Dialog offerUpdate() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A versionCode far above this build's makes the backend's version newer, so an update is
        // offered.
        TestBackend.server().store.config.getAsJsonObject("version").addProperty("versionCode", 99999);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestBackend.await(() -> splash.getSupportFragmentManager().findFragmentByTag("VERSION_CHECK") != null);
        // Runs the fragment's pending work so its dialog exists before it is returned.
        shadowMainLooper().idle();
        return ((VersionCheckDialog) splash.getSupportFragmentManager().findFragmentByTag("VERSION_CHECK")).getDialog();
    }

    @After
    public void restoreVersion() {
        // Runs after every case, so a versionCode raised by offerUpdate does not leak into the
        // next one.
        TestBackend.server().store.config.getAsJsonObject("version").addProperty("versionCode", latestVersion);
    }

    @Test
    public void newerVersionIsOfferedAndCanBePutOff() {
        Dialog offer = offerUpdate();
        String text = ((TextView) offer.findViewById(R.id.dialog_common_alter_version_content)).getText().toString();
        // The text starts with the version name and size from the backend's config; startsWith
        // leaves room for more lines after them.
        assertTrue(text, text.startsWith("最新版本：1.7.20\n版本大小：32.5M"));
        TextView cancel = offer.findViewById(R.id.dialog_common_alter_version_cancel);
        assertEquals("取消", cancel.getText().toString());
        cancel.performClick();
        // put off: the launch goes on to the agreement
        awaitAgreement();
        assertFalse(offer.isShowing());
    }

    @Test
    public void optionalUpdateThatFailsGoesOnToTheAgreement() {
        // Accepting the optional update starts a download from the backend.
        offerUpdate().findViewById(R.id.dialog_common_alter_version_submit).performClick();
        // the package comes from the backend; it lacks the app's signature, so the update fails and the launch goes on
        awaitAgreement();
        // The request log shows the package was fetched, and no download progress dialog is left
        // showing.
        assertTrue(TestBackend.server().received().stream().anyMatch(r -> r.startsWith("GET /files/")));
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof DownloadProgressDialog && d.isShowing()));
    }

    @Test
    public void deepLinkOpensThePageOverHttp() {
        // The host of the app's H5 base URL, which the link must name to be opened.
        String site = Uri.parse(AppConstants.H5_BASE_URL).getEncodedAuthority();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("hmf://" + site + "/news/detail/5001"));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, link).setup().get();
        // No await is needed: the link is handled during setup, before any backend reply.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), next.getComponent().getClassName());
        // The hmf scheme is swapped for http, while host and path are kept.
        assertEquals("http://" + site + "/news/detail/5001", next.getStringExtra(CommonWebViewActivity.URL_KEY));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void deepLinkToAnotherSiteOpensNoWebPage() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("hmf://other.example/news/detail/5001"));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, link).setup().get();
        // Nothing is started for a link to a host other than the H5 site's.
        assertNull(nextStarted(splash));
        // the launch goes on as from the launcher
        awaitAgreement();
        assertFalse(splash.isFinishing());
    }
}
