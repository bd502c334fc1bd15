/*
 * Decodes Base64 text into a UTF-8 string; malformed input makes Base64.decode throw
 * IllegalArgumentException.
 */
package shared.app.core.util;

import android.util.Base64;

import java.nio.charset.Charset;

// prefs 中的 token 以 Base64（UTF-8）保存，解出请求头 token 的值
public class TokenDecoder {

    public String decode(String encoded) {
        return new String(Base64.decode(encoded, Base64.DEFAULT), Charset.forName("UTF-8"));
    }
}
