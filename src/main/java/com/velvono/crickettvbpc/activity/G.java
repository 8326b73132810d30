/*
 * Decides whether the app may go on. It reads the first signing certificate from the package
 * manager and refuses when the certificate's subject name contains "CN=Android Debug".
 */
package com.velvono.crickettvbpc.activity;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.velvono.crickettvbpc.utility.CricketExpert;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

/**
 * Access check on the app's signature: it must be signed, and not with the Android debug
 * certificate.
 */
public class G {
    public static boolean allowAccess() {
        try {
            Context context = CricketExpert.getInstance();
            // GET_SIGNATURES is deprecated since API 28 but still returns the signing
            // certificates. Only the first one is checked.
            Signature[] signatures = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            X509Certificate certificate = (X509Certificate) CertificateFactory.getInstance("X.509")
                    .generateCertificate(new ByteArrayInputStream(signatures[0].toByteArray()));
            // getName() gives the RFC 2253 form, such as "CN=Android Debug,O=Android,C=US", which
            // contains the checked text.
            return !certificate.getSubjectX500Principal().getName().contains("CN=Android Debug");
        } catch (Exception e) {
            // Any failure, including an empty signature array or a null application instance,
            // denies access.
            return false;
        }
    }
}
