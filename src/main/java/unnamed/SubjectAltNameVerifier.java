/*
 * Hostname verifier that checks a host against the peer certificate's subject alternative names.
 * Hosts that match the IP pattern are compared with IP address entries after normalization; other
 * hosts are compared with DNS name entries, with case folding and a leading single-label wildcard.
 * verify takes the first peer certificate and hands it to verifyHostname, which gets the entries
 * of one type from getSubjectAltNames. The certificate's common name is never consulted.
 */
package unnamed;

import java.security.cert.Certificate;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

public final class SubjectAltNameVerifier implements HostnameVerifier {
    public static final SubjectAltNameVerifier INSTANCE = new SubjectAltNameVerifier();

    /**
     * Each entry is a list whose first element is a type code and whose second is the value.
     * Entries of another type, with fewer than two elements, or with a null value are skipped.
     * EmptyList is returned when the certificate has no such names or parsing fails, and callers
     * treat both cases as no match.
     */
    public static List getSubjectAltNames(X509Certificate x509Certificate, int i) {
        try {
            Collection<List<?>> subjectAlternativeNames = x509Certificate.getSubjectAlternativeNames();
            if (subjectAlternativeNames != null) {
                List arrayList = new ArrayList();
                for (List<?> entry : subjectAlternativeNames) {
                    if (entry != null && entry.size() >= 2 && Objects2.areEqual(entry.get(0), i)) {
                        Object name = entry.get(1);
                        if (name == null) {
                            continue;
                        }
                        // For types 2 and 7 the Java certificate API reports the value as a
                        // String.
                        arrayList.add((String) name);
                    }
                }
                return arrayList;
            }
        } catch (CertificateParsingException unused) {
        }
        return EmptyList.INSTANCE;
    }

    // true when the UTF-8 byte count of the string equals its char count
    public static boolean isAscii(String str) {
        // j keeps the UTF-16 length so it can be compared with the byte count at the end.
        int j = str.length();
        int length = str.length();
        long j2 = 0;
        if (length >= 0) {
            if (length <= str.length()) {
                int i = 0;
                while (i < length) {
                    char charAt = str.charAt(i);
                    // UTF-8 byte counts: below 0x80 one byte, below 0x800 two bytes, other chars
                    // three bytes, and a surrogate pair four bytes. For example, "é" counts 2
                    // bytes against a length of 1, so the result is false.
                    if (charAt < 128) {
                        j2++;
                        i++;
                    } else if (charAt < 2048) {
                        j2 += 2;
                        i++;
                    } else if (charAt >= 55296 && charAt <= 57343) {
                        int i2 = i + 1;
                        char charAt2 = i2 < length ? str.charAt(i2) : (char) 0;
                        // A high surrogate followed by a low surrogate counts as four bytes over
                        // two chars; any other surrogate counts as one byte.
                        if (charAt > 56319 || charAt2 < 56320 || charAt2 > 57343) {
                            j2++;
                            i = i2;
                        } else {
                            j2 += 4;
                            i += 2;
                        }
                    } else {
                        j2 += 3;
                        i++;
                    }
                }
                return j == (int) j2;
            }
            Logger.throwOutOfBounds(length, str.length(), " > ", "endIndex > string.length: ");
            return false;
        }
        Logger.throwIllegalArgument(HashUtils.buildMessage(length, "endIndex < beginIndex: ", " < 0"));
        return false;
    }

    public static boolean verifyHostname(String str, X509Certificate x509Certificate) {
        List arrayList;
        Iterator it;
        str.getClass();
        PatternHolder patternHolder = DomainPatterns.IP_ADDRESS;
        patternHolder.getClass();
        if (patternHolder.pattern.matcher(str).matches()) {
            // Both sides pass through normalizeAddress, so the comparison is made on normalized
            // forms.
            String address = CoroutineScopes.normalizeAddress(str);
            // entry type 7 holds an IP address
            arrayList = getSubjectAltNames(x509Certificate, 7);
            if (arrayList.isEmpty()) {
                return false;
            }
            it = arrayList.iterator();
            while (it.hasNext()) {
                String str3 = (String) it.next();
                if (Objects2.areEqual(address, CoroutineScopes.normalizeAddress(str3))) {
                    return true;
                }
            }
            return false;
        } else {
            // Lowercasing with Locale.US happens only when isAscii holds; otherwise the host keeps
            // its case.
            if (isAscii(str)) {
                Locale locale = Locale.US;
                locale.getClass();
                str = str.toLowerCase(locale);
                str.getClass();
            }
            // entry type 2 holds a DNS name
            arrayList = getSubjectAltNames(x509Certificate, 2);
            if (arrayList.isEmpty()) {
                return false;
            }
            it = arrayList.iterator();
            while (it.hasNext()) {
                String s = (String) it.next();
                boolean z = false;
                // A pair never matches if either name is empty, starts with a dot or ends with
                // "..".
                if (str.length() != 0 && !StringSuffixes.startsWith(str, ".", false) && !str.endsWith("..") && s != null && s.length() != 0 && !StringSuffixes.startsWith(s, ".", false) && !s.endsWith("..")) {
                    String str4;
                    // A trailing dot is added to both names, so "host.test" and "host.test."
                    // compare equal.
                    if (!str.endsWith(".")) {
                        str4 = str + ".";
                    } else {
                        str4 = str;
                    }
                    if (!s.endsWith(".")) {
                        s = s + ".";
                    }
                    if (isAscii(s)) {
                        Locale locale = Locale.US;
                        locale.getClass();
                        s = s.toLowerCase(locale);
                        s.getClass();
                    }
                    String str7 = s;
                    // Without an asterisk, the match is exact string equality.
                    if (!StringSearch.contains(str7, "*")) {
                        z = str4.equals(str7);
                    } else if (StringSuffixes.startsWith(str7, "*.", false)
                            && StringSearch.indexOf(str7, '*', 1, 4) == -1
                            && str4.length() >= str7.length()
                            && !"*.".equals(str7)) {
                        // a wildcard matches exactly one leading label
                        String substring = str7.substring(1);
                        if (str4.endsWith(substring)) {
                            int length = str4.length() - substring.length();
                            // The part of the host before the suffix must contain no dot. Pattern
                            // "*.host.test." matches "a.host.test.", but not "x.a.host.test.",
                            // because "x.a" contains a dot.
                            z = length <= 0 || StringSearch.lastIndexOf(str4, '.', length - 1, 4) == -1;
                        }
                    }
                }
                if (z) {
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public final boolean verify(String str, SSLSession sSLSession) {
        str.getClass();
        sSLSession.getClass();
        boolean z = false;
        // A host that fails isAscii is rejected before certificates are read, and an SSLException
        // from getPeerCertificates also yields false.
        if (isAscii(str)) {
            try {
                Certificate[] peerCertificates = sSLSession.getPeerCertificates();
                // Index 0 is the peer's own certificate, per the SSLSession contract.
                Certificate certificate = peerCertificates[0];
                certificate.getClass();
                return verifyHostname(str, (X509Certificate) certificate);
            } catch (SSLException unused) {
            }
        }
        return z;
    }
}
