/*
 * Shows a paywall with weekly, monthly and yearly subscription plans, each with its own
 * BillingClient, ProductDetails cache and price-loaded flag. onCreate builds the three clients and
 * starts staggered connection attempts. When a connection is set up, the matching ShowProduct
 * method fetches that plan's details, writes its price into the view and starts a restore. A
 * restore swaps in a fresh client, queries owned subscriptions and writes a per-plan boolean and
 * timestamp to SharedPreferences plus the shared MyApplicationClass.isSubscriptionPremiumUser
 * flag. The subscribe button launches the chosen plan's billing flow, and lifecycle callbacks
 * repeat the restores and leave the screen once any stored plan flag is true.
 */
package com.dalladex.beauty;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.dalladex.beauty.Common.MyApplicationClass;
import com.dalladex.beauty.databinding.ActivitySubscriptionBinding;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

/**
 * Each plan path (connect, launch, restore, acknowledge, ShowProduct, preference helpers) is a
 * near copy of the other two, differing only in product id, preference file, key and field names,
 * so a change made to one plan's path is not picked up by the other two.
 */
public class SubscriptionActivity extends AppCompatActivity {


        /**
         * Looked up again with findViewById in onCreate; the price text itself is written through
         * binding.weekly, binding.monthly and binding.yearly, not through these fields.
         */
        TextView yearlyText,weeklyText,monthlyText;
        RelativeLayout weeklyLayout,monthlyLayout,yearlyLayout;
        TextView subscribeButton;
        /**
         * Holds the banner drawable after it is scaled to fit the screen; its scaled width and
         * height become the banner container's layout size in onCreate.
         */
        Bitmap bannerBitmap;
        RelativeLayout bannerLayout;

        public static final String Rupee = "BgRemoverRupee";

        /**
         * Chosen plan: 1 weekly, 2 monthly, 3 yearly. onCreate sets it to 2, the plan rows set 1
         * to 3, and the subscribe button's switch launches nothing for any other value.
         */
        public int selection_type=0;
        public boolean scrollingLeft = true;

        /**
         * Filled from the display metrics in onCreate; width and height are the bounding box
         * passed to resizeImageToNewSize for the banner.
         */
        int screenHeight,screenWidth;
        float density;

         /**
          * The no-argument Handler binds to the looper of the thread constructing the activity,
          * which is the main thread, so every delayed retry in onCreate and onRestart runs on the
          * UI thread.
          */
         Handler handler = new Handler();





        /**
         * Built in onCreate with acknowledging listeners, then replaced by the restore methods
         * with clients whose listener does nothing, so which client a field holds at a given
         * moment depends on whether a restore has already run.
         */
        BillingClient billingClient_weekly,billingClient_monthly,billingClient_yearly;

        /**
         * Set by the ShowProduct callbacks from whether the first pricing phase's formatted price
         * is non-empty; the subscribe button and the 2000 ms retry reconnect the first plan, in
         * weekly, monthly, yearly order, whose flag is still false.
         */
        boolean weeklyPriceLoaded = false;
        boolean monthlyPriceLoaded = false;
        boolean yearlyPriceLoaded = false;


    ActivitySubscriptionBinding binding;

