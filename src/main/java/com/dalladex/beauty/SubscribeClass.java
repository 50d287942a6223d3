/*
 * Runs three parallel Google Play Billing flows, for weekly, monthly and yearly subscriptions, and
 * records the results in shared preferences and in static fields of MyApplicationClass. The
 * constructor builds one client per period, each with a purchase listener that acknowledges new
 * purchases and then starts a restore, and connects all three clients at once and again after
 * short delays. A successful connection queries that period's product details and stores its
 * formatted price, then restores. Restoring puts a new client into the period's field, connects it
 * and checks the owned subscriptions. The state of the first owned purchase sets the period's
 * preference flag, a stored timestamp and the shared premium flag.
 */
package com.dalladex.beauty;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.StrictMode;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.dalladex.beauty.Common.MyApplicationClass;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

/**
 * A View subclass that overrides no drawing or layout methods, so all of its work starts in the
 * constructor. The constructing thread must have a Looper, because the Handler field is created at
 * that moment.
 */
public class SubscribeClass extends View {

     /**
      * One client per period. Each is first built in the constructor and later replaced by the
      * matching restore method, so the acknowledge, connect and ShowProduct calls act on whichever
      * client was stored last.
      */
     private  BillingClient billingClient_weekly;
     private  BillingClient billingClient_monthly;
     private  BillingClient billingClient_yearly;
     /**
      * Set by the ShowProduct callbacks to the first details that the query returns for each
      * product id.
      */
     private ProductDetails productDetails_monthly;
     private ProductDetails productDetails_weekly;
     private ProductDetails productDetails_yearly;
     List purchaseListA;
     List purchaseListB;
     List purchaseListC;

/**
 * Created together with the view, so it binds to the constructing thread's Looper. The constructor
 * posts its delayed reconnects and its status check through it.
 */
Handler handler=new Handler();

    /**
     * Starts the monthly client's connection. An OK setup chains into ShowProductMonth, which in
     * turn restores monthly purchases. A non-OK setup result does nothing further.
     */
    void connectMonthlyBillingClient() {
        billingClient_monthly.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingServiceDisconnected() {
                // Reconnects at once, with no delay and no retry limit, on the current field
                // value, which may by now hold a client created by restoreMonthlyPurchases.
                connectMonthlyBillingClient();
                System.out.println("########## onBillingSetupFinished month 222 ");
            }
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK)
                {
                    System.out.println("########## onBillingSetupFinished month 111 ");
                    ShowProductMonth();
                }

            }

        });
    }
    /**
     * Same flow as the monthly connect, for the weekly client and ShowProductsWeek.
     */
    void connectWeeklyBillingClient() {
        billingClient_weekly.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingServiceDisconnected() {
                // Same immediate reconnect as in the monthly case.
                connectWeeklyBillingClient();
                System.out.println("########## onBillingSetupFinished week 222 ");
            }
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK)
                {
                    System.out.println("########## onBillingSetupFinished week 111 ");
                    ShowProductsWeek();
                }

            }

        });
    }
    /**
     * Same flow as the monthly connect, for the yearly client and ShowProductYear.
     */
    void connectYearlyBillingClient() {
        billingClient_yearly.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingServiceDisconnected() {
                connectYearlyBillingClient();
                System.out.println("########## onBillingSetupFinished year 222 ");
            }
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK)
                {
                    System.out.println("########## onBillingSetupFinished year 111 ");
                    ShowProductYear();
                }

            }

        });
    }
