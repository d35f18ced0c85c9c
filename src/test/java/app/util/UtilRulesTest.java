/*
 * Pins the exact outputs of the crypto, string and math helpers on sample inputs, including what
 * each returns for empty, null or unparsable input. The crypto check does not compare against a
 * fixed string. Instead it decrypts the helper's hex output itself with DES and the padded key, so
 * only the shape of the plaintext is asserted.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/** Rules of the shared helpers that the screens format money, scale charts and sign requests with. */
@RunWith(RobolectricTestRunner.class)
public class UtilRulesTest {

    @Test
    public void decryptEncryptsTheUsersWithTheKeyPaddedToFortyCharacters() throws Exception {
        String hex = CryptoUtils.decrypt("key", "admin");
        // The result is hex text. Each pair of characters is parsed as one base-16 byte, so "0aff"
        // gives the bytes 10 and -1.
        byte[] data = new byte[hex.length() / 2];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        StringBuilder padded = new StringBuilder("key");
        // The key is padded with 'a' to 40 characters, so "key" gets 37 of them; DESKeySpec then
        // uses only the first 8 bytes, "keyaaaaa".
        while (padded.length() < 40) {
            padded.append('a');
        }
        Cipher cipher = Cipher.getInstance("DES");
        cipher.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DES")
                .generateSecret(new DESKeySpec(padded.toString().getBytes())));
        // The plaintext is read as GBK and must be the user name, a hyphen and digits; the digits
        // vary, so they are matched only by pattern.
        String plain = new String(cipher.doFinal(data), "GBK");
        assertTrue(plain, plain.matches("admin-\\d+"));
        // An empty input gives an empty result.
        assertEquals("", CryptoUtils.encrypt("", "key"));
    }

    @Test
    public void moneyIsFormattedFromCentsAndBadInputGivesEmptyText() {
        // A US default locale fixes the grouping comma and the decimal point in the expected
        // strings.
        Locale.setDefault(Locale.US);
        // 12345 cents gives 123.45. The String form also groups thousands, so 1234567 gives
        // 12,345.67.
        assertEquals("123.45", StringUtils.formatCents(12345));
        assertEquals("12,345.67", StringUtils.formatCentsString("1234567"));
        assertEquals("0.05元", StringUtils.formatYuan("5"));
        // Unparsable text gives "" from formatYuan but comes back unchanged from
        // formatTwoDecimals, and parseDoubleSafe falls back to 0.0.
        assertEquals("", StringUtils.formatYuan("five"));
        assertEquals("+3.10", StringUtils.formatTwoDecimals("+3.1"));
        assertEquals("x", StringUtils.formatTwoDecimals("x"));
        assertEquals(0.0, StringUtils.parseDoubleSafe("n/a"), 0.0);
    }

    @Test
    public void trailingCommaAndComparisonRules() {
        assertEquals("a,b", StringUtils.removeTrailingComma("a,b,"));
        assertEquals("", StringUtils.bufferToString(null));
        assertTrue(StringUtils.containsIgnoreCase("PDF", new String[]{"doc", "pdf"}));
        // Two empty strings do not count as the same, while two equal non-empty ones do.
        assertTrue(!StringUtils.isSameNonEmpty("", ""));
        assertTrue(StringUtils.isSameNonEmpty("a", "a"));
    }

    @Test
    public void chartScaleRoundsTheMaximumUpToItsLeadingDigit() {
        // Each case pins the result for the largest value: 0.5 gives 1, 5 gives 10, 123 gives 200,
        // and an exact 10 stays 10.
        assertEquals(1, MathUtils.getScaleUnit(new double[]{0.5}));
        assertEquals(10, MathUtils.getScaleUnit(new double[]{3, 5}));
        assertEquals(200, MathUtils.getScaleUnit(new double[]{123, 7}));
        assertEquals(10, MathUtils.getScaleUnit(new double[]{10}));
    }
}