        /**
         * Handed to the weekly builder before a second setListener call in onCreate; it only logs
         * the outcome, and the loop body never reads the purchase, so nothing is acknowledged or
         * granted here.
         */
        private final PurchasesUpdatedListener purchasesUpdatedListener_week = new PurchasesUpdatedListener() {
            @Override
            public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {

                // Both conditions are needed: an OK result can still carry a null list, and the
                // loop would throw on null.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                        && purchases != null) {
                    for (Purchase purchase : purchases) {

                        Log.i("InAppPurchaseTag", "onPurchasesUpdated: Purchase Details");

                    }
                } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {

                    Log.i("InAppPurchaseTag","onPurchasesUpdated: Purchase Canceled");
                } else {

                    Log.i("InAppPurchaseTag","onPurchasesUpdated: Error");
                }
            }
        };

    /**
     * Logging-only handler for the monthly builder, the same as the weekly one; it writes no
     * preferences and acknowledges nothing.
     */
    private  final PurchasesUpdatedListener purchasesUpdatedListener_month = new PurchasesUpdatedListener() {
        @Override
        public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {

            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                    && purchases != null) {
                for (Purchase purchase : purchases) {

                    Log.i("InAppPurchaseTag", "onPurchasesUpdated: Purchase Details");

                }
            } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {

                Log.i("InAppPurchaseTag","onPurchasesUpdated: Purchase Canceled");
            } else {

                Log.i("InAppPurchaseTag","onPurchasesUpdated: Error");
            }
        }
    };

    /**
     * Logging-only handler for the yearly builder, the same as the weekly and monthly ones.
     */
    private  final PurchasesUpdatedListener purchasesUpdatedListener_year = new PurchasesUpdatedListener() {
        @Override
        public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {

            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                    && purchases != null) {
                for (Purchase purchase : purchases) {

                    Log.i("InAppPurchaseTag", "onPurchasesUpdated: Purchase Details");

                }
            } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {

                Log.i("InAppPurchaseTag","onPurchasesUpdated: Purchase Canceled");
            } else {

                Log.i("InAppPurchaseTag","onPurchasesUpdated: Error");
            }
        }
    };

        /**
         * Cached by the ShowProduct callbacks and read by the launch methods; each stays null
         * until its plan's first product query returns a non-empty list.
         */
        private ProductDetails productDetails_weekly,productDetails_monthly,productDetails_yearly;

        /**
         * Starts the monthly client's connection. On OK it fetches the monthly product, which in
         * turn triggers a monthly restore; on disconnect it calls itself again at once, with no
         * delay or attempt count.
         */
        void connectMonthlyBilling(){

            billingClient_monthly.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(@NonNull BillingResult billingResult) {

                    // Any non-OK setup result is dropped without a log; only a later caller
                    // (button, delayed retry, onStart or a launch failure) tries again.
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK){

                        System.out.println("########## onBillingSetupFinished month 111 ");


                        ShowProductMonth();

                    }
                }

                @Override
                public void onBillingServiceDisconnected() {

                    // Reconnects through the field, so if a restore has swapped
                    // billingClient_monthly in the meantime this starts the newer client, not the
                    // one that disconnected.
                    connectMonthlyBilling();

                    System.out.println("########## onBillingSetupFinished month 222 ");
                }
            });
        }

        /**
         * Weekly copy of connectMonthlyBilling: connect, fetch the weekly product on OK, reconnect
         * immediately on disconnect.
         */
        void connectWeeklyBilling(){

            billingClient_weekly.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(@NonNull BillingResult billingResult) {

                    // Non-OK setup is ignored here, the same as for the monthly client.
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK){

                        System.out.println("########## onBillingSetupFinished week 111 ");

                   ShowProductsWeek();



                    }
                }

                @Override
                public void onBillingServiceDisconnected() {

                    // Calls the method again, which reads billingClient_weekly afresh and so may
                    // target a client created by a restore.
                    connectWeeklyBilling();

                    System.out.println("########## onBillingSetupFinished week 222 ");
                }
            });
        }

        /**
         * Yearly copy of connectMonthlyBilling: connect, fetch the yearly product on OK, reconnect
         * immediately on disconnect.
         */
        void connectYearlyBilling(){

            billingClient_yearly.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(@NonNull BillingResult billingResult) {

                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK){

                        System.out.println("########## onBillingSetupFinished year 111 ");

                        ShowProductYear();

                    }
                }

                @Override
                public void onBillingServiceDisconnected() {

                    // Like the other plans, this recursion has no back-off between attempts.
                    connectYearlyBilling();

                    System.out.println("########## onBillingSetupFinished year 222 ");
                }
            });
        }

        /**
         * Builds a one-product billing flow from the cached monthly details and launches it on the
         * monthly client. A null productDetails (price never loaded), a null offer list or an
         * empty one throws inside the try; the catch restarts the monthly connection, so the tap
         * shows nothing and the user has to tap again after the price loads.
         */
        void launchMonthlyPurchase(ProductDetails productDetails){

            try{

                ImmutableList productList = ImmutableList.of(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                // retrieved earlier by queryProductDetailsAsync()
                                .setProductDetails(productDetails)
                                // the first subscription offer is used
                                .setOfferToken(productDetails.getSubscriptionOfferDetails().get(0).getOfferToken())
                                .build()
                );

                // The flow carries exactly one product, so a purchase always concerns a single
                // plan.
                BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(productList)
                        .build();

                // Launch the billing flow
                billingClient_monthly.launchBillingFlow(this, billingFlowParams);


            }catch (Exception e){

                // One catch covers the NullPointerException from missing details and the
                // IndexOutOfBoundsException from an empty offer list alike.
                connectMonthlyBilling();
            }

        }

        /**
         * Weekly copy of launchMonthlyPurchase; failure to build the parameters restarts the
         * weekly connection instead of launching.
         */
        void launchWeeklyPurchase(ProductDetails productDetails){

            try{

                ImmutableList productList = ImmutableList.of(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                // retrieved earlier by queryProductDetailsAsync()
                                .setProductDetails(productDetails)
                                // the first subscription offer is used
                                .setOfferToken(productDetails.getSubscriptionOfferDetails().get(0).getOfferToken())
                                .build()
                );

                BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(productList)
                        .build();

                // Launch the billing flow
                billingClient_weekly.launchBillingFlow(this, billingFlowParams);


            }catch (Exception e){

                // Reached when the weekly details or their offers are missing, e.g. the user
                // tapped subscribe before the weekly price arrived.
                connectWeeklyBilling();
            }

        }

        /**
         * Yearly copy of launchMonthlyPurchase; failure to build the parameters restarts the
         * yearly connection instead of launching.
         */
        void launchYearlyPurchase(ProductDetails productDetails){

            try{

                ImmutableList productList = ImmutableList.of(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                // retrieved earlier by queryProductDetailsAsync()
                                .setProductDetails(productDetails)
                                // the first subscription offer is used
                                .setOfferToken(productDetails.getSubscriptionOfferDetails().get(0).getOfferToken())
                                .build()
                );

                BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(productList)
                        .build();

                // Launch the billing flow
                billingClient_yearly.launchBillingFlow(this, billingFlowParams);


            }catch (Exception e){

                // Reached when the yearly details or their offers are missing at tap time.
                connectYearlyBilling();
            }

        }

    /**
     * Builds a new client with a no-op listener, stores it as billingClient_monthly, connects it
     * and queries owned subscriptions. The first purchase in the result decides the outcome:
     * PURCHASED sets the monthly flag, stores the time, raises the global premium flag and leaves
     * the screen; any other state, or an empty list, clears the monthly flag and the global flag.
     * A failed setup or query changes nothing.
     */
    void restoreMonthlyPurchases() {
        // Purchases reported to this client are ignored, so a purchase completed through it is not
        // acknowledged by this listener.
        PurchasesUpdatedListener purchasesUpdatedListener_in_app = (billingResult, list) -> { };

        BillingClient billingClient = BillingClient.newBuilder(SubscriptionActivity.this)
                .enablePendingPurchases()
                .setListener(purchasesUpdatedListener_in_app)
                .build();

        // From here on the field refers to this client, so later connect, ShowProduct, launch and
        // acknowledge calls on billingClient_monthly use it instead of the client built in
        // onCreate.
        billingClient_monthly = billingClient;

        // The disconnect callback below is empty, so unlike connectMonthlyBilling this client is
        // not reconnected if its service drops.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingServiceDisconnected() {

            }

            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK){
                    // The query is by product type only, so the returned list holds subscriptions
                    // of every plan; no product id is compared, and a weekly or yearly purchase
                    // also sets the monthly flag here.
                    billingClient.queryPurchasesAsync(
                            QueryPurchasesParams.newBuilder()
                                    .setProductType(BillingClient.ProductType.SUBS)
                                    .build(),
                            (billingResult1, list) -> {
                                // A non-OK result or null list leaves both the stored flag and the
                                // global flag as they were.
                                if (billingResult1.getResponseCode() == BillingClient.BillingResponseCode.OK
                                        && list != null){

                                    System.out.println("##########@#@#@##asasddd#### restore list month "+list);
                                    System.out.println("##########@#@#@##asasddd#### restore list.size month "+list.size());

                                    // Only element 0 is examined, so with two owned subscriptions
                                    // the second one never affects the result.
                                    if (list.size()>0){


                                        if (list.get(0).getPurchaseState()== Purchase.PurchaseState.PURCHASED){

                                            // Written before the global flag, so the stored
                                            // preference and the in-memory flag agree by the time
                                            // onBackPressed runs.
                                            ShredPreference_monthly(true);



                                            // The time is only stored on the PURCHASED branch and
                                            // is rewritten on every restore that finds the plan
                                            // owned, so it holds the latest such restore, not the
                                            // original purchase time.
                                            StoreDateInSharedPreference_month();

                                            // All three restores write this shared flag, so its
                                            // value after a round of restores is whichever
                                            // callback ran last.
                                            MyApplicationClass.isSubscriptionPremiumUser = true;

                                            System.out.println("######################### is Splash purchased monthly " + getShredPreference_monthly());

                                            // Leaves the paywall as soon as an owned subscription
                                            // is seen, even if this screen was opened only moments
                                            // ago.
                                            onBackPressed();



                                        }
                                        else if (list.get(0).getPurchaseState()== Purchase.PurchaseState.PURCHASED){

                                            ShredPreference_monthly(false);

                                            MyApplicationClass.isSubscriptionPremiumUser = false;

                                            System.out.println("######################### is Splash Cancelled");

                                        }
                                        else{


                                            // Any state other than PURCHASED, such as PENDING,
                                            // clears the monthly flag and the global flag.
                                            ShredPreference_monthly(false);

                                            MyApplicationClass.isSubscriptionPremiumUser = false;

                                            System.out.println("######################### is Splash else");

                                        }


                                    }
                                    else{

                                        System.out.println("######################### restore size=0 month ");



                                                            // An empty list means no owned subscription of any
                                                            // plan, so the monthly flag is cleared; the stored
                                                            // date is left untouched.
                                                            ShredPreference_monthly(false);

                                                            MyApplicationClass.isSubscriptionPremiumUser = false;





                                    }



                                }
                            }
                    );
                }
            }
        });
    }
    /**
     * Weekly copy of restoreMonthlyPurchases: fresh no-op client stored as billingClient_weekly,
     * subscription query, and weekly flag and date updated from the first returned purchase.
     */
    void restoreWeeklyPurchases() {
        PurchasesUpdatedListener purchasesUpdatedListener_in_app = (billingResult, list) -> { };

        BillingClient billingClient = BillingClient.newBuilder(SubscriptionActivity.this)
                .enablePendingPurchases()
                .setListener(purchasesUpdatedListener_in_app)
                .build();

        // Same field swap as the monthly restore; the acknowledging listener set in onCreate is no
        // longer reachable through billingClient_weekly.
        billingClient_weekly = billingClient;

        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingServiceDisconnected() {

            }

            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK){
                    // Same type-only query, so any plan's subscription can set the weekly flag.
                    billingClient.queryPurchasesAsync(
                            QueryPurchasesParams.newBuilder()
                                    .setProductType(BillingClient.ProductType.SUBS)
                                    .build(),
                            (billingResult1, list) -> {
                                if (billingResult1.getResponseCode() == BillingClient.BillingResponseCode.OK
                                        && list != null){

                                    System.out.println("##########@#@#@##asasddd#### restore list week "+list);
                                    System.out.println("##########@#@#@##asasddd#### restore list.size week "+list.size());

                                    if (list.size()>0){


                                        // Only the first purchase in the list is checked.
                                        if (list.get(0).getPurchaseState()== Purchase.PurchaseState.PURCHASED){

                                            ShredPreference_weekly(true);


                                            // Stores the current time under the weekly date key
                                            // each time this branch runs.
                                            StoreDateInSharedPreference_week();

                                            MyApplicationClass.isSubscriptionPremiumUser = true;

                                            System.out.println("######################### is Splash purchased weekly " + getShredPreference_weekly());

                                            // Closes the paywall as soon as the query reports an
                                            // owned subscription.
                                            onBackPressed();



                                        }
                                        else if (list.get(0).getPurchaseState()== Purchase.PurchaseState.PURCHASED){

                                            ShredPreference_weekly(false);

                                            MyApplicationClass.isSubscriptionPremiumUser = false;

                                            System.out.println("######################### is Splash Cancelled");

                                        }
                                        else{


                                            // Pending or unspecified states count as not
                                            // subscribed and clear both flags.
                                            ShredPreference_weekly(false);

                                            MyApplicationClass.isSubscriptionPremiumUser = false;

                                            System.out.println("######################### is Splash else");

                                        }


                                    }
                                    else{

                                        System.out.println("######################### restore size=0 week ");




                                            // No owned subscription at all: the weekly flag is
                                            // cleared, the stored date is kept.
                                            ShredPreference_weekly(false);

                                            MyApplicationClass.isSubscriptionPremiumUser = false;




                                    }


                                }
                            }
                    );
                }
            }
        });
    }
    /**
     * Yearly copy of restoreMonthlyPurchases: fresh no-op client stored as billingClient_yearly,
     * subscription query, and yearly flag and date updated from the first returned purchase.
     */
    void restoreYearlyPurchases() {
        PurchasesUpdatedListener purchasesUpdatedListener_in_app = (billingResult, list) -> { };

        BillingClient billingClient = BillingClient.newBuilder(SubscriptionActivity.this)
                .enablePendingPurchases()
                .setListener(purchasesUpdatedListener_in_app)
                .build();

        // Same field swap as the other restores, replacing the client built in onCreate.
        billingClient_yearly = billingClient;

        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingServiceDisconnected() {

            }

            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK){
                    // Same type-only query; no yearly product id is checked.
                    billingClient.queryPurchasesAsync(
                            QueryPurchasesParams.newBuilder()
                                    .setProductType(BillingClient.ProductType.SUBS)
                                    .build(),
                            (billingResult1, list) -> {
                                if (billingResult1.getResponseCode() == BillingClient.BillingResponseCode.OK
                                        && list != null){

                                    System.out.println("##########@#@#@##asasddd#### restore list year "+list);
                                    System.out.println("##########@#@#@##asasddd#### restore list.size year "+list.size());

                                    if (list.size()>0){


                                        // Only the first purchase in the list is checked.
                                        if (list.get(0).getPurchaseState()== Purchase.PurchaseState.PURCHASED){

                                            ShredPreference_yearly(true);


                                            StoreDateInSharedPreference_year();

                                            MyApplicationClass.isSubscriptionPremiumUser = true;

                                            System.out.println("######################### is Splash purchased yearly " + getShredPreference_yearly());

                                            // Leaves the screen for an owned subscription, as in
                                            // the other two restores.
                                            onBackPressed();



                                        }
                                        else if (list.get(0).getPurchaseState()== Purchase.PurchaseState.PURCHASED){

                                            ShredPreference_yearly(false);

                                            MyApplicationClass.isSubscriptionPremiumUser = false;

                                            System.out.println("######################### is Splash Cancelled");

                                        }
                                        else{


                                            // Any non-PURCHASED state clears the yearly flag and
                                            // the global flag.
                                            ShredPreference_yearly(false);

                                            MyApplicationClass.isSubscriptionPremiumUser = false;

                                            System.out.println("######################### is Splash else");

                                        }


                                    }
                                    else{

                                        System.out.println("######################### restore size=0 year ");




                                            // Empty result: the yearly flag is cleared, the stored
                                            // date is kept.
                                            ShredPreference_yearly(false);

                                            MyApplicationClass.isSubscriptionPremiumUser = false;




                                    }



                                }
                            }
                    );
                }
            }
        });
    }


    /**
     * Sends an acknowledgement for the purchase token on the monthly client. Only an OK result
     * shows the toast, opens MainCategory and closes this screen; any other result is silent. The
     * three log lines run right after the request is sent, before its result arrives, so they say
     * nothing about whether the acknowledgement worked.
     */
    void acknowledgeMonthlyPurchase(Purchase purchase) {

            AcknowledgePurchaseParams acknowledgePurchaseParams =
                    AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();

            // Reads the field at call time, which is the client current when the purchase callback
            // runs, before the restore started right after this call swaps the field.
            billingClient_monthly.acknowledgePurchase(acknowledgePurchaseParams,billingResult -> {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // purchase acknowledged: grant entitlement and restart
                    Toast.makeText(SubscriptionActivity.this, "Subscription activated, Enjoy!", Toast.LENGTH_SHORT).show();

                    // The next screen is started before this one is closed by the two calls below.
                    startActivity(new Intent(SubscriptionActivity.this,MainCategory.class));

                    onBackPressed();

                    finish();

                }
            });

            // Logged as soon as the request is queued, whatever its outcome.
            Log.d("InAppPurchaseTag", "Purchase Token received");
            Log.d("InAppPurchaseTag", "Purchase Time: " + purchase.getPurchaseTime());
            Log.d("InAppPurchaseTag", "Purchase OrderID: " + purchase.getOrderId());

    }

    /**
     * Weekly copy of acknowledgeMonthlyPurchase, sending the token through billingClient_weekly.
     */
    void acknowledgeWeeklyPurchase(Purchase purchase) {

            AcknowledgePurchaseParams acknowledgePurchaseParams =
                    AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();

            // Only an OK acknowledgement opens MainCategory; a failure leaves the user on the
            // paywall with no message.
            billingClient_weekly.acknowledgePurchase(acknowledgePurchaseParams,billingResult -> {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // purchase acknowledged: grant entitlement and restart
                    Toast.makeText(SubscriptionActivity.this, "Subscription activated, Enjoy!", Toast.LENGTH_SHORT).show();

                    startActivity(new Intent(SubscriptionActivity.this,MainCategory.class));

                    onBackPressed();

                    finish();

                }
            });

            // Runs before the acknowledgement result arrives.
            Log.d("InAppPurchaseTag", "Purchase Token received");
            Log.d("InAppPurchaseTag", "Purchase Time: " + purchase.getPurchaseTime());
            Log.d("InAppPurchaseTag", "Purchase OrderID: " + purchase.getOrderId());

    }

    /**
     * Yearly copy of acknowledgeMonthlyPurchase, sending the token through billingClient_yearly.
     */
    void acknowledgeYearlyPurchase(Purchase purchase) {

            AcknowledgePurchaseParams acknowledgePurchaseParams =
                    AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();

            // Only an OK acknowledgement opens MainCategory; a failure leaves the user on the
            // paywall with no message.
            billingClient_yearly.acknowledgePurchase(acknowledgePurchaseParams,billingResult -> {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // purchase acknowledged: grant entitlement and restart
                    Toast.makeText(SubscriptionActivity.this, "Subscription activated, Enjoy!", Toast.LENGTH_SHORT).show();

                    startActivity(new Intent(SubscriptionActivity.this,MainCategory.class));

                    onBackPressed();

                    finish();

                }
            });

            // Runs before the acknowledgement result arrives.
            Log.d("InAppPurchaseTag", "Purchase Token received");
            Log.d("InAppPurchaseTag", "Purchase Time: " + purchase.getPurchaseTime());
            Log.d("InAppPurchaseTag", "Purchase OrderID: " + purchase.getOrderId());

    }


    /**
     * Queries details for the single monthly subscription product on the monthly client. The
     * callback does not check billingResult and takes element 0, so an empty list throws
     * IndexOutOfBoundsException inside the callback and the price flag stays as it was. On success
     * it caches the details, shows the price, starts a monthly restore and records whether the
     * price was loaded.
     */
    public void ShowProductMonth(){

        QueryProductDetailsParams queryProductDetailsParams_em =
                QueryProductDetailsParams.newBuilder()
                        .setProductList(
                                ImmutableList.of(
                                        QueryProductDetailsParams.Product.newBuilder()


                                                .setProductId("monthly_beauty")
                                                .setProductType(BillingClient.ProductType.SUBS)
                                                .build()))
                        .build();

        billingClient_monthly.queryProductDetailsAsync(
                queryProductDetailsParams_em,
                new ProductDetailsResponseListener() {

                    @Override
                    public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull List<ProductDetails> prodDetailsList) {


                        // Cached before the price is read, so launchMonthlyPurchase can still use
                        // these details if reading the offers below throws.
                        setMonthlyProductDetails(prodDetailsList.get(0));

                        // First offer, first pricing phase: for an offer with several phases only
                        // the first phase's price is read and shown.
                        String month_price = getMonthlyProductDetails().getSubscriptionOfferDetails().get(0)
                                .getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();

                        System.out.println("########## size month_price " + month_price);



                        // Text turns white once a live price has been received.
                        binding.monthly.setTextColor(getResources().getColor(R.color.white));

                        // Replaces the text prefilled from MyApplicationClass at the end of
                        // onCreate.
                        binding.monthly.setText("Month "+getMonthlyProductDetails().getSubscriptionOfferDetails().get(0)
                                .getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice());

                        // Every successful product query starts a restore, which swaps
                        // billingClient_monthly for a newly built client.
                        restoreMonthlyPurchases();


                        // Any non-empty formatted price counts as loaded; the flag is read by the
                        // subscribe button and the 2000 ms retry.
                        if (!month_price.isEmpty()){

                            monthlyPriceLoaded = true;
                        }
                        else{

                            monthlyPriceLoaded = false;
                        }

                    }
                }
        );

    }
    /**
     * Yearly copy of ShowProductMonth: caches the yearly details, shows the price, restores, and
     * sets yearlyPriceLoaded; an empty result list throws inside the callback.
     */
    public void ShowProductYear(){

        QueryProductDetailsParams queryProductDetailsParams_em =
                QueryProductDetailsParams.newBuilder()
                        .setProductList(
                                ImmutableList.of(
                                        QueryProductDetailsParams.Product.newBuilder()


                                                .setProductId("yearly_beauty")
                                                .setProductType(BillingClient.ProductType.SUBS)
                                                .build()))
                        .build();

        billingClient_yearly.queryProductDetailsAsync(
                queryProductDetailsParams_em,
                new ProductDetailsResponseListener() {

                    @Override
                    public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull List<ProductDetails> prodDetailsList) {


                        // Cached first, so the launch method can use it even if the price lookup
                        // below fails.
                        setYearlyProductDetails(prodDetailsList.get(0));



                        binding.yearly.setTextColor(getResources().getColor(R.color.white));

                        // Overwrites the prefilled yearly text with the live first-phase price of
                        // the first offer.
                        binding.yearly.setText("Year "+getYearlyProductDetails().getSubscriptionOfferDetails().get(0)
                                .getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice());

                        String year_price = getYearlyProductDetails().getSubscriptionOfferDetails().get(0)
                                .getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();

                        System.out.println("########## size year_price " + year_price);

                        // Starts a yearly restore, which replaces billingClient_yearly.
                        restoreYearlyPurchases();



                        // Non-empty price marks the yearly plan loaded; otherwise the retries keep
                        // targeting it.
                        if (!year_price.isEmpty()){

                            yearlyPriceLoaded = true;
                        }
                        else{

                            yearlyPriceLoaded = false;
                        }

                    }
                }
        );

    }
    /**
     * Weekly copy of ShowProductMonth: caches the weekly details, shows the price, restores, and
     * sets weeklyPriceLoaded; an empty result list throws inside the callback.
     */
    public void ShowProductsWeek(){

        QueryProductDetailsParams queryProductDetailsParams_em =
                QueryProductDetailsParams.newBuilder()
                        .setProductList(
                                ImmutableList.of(
                                        QueryProductDetailsParams.Product.newBuilder()


                                                .setProductId("weekly_beauty")
                                                .setProductType(BillingClient.ProductType.SUBS)
                                                .build()))
                        .build();

        billingClient_weekly.queryProductDetailsAsync(
                queryProductDetailsParams_em,
                new ProductDetailsResponseListener() {

                    @Override
                    public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull List<ProductDetails> prodDetailsList) {


                        // Cached before the price is read, as for the other plans.
                        setWeeklyProductDetails(prodDetailsList.get(0));

                        String bf_week_price = getWeeklyProductDetails().getSubscriptionOfferDetails().get(0)
                                .getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();

                        System.out.println("########## size week_price af " + bf_week_price);

                        // Text turns white once the live weekly price is known.
                        binding.weekly.setTextColor(getResources().getColor(R.color.white));

                        binding.weekly.setText("Week "+getWeeklyProductDetails().getSubscriptionOfferDetails().get(0)
                                .getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice());
                        // Starts a weekly restore, which replaces billingClient_weekly.
                        restoreWeeklyPurchases();


                        // Non-empty price marks the weekly plan loaded, which moves the retry
                        // logic on to the monthly and yearly plans.
                        if (!bf_week_price.isEmpty()){

                            weeklyPriceLoaded = true;
                        }
                        else{

                            weeklyPriceLoaded = false;
                        }

                    }
                }
        );

    }


        /**
         * Writes the monthly premium boolean to its own preference file. apply() queues an
         * asynchronous write; commit() then writes synchronously on the calling thread and returns
         * a success value that is discarded here.
         */
        public void ShredPreference_monthly(boolean val){

            SharedPreferences prefs = getSharedPreferences("SubscribedMonthly", MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("monthlyPremium", val);
            editor.apply();
            editor.commit();

            System.out.println("###### month val "+val);

        }

        /**
         * Weekly premium boolean, stored in its own file and key and written with both apply() and
         * commit().
         */
        public void ShredPreference_weekly(boolean val){

            SharedPreferences prefs = getSharedPreferences("SubscribedWeekly", MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("weeklyPremium", val);
            editor.apply();
            editor.commit();

            System.out.println("###### week val "+val);

        }

        /**
         * Yearly premium boolean, stored in its own file and key and written with both apply() and
         * commit().
         */
        public void ShredPreference_yearly(boolean val){

            SharedPreferences prefs = getSharedPreferences("SubscribedYearly", MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("yearlyPremium", val);
            editor.apply();
            editor.commit();

            System.out.println("###### year val "+val);

        }

        /**
         * Stores the current local time as text under the monthly date key. The pattern is
         * year-month-day with a 12-hour hh field, so the trailing a marker is the only thing
         * telling morning from afternoon; getDateStored_month returns the text as stored, without
         * parsing.
         */
        public void StoreDateInSharedPreference_month(){
            // android.text.format.DateFormat.format is static; this instance is only used to reach
            // it.
            DateFormat df = new DateFormat();
            String date = "" + df.format("yyyy-MM-dd hh:mm:ss a", new java.util.Date());
            SharedPreferences prefs = getSharedPreferences("PurchasedStorage_Monthly_Date", MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("MonthlyLocked_Date", date);
            editor.apply();
            editor.commit();
        }

        /**
         * Weekly copy of StoreDateInSharedPreference_month, writing to the weekly date file and
         * key.
         */
        public void StoreDateInSharedPreference_week(){
            DateFormat df = new DateFormat();
            String date = "" + df.format("yyyy-MM-dd hh:mm:ss a", new java.util.Date());
            SharedPreferences prefs = getSharedPreferences("PurchasedStorage_Weekly_Date", MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("WeeklyLocked_Date", date);
            editor.apply();
            editor.commit();
        }

        /**
         * Yearly copy of StoreDateInSharedPreference_month, writing to the yearly date file and
         * key.
         */
        public void StoreDateInSharedPreference_year(){
            DateFormat df = new DateFormat();
            String date = "" + df.format("yyyy-MM-dd hh:mm:ss a", new java.util.Date());
            SharedPreferences prefs = getSharedPreferences("PurchasedStorage_Yearly_Date", MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("YearlyLocked_Date", date);
            editor.apply();
            editor.commit();
        }

        /**
         * Returns the stored monthly timestamp text, or the default "" when no restore has stored
         * one.
         */
        public String getDateStored_month() {

            SharedPreferences prefs = getSharedPreferences("PurchasedStorage_Monthly_Date", MODE_PRIVATE);

            return prefs.getString("MonthlyLocked_Date", "");
        }

        /**
         * Weekly timestamp text, or the default "" when none was stored.
         */
        public String getDateStored_week() {

            SharedPreferences prefs = getSharedPreferences("PurchasedStorage_Weekly_Date", MODE_PRIVATE);

            return prefs.getString("WeeklyLocked_Date", "");
        }

        /**
         * Yearly timestamp text, or the default "" when none was stored.
         */
        public String getDateStored_year() {

            SharedPreferences prefs = getSharedPreferences("PurchasedStorage_Yearly_Date", MODE_PRIVATE);

            return prefs.getString("YearlyLocked_Date", "");
        }

        /**
         * Returns a boxed Boolean built from a primitive getBoolean, so it is never null; it is
         * false until ShredPreference_monthly writes the key.
         */
        public Boolean getShredPreference_monthly() {

            SharedPreferences prefs = getSharedPreferences("SubscribedMonthly", MODE_PRIVATE);

            return prefs.getBoolean("monthlyPremium", false);
        }

        /**
         * Weekly premium flag, false before the first write.
         */
        public Boolean getShredPreference_weekly() {

            SharedPreferences prefs = getSharedPreferences("SubscribedWeekly", MODE_PRIVATE);

            return prefs.getBoolean("weeklyPremium", false);
        }

        /**
         * Yearly premium flag, false before the first write.
         */
        public Boolean getShredPreference_yearly() {

            SharedPreferences prefs = getSharedPreferences("SubscribedYearly", MODE_PRIVATE);

            return prefs.getBoolean("yearlyPremium", false);
        }

        /**
         * Returns true as soon as any network listed by the manager is in the CONNECTED state; a
         * null manager, a null array or no connected entry gives false. It checks the connection
         * state only, not whether a server can be reached.
         */
        public boolean isConnectingToInternet() {
            ConnectivityManager connectivity = (ConnectivityManager) getApplication()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivity != null) {
                NetworkInfo[] info = connectivity.getAllNetworkInfo();
                if (info != null) {
                    for (int i = 0; i < info.length; i++) {
                        if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                            return true;
                        }

                    }
                }
            }
            return false;
        }

        List weekList,monthList,yearList;



        /**
         * Sets up a full-screen, title-less window, binds views and click handlers, and scales the
         * banner. It then builds the three plan clients and schedules connection attempts: weekly
         * at once and again at 900 ms, monthly at 300 and 1200 ms, yearly at 600 and 1500 ms, and
         * at 2000 ms a retry for the first plan whose price is still missing.
         */
        @Override
        protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);


            // Must come before setContentView below; requesting a window feature after the content
            // has been set throws.
            requestWindowFeature(Window.FEATURE_NO_TITLE);//This hides the title bar
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

            // binding is assigned inside this call, so every binding use below depends on this
            // line running first.
            setContentView((binding = ActivitySubscriptionBinding.inflate(getLayoutInflater())).getRoot());

                // Installs a VM policy with no detections or penalties, replacing whatever VM
                // policy the process had before.
                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                StrictMode.setVmPolicy(builder.build());


                // Pixel size of the current display, the bounding box the banner is scaled into.
                DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
                screenWidth = displayMetrics.widthPixels;
                screenHeight = displayMetrics.heightPixels;
                density = getResources().getDisplayMetrics().density;

                weekList = new ArrayList();
                monthList = new ArrayList();
                yearList = new ArrayList();

            System.out.println("########## getShredPreference_weekly() "+getShredPreference_weekly());
            System.out.println("########## getShredPreference_monthly() "+getShredPreference_monthly());
            System.out.println("########## getShredPreference_yearly() "+getShredPreference_yearly());

            binding.closeSubscription.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });


            // Weekly row: selection_type becomes 1 and only this row gets the selected border; the
            // other two get the plain border.
            binding.weeklyLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selection_type=1;

                    binding.weeklyLayout.setBackgroundResource(R.drawable.subscription_selection_border_design);
                    binding.monthlyLayout.setBackgroundResource(R.drawable.white_border_design);
                    binding.yearlyLayout.setBackgroundResource(R.drawable.white_border_design);
                }
            });


            // Monthly row: selection_type becomes 2 and only this row is highlighted.
            binding.monthlyLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selection_type=2;

                    binding.weeklyLayout.setBackgroundResource(R.drawable.white_border_design);
                    binding.monthlyLayout.setBackgroundResource(R.drawable.subscription_selection_border_design);
                    binding.yearlyLayout.setBackgroundResource(R.drawable.white_border_design);
                }
            });


            // Yearly row: selection_type becomes 3 and only this row is highlighted.
            binding.yearlyLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    selection_type=3;

                    binding.weeklyLayout.setBackgroundResource(R.drawable.white_border_design);
                    binding.monthlyLayout.setBackgroundResource(R.drawable.white_border_design);
                    binding.yearlyLayout.setBackgroundResource(R.drawable.subscription_selection_border_design);
                }
            });

            // With a connection present, first restarts the connection of at most one plan whose
            // price is not loaded, then immediately launches the selected plan. The reconnect is
            // asynchronous, so the launch uses whatever details were cached before the tap;
            // without them the launch method's catch restarts that plan's connection instead.
            binding.btnSubscibe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                  if (isConnectingToInternet()){

                      // Example: weekly loaded and monthly not: only connectMonthlyBilling runs,
                      // and yearly is not retried on this tap even if its price is also missing.
                      if (!weeklyPriceLoaded){
                          connectWeeklyBilling();
                      }
                      else if (!monthlyPriceLoaded){
                          connectMonthlyBilling();
                      }
                      else if (!yearlyPriceLoaded){
                          connectYearlyBilling();
                      }


                      // Values outside 1 to 3 fall through the switch and launch nothing.
                      switch (selection_type){

                          case 1:

                              launchWeeklyPurchase(getWeeklyProductDetails());

                              break;

                          case 2:

                              launchMonthlyPurchase(getMonthlyProductDetails());

                              break;

                          case 3:

                              launchYearlyPurchase(getYearlyProductDetails());

                              break;

                      }
                  } else {
                      // No network: nothing is launched and no plan is reconnected.
                      Toast.makeText(SubscriptionActivity.this, "Please connect to Internet", Toast.LENGTH_SHORT).show();

                  }


                }
            });

            // Opens the terms page with ACTION_VIEW, only when a network is connected; otherwise
            // it shows a toast.
            binding.termsConditions.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isConnectingToInternet()) {
                        String url = "http://203.0.113.10/termandconditions.php";
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(i);

                    } else {

                        Toast.makeText(SubscriptionActivity.this, "please try to connect the internet", Toast.LENGTH_SHORT).show();
                    }
                }


            });

            // A View keeps a single OnClickListener, so for the view bound as closeSubscription
            // this finish() handler replaces the onBackPressed one set earlier.
            findViewById(R.id.close_subscription).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });


                subscribeButton = findViewById(R.id.btn_subscibe);


                // Decodes the full-size drawable, then scales it to fit within the screen while
                // keeping its aspect ratio.
                bannerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.subscription_banner);
                bannerBitmap = resizeImageToNewSize(bannerBitmap,screenWidth,screenHeight);


                // If the decode returned null, resizeImageToNewSize returns null and this getWidth
                // call throws.
                System.out.println("#### banner_image.wi "+bannerBitmap.getWidth()+" banner_image.he "+bannerBitmap.getHeight());



                bannerLayout = findViewById(R.id.banner_layout);
                // The banner container takes the scaled bitmap's exact size in pixels, so its
                // aspect ratio matches the image.
                bannerLayout.getLayoutParams().width = bannerBitmap.getWidth();
                bannerLayout.getLayoutParams().height = bannerBitmap.getHeight();



                weeklyLayout = findViewById(R.id.weekly_layout);
                monthlyLayout = findViewById(R.id.monthly_layout);
                yearlyLayout = findViewById(R.id.yearly_layout);


                weeklyText = findViewById(R.id.weekly) ;
                monthlyText = findViewById(R.id.monthly) ;
                yearlyText = findViewById(R.id.yearly) ;


                // Monthly is preselected and highlighted; the other rows keep their layout-defined
                // backgrounds until one is tapped.
                selection_type=2;//Monthly

                monthlyLayout.setBackgroundResource(R.drawable.subscription_selection_border_design);

            // The lambda set after purchasesUpdatedListener_week handles completed weekly
            // purchases: for each purchase in an OK, non-null list it acknowledges the purchase
            // and then runs a weekly restore.
            billingClient_weekly = BillingClient.newBuilder(SubscriptionActivity.this)
                    .setListener(purchasesUpdatedListener_week)
                    .enablePendingPurchases()
                    .setListener((billingResult, list) -> {
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                                && list != null) {
                            for (Purchase purchase: list) {
                                // The acknowledgement is sent through the field's current client
                                // before the restore on the next line swaps that field.
                                acknowledgeWeeklyPurchase(purchase);

                                // Runs once per purchase, so a list with two purchases starts two
                                // restores and two more client swaps.
                                restoreWeeklyPurchases();
                                System.out.println("###################@@@@@@########### list details purchase");
                            }
                        } else {
                            System.out.println("###################@@@@@@########### list details nill");
                        }
                    })
                    .build();
            // Weekly connects immediately; monthly and yearly attempts are staggered through the
            // handler below.
            connectWeeklyBilling();


            // Monthly client built the same way, with its lambda acknowledging each purchase and
            // then restoring the monthly plan.
            billingClient_monthly = BillingClient.newBuilder(SubscriptionActivity.this)
                    .setListener(purchasesUpdatedListener_month)
                    .enablePendingPurchases()
                    .setListener((billingResult, list) -> {
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                                && list != null) {
                            for (Purchase purchase: list) {
                                // Sent on the current monthly client before the restore below
                                // replaces it.
                                acknowledgeMonthlyPurchase(purchase);

                                restoreMonthlyPurchases();
                                System.out.println("###################@@@@@@########### list details purchase");
                            }
                        } else {
                            System.out.println("###################@@@@@@########### list details nill");
                        }
                    })
                    .build();




            // First monthly attempt at 300 ms, and a second at 1200 ms; each starts a connection
            // on whatever client the field holds at that moment.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    connectMonthlyBilling();

                }
            }, 300);





            // Yearly client built the same way, with its lambda acknowledging each purchase and
            // then restoring the yearly plan.
            billingClient_yearly = BillingClient.newBuilder(SubscriptionActivity.this)
                    .setListener(purchasesUpdatedListener_year)
                    .enablePendingPurchases()
                    .setListener((billingResult, list) -> {
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                                && list != null) {
                            for (Purchase purchase: list) {
                                // Sent on the current yearly client before the restore below
                                // replaces it.
                                acknowledgeYearlyPurchase(purchase);

                                restoreYearlyPurchases();
                                System.out.println("###################@@@@@@########### list details purchase");
                            }
                        } else {
                            System.out.println("###################@@@@@@########### list details nill");
                        }
                    })
                    .build();



            // First yearly attempt at 600 ms, and a second at 1500 ms.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    connectYearlyBilling();

                }
            }, 600);





            // Second weekly attempt at 900 ms, whether or not the first one succeeded.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    connectWeeklyBilling();

                }
            }, 900);



            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    connectMonthlyBilling();

                }
            }, 1200);



            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    connectYearlyBilling();

                }
            }, 1500);






            // At 2000 ms, retries only the first plan whose price is still missing, in weekly,
            // monthly, yearly order. Example: if only yearly failed, connectYearlyBilling runs; if
            // weekly and yearly both failed, only weekly is retried.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {


                        if (!weeklyPriceLoaded){
                            connectWeeklyBilling();
                        }
                        else if (!monthlyPriceLoaded){
                            connectMonthlyBilling();
                        }
                        else if (!yearlyPriceLoaded){
                            connectYearlyBilling();

                    }

                }
            }, 2000);

            // Prefills the prices from values kept in MyApplicationClass; the ShowProduct
            // callbacks overwrite these texts when their queries return.
            binding.weekly.setText("Week "+MyApplicationClass.mWeek_StringPrice);
            binding.monthly.setText("Month "+MyApplicationClass.mMonth_StringPrice);
            binding.yearly.setText("Year "+MyApplicationClass.mYear_StringPrice);


        }





        @Override
        protected void onDestroy() {
            super.onDestroy();


        }

        /**
         * When the activity is restarted, waits 1000 ms and then closes the screen if any stored
         * plan flag is true, raising the global premium flag; if none is true the global flag is
         * cleared.
         */
        @Override
        protected void onRestart() {


            System.out.println("########## getShredPreference_weekly() "+getShredPreference_weekly());
            System.out.println("########## getShredPreference_monthly() "+getShredPreference_monthly());
            System.out.println("########## getShredPreference_yearly() "+getShredPreference_yearly());


            // Flags are checked in weekly, monthly, yearly order, and the first true one closes
            // the screen; the rest are not read.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    if (getShredPreference_weekly()){
                        MyApplicationClass.isSubscriptionPremiumUser = true;
                        onBackPressed();
                    }


                    else if (getShredPreference_monthly()){
                        MyApplicationClass.isSubscriptionPremiumUser = true;
                        onBackPressed();
                    }

                    else if (getShredPreference_yearly()){
                        MyApplicationClass.isSubscriptionPremiumUser = true;
                        onBackPressed();
                    }



                    else {

                        MyApplicationClass.isSubscriptionPremiumUser = false;

                    }

                }
            }, 1000);


            // super.onRestart runs after the delayed check is scheduled; the check itself still
            // runs 1000 ms later.
            super.onRestart();
        }

        /**
         * Starts three restores, then asks each plan's client for owned subscriptions and restores
         * that plan again for any purchase that is PURCHASED but not acknowledged. By the time
         * these queries run, the fields already point at the clients the restores just built,
         * whose connections were only started, so the queries go to clients that may not have
         * finished setup.
         */
        @Override
        protected void onResume() {




            restoreWeeklyPurchases();
            restoreMonthlyPurchases();
            restoreYearlyPurchases();

            super.onResume();

            billingClient_weekly.queryPurchasesAsync(QueryPurchasesParams.newBuilder()
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build(),
                    (billingResult, list) -> {
                        // restore again if an owned plan is not yet acknowledged
                        if (billingResult.getResponseCode()== BillingClient.BillingResponseCode.OK){

                            // A restore only sets preferences and flags; it does not acknowledge,
                            // so the purchase stays unacknowledged after this.
                            for (Purchase purchase:list){

                                if ((purchase.getPurchaseState()== Purchase.PurchaseState.PURCHASED) &&
                                        !purchase.isAcknowledged()){


                                    restoreWeeklyPurchases();

                                }
                            }
                        }
                    }
            );

            // Same unacknowledged check on the monthly field's client.
            billingClient_monthly.queryPurchasesAsync(QueryPurchasesParams.newBuilder()
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build(),
                    (billingResult, list) -> {
                        // restore again if an owned plan is not yet acknowledged
                        if (billingResult.getResponseCode()== BillingClient.BillingResponseCode.OK){

                            for (Purchase purchase:list){

                                if ((purchase.getPurchaseState()== Purchase.PurchaseState.PURCHASED) &&
                                        !purchase.isAcknowledged()){


                                    restoreMonthlyPurchases();

                                }
                            }
                        }
                    }
            );


            // Same unacknowledged check on the yearly field's client.
            billingClient_yearly.queryPurchasesAsync(QueryPurchasesParams.newBuilder()
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build(),
                    (billingResult, list) -> {
                        // restore again if an owned plan is not yet acknowledged
                        if (billingResult.getResponseCode()== BillingClient.BillingResponseCode.OK){

                            for (Purchase purchase:list){

                                if ((purchase.getPurchaseState()== Purchase.PurchaseState.PURCHASED) &&
                                        !purchase.isAcknowledged()){


                                    restoreYearlyPurchases();

                                }
                            }
                        }
                    }
            );






        }

        /**
         * Connects all three clients and then runs three restores on every start. The restores
         * replace the fields right after the connect calls, so when the older clients finish
         * setup, their callbacks call the ShowProduct methods, which query through the fields,
         * that is, through the newer clients.
         */
        @Override
        protected void onStart() {


            connectWeeklyBilling();
            connectMonthlyBilling();
            connectYearlyBilling();



            restoreWeeklyPurchases();
            restoreMonthlyPurchases();
            restoreYearlyPurchases();




            // The lifecycle super call comes after all the billing work has been started.
            super.onStart();

        }

        /**
         * Runs on every focus change, gained or lost, since hasFocus is not checked: it starts
         * three restores and, if any stored flag is already true, raises the global premium flag
         * and closes the screen; otherwise it clears the global flag.
         */
        @Override
        public void onWindowFocusChanged(boolean hasFocus) {


            restoreWeeklyPurchases();
            restoreMonthlyPurchases();
            restoreYearlyPurchases();

            // Reads the stored flags straight away, before the restores just started can answer,
            // so it acts on the values from earlier restores.
            if (getShredPreference_weekly()){
                MyApplicationClass.isSubscriptionPremiumUser = true;
                onBackPressed();
            }


            else if (getShredPreference_monthly()){
                MyApplicationClass.isSubscriptionPremiumUser = true;
                onBackPressed();
            }

            else if (getShredPreference_yearly()){
                MyApplicationClass.isSubscriptionPremiumUser = true;
                onBackPressed();
            }



            else {

                MyApplicationClass.isSubscriptionPremiumUser = false;

            }


            // The super call runs after a possible onBackPressed above.
            super.onWindowFocusChanged(hasFocus);
        }

        /**
         * Scales bitmap to fit inside newWidth by newHeight, keeping its aspect ratio by using the
         * smaller of the two scale factors for both sides. A null bitmap throws inside the try and
         * is returned as null; any other exception returns the input unscaled. createScaledBitmap
         * also runs when the size already matches, giving a same-size copy.
         */
        public Bitmap resizeImageToNewSize(Bitmap bitmap, int newWidth, int newHeight) {

            try {

                int mWidth = bitmap.getWidth();
                int mHeight = bitmap.getHeight();



                if (mHeight!=newHeight || mWidth!=newWidth) {
                    // Example: a 1000x500 source in a 1080x1920 box gives scaleWidth 1.08 and
                    // scaleHeight 3.84; the smaller factor, 1.08, is used for both sides, giving
                    // 1080x540.
                    float scaleWidth = ((float) newWidth) / (float)mWidth;
                    float scaleHeight = ((float) newHeight) / (float)mHeight;
                    //It is used to keep the ratio of image as it is

                    if (scaleWidth < scaleHeight) {
                        scaleHeight = scaleWidth;
                    } else {
                        scaleWidth = scaleHeight;

                    }



                    // The cast truncates toward zero. A zero-sized source makes the division yield
                    // Infinity, the product becomes NaN and casts to 0, and createScaledBitmap's
                    // rejection of a zero size is caught, so the original is returned.
                    mHeight = (int) ((float) mHeight * scaleHeight);

                    mWidth = (int) ((float) mWidth * scaleWidth);
                }

                bitmap = Bitmap.createScaledBitmap(bitmap, mWidth, mHeight, true);


            } catch (Exception e) {
            }
            return bitmap;

        }

    /**
     * Null until ShowProductMonth's callback runs; launchMonthlyPurchase handles a null through
     * its catch.
     */
    ProductDetails getMonthlyProductDetails() {
        return productDetails_monthly;
    }

    /**
     * Called only from the monthly product-details callback, before the price is read.
     */
    void setMonthlyProductDetails(ProductDetails productDetails) {
        productDetails_monthly = productDetails;
    }

    /**
     * Null until ShowProductsWeek's callback runs; launchWeeklyPurchase handles a null through its
     * catch.
     */
    ProductDetails getWeeklyProductDetails() {
        return productDetails_weekly;
    }

    void setWeeklyProductDetails(ProductDetails productDetails) {
        productDetails_weekly = productDetails;
    }

    /**
     * Null until ShowProductYear's callback runs; launchYearlyPurchase handles a null through its
     * catch.
     */
    ProductDetails getYearlyProductDetails() {
        return productDetails_yearly;
    }

    void setYearlyProductDetails(ProductDetails productDetails) {
        productDetails_yearly = productDetails;
    }

}