// Replaces the monthly client with a fresh one and checks the owned subscriptions
void restoreMonthlyPurchases() {

    // The purchase listener of the new client ignores every update, so only the query below feeds
    // the flags.
    BillingClient billingClient=BillingClient.newBuilder(context).enablePendingPurchases()
            .setListener((billingREs, list) -> { }).build();
    // Once it is stored here, later acknowledgeMonthlyPurchase, ShowProductMonth and
    // connectMonthlyBillingClient calls act on this client instead of the one built in the
    // constructor.
    billingClient_monthly=billingClient;

    billingClient.startConnection(new BillingClientStateListener()
    {
        // A lost connection here is not retried, unlike in connectMonthlyBillingClient.
        @Override
        public void onBillingServiceDisconnected() {
        }

        @Override
        public void onBillingSetupFinished(@NonNull BillingResult billingResult) {

            if(billingResult.getResponseCode()== BillingClient.BillingResponseCode.OK)
            {
                // Asks for every owned subscription of type SUBS, not only the monthly product.
                // The weekly and yearly restores therefore see the same list and reach the same
                // verdict for their own flags.
                billingClient.queryPurchasesAsync( QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(), new PurchasesResponseListener() {
                    @Override
                    public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
                        // A non-OK answer leaves the stored monthly flag and the shared premium
                        // flag unchanged.
                        if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null)
                        {
                            System.out.println("##########@#@#@##asasddd#### restore list.size month" +list.size());

                            if(list.size()>0)
                            {
                                // Only the first purchase in the list is checked. For example,
                                // with one PURCHASED subscription the monthly preference becomes
                                // true, the current time is stored and the shared premium flag is
                                // set.
                                if(list.get(0).getPurchaseState()== Purchase.PurchaseState.PURCHASED)
                                {
                                    ShredPreference_monthly(true);
                                    StoreDateInSharedPreference_month();
                                    MyApplicationClass.isSubscriptionPremiumUser=true;
                                    System.out.println( "######################### is Splash purchased month " + getShredPreference_monthly());
                                }
                                else if(list.get(0).getPurchaseState()== Purchase.PurchaseState.PURCHASED)
                                {
                                    ShredPreference_monthly(false);
                                    MyApplicationClass.isSubscriptionPremiumUser=false;
                                    System.out.println( "######################### is Splash Cancelled");
                                }
                                else
                                {
                                    // Any other state, such as PENDING, clears the monthly
                                    // preference and the shared premium flag.
                                    ShredPreference_monthly(false);
                                    MyApplicationClass.isSubscriptionPremiumUser=false;
                                    System.out.println( "######################### is Splash else");
                                }
                            }
                            else
                            {
                                // With no owned subscriptions, the monthly flag and the shared
                                // premium flag are cleared.
                                System.out.println( "######################### restore size=0 month ");
                                ShredPreference_monthly(false);
                                MyApplicationClass.isSubscriptionPremiumUser=false;
                            }
                        }
                    }
                });
            }
        }
    });
}

    // Replaces the weekly client with a fresh one and checks the owned subscriptions
    void restoreWeeklyPurchases() {

        // Same steps as restoreMonthlyPurchases, applied to the weekly field, preference and date.
        BillingClient billingClient=BillingClient.newBuilder(context).enablePendingPurchases()
                .setListener((billingREs, list) -> { }).build();
        billingClient_weekly=billingClient;

        billingClient.startConnection(new BillingClientStateListener()
        {
            @Override
            public void onBillingServiceDisconnected() {
            }

            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {

                if(billingResult.getResponseCode()== BillingClient.BillingResponseCode.OK)
                {
                    // Same unfiltered SUBS query as in the monthly restore; the first purchase in
                    // the list decides the weekly flag.
                    billingClient.queryPurchasesAsync( QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(), new PurchasesResponseListener() {
                        @Override
                        public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
                            if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null)
                            {
                        System.out.println("##########@#@#@##asasddd#### restore list.size week " +list.size());

                                if(list.size()>0)
                                {
                                    if(list.get(0).getPurchaseState()== Purchase.PurchaseState.PURCHASED)
                                    {
                                        ShredPreference_weekly(true);
                                        StoreDateInSharedPreference_week();
                                        MyApplicationClass.isSubscriptionPremiumUser=true;
                                        System.out.println( "######################### is Splash purchased weekly " + getShredPreference_weekly());
                                    }
                                    else if(list.get(0).getPurchaseState()== Purchase.PurchaseState.PURCHASED)
                                    {
                                        ShredPreference_weekly(false);
                                        MyApplicationClass.isSubscriptionPremiumUser=false;
                                        System.out.println( "######################### is Splash Cancelled");
                                    }
                                    else
                                    {
                                        // Every state other than PURCHASED clears the weekly flag
                                        // and the shared premium flag.
                                        ShredPreference_weekly(false);
                                        MyApplicationClass.isSubscriptionPremiumUser=false;
                                        System.out.println( "######################### is Splash else");
                                    }
                                }
                                else
                                {
                                    System.out.println( "######################### restore size=0 week ");
                                    ShredPreference_weekly(false);
                                    MyApplicationClass.isSubscriptionPremiumUser=false;
                                }
                            }
                        }
                    });
                }
            }
        });
    }
    // Replaces the yearly client with a fresh one and checks the owned subscriptions
    void restoreYearlyPurchases() {

        // Same steps as restoreMonthlyPurchases, applied to the yearly field, preference and date.
        BillingClient billingClient=BillingClient.newBuilder(context).enablePendingPurchases()
                .setListener((billingREs, list) -> { }).build();
        billingClient_yearly=billingClient;

        billingClient.startConnection(new BillingClientStateListener()
        {
            @Override
            public void onBillingServiceDisconnected() {
            }

            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {

                if(billingResult.getResponseCode()== BillingClient.BillingResponseCode.OK)
                {
                    // Same unfiltered SUBS query; the first purchase in the list decides the
                    // yearly flag.
                    billingClient.queryPurchasesAsync( QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(), new PurchasesResponseListener() {
                        @Override
                        public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
                            if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null)
                            {
                        System.out.println("##########@#@#@##asasddd#### restore list.size year " +list.size());

                                if(list.size()>0)
                                {
                                    if(list.get(0).getPurchaseState()== Purchase.PurchaseState.PURCHASED)
                                    {
                                        ShredPreference_yearly(true);
                                        StoreDateInSharedPreference_year();
                                        // All three restores write this one shared premium flag,
                                        // so the last callback to finish sets its final value.
                                        MyApplicationClass.isSubscriptionPremiumUser=true;
                                        System.out.println( "######################### is Splash purchased year " + getShredPreference_yearly());
                                    }
                                    else if(list.get(0).getPurchaseState()== Purchase.PurchaseState.PURCHASED)
                                    {
                                        ShredPreference_yearly(false);
                                        MyApplicationClass.isSubscriptionPremiumUser=false;
                                        System.out.println( "######################### is Splash Cancelled");
                                    }
                                    else
                                    {
                                        ShredPreference_yearly(false);
                                        MyApplicationClass.isSubscriptionPremiumUser=false;
                                        System.out.println( "######################### is Splash else");
                                    }
                                }
                                else
                                {
                                    System.out.println( "######################### restore size=0 year ");
                                    ShredPreference_yearly(false);
                                    MyApplicationClass.isSubscriptionPremiumUser=false;
                                }
                            }
                        }
                    });
                }
            }
        });
    }
