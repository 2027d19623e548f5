// Stand-in for an R8-merged static helper class: H is the app's File.sha256 (lowercase hex SHA-256
// of the file, streamed), which the image import runs through.
package unnamed;

import com.syterio.protocol.ProtocolCrypto;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class qi {
    public static String H(File file) throws IOException, NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[65536];
            for (int n; (n = in.read(buffer)) >= 0; ) {
                digest.update(buffer, 0, n);
            }
        }
        return ProtocolCrypto.INSTANCE.hex(digest.digest());
    }
}
