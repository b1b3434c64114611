package vn.cyveren.live.testing;

import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.x509.X509V3CertificateGenerator;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Date;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import javax.security.auth.x500.X500Principal;

/**
 * HTTPS for the stand-ins, for the clients that speak nothing else (AppsFlyer, the AWS SDK): a certificate for
 * 127.0.0.1 made once a run, which the host's HTTPS connections trust (and nothing else: no other server is reached).
 */
final class LocalTls {
    /**
     * Null until a call to server() gets through every step, because it is assigned last. A call
     * that throws leaves it null, and the next call starts over.
     */
    private static SSLContext server;

    private LocalTls() {
    }

    /** The stand-ins' TLS context; the first call makes the certificate and has the host trust it. */
    @SuppressWarnings("deprecation")
    static synchronized SSLContext server() throws Exception {
        if (server == null) {
            KeyPairGenerator keys = KeyPairGenerator.getInstance("RSA", "SunRsaSign");
            keys.initialize(2048);
            KeyPair pair = keys.generateKeyPair();
            X509V3CertificateGenerator cert = new X509V3CertificateGenerator();
            X500Principal name = new X500Principal("CN=127.0.0.1");
            // One timestamp sets the serial number and both ends of the validity period: one day
            // (86,400,000 ms) before now to seven days after.
            long now = System.currentTimeMillis();
            cert.setSerialNumber(BigInteger.valueOf(now));
            cert.setIssuerDN(name);
            cert.setSubjectDN(name);
            cert.setNotBefore(new Date(now - 86_400_000L));
            cert.setNotAfter(new Date(now + 7 * 86_400_000L));
            cert.setPublicKey(pair.getPublic());
            cert.setSignatureAlgorithm("SHA256withRSA");
            cert.addExtension(Extension.subjectAlternativeName, false,
                    new GeneralNames(new GeneralName(GeneralName.iPAddress, "127.0.0.1")));
            X509Certificate certificate = cert.generate(pair.getPrivate(), "SunRsaSign");

            KeyStore store = KeyStore.getInstance("PKCS12");
            // Loading with null creates an empty store, and entries can't be set before a load.
            // The empty password given to the key entry must match the one passed to km.init
            // below.
            store.load(null, null);
            store.setKeyEntry("stand-in", pair.getPrivate(), new char[0], new Certificate[]{certificate});
            KeyManagerFactory km = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            km.init(store, new char[0]);
            SSLContext context = SSLContext.getInstance("TLS");
            // Only key managers are given; null for trust managers and randomness leaves those
            // parts of the server context at their defaults.
            context.init(km.getKeyManagers(), null, null);

            KeyStore trusted = KeyStore.getInstance("PKCS12");
            trusted.load(null, null);
            // This store holds only the new certificate, so clients built from it accept that one
            // certificate and no usual certificate authority.
            trusted.setCertificateEntry("stand-in", certificate);
            TrustManagerFactory tm = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tm.init(trusted);
            SSLContext client = SSLContext.getInstance("TLS");
            client.init(null, tm.getTrustManagers(), null);
            // Applies to HttpsURLConnection objects created after this call, across the whole JVM;
            // nothing in this class resets it.
            HttpsURLConnection.setDefaultSSLSocketFactory(client.getSocketFactory());
            server = context;
        }
        return server;
    }
}