/**
 * Acknowledges one purchase, identified by its token, on the current monthly client. The answer
 * arrives asynchronously; only an OK result is printed and nothing is stored.
 */
void acknowledgeMonthlyPurchase(Purchase purchase) {
    AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();

    billingClient_monthly.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
        @Override
        public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {

            if(billingResult.getResponseCode()== BillingClient.BillingResponseCode.OK)
            {
        System.out.println("########### billingResult.getResponseCode() month "+ billingResult.getResponseCode());
            }
        }
    });

    // These logs run right after the request is sent, before the acknowledgment result arrives.
    Log.d("InAppPurchaseTag","Purchase Time: "+purchase.getPurchaseTime());
    Log.d("InAppPurchaseTag","Purchase OrderID: "+purchase.getOrderId());
}

    /**
     * Same as acknowledgeMonthlyPurchase, on the weekly client.
     */
    void acknowledgeWeeklyPurchase(Purchase purchase) {
        AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();

        billingClient_weekly.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
            @Override
            public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {

                if(billingResult.getResponseCode()== BillingClient.BillingResponseCode.OK)
                {
            System.out.println("########### billingResult.getResponseCode() week "+ billingResult.getResponseCode());
                }
            }
        });

        Log.d("InAppPurchaseTag","Purchase Time: "+purchase.getPurchaseTime());
        Log.d("InAppPurchaseTag","Purchase OrderID: "+purchase.getOrderId());
    }

    /**
     * Same as acknowledgeMonthlyPurchase, on the yearly client.
     */
    void acknowledgeYearlyPurchase(Purchase purchase) {
        AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();

        billingClient_yearly.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
            @Override
            public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {

                if(billingResult.getResponseCode()== BillingClient.BillingResponseCode.OK)
                {
            System.out.println("########### billingResult.getResponseCode() year "+ billingResult.getResponseCode());
                }
            }
        });

        Log.d("InAppPurchaseTag","Purchase Time: "+purchase.getPurchaseTime());
        Log.d("InAppPurchaseTag","Purchase OrderID: "+purchase.getOrderId());
    }


    /**
     * Logs one line per purchase for an OK result with a list, a cancel line for USER_CANCELED and
     * an error line for any other code. It changes no state.
     */
    private final PurchasesUpdatedListener purchasesUpdatedListener_week = (billingResult, list) -> {


        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null)
        {
            for (Purchase purchase : list)
            {
                Log.i("InAppPurchaseTag","onPurchasesUpdated: Purchase Details");
            }
        }
        else if ( billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED)
        {
            Log.i("InAppPurchaseTag","onPurchasesUpdated: Purchase Canceled");
        }
        else
        {
            Log.i("InAppPurchaseTag","onPurchasesUpdated: Error");
        }
    };

    /**
     * Same logging as the weekly listener.
     */
    private final PurchasesUpdatedListener purchasesUpdatedListener_month = (billingResult, list) -> {


        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null)
        {
            for (Purchase purchase : list)
            {
                Log.i("InAppPurchaseTag","onPurchasesUpdated: Purchase Details");
            }
        }
        else if ( billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED)
        {
            Log.i("InAppPurchaseTag","onPurchasesUpdated: Purchase Canceled");
        }
        else
        {
            Log.i("InAppPurchaseTag","onPurchasesUpdated: Error");
        }
    };


    /**
     * Same logging as the weekly listener.
     */
    private final PurchasesUpdatedListener purchasesUpdatedListener_year = (billingResult, list) -> {


        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null)
        {
            for (Purchase purchase : list)
            {
                Log.i("InAppPurchaseTag","onPurchasesUpdated: Purchase Details");
            }
        }
        else if ( billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED)
        {
            Log.i("InAppPurchaseTag","onPurchasesUpdated: Purchase Canceled");
        }
        else
        {
            Log.i("InAppPurchaseTag","onPurchasesUpdated: Error");
        }
    };

    /**
     * Set once in the constructor. Every preference read and write and every restore client
     * builder uses it.
     */
    Context context;
    /**
     * Builds and connects the three clients, then uses the Handler to schedule reconnects at 400,
     * 600 and 800 ms and a status log at 3000 ms.
     */
    public SubscribeClass(Context context) {

        super(context);
        this.context = context;

        // Installs a VM policy built with no detections, replacing any process-wide VM policy set
        // earlier.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        purchaseListA = new ArrayList<>();
        purchaseListB = new ArrayList<>();
        purchaseListC = new ArrayList<>();


        // Prints the flags stored by earlier runs, before any billing answer has arrived.
        System.out.println( "########## getShredPreference_weekly() class " + getShredPreference_weekly());
        System.out.println( "########## getShredPreference_monthly() class  " +getShredPreference_monthly());
        System.out.println( "########## getShredPreference_yearly() class " +getShredPreference_yearly());


        // For an OK update, each purchase is acknowledged and then a weekly restore is started.
        // Two purchases in one update start two restores, and the field ends up holding the second
        // restore's client, because each restore assigns the field synchronously.
        billingClient_weekly = BillingClient.newBuilder(this.context).setListener(purchasesUpdatedListener_week).enablePendingPurchases().setListener((billingResult, list) -> {

            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
                for (Purchase purchase : list) {
                    // Acknowledges on whatever client the field holds at this moment; the restore
                    // called next replaces that field.
                    acknowledgeWeeklyPurchase(purchase);
                    restoreWeeklyPurchases();
                    System.out.println( "###################@@@@@@########### list details purchase");
                }

            } else {
                // Any other update, including a user cancel or a null list, clears the weekly flag
                // and the shared premium flag.
                ShredPreference_weekly(false);
                MyApplicationClass.isSubscriptionPremiumUser=false;
                System.out.println( "###################@@@@@@########### list details nill");
            }
        }).build();
        // Connecting right after the build starts this period's chain of product query and
        // restore.
        connectWeeklyBillingClient();

        // Same listener logic as for the weekly client, applied to the monthly client, its
        // acknowledgment, restore and flag.
        billingClient_monthly = BillingClient.newBuilder(this.context).setListener(purchasesUpdatedListener_month).enablePendingPurchases().setListener((billingResult, list) -> {

            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
                for (Purchase purchase : list) {
                    acknowledgeMonthlyPurchase(purchase);
                    restoreMonthlyPurchases();
                    System.out.println( "###################@@@@@@########### list details purchase");
                }

            } else {
                ShredPreference_monthly(false);
                MyApplicationClass.isSubscriptionPremiumUser=false;
                System.out.println( "###################@@@@@@########### list details nill");
            }
        }).build();
        connectMonthlyBillingClient();

        // Same listener logic as for the weekly client, applied to the yearly client, its
        // acknowledgment, restore and flag.
        billingClient_yearly = BillingClient.newBuilder(this.context).setListener(purchasesUpdatedListener_year).enablePendingPurchases().setListener((billingResult, list) -> {

            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
                for (Purchase purchase : list) {
                    acknowledgeYearlyPurchase(purchase);
                    restoreYearlyPurchases();
                    System.out.println( "###################@@@@@@########### list details purchase");
                }

            } else {
                ShredPreference_yearly(false);
                MyApplicationClass.isSubscriptionPremiumUser=false;
                System.out.println( "###################@@@@@@########### list details nill");
            }
        }).build();
        connectYearlyBillingClient();


        // Calls startConnection again 400, 600 and 800 ms after construction, each time on
        // whatever client the field holds when the task runs.
        handler.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                connectWeeklyBillingClient();

            }
        }, 400);
        handler.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                connectMonthlyBillingClient();

            }
        }, 600);
        handler.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                connectYearlyBillingClient();

            }
        }, 800);
        // After 3000 ms, checks weekly, then monthly, then yearly, and logs only the first flag
        // that is true, or a failure line if none is. It changes nothing.
        handler.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                if(getShredPreference_weekly())
                {
                    System.out.println( "###################@@@@@@########### list details week purchase");
                }
                else if (getShredPreference_monthly())
                {
                    System.out.println( "###################@@@@@@########### list details month purchase");
                }
                else if (getShredPreference_yearly())
                {
                    System.out.println( "###################@@@@@@########### list details year purchase");
                }
                else
                {
                    System.out.println( "###################@@@@@@########### list details failed purchase");

                }

            }
        }, 3000);
    }
    /**
     * Queries details for the fixed product id monthly_beauty of type SUBS on the current monthly
     * client. The callback keeps the first result, copies its price into
     * MyApplicationClass.mMonth_StringPrice and then starts restoreMonthlyPurchases.
     */
    public void ShowProductMonth() {

        ImmutableList<QueryProductDetailsParams.Product> productList = ImmutableList.of(
                QueryProductDetailsParams.Product.newBuilder()
                        .setProductId("monthly_beauty")
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build());

        QueryProductDetailsParams queryProductDetailsParams = QueryProductDetailsParams.newBuilder().setProductList(productList).build();

        billingClient_monthly.queryProductDetailsAsync(
                queryProductDetailsParams,
                new ProductDetailsResponseListener() {
                    @Override
                    public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull List<ProductDetails> productDetailsList) {

                        productDetails_monthly=productDetailsList.get(0);

                        // The price is read from the first pricing phase of the first subscription
                        // offer, already formatted for display by the billing library.
                        MyApplicationClass.mMonth_StringPrice =productDetails_monthly.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();

                        System.out.println("########## size month_price " +MyApplicationClass.mMonth_StringPrice);
                        // The restore starts only after the price is stored, so every successful
                        // connection refreshes the price before it checks the owned subscriptions.
                        restoreMonthlyPurchases();


                    }
                });

    }
    /**
     * Same flow as ShowProductMonth, for yearly_beauty on the yearly client, writing
     * mYear_StringPrice.
     */
    public void ShowProductYear() {

        System.out.println("########## size ShowProductYear " );

        ImmutableList<QueryProductDetailsParams.Product> productList = ImmutableList.of(
                QueryProductDetailsParams.Product.newBuilder()
                        .setProductId("yearly_beauty")
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build());


        QueryProductDetailsParams queryProductDetailsParams = QueryProductDetailsParams.newBuilder().setProductList(productList).build();

        System.out.println("########## size queryProductDetailsParamsYear " + queryProductDetailsParams );

        billingClient_yearly.queryProductDetailsAsync(
                queryProductDetailsParams,
                new ProductDetailsResponseListener() {
                    @Override
                    public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull List<ProductDetails> productDetailsList) {

                        productDetails_yearly=productDetailsList.get(0);

                        MyApplicationClass.mYear_StringPrice=productDetails_yearly.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();

                        System.out.println("########## size year_price af " +MyApplicationClass.mYear_StringPrice);
                        restoreYearlyPurchases();
                    }
                });

    }

    /**
     * Same flow as ShowProductMonth, for weekly_beauty on the weekly client, writing
     * mWeek_StringPrice.
     */
    public void ShowProductsWeek() {

        ImmutableList<QueryProductDetailsParams.Product> productList = ImmutableList.of(
                QueryProductDetailsParams.Product.newBuilder()
                        .setProductId("weekly_beauty")
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build());

        QueryProductDetailsParams queryProductDetailsParams = QueryProductDetailsParams.newBuilder().setProductList(productList).build();

        billingClient_weekly.queryProductDetailsAsync(
                queryProductDetailsParams,
                new ProductDetailsResponseListener() {
                    @Override
                    public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull List<ProductDetails> productDetailsList) {

                        productDetails_weekly=productDetailsList.get(0);

                        MyApplicationClass.mWeek_StringPrice =productDetails_weekly.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();

                        System.out.println("########## size week_price af " +MyApplicationClass.mWeek_StringPrice);
                        restoreWeeklyPurchases();
                    }
                });

    }

    /**
     * Writes the monthly flag under key monthlyPremium in the SubscribedMonthly file, which
     * getShredPreference_monthly reads back. apply() queues the write, and commit() then writes it
     * synchronously on the calling thread.
     */
    public void ShredPreference_monthly(boolean data)
    {
        SharedPreferences.Editor VodPref = context.getSharedPreferences("SubscribedMonthly",
                Context.MODE_PRIVATE).edit();
        VodPref.putBoolean("monthlyPremium", data);
        VodPref.apply();
        VodPref.commit();

        System.out.println( "###### month val " + data);
    }

    /**
     * Same as the monthly writer, for key weeklyPremium in the SubscribedWeekly file.
     */
    public void ShredPreference_weekly(boolean data)
    {
        SharedPreferences.Editor VodPref = context.getSharedPreferences("SubscribedWeekly",
                Context.MODE_PRIVATE).edit();
        VodPref.putBoolean("weeklyPremium", data);
        VodPref.apply();
        VodPref.commit();

        System.out.println( "###### week val " + data);
    }

    /**
     * Same as the monthly writer, for key yearlyPremium in the SubscribedYearly file.
     */
    public void ShredPreference_yearly(boolean data)
    {
        SharedPreferences.Editor VodPref = context.getSharedPreferences("SubscribedYearly",
                Context.MODE_PRIVATE).edit();
        VodPref.putBoolean("yearlyPremium", data);
        VodPref.apply();
        VodPref.commit();

        System.out.println( "###### year val " + data);
    }


    /**
     * Stores the current local time as text under MonthlyLocked_Date in
     * PurchasedStorage_Monthly_Date. In this class it is called only when a monthly restore finds
     * a PURCHASED subscription, and each such call overwrites the earlier time.
     */
    public void StoreDateInSharedPreference_month()
    {
        DateFormat df = new DateFormat();
        // DateFormat.format is static and returns a CharSequence, which the empty-string prefix
        // turns into a String. The pattern gives a 12-hour time with an AM or PM marker, not a
        // 24-hour time.
        String purchased = ""+df.format("yyyy-MM-dd hh:mm:ss a", new java.util.Date());

        SharedPreferences.Editor editor = context.getSharedPreferences("PurchasedStorage_Monthly_Date",
                Context.MODE_PRIVATE).edit();
        editor.putString("MonthlyLocked_Date", purchased);
        editor.apply();
        editor.commit();

    }

    /**
     * Same as the monthly date writer, under WeeklyLocked_Date in PurchasedStorage_Weekly_Date.
     */
    public void StoreDateInSharedPreference_week()
    {
        DateFormat df = new DateFormat();
        String purchased = ""+df.format("yyyy-MM-dd hh:mm:ss a", new java.util.Date());

        SharedPreferences.Editor editor = context.getSharedPreferences("PurchasedStorage_Weekly_Date",
                Context.MODE_PRIVATE).edit();
        editor.putString("WeeklyLocked_Date", purchased);
        editor.apply();
        editor.commit();

    }

    /**
     * Same as the monthly date writer, under YearlyLocked_Date in PurchasedStorage_Yearly_Date.
     */
    public void StoreDateInSharedPreference_year()
    {
        DateFormat df = new DateFormat();
        String purchased = ""+df.format("yyyy-MM-dd hh:mm:ss a", new java.util.Date());

        SharedPreferences.Editor editor = context.getSharedPreferences("PurchasedStorage_Yearly_Date",
                Context.MODE_PRIVATE).edit();
        editor.putString("YearlyLocked_Date", purchased);
        editor.apply();
        editor.commit();

    }

    /**
     * Reads the flag written by ShredPreference_monthly. It returns false when the key has never
     * been written, for example on a first launch before any restore has finished.
     */
    public Boolean getShredPreference_monthly()
    {
        SharedPreferences VodTemp = context.getSharedPreferences("SubscribedMonthly",
                Context.MODE_PRIVATE);
        return VodTemp.getBoolean("monthlyPremium",false);
    }

    /**
     * Reads the weekly flag and returns false when the key has never been written.
     */
    public Boolean getShredPreference_weekly()
    {
        SharedPreferences VodTemp = context.getSharedPreferences("SubscribedWeekly",
                Context.MODE_PRIVATE);
        return VodTemp.getBoolean("weeklyPremium",false);
    }

    /**
     * Reads the yearly flag and returns false when the key has never been written.
     */
    public Boolean getShredPreference_yearly()
    {
        SharedPreferences VodTemp = context.getSharedPreferences("SubscribedYearly",
                Context.MODE_PRIVATE);
        return VodTemp.getBoolean("yearlyPremium",false);
    }

}
