package com.dalladex.beauty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.text.format.DateFormat;
import android.view.View;
import com.dalladex.beauty.Common.MyApplicationClass;
import java.util.Date;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The paywall and the stored subscription state (J14, J15) and the offline expiry rule. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SubscriptionJobsTest {
  private static final String[][] PLANS = {
    {"SubscribedWeekly", "weeklyPremium", "PurchasedStorage_Weekly_Date", "WeeklyLocked_Date"},
    {"SubscribedMonthly", "monthlyPremium", "PurchasedStorage_Monthly_Date", "MonthlyLocked_Date"},
    {"SubscribedYearly", "yearlyPremium", "PurchasedStorage_Yearly_Date", "YearlyLocked_Date"},
  };

  @Before
  public void setUp() throws Exception {
    AppHarness.reset();
  }

  /**
   * J14: on the paywall Home opens, the picked plan is the one subscribe acts on; with billing
   * unavailable here no product details ever arrive, so the flow cannot start and premium stays
   * false; terms opens the server's page; close finishes.
   */
  @Test
  public void paywallPlanSubscribeTermsAndClose() throws Exception {
    MainCategory home = AppHarness.open(new Intent(AppHarness.context(), MainCategory.class));
    SubscriptionActivity paywall = AppHarness.follow(home);
    assertEquals(2, paywall.selection_type);
    AppHarness.shot(paywall, "j14-paywall");

    AppHarness.tap(paywall, R.id.weekly_layout);
    assertEquals(1, paywall.selection_type);
    assertEquals(R.drawable.subscription_selection_border_design,
        shadowOf(paywall.findViewById(R.id.weekly_layout).getBackground()).getCreatedFromResId());
    assertEquals(R.drawable.white_border_design,
        shadowOf(paywall.findViewById(R.id.monthly_layout).getBackground()).getCreatedFromResId());
    AppHarness.tap(paywall, R.id.btn_subscibe);
    AppHarness.idle(2000);
    assertFalse(paywall.isFinishing());
    assertFalse(MyApplicationClass.isSubscriptionPremiumUser);
    for (String[] plan : PLANS) {
      assertFalse(subscribed(plan));
    }
    assertNull(shadowOf(paywall).getNextStartedActivity());

    AppHarness.tap(paywall, R.id.terms_conditions);
    Intent terms = shadowOf(paywall).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, terms.getAction());
    assertEquals("http://203.0.113.10/termandconditions.php", terms.getDataString());
    AppHarness.tap(paywall, R.id.close_subscription);
    assertTrue(paywall.isFinishing());
  }

  /** J15: a stored monthly plan bought three days ago is read at launch (offline, by its date): Home shows Pro, no paywall. */
  @Test
  public void storedSubscriptionReadAtLaunch() throws Exception {
    store(PLANS[1], 3, 0);
    AppHarness.offline();
    SplashScreen splash = AppHarness.open(new Intent(AppHarness.context(), SplashScreen.class));
    AppHarness.idle(4000);
    AppHarness.tap(splash, R.id.start_text);
    MainCategory home = AppHarness.follow(splash);

    assertTrue(subscribed(PLANS[1]));
    assertTrue(MyApplicationClass.isSubscriptionPremiumUser);
    assertEquals(View.VISIBLE, home.findViewById(R.id.pro_text).getVisibility());
    assertEquals(View.INVISIBLE, home.findViewById(R.id.subscription_visible_btn).getVisibility());
    assertNull(shadowOf(home).getNextStartedActivity());
    AppHarness.shot(home, "j15-home-pro");
  }

  /** MainCategory.Subscribe offline: each plan is kept through its last day (7/30/365) and dropped the day after. */
  @Test
  public void offlineExpiryPerPlan() throws Exception {
    AppHarness.offline();
    MainCategory home = AppHarness.open(new Intent(AppHarness.context(), MainCategory.class));
    int[] limits = {7, 30, 365};
    for (int i = 0; i < PLANS.length; i++) {
      store(PLANS[i], limits[i], 1);
      home.Subscribe();
      assertTrue(PLANS[i][1] + " kept", subscribed(PLANS[i]));
      assertTrue(MyApplicationClass.isSubscriptionPremiumUser);

      store(PLANS[i], limits[i] + 1, 1);
      home.Subscribe();
      assertFalse(PLANS[i][1] + " expired", subscribed(PLANS[i]));
      assertFalse(MyApplicationClass.isSubscriptionPremiumUser);
      assertEquals(View.VISIBLE, home.findViewById(R.id.subscription_visible_btn).getVisibility());
    }
  }

  /** Stores a plan as bought the given days and hours ago, in the app's own date format. */
  private static void store(String[] plan, int days, int hours) {
    Context context = AppHarness.context();
    Date bought = new Date(new Date().getTime() - TimeUnit.DAYS.toMillis(days) - TimeUnit.HOURS.toMillis(hours));
    context.getSharedPreferences(plan[0], Context.MODE_PRIVATE).edit().putBoolean(plan[1], true).commit();
    context.getSharedPreferences(plan[2], Context.MODE_PRIVATE).edit()
        .putString(plan[3], DateFormat.format("yyyy-MM-dd hh:mm:ss a", bought).toString()).commit();
  }

  private static boolean subscribed(String[] plan) {
    return AppHarness.context().getSharedPreferences(plan[0], Context.MODE_PRIVATE).getBoolean(plan[1], false);
  }
}
