// Stands in for the public CA chain of the app's API hosts: makes one CA and server certificate per JVM and a
// PKCS12 trust store with that CA, named by the javax.net.ssl.trustStore* settings the app's OkHttpClient reads.
package stubs.host

import okhttp3.tls.HeldCertificate
import okhttp3.tls.decodeCertificatePem
import java.io.File
import java.security.KeyStore
import java.security.cert.X509Certificate

object HostTrust {
    val HOSTS = listOf("ptx.transportdata.tw", "api.openweathermap.org", "localhost")
    private const val CA_PEM = "stubs.host.ca.pem"
    private const val SERVER_PEM = "stubs.host.server.pem"
    private const val PASSWORD = "stand-in"

    /** Server certificate (and its CA) to serve with; the first call in a JVM makes them and the trust store. */
    fun install(): Pair<HeldCertificate, X509Certificate> = synchronized(System.getProperties()) {
        if (System.getProperty(SERVER_PEM) == null) {
            val ca = HeldCertificate.Builder().certificateAuthority(0).commonName("Stand-in API CA").build()
            val server = HeldCertificate.Builder().commonName(HOSTS[0])
                .apply { HOSTS.forEach { addSubjectAlternativeName(it) } }.signedBy(ca).build()
            val store = KeyStore.getInstance("PKCS12").apply { load(null, null); setCertificateEntry("stand-in-ca", ca.certificate) }
            val file = File.createTempFile("stand-in-trust", ".p12").apply { deleteOnExit() }
            file.outputStream().use { store.store(it, PASSWORD.toCharArray()) }
            System.setProperty("javax.net.ssl.trustStore", file.path)
            System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD)
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
            System.setProperty(CA_PEM, ca.certificatePem())
            System.setProperty(SERVER_PEM, server.certificatePem() + server.privateKeyPkcs8Pem())
        }
        HeldCertificate.decode(System.getProperty(SERVER_PEM)) to System.getProperty(CA_PEM).decodeCertificatePem()
    }
}
