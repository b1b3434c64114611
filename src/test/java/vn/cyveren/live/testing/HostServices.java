package vn.cyveren.live.testing;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ServiceInfo;
import android.os.IBinder;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowPackageManager;

import vn.cyveren.pay.PlayStoreStandIn;

/**
 * What the Android host does for the app beyond what Robolectric does: creates the manifest's content providers at
 * process start, and when the app binds one of its manifest's services, creates the service and hands its binder to
 * the connection (Robolectric alone connects with no binder); and the device's Play Store, whose billing service the
 * served BillingClient binds.
 */
public final class HostServices {
    private HostServices() {
    }

    /** What the host does at process start: creates the manifest's content providers (Firebase's start-up is one). */
    public static void startProviders(Application app) throws Exception {
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
        if (info.providers != null) {
            for (ProviderInfo provider : info.providers) {
                Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class),
                        provider.authority);
            }
        }
    }

    /**
     * The device's Play Store: the package com.android.vending with its billing service (the action the served
     * BillingClient binds), whose binder is the Play Store stand-in (stubs/vn/cyveren/pay/PlayStoreStandIn). The device
     * has no Google Play services: binding their advertising-id service fails, as Android's bindService does for a
     * service that no package holds (Robolectric would connect it with no binder).
     */
    public static void installPlayStore(Application app) {
        String bind = "com.android.vending.billing.InAppBillingService.BIND";
        ComponentName service = new ComponentName("com.android.vending", PlayStoreStandIn.class.getName());
        ShadowPackageManager packages = Shadows.shadowOf(app.getPackageManager());
        PackageInfo store = new PackageInfo();
        store.packageName = service.getPackageName();
        packages.installPackage(store);
        packages.addServiceIfNotPresent(service);
        packages.addIntentFilterForService(service, new IntentFilter(bind));
        Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(bind).setPackage(service.getPackageName()).setComponent(service), service,
                new PlayStoreStandIn());
        Shadows.shadowOf(app).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
    }

    public static void bindDeclared(Application app) throws Exception {
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_SERVICES);
        if (info.services == null) {
            return;
        }
        for (ServiceInfo service : info.services) {
            Class<? extends Service> type = Class.forName(service.name).asSubclass(Service.class);
            Intent intent = new Intent(app, type);
            IBinder binder = Robolectric.buildService(type, intent).create().get().onBind(intent);
            if (binder != null) {
                Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                        intent, new ComponentName(app, type), binder);
            }
        }
    }
}
